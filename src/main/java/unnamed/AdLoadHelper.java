/*
 * Links an ad loader to a master loader only when the loader reports ready, and logs each outcome
 * under one shared tag. Both methods return early on a null loader. They then pick which loader to
 * pass to setMasterLoader, and leave a loader that is not ready untouched apart from a log line.
 * They differ only in how the master is chosen and in how much loader detail goes into the log.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadHelper {
    /**
     * Tag passed to every AppLogger.info call in both methods.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTagDetail = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Hands {@code targetLoader} (or {@code getLoader} itself when it is null) to {@code getLoader} if it is ready.
     */
    public static void loadWithFallback(AdLoader getLoader, AdLoader targetLoader) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A null loader ends the call with no master set.
        if (getLoader == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458611L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With no target given, the loader becomes its own master, e.g. loadWithFallback(a, null)
        // calls a.setMasterLoader(a).
        targetLoader = targetLoader == null ? getLoader : targetLoader;

        // Readiness is checked only here; a loader that is not ready keeps its current master and
        // is only logged.
        if (getLoader.isReady()) {
            getLoader.setMasterLoader(targetLoader);
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458611L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands {@code targetLoader2} (or {@code targetLoader1} when it is null) to {@code getLoader} if it is ready.
     */
    public static void loadWithBackups(AdLoader getLoader, AdLoader targetLoader1, AdLoader targetLoader2) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (getLoader == null) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458611L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The second backup wins whenever it is present; if both backups are null, setMasterLoader
        // receives null.
        targetLoader1 = targetLoader2 != null ? targetLoader2 : targetLoader1;
        if (getLoader.isReady()) {
            getLoader.setMasterLoader(targetLoader1);
            // Both branches log the loader's source name, position id and ad id between fixed
            // pieces of text.
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458611L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
