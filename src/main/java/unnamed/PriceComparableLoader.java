/*
 * Wraps an AdLoader so that loaders sort by eCPM, highest first. compareTo casts its argument and
 * defers to compareByPrice, which reads getEcpm from both wrapped loaders. toString builds a
 * one-line description from the loader's position id, session id, index, source name and eCPM.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Wrapper for AdLoader that allows comparison by price
 */
public class PriceComparableLoader implements Comparable {
    public final AdLoader loader;

    public PriceComparableLoader(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * Orders by descending eCPM. For example, if this loader has eCPM 12.5 and the other has 8.0,
     * the result is -1, so an ascending sort places the 12.5 loader first.
     */
    public int compareByPrice(PriceComparableLoader other) {
        long t0 = System.currentTimeMillis();
        // Identity check on the wrapped loaders. Two wrappers around the same AdLoader instance
        // return 0 without reading any prices.
        if (this.loader == other.loader) {
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1705304458633L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return 0;
        }
        double myPrice = loader.getEcpm();
        double otherPrice = other.loader.getEcpm();
        if (myPrice > otherPrice) {
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1705304458633L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return -1;
        } else if (myPrice < otherPrice) {
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1705304458633L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return 1;
        }
        // Reached only when the prices are equal on distinct loaders. Such ties return 1 rather
        // than 0, so a tie between different loaders is never reported as equal.
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458633L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return 1;
    }

    @Override
    public int compareTo(Object obj) {
        long t0 = System.currentTimeMillis();
        // A non-PriceComparableLoader argument throws ClassCastException here. A null argument
        // fails with NullPointerException when compareByPrice reads other.loader.
        int result = compareByPrice((PriceComparableLoader) obj);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458633L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return result;
    }

    @Override
    public String toString() {
        long t0 = System.currentTimeMillis();
        // loader.getStatistics() must be non-null, or building this string throws
        // NullPointerException.
        String result = StringDecoder.decode(new byte[]{},
                new byte[]{})
                + loader.getPositionId()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getStatistics().getSessionId()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.index
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSourceName()
                + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + loader.getEcpm() + "}";
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458633L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return result;
    }
}
