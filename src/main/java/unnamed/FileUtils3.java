/*
 * Static helpers for local files on Android. They delete directory trees, total file sizes, read
 * whole text files and append text lines. They also pick a cache directory and write a Bitmap
 * either to a given path or into the shared image collection. deleteDirectory and deleteFile work
 * together, emptying each directory depth-first before removing it, and getCacheSize and
 * getFileSize call each other to walk a tree. The methods that open streams catch their own
 * exceptions and only print or log them, so callers get an empty or unchanged result rather than
 * an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * 文件管理工具
 */
public class FileUtils3 {

    /**
     * 删除指定目录下文件及目录
     *
     * @param filePath     要删除的目录下文件
     * @return 未报错返回true
     */
    public static boolean deleteDirectory(String filePath) {
        // A separator is appended when missing, e.g. "/x/cache" becomes "/x/cache/"; new File
        // drops the trailing separator, so the same directory is opened either way.
        if (!filePath.endsWith(File.separator))
            filePath = filePath + File.separator;
        // Returns false for a missing path or a plain file, and true only when every descendant
        // and then the directory itself were deleted; e.g. a directory holding one file and one
        // empty subdirectory deletes the file, recurses into the subdirectory, then removes
        // itself.
        File file = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!file.exists() || !file.isDirectory())
            return false;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = file.listFiles();
        // flag stays true for an empty directory or when listFiles returns null, so such a
        // directory still reaches the final delete.
        boolean flag = true;
        if (files != null) {
            // The first child whose deletion fails ends the loop, leaving later siblings and this
            // directory in place, and false is returned.
            for (int i = 0; i < files.length; i++) {
                // 删除子文件
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
                // 删除子目录
                else {
                    // Every entry that is not a plain file recurses here; an entry that neither
                    // exists as a directory nor as a file makes the recursive call return false.
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
            }
        }
        if (!flag)
            return false;
        // 删除当前目录
        if (file.delete())
            return true;
        return false;
    }

    /**
     * Returns 0 for null or missing input, the length for a plain file, otherwise the sum over the
     * children accepted by fileFilter. The filter applies only at this top level, since each child
     * goes through getFileSize, which recurses with a null filter. Directories add nothing of
     * their own: files of 10 and 20 bytes plus a subdirectory holding 5 bytes total 35 with a null
     * filter.
     */
    public static long getCacheSize(File dir, FilenameFilter fileFilter) {
        long totalSize = 0L;
        if (dir == null || !dir.exists())
            return totalSize;

        if (!dir.isDirectory())
            return dir.length();

        File[] childFiles = dir.listFiles(fileFilter);
        // listFiles returns null on an I/O error or when the directory cannot be read, which
        // counts as 0 bytes.
        if (childFiles == null)
            return totalSize;

        long len;
        for (File childFile : childFiles) {
            len = getFileSize(childFile);
            totalSize += len;
        }
        return totalSize;
    }

    public static long getFileSize(File f) {
        return getCacheSize(f, null);
    }

