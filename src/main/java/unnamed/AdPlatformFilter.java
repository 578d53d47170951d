/*
 * Decides whether a position's ad platform is switched off by reading a boolean from an MMKV
 * store, keyed by the platform name in upper case. A missing key counts as enabled, so only an
 * explicitly stored false blocks a platform, and an empty or null platform is never blocked. When
 * blocked, isBlockedPlatform logs warnings naming the platform and ad id before returning true.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告平台过滤器
 * <p>
 * 根据配置开关，判断广告平台是否被禁用。
 * </p>
 */
public class AdPlatformFilter implements AdFilter {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 检查指定平台是否被过滤掉
     *
     * @param platform 广告平台
     * @return true 表示该平台被禁用（应被过滤），false 表示未被禁用
     */
    private boolean isFilteredOut(String platform) {
        long t = System.currentTimeMillis();
        // 空判断
        if (TextUtils.isEmpty(platform)) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458615L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // 读取平台开关，默认值为 true（默认开启）
        // key 为平台名称的大写形式
        boolean r = !MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(platform.toUpperCase(), true);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705304458615L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    @Override
    public boolean isBlockedPlatform(PositionConfigBean.PositionConfigItem info) {
        long t = System.currentTimeMillis();
        // info must not be null, since it is dereferenced before any check.
        String platform = info.getAdPlatform();
        // 检查平台是否被禁用
        boolean filteredOut = isFilteredOut(platform);
        if (filteredOut) {
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + platform + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + info.getAdId());
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705304458615L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return filteredOut;
    }
}
