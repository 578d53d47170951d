/*
 * Data holders for a JSON response that carry two lists of ecpm records, one keyed by ad platform
 * and code id and one keyed by ad type. Fastjson maps each field through its @JSONField name. Each
 * record type defines a natural ordering: compareTo casts its argument and hands it to
 * compareWith. Sorting either list therefore groups records by their key fields and puts the most
 * recent execTime first within a group. The ecpm value is kept as text and plays no part in the
 * ordering.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {

    /**
     * Fastjson reads and writes this list under the key adIdEcpmList, which differs from the field
     * name; only the annotation decides the key.
     */
    @JSONField(name = "adIdEcpmList")
    public List<AdEcpmItem> adEcpmList;
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpmItem> seriesEcpmList;

    /**
     * Declared with the raw Comparable type, so compareTo accepts any Object and throws
     * ClassCastException unless it is given another AdEcpmItem.
     */
    public static class AdEcpmItem implements Comparable {

        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;

        /**
         * Orders by adPlatform, then codeId, both with String.compareTo, then by execTime
         * descending; comparing an item with itself returns 0 at once. The fields are dereferenced
         * directly, so a null adPlatform, or a null codeId once the platforms match, in either
         * item throws NullPointerException.
         */
        public int compareWith(AdEcpmItem adEcpmItem) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == adEcpmItem) {
                long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedMillis > 1705304458459L) {
                    System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            if (!adPlatform.equals(adEcpmItem.adPlatform)) {
                long elapsedMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedMillis2 > 1705304458459L) {
                    System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adPlatform.compareTo(adEcpmItem.adPlatform);
            }
            if (!codeId.equals(adEcpmItem.codeId)) {
                long elapsedMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedMillis3 > 1705304458459L) {
                    System.out.println(elapsedMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return codeId.compareTo(adEcpmItem.codeId);
            }
            // newer execTime sorts first
            int compare = Long.compare(adEcpmItem.execTime, execTime);
            long elapsedMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis4 > 1705304458459L) {
                System.out.println(elapsedMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }

        @Override
        public int compareTo(Object object) {
            long currentTimeMillis = System.currentTimeMillis();
            int compareWith = compareWith((AdEcpmItem) object);
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1705304458459L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compareWith;
        }
    }

    /**
     * Also raw Comparable: compareTo casts to SeriesEcpmItem and throws ClassCastException for any
     * other type.
     */
    public static class SeriesEcpmItem implements Comparable {

        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;

        /**
         * Orders by adType ascending via Integer.compare, then by execTime descending. ecpm is
         * ignored, so two items that differ only in ecpm compare as 0 and keep their relative
         * order in a stable sort.
         */
        public int compareWith(SeriesEcpmItem object) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == object) {
                long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedMillis > 1705304458459L) {
                    System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            if (adType != object.adType) {
                long elapsedMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedMillis2 > 1705304458459L) {
                    System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(adType, object.adType);
            }
            // Same swap as in AdEcpmItem. With equal adType, execTime 50 here and 80 in object
            // gives Long.compare(80, 50) = 1, which places the newer object first.
            int compare = Long.compare(object.execTime, execTime);
            long elapsedMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis3 > 1705304458459L) {
                System.out.println(elapsedMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }

        @Override
        public int compareTo(Object object) {
            long currentTimeMillis = System.currentTimeMillis();
            int compareWith = compareWith((SeriesEcpmItem) object);
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1705304458459L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compareWith;
        }
    }
}
