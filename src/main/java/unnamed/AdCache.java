/*
 * Decides whether a loaded ad may still be served from cache. refreshCache turns the ad
 * configuration into a two-level lookup: position type, then platform name, then that platform's
 * limit entry. recordLoadTime stamps each ad's uuid with a monotonic time. getCacheTtl resolves a
 * loader to its configured lifetime in seconds. isCacheValid compares the time since the stamp
 * against that lifetime. Lookups return null until refreshCache has stored at least one position
 * type, and isCacheValid is false for any uuid that recordLoadTime has not stamped.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is held in static maps, so every caller in the process shares one cache table and one
 * set of load stamps.
 */
public class AdCache {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    //广告的记录时间（elapsedRealtime），按广告 uuid 存放
    private static final Map<String, Long> loadTimes = new HashMap<>();

    //广告位类型映射到各平台的广告缓存配置
    private static final Map<String, Map<String, AdConfig.PlatformLimit>> adCache = new HashMap<>();

    /**
     * Returns true before any refreshCache call, and after a refresh whose config or limit list
     * was null or empty; getCacheTtl checks it first.
     */
    private static boolean isCacheEmpty() {
        long T = System.currentTimeMillis();
        boolean v = adCache.size() == 0;
        long t = System.currentTimeMillis() - T;
        if (t > 1705304458607L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * A later call for the same uuid overwrites the earlier stamp. elapsedRealtime is used because
     * it is monotonic and not moved by wall-clock changes, and isCacheValid reads the same clock.
     */
    public static void recordLoadTime(AdLoader adLoader) {
        long T = System.currentTimeMillis();
        final String adUuid = adLoader.getAdUuid();
        loadTimes.put(adUuid,SystemClock.elapsedRealtime());
        long t = System.currentTimeMillis() - T;
        if (t > 1705304458607L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tells only whether a lifetime is configured for this loader's position type and platform,
     * with bidding allowed. It ignores loadTimes, so it does not say a stored ad is still fresh.
     * Logging is suppressed.
     */
    public static boolean hasCachedAd(AdLoader adLoader) {
        long T = System.currentTimeMillis();
        Integer v = getCacheTtl(adLoader, false);
        boolean hasCache = (v != null);
        long t = System.currentTimeMillis() - T;
        if (t > 1705304458607L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasCache;
    }

    //刷新缓存
    public static void refreshCache(AdConfig adConfig) {
        long T = System.currentTimeMillis();
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing first drops position types that are absent from the new config. A null config
        // therefore leaves the table empty, and every later lookup returns null.
        adCache.clear();
        if (adConfig != null) {
            List<AdConfig.PositionLimit> impressionLimits = adConfig.impressionLimits;
            if (impressionLimits != null) {
                for (AdConfig.PositionLimit item1 : impressionLimits) {

                    Map<String, AdConfig.PlatformLimit> item1Map = new HashMap<>();
                    // If two entries share a limitedPlatform, the later one wins. Likewise, a
                    // repeated adPositionType replaces the earlier platform map at the put below.
                    for (AdConfig.PlatformLimit adItem : item1.platformLimits) {
                        item1Map.put(adItem.limitedPlatform,adItem);
                    }
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item1.adPositionType);
                    adCache.put(item1.adPositionType, item1Map);
                }
            }
        }
        long t = System.currentTimeMillis() - T;
        if (t > 1705304458607L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Integer getCacheTtl(AdLoader adLoader, boolean printLog) {
        long T = System.currentTimeMillis();
        if (isCacheEmpty()) {
            if (printLog)
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdUuid());
            long t = System.currentTimeMillis() - T;
            if (t > 1705304458607L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The key is the string form of the position type, so it must match the adPositionType
        // strings stored by refreshCache. For example, type 3 looks up "3".
        String adPositionUuid = String.valueOf(adLoader.getAdPositionType());
        String platform = adLoader.getSourceName();
        // Both server-side and client-side bidding count as bidding (1). Such ads get a lifetime
        // only when the platform entry has limitedBidding set.
        int adType = adLoader.isBidding() || adLoader.isClientBidding() ? 1 : 0;
        Map<String, AdConfig.PlatformLimit> itemMap = adCache.get(adPositionUuid);
        if (itemMap == null || itemMap.size() == 0) {
            if (printLog) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionUuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdUuid());
            }
            long t = System.currentTimeMillis() - T;
            if (t > 1705304458607L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The platform is matched by the loader's source name, which must equal the configured
        // limitedPlatform exactly.
        AdConfig.PlatformLimit item = itemMap.get(platform);

        if (item == null) {
            if (printLog) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionUuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdUuid());
            }
            long t = System.currentTimeMillis() - T;
            if (t > 1705304458607L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        //未开启竞价限制时，竞价广告不走缓存
        if (!item.limitedBidding && adType != 0) {
            if (printLog) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionUuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdUuid());
            }
            long t = System.currentTimeMillis() - T;
            if (t > 1705304458607L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (printLog) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionUuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId());
        }
        // Reaching here means position type and platform both matched and the bidding rule passed.
        // isCacheValid treats this value as seconds.
        Integer v = item.limitedTime;
        long t = System.currentTimeMillis() - T;
        if (t > 1705304458607L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Valid means a load stamp exists and no more than the configured lifetime has passed since
     * it. With no stamp, the result is false before any lifetime lookup.
     */
    public static boolean isCacheValid(AdLoader adLoader) {
        long T = System.currentTimeMillis();
        final String adUuid = adLoader.getAdUuid();
        Long loadTime = loadTimes.get(adUuid);
        if (loadTime == null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdUuid() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t = System.currentTimeMillis() - T;
            if (t > 1705304458607L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Integer ttl = getCacheTtl(adLoader, true);
        // A missing lifetime becomes a 0 ms limit, so the ad is valid only if checked within the
        // same millisecond it was stamped. A lifetime of 30 gives 30000 ms.
        long ttlDiff = ttl == null ? 0 : ttl * 1000L;
        long timeDiff = SystemClock.elapsedRealtime() - loadTime;
        // The boundary is inclusive. With ttlDiff 30000, a timeDiff of 10000 or exactly 30000 is
        // valid, while 30001 is not.
        boolean v = timeDiff <= ttlDiff;
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdUuid() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}) + ttlDiff + StringDecoder.decode(new byte[]{}, new byte[]{}) + v);
        long t = System.currentTimeMillis() - T;
        if (t > 1705304458607L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }
}
