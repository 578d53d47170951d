/*
 * Orders AdTypeInfo objects by their price field, for use wherever a raw Comparator is taken.
 * compare casts both arguments and passes them to compareValues, which hands the two prices to
 * compare2 inherited from NumberComparator.
 */
package unnamed;

import java.util.Comparator;

/**
 * 比较器
 */
public class ValueComparator
        extends NumberComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        // Arguments that are not AdTypeInfo raise ClassCastException here.
        int result = compareValues((AdTypeInfo) o1, (AdTypeInfo) o2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458432L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int compareValues(AdTypeInfo adTypeInfo, AdTypeInfo adTypeInfo2) {
        long startTime = System.currentTimeMillis();
        double valueInfo1 = adTypeInfo.price;
        double valueInfo2 = adTypeInfo2.price;
        // The same object compares equal without consulting compare2.
        if (adTypeInfo == adTypeInfo2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458432L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = compare2(valueInfo1, valueInfo2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458432L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
