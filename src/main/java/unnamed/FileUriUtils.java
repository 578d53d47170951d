/*
 * Builds File objects and URIs for handing files to other apps through Intents. From Android N
 * (API 24) it uses a FileProvider content URI and adds a read grant, plus a write grant when
 * canWrite is true, so the receiving app can open it. Below N it uses a plain file URI and adds no
 * flags. The methods are static and the class cannot be instantiated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {
    private FileUriUtils() {
    }

    /**
     * Returns the File even if making directories or the file fails, because errors are only
     * printed, so the file may not exist afterwards.
     */
    public static File getOrCreateFile(String dirPath, String fileName) {
        final File file = new File(dirPath + File.separator + fileName);
        if (!file.exists()) {
            try {
                final File parentFile = file.getParentFile();
                if (null != parentFile && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Grants are added only from N, the same version check getFileUri uses to decide when to
     * return content URIs.
     */
    public static void addUriFlags(Intent intent, boolean canWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (canWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * 生成uri
     *
     * @param file 生成uri的文件
     */
    public static Uri getUriForFile(Context context, File file) {
        // The authority is the package name followed by this suffix. The file must lie in a path
        // configured for that provider, or getUriForFile throws IllegalArgumentException.
        final String fileProvider = StringDecoder.decode(new byte[]{}, new byte[]{});
        return FileProvider.getUriForFile(context, context.getPackageName() + fileProvider, file);
    }


    public static void setFileData(Context context, Intent intent, String type, File file, boolean canWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(getUriForFile(context, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (canWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            Uri fileUri = Uri.fromFile(file);
            intent.setDataAndType(fileUri, type);
        }
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getUriForFile(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * The caller supplies the URI, for example from getFileUri. Grant flags depend on the version,
     * but data and type are set on every version.
     */
    public static void setUriData(Intent intent, String type, Uri fileUri, boolean canWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (canWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(fileUri, type);
    }
}
