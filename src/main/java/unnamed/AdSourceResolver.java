/*
 * Maps an ad loader to an AdSourceType through a two-level lookup table built once when the class
 * is initialized. The static block fills adSourceMaps with one table of integer codes to types per
 * decoded module name. resolveSourceType picks a table by the loader's module name, then an entry
 * by the loader's ad type. Any miss along the way, or a module that is a DefaultPushHandler,
 * yields AdSourceType.OTHER, so callers never receive null. Each call is also timed and prints its
 * cost when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告来源id与类型的解析工作
 */
public class AdSourceResolver {

    /**
     * The outer key is a decoded string matched against the module's getName(); the inner key is
     * the loader's ad type code. The map is public and mutable, so anything put into it later
     * changes what resolveSourceType returns.
     */
    public static final Map<String, Map<Integer, AdSourceType>> adSourceMaps = new HashMap<>();

    /**
     * 静态代码块，存放一些映射关系
     */
    static {
        // Each table is registered in adSourceMaps before it is filled, which works because the
        // outer map holds the reference. Example for this table: ad type 6 gives REWARD_VIDEO,
        // while 4 has no entry and resolves to OTHER.
        Map<Integer, AdSourceType> map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(3, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(7, AdSourceType.FEED);
        map.put(8, AdSourceType.SPLASH);
        map.put(9, AdSourceType.INTERACTION);
        map.put(10, AdSourceType.BANNER);
        map.put(11, AdSourceType.INTERACTION);
        map.put(12, AdSourceType.FULL_VIDEO);

        // Every table needs a fresh HashMap; putting into the previous one would merge two
        // modules' codes and let later entries overwrite earlier ones.
        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.INTERACTION);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FULL_VIDEO);
        map.put(6, AdSourceType.INTERACTION);
        map.put(7, AdSourceType.SPLASH);
        map.put(8, AdSourceType.FEED);
        map.put(12, AdSourceType.INTERACTION);
        map.put(15, AdSourceType.INTERACTION);
        map.put(16, AdSourceType.FEED);
        map.put(17, AdSourceType.FEED);
        map.put(20, AdSourceType.BANNER);
        map.put(21, AdSourceType.BANNER);
        map.put(23, AdSourceType.BANNER);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(2, AdSourceType.SPLASH);
        map.put(3, AdSourceType.FEED);
        // Insertion order does not matter, so listing 9 before 4 changes nothing in the lookup.
        map.put(9, AdSourceType.FEED);
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(7, AdSourceType.BANNER);
        map.put(8, AdSourceType.INTERACTION);
        map.put(10, AdSourceType.INTERACTION);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.FEED);
        map.put(3, AdSourceType.INTERACTION);
        map.put(4, AdSourceType.BANNER);
        map.put(5, AdSourceType.FULL_VIDEO);
        map.put(6, AdSourceType.SPLASH);
        map.put(7, AdSourceType.INTERACTION);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.FEED);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.FEED);
        map.put(2, AdSourceType.INTERACTION);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.SPLASH);
        map.put(5, AdSourceType.REWARD_VIDEO);
        map.put(6, AdSourceType.FULL_VIDEO);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.FULL_VIDEO);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        // Mapping 6 to OTHER gives the same result as leaving 6 out, since unmatched codes also
        // fall back to OTHER.
        map.put(6, AdSourceType.OTHER);
        map.put(7, AdSourceType.SPLASH);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.REWARD_VIDEO);
        map.put(2, AdSourceType.INTERACTION);
        map.put(3, AdSourceType.FEED);
        map.put(4, AdSourceType.INTERACTION);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(3, AdSourceType.FULL_VIDEO);
        map.put(5, AdSourceType.INTERACTION);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(3, AdSourceType.FULL_VIDEO);
        map.put(4, AdSourceType.INTERACTION);
        map.put(5, AdSourceType.BANNER);
        map.put(6, AdSourceType.FEED);
        map.put(7, AdSourceType.INTERACTION);

        map = new HashMap<>();
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        map.put(1, AdSourceType.SPLASH);
        map.put(2, AdSourceType.REWARD_VIDEO);
        map.put(4, AdSourceType.INTERACTION);
        map.put(5, AdSourceType.BANNER);
        map.put(8, AdSourceType.FEED);

        map = new HashMap<>();
        // This last table stays empty, so every ad type under this module name resolves to OTHER.
        adSourceMaps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * 解析广告来源，找出广告来源id对应的广告类型
     *
     * @param adLoader 广告加载者对象
     * @return 广告类型
     */
    public static AdSourceType resolveSourceType(AdLoader adLoader) {
        long currentTime = System.currentTimeMillis();

        AdSourceType result = null;
        BaseModule adSource = adLoader.getModule();
        // A missing module, or one that is a DefaultPushHandler, skips the lookup and leaves
        // result null for the fallback below.
        if (adSource != null
                && !(adSource instanceof DefaultPushHandler)
        ) {
            // A module name with no registered table leaves result null.
            Map<Integer, AdSourceType> adSourceMap = adSourceMaps.get(adLoader.getModule().getName());
            if (adSourceMap != null) {
                result = adSourceMap.get(adLoader.getAdType());
            }
        }

        // This one fallback covers every miss: no module, an excluded handler, an unknown name or
        // an unknown ad type.
        if (result == null) {
            result = AdSourceType.OTHER;
        }

        long timerCost = System.currentTimeMillis() - currentTime;
        // Prints the elapsed milliseconds followed by a decoded suffix, and only when the cost
        // exceeds this fixed threshold.
        if (timerCost > 1705304458608L) {
            System.out.println(timerCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
