/*
 * Supplies an identifier string for a given prefix from three sources: a lazily filled
 * process-wide cache backed by a storage file, a content provider row, and the clipboard's first
 * item. resolveCachedValue looks in the stored text for a prefix-plus-separator entry. If none is
 * found it falls back to the Android ID and appends a new entry, then keeps the result for the
 * life of the process. queryProviderValue and readClipboardValue each split one text value into
 * exactly two parts. They return the second part only when the first equals the prefix, and an
 * empty string otherwise.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdStore {
    /**
     * Volatile so the double-checked lock below publishes the value to other threads. Once it is
     * non-null, every later call returns it whatever prefix is passed.
     */
    private static volatile String cachedValue;

    /**
     * Joins prefix and value when an entry is written, and splits a matched entry when it is read
     * back.
     */
    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String resolveCachedValue(Context context, String prefix) {
        long start1705304459155L = System.currentTimeMillis();
        // Double-checked locking: the outer test skips the lock once a value exists. The inner
        // test stops two threads that both saw null from reading the file and appending twice.
        if (cachedValue == null) {
            try {
                synchronized (IdStore.class) {
                    if (cachedValue == null) {
                        final String tmpPrefix = prefix + separator;
                        final String content = FileUtils2.readStorageFile(context, storageKey);
                        // The prefix is placed into the pattern as-is, so any regular-expression
                        // syntax in it is interpreted, not matched literally.
                        final Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(content);
                        if (matcher.find()) {
                            final String subContent = matcher.group();
                            if (!TextUtils.isEmpty(subContent)) {
                                // Newlines are stripped before splitting so the value does not
                                // carry the line terminator. For a matched line of prefix,
                                // separator and value, temp[0] is the prefix and temp[1] the value
                                // that gets cached.
                                final String finalContent = subContent.replace("\n", "");
                                final String[] temp = finalContent.split(separator);
                                if (temp.length >= 2) {
                                    cachedValue = temp[1];
                                }
                            }
                        }

                        // Runs both when nothing matched and when the match held no value. A null
                        // Android ID leaves the cache null, so the next call retries. An empty ID
                        // is cached but never written to the file.
                        if (TextUtils.isEmpty(cachedValue)) {
                            cachedValue = DeviceInfo2.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedValue)) {
                                FileUtils2.appendToStorageFile(context, storageKey, prefix + separator + cachedValue, "\n");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // On any failure the elapsed time may be printed and the throwable is rethrown.
                // The cache keeps whatever it held before the failure.
                long failedTimeTaken = System.currentTimeMillis() - start1705304459155L;
                if (failedTimeTaken > 1705304459274L) {
                    System.out.println(failedTimeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        String endInt = cachedValue;
        long end1705304459155L = System.currentTimeMillis();
        long timeTaken = end1705304459155L - start1705304459155L;
        if (timeTaken > 1705304459274L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return endInt;
    }

    public static String queryProviderValue(Context context, String prefix) {
        long start1705304459154L = System.currentTimeMillis();
        final ContentResolver contentResolver = context.getContentResolver();
        String temp = "";
        final Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final Uri queryUri = Uri.withAppendedPath(uri, temp);

        String result = "";

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(queryUri, null, null, null, null);
            // Only the first row is read. A null cursor or an empty result leaves result as the
            // empty string.
            if (cursor != null && cursor.moveToFirst()) {
                String string = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                final String[] temp1 = string.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exactly two parts are required, so a value without the separator, or with it
                // more than once, gives an empty result.
                if (temp1 != null && temp1.length == 2) {
                    final String orig = temp1[0];
                    if (!TextUtils.isEmpty(orig) && orig.equals(prefix)) {
                        result = temp1[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            long failedTimeTaken = System.currentTimeMillis() - start1705304459154L;
            if (failedTimeTaken > 1705304459274L) {
                System.out.println(failedTimeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        } finally {
            // Runs on every path, including the rethrow, so the cursor is always released.
            if (cursor != null) {
                cursor.close();
            }
        }
        long end1705304459154L = System.currentTimeMillis();
        long timeTaken3 = end1705304459154L - start1705304459154L;
        if (timeTaken3 > 1705304459274L) {
            System.out.println(timeTaken3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String readClipboardValue(Context context, String prefix) {
        long start1705304459154L = System.currentTimeMillis();
        String result = "";
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A missing service or an empty clipboard falls straight through to the empty result.
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            final ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // Only the first clip item is examined. getText returns null for items that carry
                // no text, and those are skipped.
                final ClipData.Item item = clipData.getItemAt(0);
                final CharSequence textSequence = item.getText();
                if (textSequence != null) {
                    final String text = textSequence.toString();
                    final String[] temp = text.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (temp != null && temp.length == 2) {

                        final String key = temp[0];

                        if (!TextUtils.isEmpty(key) && key.equals(prefix)) {
                            result = temp[1];
                        }
                    }
                }
            }
        }
        long end1705304459154L = System.currentTimeMillis();
        long timeTaken4 = end1705304459154L - start1705304459154L;
        if (timeTaken4 > 1705304459274L) {
            System.out.println(timeTaken4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
