/*
 * Lazily opens one Room database and shares it through static accessors. The file name is built
 * from the current process name, or the package name when that is unknown, after two regex
 * replacements, so each process of the app uses its own database.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

/**
 * 持有 Room 数据库的单例
 */
public class StatDatabaseHolder {

    private final StatDatabase database;
    /**
     * Volatile so the double-checked lock in getDatabase publishes a fully constructed holder to
     * other threads.
     */
    private static volatile StatDatabaseHolder instance;

    private StatDatabaseHolder() {
        // The registry must already hold an ApplicationHolder with a context, since the database
        // is built from it.
        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        Context app = applicationHolder.getContext();
        String processName = AppUtils2.getCurrentProcessName(app);
        if (processName == null) {
            processName = app.getPackageName();
        }
        // replaceAll treats each first argument as a regular expression, so both replacements run
        // in order on the whole name.
        processName = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        processName = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dbName = StringDecoder.decode(new byte[]{}, new byte[]{}) + processName;
        database = Room
                .databaseBuilder(app, StatDatabase.class, dbName)
                .build();
    }

    /**
     * Goes through getDatabase, so the first DAO request also creates the database.
     */
    public static StatDao getStatDao() {
        return getDatabase().statDao();
    }

    public static StatDatabase getDatabase() {
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (instance == null) {
                    instance = new StatDatabaseHolder();
                }
            }
        }
        return instance.database;
    }
}
