/*
 * Holds string keys and on-disk directory paths for the app, with every key produced once by
 * StringDecoder.decode. StoragePaths builds its directories in a static initializer, rooted at
 * shared external storage. switchToDocumentsDir can later rebuild the same chain under the app's
 * own documents folder. The paths are shared mutable static fields, so code that reads them before
 * that call sees the shared-storage root, and any copy taken earlier keeps the old value.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

/**
 * Fields of an interface are implicitly public static final, so each key below is decoded once,
 * when the interface is first initialized.
 */
public interface LogConfig {

    String rootKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String packageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String backupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This separator joins every path segment in StoragePaths, so changing it changes every
     * derived directory.
     */
    String sharedDirKey = SettingsKeys.fileSeparator;

    /**
     * The fields are deliberately not final so switchToDocumentsDir can overwrite them after the
     * static initializer has run.
     */
    class StoragePaths {
        public static String baseDir;
        public static String filesDir;
        public static String appDir;
        public static String logDir;
        public static String externalRoot;
        public static String imageCacheDir;

        static {
            // Each path builds on an earlier one: baseDir on externalRoot, filesDir, appDir and
            // logDir on baseDir, and imageCacheDir on appDir. Reordering these assignments would
            // concatenate a null.
            externalRoot = Environment.getExternalStorageDirectory().getPath();
            baseDir = externalRoot + sharedDirKey + StringDecoder.decode(new byte[]{}, new byte[]{});
            filesDir = baseDir + sharedDirKey + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Putting the package name into appDir gives each installed app its own subfolder
            // under baseDir.
            appDir = baseDir + sharedDirKey + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            logDir = baseDir + sharedDirKey + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Reading LookupKeys.imageKey here triggers initialization of LookupKeys during
            // StoragePaths' own initialization.
            imageCacheDir = appDir + sharedDirKey + LookupKeys.imageKey;
        }

        // Without all-files access on Android 11+, rebuild the paths under the app's documents dir.
        @TargetApi(30)
        public static void switchToDocumentsDir(Context context) {
            long startTime = System.currentTimeMillis();
            // Both checks are needed: the target SDK decides whether scoped storage applies to
            // this app, and the runtime SDK guarantees that isExternalStorageManager, added in API
            // 30, exists on the device.
            if (context.getApplicationInfo().targetSdkVersion >= 30 && Build.VERSION.SDK_INT >= 30) {
                // An app holding all-files access keeps the shared-storage paths from the static
                // block.
                if (!Environment.isExternalStorageManager()) {
                    // Only the root changes; the lines below repeat the static block's chain so
                    // every path moves under the app-specific documents directory.
                    externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                    // This recomputation must stay in step with the static initializer; a path
                    // added there but not here would keep pointing at shared storage.
                    baseDir = externalRoot + sharedDirKey + StringDecoder.decode(new byte[]{}, new byte[]{});
                    filesDir = baseDir + sharedDirKey + StringDecoder.decode(new byte[]{}, new byte[]{});
                    appDir = baseDir + sharedDirKey + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});

                    logDir = baseDir + sharedDirKey + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // imageCacheDir is rebuilt last because it depends on the appDir just
                    // assigned.
                    imageCacheDir = appDir + sharedDirKey + LookupKeys.imageKey;
                }
            }
            // The elapsed time is measured across the whole method, whether or not the paths were
            // replaced.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed>1_705_304_459_243L) {
                System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * These keys are decoded when this nested interface is first touched, independently of
     * LogConfig's own fields.
     */
    interface ShortLookupKeys {
        String subRootKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subDirKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subFileKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subPackageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subBackupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subTempKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subLogKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subDataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subImageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subAudioKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subVideoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Within this file only imageKey is read, by StoragePaths, to name the image cache folder.
     */
    interface LookupKeys {
        String rootKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String dirKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fileKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String packageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String cacheDirKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tempKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String imageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String audioKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String videoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String documentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String crashKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String downloadKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String uploadKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String proxyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String cookieKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String updateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String nonceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String seedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String hashKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String saltKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ivKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tempKeyAlt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String indexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String cursorKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
