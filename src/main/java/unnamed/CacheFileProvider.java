/*
 * Resolves the main and backup cache files for a CacheKey inside a named subdirectory of the app
 * cache directory, preferring external cache storage. Each lookup first schedules background
 * deletion of the other plain files in that subdirectory, then creates the directory and returns
 * the file. The cleanup runs asynchronously, so it may still be running when the caller gets the
 * file.
 */
package unnamed;

import java.io.File;

public class CacheFileProvider
                extends CacheFileStrategy
{
        private final String cacheDirName;

        public CacheFileProvider(String dirName)
        {
                cacheDirName = dirName;
        }

        /**
         * getBackupFile uses this same name both as the name kept during cleanup and as the
         * returned file name.
         */
        public static String backupFileName(String fileName)
        {
        	return StringDecoder.decode(new byte[]{},
        	                new byte[]{}) + fileName;
        }

        /**
         * Despite the parameter name, getFile passes the key name here.
         */
        public static String fileName(String dirName)
        {
        	return StringDecoder.decode(new byte[]{},
        	                new byte[]{}) + dirName;
        }

        /**
         * Resolves the path from SdkCore's context on every call but does not create the
         * directory.
         */
        public static File getCacheDir(String dirName)
        {
                final File cacheDir = SdkCore
                                .getContext()
                                .getExternalCacheDir();

                // fall back to internal cache if external is unavailable
                File applicationDir = cacheDir == null ? SdkCore.getContext().getCacheDir() : cacheDir;

                // cache subdirectory
                return new File(applicationDir.getAbsolutePath() + StringDecoder.decode(new byte[]{},
                                new byte[]{}), dirName);
        }

        /**
         * The directory is returned at once; listing and deleting happen later on
         * BackgroundExecutor3.
         */
        private File cleanCacheDir(String keepName)
        {
                // where to look for the cache files
                final File baseFile = getCacheDir(cacheDirName);

                // delete stale files in the background, keeping the current one
                BackgroundExecutor3.getInstance().execute(() -> {
                        File[] cacheFiles = baseFile.listFiles();

                        // listFiles returns null when the directory does not exist yet, as on
                        // first use before mkdirs, so nothing is deleted then.
                        if (cacheFiles != null)
                        {
                                for (File f : cacheFiles)
                                {
                                        // Only an exact name match is kept, so getFile removes an
                                        // existing backup file and getBackupFile removes the main
                                        // file.
                                        if (!f.isDirectory() && !f.getName().equals(keepName))
                                        {
                                                f.delete();
                                        }
                                }
                        }
                });

                return baseFile;
        }

        @Override
        public File getFile(CacheKey cacheKey)
        {
                final File baseDir = cleanCacheDir(fileName(cacheKey.getName()));

                // base dir creation
                baseDir.mkdirs();

                // final file
                return new File(baseDir, fileName(cacheKey.getName()));
        }

        @Override
        public File getBackupFile(CacheKey cacheKey)
        {
                final File baseDir = cleanCacheDir(backupFileName(cacheKey.getName()));

                // base dir creation
                baseDir.mkdirs();

                // final file
                return new File(baseDir, backupFileName(cacheKey.getName()));
        }
}
