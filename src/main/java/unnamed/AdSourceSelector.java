/*
 * Maps an AdLoader's source name to an AdChannel and builds each channel lazily. selectSource
 * compares the name with four decoded strings and sends anything else to a fifth, fallback kind.
 * Each kind has a factory subclass of AdSourceBase. createAd builds a TimedAdLoader and caps its
 * loader count with a weight. Each subclass reads that weight from a different field of the cache
 * settings held by AdStatsCache2, or uses DEFAULT_WEIGHT when none exist. A built channel is
 * stored in this selector and returned again on later calls.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceSelector {
    /**
     * Each field caches the channel for one branch of selectSource. It stays null until that
     * branch first runs, and it is never cleared, so the weight read at creation stays with the
     * channel for this selector's lifetime.
     */
    private AdChannel sourceOne;
    private AdChannel sourceTwo;
    private AdChannel sourceThree;
    private AdChannel sourceFour;
    private AdChannel sourceFive;

    /**
     * 根据类型选择广告渠道
     */
    public AdChannel selectSource(AdLoader ldr) {
        long currentTimeMillis = System.currentTimeMillis();
        // The branch is chosen only by this name. Anything that matches none of the four
        // comparisons below, including a null name, ends up in the final else branch.
        String typeOfContent = ldr.getSourceName();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(typeOfContent)) {
            // Lazy creation means the factory and its config lookup run only on the first request
            // for this kind. Later calls return the same instance.
            if (sourceOne == null) {
                sourceOne = new SourceOne().createAd(typeOfContent);
            }
            AdChannel selected = sourceOne;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458644L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selected;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(typeOfContent)) {
            if (sourceFour == null) {
                sourceFour = new SourceFour().createAd(typeOfContent);
            }
            AdChannel selected = sourceFour;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458644L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selected;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(typeOfContent)) {
            if (sourceThree == null) {
                sourceThree = new SourceThree().createAd(typeOfContent);
            }
            AdChannel selected = sourceThree;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458644L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selected;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(typeOfContent)) {
            if (sourceTwo == null) {
                sourceTwo = new SourceTwo().createAd(typeOfContent);
            }
            AdChannel selected = sourceTwo;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458644L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selected;
        } else {
            // In the fallback the channel is created with a decoded name instead of the loader's
            // own name. That means every unmatched loader name shares this one channel.
            if (sourceFive == null) {
                sourceFive = new SourceFive().createAd(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            AdChannel selected = sourceFive;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458644L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selected;
        }
    }

    /**
     * The private constructor can still be called from selectSource because it is nested in the
     * same top-level class. Code outside AdSourceSelector cannot create these factories.
     */
    public static final class SourceOne extends AdSourceBase {
        private SourceOne() {}

        @Override
        public int getWeight(String sourceName) {
            long currentTimeMillis = System.currentTimeMillis();
            // getSourceSettings is called twice here, and each call fetches the config again. For
            // example, with minValue 2 the channel's max loader count becomes 2, and with no
            // settings it becomes 1.
            int weight = getSourceSettings() != null ? getSourceSettings().minValue : DEFAULT_WEIGHT;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458643L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return weight;
        }
    }

    public static final class SourceTwo extends AdSourceBase {
        private SourceTwo() {}

        @Override
        public int getWeight(String sourceName) {
            long currentTimeMillis = System.currentTimeMillis();
            // Same pattern as SourceOne, but it reads maxValue. For example, with maxValue 5 the
            // channel built for the fourth name comparison gets a max loader count of 5.
            int weight = getSourceSettings() != null ? getSourceSettings().maxValue : DEFAULT_WEIGHT;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458643L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return weight;
        }
    }

    public static final class SourceThree extends AdSourceBase {
        private SourceThree() {}

        @Override
        public int getWeight(String sourceName) {
            long currentTimeMillis = System.currentTimeMillis();
            // Reads stepValue as the weight for the channel built in the third comparison, or uses
            // DEFAULT_WEIGHT when no settings are available.
            int weight = getSourceSettings() != null ? getSourceSettings().stepValue : DEFAULT_WEIGHT;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458644L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return weight;
        }
    }

    public static final class SourceFour extends AdSourceBase {
        private SourceFour() {}

        @Override
        public int getWeight(String sourceName) {
            long currentTimeMillis = System.currentTimeMillis();
            // Reads offsetValue as the weight for the channel built in the second comparison, or
            // uses DEFAULT_WEIGHT when no settings are available.
            int weight = getSourceSettings() != null ? getSourceSettings().offsetValue : DEFAULT_WEIGHT;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458644L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return weight;
        }
    }

    public static final class SourceFive extends AdSourceBase {
        private SourceFive() {}

        @Override
        public int getWeight(String sourceName) {
            long currentTimeMillis = System.currentTimeMillis();
            // Reads limitValue as the weight for the fallback channel, or uses DEFAULT_WEIGHT when
            // no settings are available.
            int weight = getSourceSettings() != null ? getSourceSettings().limitValue : DEFAULT_WEIGHT;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458644L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return weight;
        }
    }

    /**
     * The template for every factory. createAd fixes the channel type and the order of steps, and
     * subclasses supply only getWeight.
     */
    public abstract static class AdSourceBase implements AdSourceFactory {
        /**
         * 权重
         */
        public static final int DEFAULT_WEIGHT = 1;

        /**
         * Being private limits subclasses to the nested classes of AdSourceSelector.
         */
        private AdSourceBase() {}

        @Override
        public AdChannel createAd(String adSource) {
            long currentTimeMillis = System.currentTimeMillis();
            // The name passed to createAd becomes the TimedAdLoader's source name, and the same
            // name is passed on to getWeight.
            AdChannel channel = new TimedAdLoader(adSource);
            final int weight = getWeight(adSource);
            // The weight is applied once, at creation. Because selectSource caches the channel, a
            // later config change does not reach a channel that already exists.
            channel.setMaxLoaderCount(weight);
            AppLogger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adSource + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + weight);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458643L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        public AdConfig.CacheConfig getSourceSettings() {
            long currentTimeMillis = System.currentTimeMillis();
            // The stats cache is read again on every call and is not stored here, so each lookup
            // sees whatever AdStatsCache2 holds at that moment.
            AdConfig configImpl = AdStatsCache2.getAdRecordStats();
            if (configImpl != null) {
                final AdConfig.CacheConfig cacheConfig = configImpl.cacheConfig;
                if (cacheConfig != null) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705304458643L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return cacheConfig;
                }
            }

            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458643L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Reached when either the whole config or its cacheConfig part is missing. Callers
            // treat this null as the signal to use DEFAULT_WEIGHT.
            return null;
        }
    }
}
