/*
 * Maps a module and a position config item to a concrete AdLoader. The module name must equal one
 * decoded string, and the item's ad type then picks one of the loader classes, each built with the
 * same six arguments. Anything else yields null, so callers must check the result. The method also
 * times its own work and prints the elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Creates the ad loader that matches the module name and the position's ad type.
 */
public class AdLoaderFactory6 {
    /**
     * A null module or item is tolerated: the name falls back to an empty string and the ad type
     * to -1, which matches no case.
     */
    public static AdLoader createAdLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem item, AdListener listener, ViewStateHolder stateHolder, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader;
        String name = module != null ? module.getName() : "";
        int adType = item != null ? item.getAdType() : -1;
        // Only a name equal to the decoded string enters the type switch; any other name returns
        // null whatever the ad type.
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case AdConstants6.AdTypes.TYPE_TWO /* 2 */:
                    adLoader = new BaiduSplashAdapter(context, module, item, listener, stateHolder, str);
                    break;
                case AdConstants6.AdTypes.TYPE_THREE /* 3 */:
                    adLoader = new BaiduFeedAdLoader(context, module, item, listener, stateHolder, str);
                    break;
                case AdConstants6.AdTypes.TYPE_FOUR /* 4 */:
                    adLoader = new BaiduFeedAdLoader2(context, module, item, listener, stateHolder, str);
                    break;
                case 5:
                    adLoader = new BaiduFeedAdLoader3(context, module, item, listener, stateHolder, str);
                    break;
                case 6:
                    adLoader = new RewardVideoAdapter(context, module, item, listener, stateHolder, str);
                    break;
                case 7:
                    adLoader = new BaiduBannerAdLoader(context, module, item, listener, stateHolder, str);
                    break;
                case 8:
                    adLoader = new BaiduNativeAdLoader(context, module, item, listener, stateHolder, str);
                    break;
                case 9:
                    adLoader = new BaiduExpressAd(context, module, item, listener, stateHolder, str);
                    break;
                case 10:
                    adLoader = new ExpressInterstitialAdapter(context, module, item, listener, stateHolder, str);
                    break;
                // Types 11 and 14 both build a RewardVideoLoader, so either value gives the same
                // loader class.
                case 11:
                    adLoader = new RewardVideoLoader(context, module, item, listener, stateHolder, str);
                    break;
                case 12:
                    adLoader = new BaiduNativeFeedAd(context, module, item, listener, stateHolder, str);
                    break;
                case 13:
                    adLoader = new BaiduNativeAd3(context, module, item, listener, stateHolder, str);
                    break;
                case 14:
                    adLoader = new RewardVideoLoader(context, module, item, listener, stateHolder, str);
                    break;
                case 15:
                    adLoader = new BaiduSplashAd(context, module, item, listener, stateHolder, str);
                    break;
                // Unlisted types, including -1 and 1, produce null.
                default:
                    adLoader = null;
                    break;
            }
        } else {
            adLoader = null;
        }
        // Elapsed milliseconds spent choosing and constructing the loader.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The message is printed only when the elapsed time exceeds this fixed limit; otherwise
        // the timing has no visible effect.
        if (currentTimeMillis2 > 1705304459428L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
