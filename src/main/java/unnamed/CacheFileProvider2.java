/*
 * Hands out file locations inside a fixed subdirectory of the app cache, using external cache and
 * falling back to internal cache when external is unavailable. Both methods delete and recreate
 * that subdirectory first, so earlier files in it are removed.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class CacheFileProvider2 extends CacheFileStrategy {

  private File getCacheDir() {
    Context context = SdkCore.getContext();
    File cacheDir = context.getExternalCacheDir();
    if (cacheDir == null) {
      cacheDir = context.getCacheDir();
    }
    return new File(cacheDir, StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  @Override
  public File getFile(CacheKey cacheKey) {
    File parent = getCacheDir();
    // The directory is cleared before each new file is handed out
    FileUtils4.deleteRecursively(getCacheDir().getAbsolutePath());
    // Recreates the directory just deleted so the returned file's parent exists.
    parent.mkdirs();
    return new File(parent, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheKey.getName());
  }

  @Override
  public File getBackupFile(CacheKey cacheKey) {
    File parent = getCacheDir();
    FileUtils4.deleteRecursively(getCacheDir().getAbsolutePath());
    parent.mkdirs();
    return new File(parent, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheKey.getName());
  }
}
