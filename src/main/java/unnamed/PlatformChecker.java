/*
 * Answers channel questions by comparing SdkCore.getChannelName() with a decoded fixed string, the
 * config's brand name, or its banner title, using exact, case-sensitive String.equals. Every
 * predicate except checkAlwaysPass reads the channel afresh and calls equals on it, so a null
 * channel throws instead of returning false. PlatformCheckHelper combines these comparisons, and
 * isCodeInRange also parses the channel as a number. The predicates keep no state, so they can be
 * called in any order.
 */
package unnamed;

/**
 * 平台校验器
 */
public class PlatformChecker {

    /**
     * 校验当前渠道是否等于固定的渠道值
     *
     * @return true 当渠道与固定值一致
     */
    public static boolean matchesDefaultPlatform() {
        long t = System.currentTimeMillis();
        String channel = SdkCore.getChannelName();
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * 校验当前渠道是否与配置中的品牌名称匹配
     *
     * @return true 当渠道与品牌名称一致
     */
    public static boolean matchesCurrentPlatform() {
        long t = System.currentTimeMillis();
        String channel = SdkCore.getChannelName();
        // A null brand name simply fails to match, because equals returns false for a null
        // argument.
        if (channel.equals(SdkCore.getConfig().getBrandName())) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * 校验当前渠道是否与横幅标题匹配
     *
     * @return true 当渠道与横幅标题一致
     */
    public static boolean matchesSecondaryPlatform() {
        long t = System.currentTimeMillis();
        String channel = SdkCore.getChannelName();
        if (channel.equals(SdkCore.getConfig().getBannerTitle())) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    public static class PlatformCheckHelper {

        /**
         * 始终返回 true
         *
         * @return 始终为 true
         */
        public static boolean checkAlwaysPass() {
            // Reads neither channel nor config, so unlike the other checks it cannot fail on a
            // null channel.
            long t = System.currentTimeMillis();
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        /**
         * 检查渠道号是否在 61~72 区间
         *
         * @return true 当渠道与横幅标题一致，或渠道号在区间外
         */
        public static boolean isCodeInRange() {
            long t = System.currentTimeMillis();

            String channel = SdkCore.getChannelName();
            int num = 0;

            // Any parse failure, including non-numeric text or a value beyond int range, leaves
            // num at 0, which lies outside 61 to 72.
            try {
                num = Integer.parseInt(channel);
            } catch (Exception e) {
            }

            // The banner-title match is checked first, so a channel of "65" that equals the banner
            // title still returns true.
            if (PlatformChecker.matchesSecondaryPlatform()) {
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            // Both ends are inclusive: "61" and "72" return false, "60" and "73" return true, and
            // "abc" becomes 0 and returns true.
            if (num >= 61 && num <= 72) {
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        /**
         * 检查当前渠道是否匹配横幅标题或固定的渠道值
         *
         * @return true 当渠道与其中之一匹配
         */
        public static boolean isNotAnyPlatform() {
            long t = System.currentTimeMillis();
            String channel = SdkCore.getChannelName();
            // Makes the same comparisons as matchesSecondaryPlatform() ||
            // matchesDefaultPlatform(); the fixed string is decoded only when the banner title
            // does not match.
            if (!channel.equals(SdkCore.getConfig().getBannerTitle()) && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        /**
         * 检查当前渠道是否与配置中的品牌或横幅标题匹配
         *
         * @return true 当渠道与品牌名或横幅标题一致
         */
        public static boolean matchesAnyPlatform() {
            long t = System.currentTimeMillis();
            String channel = SdkCore.getChannelName();
            // Fetching the config once makes the same comparisons as matchesCurrentPlatform() ||
            // matchesSecondaryPlatform() with a single getConfig call; a null config throws at the
            // first getter below.
            AdConfig5 config = SdkCore.getConfig();

            if (channel.equals(config.getBrandName()) ||
                    channel.equals(config.getBannerTitle())) {
                long t2 = System.currentTimeMillis() - t;
                if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }

            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458783L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

}
