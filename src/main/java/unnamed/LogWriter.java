/*
 * Records crash details to local text files while debug mode is on. uploadLog registers
 * CrashReporter with user, device, model, app version and channel data. In debug mode, its
 * callback joins the crash time, message and stack trace into one block. On Android 10 and later
 * the block goes through MediaStore into a Downloads subfolder; older versions write a file under
 * the external storage root. Each write builds its file name from the current time in
 * milliseconds, so crashes normally land in separate files. Every I/O failure is swallowed, and
 * the single instance comes from InstanceHolder.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class LogWriter {
    private static final int MAX_FILE_SIZE = 512 * 1024; // 512KB

    /**
     * INSTANCE is created once, when this nested class is first loaded; the JVM runs that class
     * initialization a single time, even under concurrent calls.
     */
    public static class InstanceHolder {
        private static final LogWriter INSTANCE = new LogWriter();

        private InstanceHolder() {
        }

        public static LogWriter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Static bridge the crash callback uses to call the private MediaStore writer.
     */
    public static void appendToDownloads(LogWriter obj, String logLine) {
        obj.writeToDownloads(logLine);
    }

    private void writeToExternalStorage(String log) {
        try {
            // The folder is named by SettingsConstants.settingText33, and the file name includes
            // System.currentTimeMillis(), so calls in different milliseconds never share a file.
            String path = Environment.getExternalStorageDirectory() + File.separator + SettingsConstants.settingText33 + File.separator +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            File file = new File(path);
            // Creates any missing parent directories and the file itself before the stream opens.
            FileUtils.createOrExistsFile(file);
            FileOutputStream fos = new FileOutputStream(file, true);//可以插入，不是覆盖
            // replaceAll treats its first argument as a regular expression, not as literal text.
            writeLog(fos, log.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n"));
            fos.flush();
            fos.close();
        } catch (Exception ex) {
        }
    }

    private void writeLog(OutputStream fos, String message) throws IOException {
        if (message == null) {
            return;
        }
        // Reads the separator from a system property; if that property is absent, the code falls
        // back to "\n".
        String LineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (LineSeparator == null)
            LineSeparator = "\n";

        // The writer is flushed but not closed; the caller owns and closes the underlying stream.
        OutputStreamWriter writer = new OutputStreamWriter(fos, StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(LineSeparator);
        writer.write(message);
        writer.flush();
    }

    public static LogWriter getInstance() {
        return InstanceHolder.getInstance();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(String log) {
        String folderStructure = Environment.DIRECTORY_DOWNLOADS + File.separator + SettingsConstants.settingText33 + File.separator
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        Uri values = null;
        try {
            // Looks up or creates the Downloads entry; a null Uri means nothing is written.
            values = MediaStoreHelper.findOrInsertDownload(fileName, fileName,
                    folderStructure, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (values != null) {
                ContentResolver resolver = SdkCore.getApplication().getContentResolver();
                OutputStreamWriter writer = null;
                try {
                    // Wraps the ContentResolver stream in a buffer; the finally block closes it,
                    // and a failure during close is ignored.
                    writer = new OutputStreamWriter(new BufferedOutputStream(
                            resolver.openOutputStream(values)),
                            StandardCharsets.UTF_8);

                    writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    writer.write(new Date().toString());
                    writer.write("\n");
                    writer.write(log);
                    writer.flush();
                } catch (IOException e) {
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    public static void appendToExternalStorage(LogWriter obj, String logLine) {
        obj.writeToExternalStorage(logLine);
    }

    /**
     * Despite its name, uploadLog only registers crash handling; local writing happens later,
     * inside the callback, when a crash occurs.
     */
    public void uploadLog(String userId, String appVersion, String channelId) {
        CrashReporter.initCrashReport(SdkCore.getApplication(), userId, DeviceInfoUtils.getComponentString(SdkCore.getApplication()), Build.MODEL
                , appVersion, channelId, DebugConfig.isDebug(), new CrashReporter.CrashHandleCallback() {
                    @Override
                    public Map<String, String> buildExtras(int crashType, String crashTime, String crashMessage, String stackTrace) {
                        // Outside debug mode nothing is written locally, and the callback returns
                        // null instead of an extras map.
                        if (DebugConfig.isDebug()) {
                            String message = crashTime + "\n" + crashMessage + "\n" + stackTrace + "\n";
                            // API 29 (Q) and later go through MediaStore; earlier versions write
                            // the path directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                appendToDownloads(LogWriter.this, message);
                            } else {
                                appendToExternalStorage(LogWriter.this, message);
                            }
                        }
                        return null;
                    }
                });
    }
}
