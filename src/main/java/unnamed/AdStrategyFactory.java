/*
 * Chooses one of four ad load strategies for an ad loader and, when a strategy runs, files that
 * loader in a shared cache under a key taken from the slot. createStrategy checks the loader's
 * strategy flags in a fixed order and falls back to direct loading. Each strategy's load runs the
 * same steps: read the key from the slot, log the loader's source and position, fetch a cache from
 * LoaderCache, set the summary from that cache, report event code 3, add the loader, then set the
 * summary again. The strategies differ only in which slot getter supplies the key, which
 * LoaderCache accessor supplies the cache and which method inserts the loader.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdStrategyFactory {
    /**
     * The flags are tested as preload, cached, remote, so a loader with several flags set gets the
     * earliest match. For example, if usesPreloadStrategy and usesRemoteStrategy both return true,
     * the result is a PreloadLoadStrategy. The slot and tag are handed unchanged to whichever
     * strategy is built.
     */
    public static LoadStrategy createStrategy(@NonNull AdLoader adLoader, AdSlotManager slot, String tag) {
        long startTime = System.currentTimeMillis();

        LoadStrategy strategy;
        if (adLoader.usesPreloadStrategy()) {
            strategy = new PreloadLoadStrategy(slot, tag);
        } else if (adLoader.usesCachedStrategy()) {
            strategy = new CachedLoadStrategy(slot, tag);
        } else if (adLoader.usesRemoteStrategy()) {
            strategy = new RemoteLoadStrategy(slot, tag);
        } else {
            // Reached only when none of the three flags is set, so every loader gets a strategy.
            strategy = new DirectLoadStrategy(slot, tag);
        }

        long endTime = System.currentTimeMillis();
        // Prints the elapsed time only when it exceeds a fixed threshold
        if (endTime - startTime > 1705304458642L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return strategy;
    }

    /**
     * Takes its key from getPriorityString, its cache from LoaderCache.getSettings, and inserts
     * with putLoader.
     */
    public static final class PreloadLoadStrategy implements LoadStrategy {
        private final String logTag;
        private final AdSlotManager adSource;

        public PreloadLoadStrategy(AdSlotManager slot, String tag) {
            this.logTag = tag;
            this.adSource = slot;
        }

        @Override
        public void load(AdPositionStrategy retryStrategy, AdLoader adLoader) {
            long start = System.currentTimeMillis();

            // This one key is used for the log line, the reported event and the cache entry, so
            // all three refer to the same slot value.
            String log_type = adSource.getPriorityString();
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + log_type;
            AppLogger.info(logTag, log);

            AdLoaderCache4 adLoaderCache = LoaderCache.getSettings();

            // The summary is set before the insert, so the event reported on the next line carries
            // the cache's value for this key as it was before the loader was added.
            retryStrategy.setSummary(String.valueOf(adLoaderCache.getLoaders(log_type)));
            // Every strategy in this class reports the same code 3, passing the key and the
            // loader's position id.
            EventReporter9.reportCodedEvent(retryStrategy, log_type, 3, adLoader.getPositionId());
            adLoaderCache.putLoader(log_type, adLoader);

            // This overwrites the earlier summary, so once load returns the summary shows the
            // cache's value for the key after the loader was added.
            retryStrategy.setSummary(String.valueOf(adLoaderCache.getLoaders(log_type)));

            long end = System.currentTimeMillis();
            if (end - start > 1705304458641L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Takes its key from getCountText, its cache from LoaderCache.getLogger, and inserts with
     * setAdLoader. Otherwise it follows the same sequence as PreloadLoadStrategy.
     */
    public static final class RemoteLoadStrategy implements LoadStrategy {
        private final String logTag;
        private final AdSlotManager adSource;

        public RemoteLoadStrategy(AdSlotManager slot, String tag) {
            this.logTag = tag;
            this.adSource = slot;
        }

        @Override
        public void load(AdPositionStrategy adStrategy, AdLoader adLoader) {
            final long start = System.currentTimeMillis();
            String log_type = adSource.getCountText();
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + log_type;
            AppLogger.info(logTag, log);

            AdCache2 adCache = LoaderCache.getLogger();

            adStrategy.setSummary(String.valueOf(adCache.getLoaders(log_type)));
            EventReporter9.reportCodedEvent(adStrategy, log_type, 3, adLoader.getPositionId());
            adCache.setAdLoader(log_type, adLoader);

            adStrategy.setSummary(String.valueOf(adCache.getLoaders(log_type)));

            final long end = System.currentTimeMillis();
            if (end - start > 1705304458641L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Takes its key from getPriority2, its cache from LoaderCache.getWriter, and inserts with
     * cacheLoader.
     */
    public static final class CachedLoadStrategy implements LoadStrategy {
        private final String logTag;
        private final AdSlotManager adSource;

        public CachedLoadStrategy(AdSlotManager slot, String tag) {
            this.logTag = tag;
            this.adSource = slot;
        }

        @Override
        public void load(AdPositionStrategy adStrategy, AdLoader adLoader) {
            final long start = System.currentTimeMillis();
            String log_type = adSource.getPriority2();
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + log_type;
            AppLogger.info(logTag, log);

            AdLoaderManager adCache = LoaderCache.getWriter();

            // As in the other strategies, the summary is set before and after the insert, so the
            // reported event sees the value from before the loader was added.
            adStrategy.setSummary(String.valueOf(adCache.getLoaders(log_type)));
            EventReporter9.reportCodedEvent(adStrategy, log_type, 3, adLoader.getPositionId());
            adCache.cacheLoader(log_type, adLoader);

            adStrategy.setSummary(String.valueOf(adCache.getLoaders(log_type)));

            final long end = System.currentTimeMillis();
            if (end - start > 1705304458642L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Takes its key from getSlotName, its cache from LoaderCache.getSession, and inserts with
     * storeLoader. This is the fallback strategy that createStrategy builds when no flag is set.
     */
    public static final class DirectLoadStrategy implements LoadStrategy {
        private final AdSlotManager adSource;
        private final String logTag;

        public DirectLoadStrategy(AdSlotManager slot, String tag) {
            this.adSource = slot;
            this.logTag = tag;
        }

        @Override
        public void load(AdPositionStrategy adStrategy, AdLoader adLoader) {
            final long start = System.currentTimeMillis();
            String log_type = adSource.getSlotName();
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + log_type;
            AppLogger.info(logTag, log);

            AdCacheApi adCache = LoaderCache.getSession();

            adStrategy.setSummary(String.valueOf(adCache.getLoaders(log_type)));
            EventReporter9.reportCodedEvent(adStrategy, log_type, 3, adLoader.getPositionId());
            adCache.storeLoader(log_type, adLoader);

            adStrategy.setSummary(String.valueOf(adCache.getLoaders(log_type)));

            final long end = System.currentTimeMillis();
            if (end - start > 1705304458641L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