    /**
     * Reads line by line with the platform default charset and appends "\n" after every line, so a
     * non-empty result ends with a newline and CRLF endings come back as LF; a directory gives "".
     */
    public static String readFile(String file) {
        String res = "";
        File f = new File(file);
        if (f.isDirectory()) {
            return res;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);

            InputStreamReader isr = new InputStreamReader(fis);

            BufferedReader br = new BufferedReader(isr);

            String line = null;
            while ((line = br.readLine()) != null) {
                res += line + "\n";
            }
        } catch (Exception e) {
            // On any failure the message is logged and res keeps the lines read before the error,
            // so a missing file yields "".
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
        } finally {
            try {
                if (fis != null) {
                    // Only the FileInputStream is closed; the reader chain wraps it and holds
                    // nothing that needs writing out.
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * 创建file
     * @param file
     */
    public static void createFileIfNotExists(String file) {
        // The argument is treated as a directory: it is created with all parents, then a child
        // whose name comes from StringDecoder.decode is created inside it if absent.
        File dir = new File(file);
        if (!dir.exists()) {
            dir.mkdirs();//创建文件夹
        }
        File file1 = new File(file, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prefers the app's external cache directory when the storage state equals a decoded constant
     * or external storage is not removable, and otherwise falls back to the internal cache; null
     * is returned only when neither directory exists.
     */
    public static String getCacheDirPath(Context context) {
        String cachePath;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState()) || !Environment
                .isExternalStorageRemovable()) {
            File ec = context.getExternalCacheDir();
            // getExternalCacheDir can return null when storage is unavailable, so both null and a
            // missing directory fall through to the internal cache.
            if (ec != null && ec.exists()) {
                cachePath = ec.getPath();
                return cachePath;
            }
        }
        File c = context.getCacheDir();
        if (c != null && c.exists()) {
            cachePath = c.getPath();
            return cachePath;
        }
        return null;
    }

    /**
     * 截图保存
     */
    public static void saveBitmapToFile(Bitmap bitmap, String _file, Bitmap.CompressFormat format) {
        FileOutputStream fos = null;
        try {
            try {
                // Missing parent directories and an empty target are created first; errors there
                // are only printed, and the FileOutputStream constructor then opens and truncates
                // the path or throws.
                File file = new File(_file);
                if (!file.exists()) {
                    try {
                        File filex = file.getParentFile();
                        if (filex != null && !filex.exists()) {
                            filex.mkdirs();
                        }
                        file.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                fos = new FileOutputStream(_file);
                // Quality 100 is the highest setting; PNG, being lossless, ignores it.
                bitmap.compress(format, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // The stream is flushed and closed whenever it was opened, whether compress succeeded
            // or threw.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 拆分字符串后取最后一段
     */
    public static String getLastPart(String path) {
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty strings, so a path ending in the separator still returns its last non-empty
        // segment, while input made only of separators gives an empty array and null.
        String[] arr = path.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (arr != null && arr.length > 0) {
            return arr[arr.length - 1];
        }
        return null;
    }

    /**
     * 删除指定文件
     *
     * @param filePath 要删除文件的路径
     * @return 未产生错误true
     */
    public static boolean deleteFile(String filePath) {
        // Null or blank paths return false without touching the file system; otherwise the result
        // is File.delete, which also removes an empty directory, or false for a missing path.
        if (filePath == null || "".equals(filePath.trim())) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 向文本文件中追加内容
     *
     * @param filePaht 要追加的文件路径
     * @param content  要追加的内容
     */
    public static void appendTextToFile(String filePaht, String content) {
        // Only the file itself is created, not its parent, so with a missing parent both creation
        // and the later open fail and are just logged.
        File file = new File(filePaht);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        BufferedWriter writer = null;
        try {
            // Append mode with the default charset; each call adds content followed by the
            // platform line separator.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            // A null content throws NullPointerException here, which is caught and logged like the
            // other errors.
            writer.write(content, 0, content.length());
            writer.newLine();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    public static void writeLogWithTime(String filePath, String log) {
        // Each entry becomes currentDate() followed by a space and log, written as one appended
        // line.
        appendTextToFile(filePath, DateUtils2.currentDate() + " " + log);
    }

    /**
     * 保存bitmap到系统相册
     * 保存到手机存储
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, boolean toast, String picName,Bitmap.CompressFormat format) {
        // 检查权限
        if (!PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Without the permission it only shows a toast and returns, whatever the toast flag
            // says.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // From API 29 (Android 10) the image is inserted through MediaStore into the Pictures
        // collection; earlier versions write a file under external storage and then register it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 保存到公共空间
            ContentResolver contentResolver = SdkCore.getApplication().getContentResolver();
            ContentValues contentValues = new ContentValues();
            // One decoded extension is used for PNG and another for every other format.
            String extend = format==Bitmap.CompressFormat.PNG?StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{});
            // Four columns are filled, keyed by decoded names: picName joined with the extension,
            // a decoded prefix joined with the extension, picName alone, and DIRECTORY_PICTURES.
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), picName + StringDecoder.decode(new byte[]{}, new byte[]{})+extend);
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+extend);
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), picName);
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);
            Uri contentUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // insert returns null when the row cannot be created; the user is told and nothing is
            // written.
            if (contentUri == null) {
                ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // try-with-resources closes the stream; a null stream or an IOException ends the
            // method without a message.
            try (OutputStream outputStream = contentResolver.openOutputStream(contentUri)) {
                if (outputStream != null) {
                    bitmap.compress(format, 100, outputStream);
                    // This branch shows the success toast regardless of the toast parameter and of
                    // what compress returned.
                    ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (IOException e) {
            }
        } else {
            //路径字符串
            String shotPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + picName + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Build.BRAND is compared with decoded names; a match swaps in another directory, and
            // the later check overrides the earlier one.
            if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                shotPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + picName + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                shotPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + picName + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            File file = new File(shotPath);
            try {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Opening truncates any existing file; a FileNotFoundException skips the toast,
                // the MediaStore insert and the broadcast.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                /*
                第一个参数为压缩的格式，
                后面的参数可以指定 图片的质量（50，60，75（理想值），100）
                ，各个深浅不同的界面质量损失情况不一样，然而图片的大小压缩比是大幅度变小的
                 */
                boolean save = bitmap.compress(format, 100, fileOutputStream);
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The toast appears only when compress reported success and the caller asked for
                // it.
                if (save && toast) {
                    ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                try {
                    ContentValues contentValues = new ContentValues();
                    // The saved path and a second decoded value go into two decoded columns; any
                    // insert error is only printed.
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The broadcast carries a file Uri for the saved path and is sent whether or not
                // the insert above succeeded.
                context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Uri.fromFile(new File(file.getPath()))));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
