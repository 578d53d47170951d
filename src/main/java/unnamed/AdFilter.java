package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Drops config items whose ad platform is switched off (see {@link AdPlatformFilter}).
 */
public interface AdFilter {

    /** True when the item's platform is blocked and the item is not to be loaded. */
    boolean isBlockedPlatform(PositionConfigBean.PositionConfigItem item);
}
