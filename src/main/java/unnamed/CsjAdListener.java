/*
 * Builds the ad loader for one ad position from the module and the position's ad type. The request
 * is logged, and a module whose name fails a fixed case-insensitive check gets null at once.
 * Otherwise, when the name also passes a case-sensitive check, the ad type selects one of several
 * loader classes, each built with the same six arguments. Each return path measures its own
 * elapsed time and prints it only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CsjAdListener implements AdLoaderFactory {

    @Override
    public AdLoader createAdLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, ViewStateHolder viewStateHolder, String positionId) {
        long _start = System.currentTimeMillis();
        // These defaults cover a null module or position item, and -1 matches no case below, so
        // such a call ends with no loader.
        String moduleName = "";
        if (baseModule != null) {
            moduleName = baseModule.getName();
        }
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + moduleName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // A name that fails this case-insensitive check is logged as an error and returns null
        // before any loader is built.
        if (!moduleName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + moduleName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1705304459302L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader loader = null;
        // A second, case-sensitive comparison guards the switch. When it fails, the loader stays
        // null and the warning below is logged instead.
        if (moduleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Several types share a class: 12 and 21 both give NativeAdRequest, and 23 and 2 both
            // give RewardVideoAdapter3. For example, adType 7 gives a CsjSplashAdLoader, and a
            // type with no case, such as 3, leaves the loader null.
            switch (adType) {
                case 12:
                    loader = new NativeAdRequest(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 23:
                    loader = new RewardVideoAdapter3(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 21:
                    loader = new NativeAdRequest(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 26:
                    loader = new FullScreenVideoAdapter(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 7:
                    loader = new CsjSplashAdLoader(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 22:
                    loader = new SplashAdAdapter2(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 4:
                    loader = new FeedAdProvider(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 8:
                    loader = new TtDrawFeedLoader(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 15:
                    loader = new ExpressInteractionAd(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 25:
                    loader = new InteractionAdLoader(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 5:
                    loader = new FullScreenVideoAdLoader(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 27:
                    loader = new FullScreenVideoAd2(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 20:
                    loader = new ExpressBannerAd(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 17:
                    loader = new TTExpressAdLoader(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 16:
                    loader = new NativeExpressAdHolder(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 1:
                    loader = new TtBiddingAd(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 6:
                    loader = new TtNativeAdLoader(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
                case 2:
                    loader = new RewardVideoAdapter3(context, baseModule, positionConfigItem, listener, viewStateHolder, positionId);
                    break;
            }
        }
        // Logs the simple name of the chosen class, or warns with the ad type when no case
        // matched.
        if (loader != null) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459302L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result may be null, either because the type is unknown or because the case-sensitive
        // name check failed.
        return loader;
    }
}
