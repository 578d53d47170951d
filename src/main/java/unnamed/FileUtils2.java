package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * File helpers of the SDK: log files written in the background, the shared storage files that
 * keep ids, gzip bodies and image-cache folders.
 */
public class FileUtils2 {

    private FileUtils2() {
    }

    public static void appendTextAsync(final String filePath, final String content) {
        BackgroundExecutor3.post(new Runnable() {
            @Override
            public void run() {
                File parent = new File(filePath).getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                FileUtils3.appendTextToFile(filePath, content);
            }
        });
    }

    public static String readStorageFile(Context context, String key) {
        String text = FileUtils4.readFileText(storageFile(context, key).getPath());
        return text == null ? "" : text;
    }

    public static void appendToStorageFile(Context context, String key, String content, String separator) {
        File file = storageFile(context, key);
        FileUtils4.writeText(file.getPath(), content + separator, true);
    }

    private static File storageFile(Context context, String key) {
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), key);
    }

    public static byte[] gzipCompress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            return data;
        }
        return out.toByteArray();
    }

    public static String getExtensionOrSelf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(dot + 1);
    }

    public static void createDirWithNoMedia(String dirPath) {
        File dir = new File(dirPath);
        dir.mkdirs();
        try {
            new File(dir, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
    }
}
