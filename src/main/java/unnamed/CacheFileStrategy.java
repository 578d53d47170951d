package unnamed;

import java.io.File;

/**
 * Where a downloaded file ({@link CacheKey}) is kept, and its backup copy.
 */
public abstract class CacheFileStrategy {

    public abstract File getFile(CacheKey cacheKey);

    public abstract File getBackupFile(CacheKey cacheKey);
}
