/*
 * Reports and clears the app's cache. getCacheSize and clearCache each build the same path from
 * the app cache directory plus two decoded segments. getCacheSize walks that tree with
 * getFolderSize and renders the byte total through formatSize. clearCache hands the same path to
 * deleteRecursive, which empties the tree bottom-up. The Glide methods clear the image memory
 * cache only on the main thread and the disk cache off it, and no state is kept between calls.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {


    /**
     * Depth-first sum of file lengths; subdirectories recurse, so nested files are counted once
     * each. listFiles returns null for a plain file or an unreadable directory, so such a path
     * adds 0. Any exception is caught here and the partial sum so far is returned, so the declared
     * throws never fires from this body.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (File aFileList : fileList) {
                    if (aFileList.isDirectory()) {
                        size = size + getFolderSize(aFileList);
                    }
                    else {
                        size = size + aFileList.length();
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and stops at the first unit whose value is below 1, appending
     * that unit's decoded suffix. For example 1536.0 gives kiloByte 1.5, which becomes "1.50".
     * Below 1024 the raw double is concatenated unrounded, so 512 bytes prints as "512.0".
     */
    private static String formatSize(double size) {

        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives BigDecimal the short decimal form rather than the exact binary
            // expansion of the double, so half-up rounding to two places acts on the digits as
            // printed.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Children are always visited with recurse=true, so only the top call's flag matters: false
     * empties a directory but keeps it, and true also removes the directory once it is empty. The
     * result is true whenever no exception escaped, even if a delete() call returned false. If
     * listFiles returns null the loop throws, the catch absorbs it, and the result is false.
     */
    private boolean deleteRecursive(String absolutePath, boolean recurse) {
        boolean flg = false;
        try {
            File file = new File(absolutePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File file2 : files) {
                    deleteRecursive(file2.getAbsolutePath(), true);
                }
            }
            if (recurse) {
                if (!file.isDirectory()) {
                    file.delete();
                }
                else {
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
            flg = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return flg;
    }

    /**
     * recurse=true here, so the cache subfolder itself is removed once its contents are gone, not
     * just emptied.
     */
    public boolean clearCache(Application app) {
        boolean isSuccess = false;
        String cachePath =
                app.getCacheDir() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                        StringDecoder
                                .decode(new byte[]{},
                                        new byte[]{});
        isSuccess = deleteRecursive(cachePath, true);
        return isSuccess;
    }

    /**
     * Glide's memory clear is only attempted when running on the main looper; from any other
     * thread nothing is cleared and false is returned.
     */
    public boolean clearMemoryCache(Application app) {
        boolean isSuccess = false;
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(app).clearMemory();
                isSuccess = true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * From the main thread the disk clear runs on a new background thread, and true is returned
     * before that work finishes. From any other thread it runs synchronously before returning.
     */
    public boolean clearDiskCache2(final Application app) {
        boolean isSuccess = false;
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(app).clearDiskCache();
                    }
                });
                thread.start();
                isSuccess = true;
            }
            else {
                Glide.get(app).clearDiskCache();
                isSuccess = true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * Uses the same path construction as clearCache, so the reported size matches what clearCache
     * would delete. Any exception outside getFolderSize yields a fixed decoded fallback string.
     */
    public String getCacheSize(Application app) {
        try {
            String cachePath =
                    app.getCacheDir() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + StringDecoder.decode(new byte[]{},
                            new byte[]{});
            return formatSize(getFolderSize(new File(cachePath)));
        }
        catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

}
