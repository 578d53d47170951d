/*
 * Holds the AdConfig passed in at construction and decides from its request-frequency settings
 * whether ads are switched on. Both methods time their own body with System.currentTimeMillis and
 * print the elapsed milliseconds with a decoded suffix only when that exceeds a fixed constant.
 */
package unnamed;

/**
 * 广告状态检查器
 */
public class AdStateChecker {
    private final AdConfig settings;

    public AdStateChecker(AdConfig settings) {
        this.settings = settings;
    }

    public AdConfig getSettings() {
        long                            startNs = System.currentTimeMillis();
        AdConfig                        result = settings;
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458683L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 广告开关是否开启, 默认关闭
     */
    public boolean isAdEnabled() {
        long                            startNs = System.currentTimeMillis();
        // Short-circuits to false when the config or its adReqFreqConfigDto is null; only status 1
        // counts as on, so 0 or 2 give false.
        boolean                         result = getSettings() != null && getSettings().adReqFreqConfigDto != null && getSettings().adReqFreqConfigDto.status == 1;
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458683L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
