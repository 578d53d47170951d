/*
 * Orders AdCacheItems by the eCPM that each item's loader reports, highest first.
 */
package unnamed;

import java.util.Comparator;

/** Orders cache items by their loader's price, highest first. */
public class PriceComparator implements Comparator {
    /**
     * Arguments go to Double.compare in reverse order, so 5.0 against 3.0 returns negative and the
     * 5.0 item sorts first; a NaN eCPM counts as the largest value and sorts ahead of all others.
     */
    public int comparePrice(AdCacheItem adCacheItem, AdCacheItem adCacheItem2) {
        long startTime = System.currentTimeMillis();
        double price = adCacheItem.loader.getEcpm();
        int result = Double.compare(adCacheItem2.loader.getEcpm(), price);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object o, Object o1) {
        long startTime = System.currentTimeMillis();
        // Both arguments must be AdCacheItems; any other type throws ClassCastException here.
        int result = comparePrice((AdCacheItem) o, (AdCacheItem) o1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
