/*
 * Static helpers for reading and writing text and bytes, saving bitmaps and deleting directory
 * trees on Android. Write methods call ensureFile first so that missing parent folders and the
 * target file exist before a stream opens. Streams are closed through closeQuietly in finally
 * blocks. Failures are printed and turned into null, false or partial text rather than thrown.
 * Readers join lines with no separators, so line breaks are lost.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils4 {
    /**
     * Null is allowed and ignored. A failing close is printed and swallowed so that cleanup in a
     * finally block never throws.
     */
    private static void closeQuietly(Closeable cl) {
        if (cl != null) {
            try {
                cl.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null for a null context or empty path. If opening or reading fails, it returns the
     * text read so far, possibly empty, rather than null.
     */
    public static String readAssetText(Context ctx, String assetPath) {
        if (ctx == null || TextUtils.isEmpty(assetPath)) {
            return null;
        }
        InputStreamReader isr = null;
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            isr = new InputStreamReader(ctx.getResources().getAssets().open(assetPath));
            br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(isr);
            closeQuietly(br);
        }
        return sb.toString();
    }

    /**
     * Writes at quality 100. A null, recycled or missing input returns false before any file is
     * created.
     */
    public static boolean saveBitmap(Bitmap bm, String displayFilePath, Bitmap.CompressFormat format) {
        if (bm == null || bm.isRecycled() || TextUtils.isEmpty(displayFilePath) || format == null) {
            return false;
        }
        boolean isSuccess = false;
        FileOutputStream fos = null;
        try {
            ensureFile(displayFilePath);
            fos = new FileOutputStream(displayFilePath);
            isSuccess = bm.compress(format, 100, fos);
            return isSuccess;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(fos);
        }

    }

    /**
     * Null means an empty path or a file that does not exist. A read error returns whatever text
     * was read before it.
     */
    public static String readFileText(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            isr = new InputStreamReader(new FileInputStream(file));
            br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(isr);
            closeQuietly(br);
        }
        return sb.toString();
    }

    /**
     * Deletes plain files directly and recurses into subfolders. The result is true only if at
     * least one subdirectory was seen, so a folder holding only files returns false even after
     * they are deleted.
     */
    public static boolean deleteChildren(String dirPath) {
        File f = new File(dirPath);
        if (!f.exists() || !f.isDirectory()) {
            return false;
        }

        boolean isFileDeleted = false;
        String[] filelist = f.list();
        for (String fn : filelist) {
            File file = null;
            // Adds a separator only when the path lacks a trailing one, so "a/b" and "a/b/" both
            // give "a/b/name".
            if (dirPath.endsWith(File.separator)) {
                file = new File(dirPath + fn);
            } else {
                file = new File(dirPath + File.separator + fn);
            }

            if (file.isFile()) {
                file.delete();
            }
            //如果文件夹里面有文件，查出他的路径，重复删除方法
            if (file.isDirectory()) {
                deleteChildren(dirPath + StringDecoder.decode(new byte[]{},new byte[]{}) + fn);
                deleteRecursively(dirPath + StringDecoder.decode(new byte[]{},new byte[]{}) + fn);
                isFileDeleted = true;
            }
        }
        return isFileDeleted;
    }

    /**
     * Overwrites the file when isAppend is false and adds to its end when true. An empty array
     * still counts as a success.
     */
    public static boolean writeBytes(byte[] bytesData, String filePath, boolean isAppend) {
        if (bytesData == null || TextUtils.isEmpty(filePath)) {
            return false;
        }

        FileOutputStream fos = null;
        try {
            File file = ensureFile(filePath);
            fos = new FileOutputStream(file, isAppend);
            fos.write(bytesData);
            fos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return false;
    }

    /**
     * Contents are cleared first because File.delete removes only empty directories. Any exception
     * is printed and swallowed.
     */
    public static void deleteRecursively(String downloadDirPath) {
        try {
            deleteChildren(downloadDirPath);
            File file = new File(downloadDirPath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates missing parent folders and an empty file if needed, then returns the File. Any
     * exception gives null.
     */
    public static File ensureFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        try {
            File file = new File(filePath);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty string is rejected with false, so this method cannot be used to truncate a file to
     * zero length.
     */
    public static boolean writeText(String filePath, String textData, boolean isAppend) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(textData)) {
            return false;
        }

        FileWriter writer = null;
        try {
            ensureFile(filePath);
            writer = new FileWriter(filePath, isAppend);
            writer.write(textData);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(writer);
        }
        return false;
    }

    /**
     * The input must hold at least two bytes, because they are read before the try block. GZIP
     * input is inflated and other input is read as is.
     */
    public static String gunzipToString(byte[] bytesData) {
        byte[] head = {bytesData[0], bytesData[1]};
        // Compares the first two bytes with the GZIP magic number. For bytes 0x1f and 0x8b, (0x1f
        // << 8) | 0x8b gives 0x1f8b, so sign is true.
        boolean sign = ((head[0] << 8) | (head[1] & 0xFF)) == 0x1f8b;
        InputStream in = null;
        StringBuilder sb = new StringBuilder();
        try {
            in = new ByteArrayInputStream(bytesData);
            if (sign)
                in = new GZIPInputStream(in);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decode(new byte[]{},new byte[]{})), 1000);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return sb.toString();
    }
}
