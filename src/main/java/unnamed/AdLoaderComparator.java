/*
 * Orders ad loaders by eCPM for APIs that take a raw Comparator. compare casts both arguments and
 * passes them to compareLoaders, which turns each loader into a number and lets the inherited
 * compare2 decide the order.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends NumberComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        long startTime = System.currentTimeMillis();
        // Because of the casts, any argument that is not an AdLoader throws ClassCastException
        // instead of being ordered.
        int result = compareLoaders((AdLoader) obj1, (AdLoader) obj2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458431L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{})
            );
        }
        return result;
    }

    public int compareLoaders(AdLoader l1, AdLoader l2) {
        long startTime = System.currentTimeMillis();
        // A null loader is compared using the value -1 rather than causing a NullPointerException.
        double l1p = l1 != null ? l1.getEcpm() : -1;
        double l2p = l2 != null ? l2.getEcpm() : -1;
        // The same reference, including two nulls, returns 0 without calling compare2.
        if (l1 == l2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458431L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{})
                );
            }
            return 0;
        }
        int compare = compare2(l1p, l2p);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458431L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{})
            );
        }
        return compare;
    }
}
