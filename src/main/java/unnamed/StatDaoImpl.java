/*
 * Implements StatDao on top of a Room database. It inserts Stat rows through an
 * EntityInsertionAdapter, runs two fixed delete statements and two list-driven deletes, and reads
 * rows back either as a count or as a full list of Stat objects. The constructor builds the
 * insertion adapter and two shared statements once, and later calls reuse them against the same
 * RoomDatabase. Writes run in a transaction that commits only when the statement finishes without
 * throwing. Reads use a pooled RoomSQLiteQuery and a Cursor, both released in finally. Each method
 * also times itself and prints the elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StatDaoImpl implements StatDao {
  /**
   * Database that every query, statement and transaction below runs against. It is set once in the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for one Stat. Its SQL text comes from createQuery and
   * its seven placeholders are filled by bindValues.
   */
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  /**
   * Compiled statement shared between calls. acquire() hands it out and release() gives it back,
   * so every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Only creates the statement objects here. Room asks each one for its query text later, when the
   * statement is first needed.
   */
  public StatDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public String createQuery() {  
        // Measures how long the query text takes to obtain. The message is printed only when the
        // elapsed milliseconds exceed the constant; either way the string is returned.
        final long $startTime_0 = System.currentTimeMillis();
        final String _result_1=StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
			final long $endTime_2 = System.currentTimeMillis();
			if ($endTime_2 - $startTime_0 > 1705304459118L)
				System.out.println($endTime_2 - $startTime_0 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		    return _result_1;
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Stat value) {
       final long $startTime_0 = System.currentTimeMillis();
        bindValues(stmt, value);
			final long $endTime_1 = System.currentTimeMillis();
			if ($endTime_1 - $startTime_0 > 1705304459118L)
				System.out.println($endTime_1 - $startTime_0 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      }

      protected void bindValues(final SupportSQLiteStatement statement, final Stat value) {
        final long $startTime_2 = System.currentTimeMillis();
        // Positions 1 to 7 must follow the order of the placeholders in the query from
        // createQuery. Moving one binding shifts every column after it.
        statement.bindLong(1, value.id);
        // Each nullable text field is bound as SQL NULL when absent, so the stored row holds NULL
        // rather than some string.
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        // Booleans are stored as integers: true becomes 1 and false becomes 0. getAll turns any
        // non-zero value back into true.
        final int _tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_2 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_2);
			final long $endTime_3 = System.currentTimeMillis();
			if ($endTime_3 - $startTime_2 > 1705304459118L)
				System.out.println($endTime_3 - $startTime_2 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final long $startTime_4 = System.currentTimeMillis();
        StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
        final String _result_5=StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
			final long $endTime_6 = System.currentTimeMillis();
			if ($endTime_6 - $startTime_4 > 1705304459118L)
				System.out.println($endTime_6 - $startTime_4 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		    return _result_5;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final long $startTime_7 = System.currentTimeMillis();
        StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
        final String _result_8=StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
      final long $endTime_9 = System.currentTimeMillis();
			if ($endTime_9 - $startTime_7 > 1705304459118L)
				System.out.println($endTime_9 - $startTime_7 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		return _result_8;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections, so callers cannot add to it. The raw
   * type lets it be returned as List<Class<?>>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static List<Class<?>> emptyClassList() {
    final long $startTime_10 = System.currentTimeMillis();
    final List list_11=Collections.emptyList();
			final long $endTime_12 = System.currentTimeMillis();
			if ($endTime_12 - $startTime_10 > 1705304459119L)
				System.out.println($endTime_12 - $startTime_10 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
			return list_11;
  }

  @Override
  public void insert(final Stat stat) {
    final long $startTime_13 = System.currentTimeMillis();
    // Fails fast if called while a suspending (coroutine) transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			final long $endTime_14 = System.currentTimeMillis();
			if ($endTime_14 - $startTime_13 > 1705304459118L)
				System.out.println($endTime_14 - $startTime_13 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		
    }
  }

  @Override
  public void deleteAll() {
    final long $startTime_15 = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts, so release in finally always has a statement to
    // return, even when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
			final long $endTime_16 = System.currentTimeMillis();
			if ($endTime_16 - $startTime_15 > 1705304459118L)
				System.out.println($endTime_16 - $startTime_15 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		
    }
  }

  @Override
  public void clearAll() {
    final long $startTime_17 = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // Same pattern as deleteAll, but with its own shared statement and query text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
			final long $endTime_18 = System.currentTimeMillis();
			if ($endTime_18 - $startTime_17 > 1705304459118L)
				System.out.println($endTime_18 - $startTime_17 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		
    }
  }

  @Override
  public void insertAll(final List<Stat> stats) {
    final long $startTime_19 = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted under one transaction, so an exception on any element leaves
      // none of the list inserted.
      __insertionAdapterOfStat.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			final long $endTime_20 = System.currentTimeMillis();
			if ($endTime_20 - $startTime_19 > 1705304459118L)
				System.out.println($endTime_20 - $startTime_19 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		
    }
  }

  @Override
  public void deleteByIds(final List<String> ids) {
    final long $startTime_21 = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on each call because the number of placeholders depends on the list: a
    // prefix, then one ? per id, then a suffix.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
    final int _inputSize = ids.size();
    // For three ids this appends ?,?,? . For an empty list it appends nothing, and nothing is
    // bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(StringDecoder.decode((new byte[] {  }),(new byte[] {  }))).toString();
    // Compiled directly rather than through a shared statement, because its text changes with the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind positions start at 1. Each element, null included, takes the next position, so
    // the number of bound values matches the placeholders.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			final long $endTime_22 = System.currentTimeMillis();
			if ($endTime_22 - $startTime_21 > 1705304459119L)
				System.out.println($endTime_22 - $startTime_21 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		
    }
  }

  @Override
  public void deleteByKeys(final List<String> keys) {
    final long $startTime_23 = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds its statement the same way as deleteByIds, with its own prefix and suffix and one
    // placeholder per key.
    _stringBuilder.append(StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
    final int _inputSize = keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(StringDecoder.decode((new byte[] {  }),(new byte[] {  }))).toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			final long $endTime_24 = System.currentTimeMillis();
			if ($endTime_24 - $startTime_23 > 1705304459119L)
				System.out.println($endTime_24 - $startTime_23 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		
    }
  }

  @Override
  public int count() {
    final long $startTime_25 = System.currentTimeMillis();
    StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
    final String _sql=StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
    final int _argCount = 0;
    // Borrows a pooled query object with no arguments. It must be released in finally so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The result is the first column of the first row. An empty cursor yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    	final long $endTime_26 = System.currentTimeMillis();
			if ($endTime_26 - $startTime_25 > 1705304459119L)
				System.out.println($endTime_26 - $startTime_25 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		
    }
  }

  @Override
  public List<Stat> getAll() {
    final long $startTime_27 = System.currentTimeMillis();
    StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
    final String _sql=StringDecoder.decode((new byte[] {  }),(new byte[] {  }));
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // immediately instead of letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
      // Sized from getCount so the list does not need to grow while rows are added.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits every row. An empty result
      // returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Text columns are checked for NULL first, so a database NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        _item.uploadEnable = _cursor.getInt(_cursorIndexOfUploadEnable) != 0;
        _item.uploadSuccess = _cursor.getInt(_cursorIndexOfUploadSuccess) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are released even when a column lookup throws, and the timing check
      // runs on that path too.
      _cursor.close();
      _statement.release();
			final long $endTime_28 = System.currentTimeMillis();
			if ($endTime_28 - $startTime_27 > 1705304459119L)
				System.out.println($endTime_28 - $startTime_27 + StringDecoder.decode((new byte[] {  }),(new byte[] {  })));
		
    }
  }
}
