/*
 * Appends text lines to a log file in the application's external files storage, doing each write
 * on a background IO thread. The constructor fixes the file name and falls back to a default when
 * none is given. appendLine queues a task that finds the Application through ComponentRegistry and
 * resolves the file. The task deletes the file once it is larger than 268,435,456 bytes, then
 * appends the line plus a newline. appendLine returns before the write happens, and a missing
 * Application simply drops the line.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class FileLogger2 {

    /**
     * 256 * 1024 * 1024 = 268,435,456, which still fits in an int, so the product does not
     * overflow before it widens to long.
     */
    private static final long maxFileSize = 256 * 1024 * 1024;
    private static final String logDir = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String fileName;

    public FileLogger2(@Nullable String name) {
        super();
        // TextUtils.isEmpty is true for both null and "", so either one gives the default name.
        if (TextUtils.isEmpty(name)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = name;
        }
    }

    /**
     * Static accessor that the anonymous task in appendLine uses to read the name of its enclosing
     * logger.
     */
    public static String getFileName(FileLogger2 logger) {
        long startTime = System.currentTimeMillis();

        String name = logger.fileName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459278L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return name;
    }

    public void appendLine(String line) {
        long startTime = System.currentTimeMillis();

        // The work goes to ThreadUtils' IO pool, so appendLine never blocks the caller, and errors
        // inside the task do not reach it.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long taskStart = System.currentTimeMillis();

                // Without an Application there is no context from which to find the directory, so
                // the line is discarded and nothing is written.
                Context context = ComponentRegistry.getInstance(ApplicationHolder.class).getApplication();
                if (context == null) {
                    long elapsed = System.currentTimeMillis() - taskStart;
                    if (elapsed > 1705304459277L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return null;
                } else {
                    // The file is placed in the directory that getExternalFilesDir returns for the
                    // decoded type name, under this logger's fileName.
                    File file = new File(context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{})), FileLogger2.getFileName(FileLogger2.this));
                    long size = FileUtils3.getFileSize(file);
                    // Start the log over once it grows past 256 MB
                    if (file.exists() && size > 268435456L) {
                        FileUtils3.deleteFile(file.getPath());
                    }

                    // The third argument true appends rather than overwrites; after the deletion
                    // above, this creates a fresh file that holds only this line.
                    FileIOUtils.writeFileFromString(file, line + "\n", true);
                    long elapsed = System.currentTimeMillis() - taskStart;
                    if (elapsed > 1705304459277L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return null;
                }
            }

            @Override
            public void onFail(Throwable t) {
                long failStart = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - failStart;
                if (elapsed > 1705304459277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onCancel() {
                long cancelStart = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - cancelStart;
                if (elapsed > 1705304459277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onSuccess(Object result) {
                long successStart = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - successStart;
                if (elapsed > 1705304459277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459278L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }



}
