/*
 * Appends timestamped debug log lines to a file under the shared Downloads folder, doing all file
 * work on one background thread. log writes only when DebugConfig.isDebug() is true. writeLogEntry
 * queues each entry on a single-thread executor, so entries are written in the order they are
 * submitted. On Android Q and later the file is found or inserted through MediaStoreHelper and
 * rewritten as its old content followed by the new line. On older versions the line is appended
 * directly, after the file is deleted if it has grown past MAX_FILE_SIZE. The file name embeds the
 * time at class load, so each load of the class starts a new file.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileLogger {

    private static final String fileName = StringDecoder.decode(new byte[]{}, new byte[]{})
            + System.currentTimeMillis()
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logDir =
            Environment.DIRECTORY_DOWNLOADS + File.separator + SettingsConstants.settingText33 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Character buffer length for copying old content: 512 * 1024 = 524,288 chars per read.
     */
    private static final int BUFFER_SIZE = 512 * 1024;
    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes; it is the skip-copy limit on Q and the delete
     * threshold before Q.
     */
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024L;

    /**
     * Created on the first write and reused for every later entry.
     */
    private static ExecutorService executor;

    public static void log(String message, String data) {
        if (DebugConfig.isDebug()) {
            writeLogEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), message, data);
        }
    }

    private static long getFileSize(File file) {
        // Returns -1 for a missing path or a non-file, which can never exceed MAX_FILE_SIZE.
        if (!FileUtils.isFile(file)) return -1L;
        return file.length();
    }

    private static String getTimestamp() {
        long now = System.currentTimeMillis();
        // A 10-digit value counts seconds and is scaled to milliseconds, e.g. n becomes n * 1000;
        // a 13-digit millisecond value is kept.
        if (String.valueOf(now).length() < 13) { // 10位秒，13位毫秒
            now *= 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(now));
    }

    private static void writeLogEntry(String logLevel, String message, String data) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 用 Helper 查找/创建
                Uri mediaUri = MediaStoreHelper.findOrInsertDownload(
                        fileName,
                        fileName,
                        logDir,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );

                if (mediaUri != null) {
                    ContentResolver resolver = SdkCore.getApplication().getContentResolver();
                    InputStreamReader inputStreamReader = null;
                    OutputStreamWriter outputStreamWriter = null;
                    try {
                        InputStream is = resolver.openInputStream(mediaUri);
                        // available() is only an estimate. When the stream is null or its estimate
                        // reaches MAX_FILE_SIZE, no reader is made and the old content is not
                        // copied.
                        if (is != null && is.available() < MAX_FILE_SIZE) {
                            inputStreamReader = new InputStreamReader(is, StandardCharsets.UTF_8);
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    try {
                        outputStreamWriter = new OutputStreamWriter(
                                new BufferedOutputStream(resolver.openOutputStream(mediaUri)),
                                StandardCharsets.UTF_8);
                    } catch (Exception ignored) {
                    }

                    // If the output stream could not be opened, the entry is dropped.
                    if (outputStreamWriter != null) {
                        String timestamp = getTimestamp();
                        String logEntry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                timestamp, logLevel, message, data);
                        try {
                            // Old content is copied in chunks of up to BUFFER_SIZE chars, and the
                            // new entry is written after it, at the end.
                            char[] buffer = new char[BUFFER_SIZE];
                            if (inputStreamReader != null) {
                                int n;
                                while ((n = inputStreamReader.read(buffer)) != -1) {
                                    outputStreamWriter.write(buffer, 0, n);
                                }
                            }
                            outputStreamWriter.write(logEntry);
                        } catch (IOException ignored) {
                        } finally {
                            // Closing the writer flushes the buffered output; close errors are
                            // ignored.
                            try {
                                outputStreamWriter.close();
                            } catch (IOException ignored) {
                            }
                            if (inputStreamReader != null) {
                                try {
                                    inputStreamReader.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
            } else {
                // Before Q the file is addressed by an absolute path under external storage,
                // without MediaStore.
                String path = android.os.Environment.getExternalStorageDirectory() + java.io.File.separator
                        + Environment.DIRECTORY_DOWNLOADS + java.io.File.separator + SettingsConstants.settingText33 + java.io.File.separator + fileName;
                File logFile = new File(path);
                // An oversized file is deleted so that the append below starts a fresh file.
                if (logFile.exists() && getFileSize(logFile) > MAX_FILE_SIZE) {
                    FileUtils.delete(logFile);
                }
                String timestamp = getTimestamp();
                String logEntry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        timestamp, logLevel, message, data);
                // true appends the entry to the end of the file.
                FileIOUtils.writeFileFromString(logFile, logEntry, true);
            }
        });
    }
}
