/*
 * Chooses and builds an AdLoader for one ad position. It reads the module name from the BaseModule
 * and the ad type from the PositionConfigItem, and builds a loader only when the module name
 * equals a decoded string. The ad type then picks which concrete loader to build. Each loader gets
 * the same six arguments passed in, and the result is returned to the caller, which must handle
 * null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {


    /**
     * Returns a new loader, or null when the module name does not match or the ad type has no
     * case. The result is never cached, so each call builds a fresh instance.
     */
    public static AdLoader createAdLoader(Context context,
                                          BaseModule baseModule,
                                          PositionConfigBean.PositionConfigItem configItem,
                                          AdListener adListener,
                                          ViewStateHolder viewStateHolder,
                                          String userId) {
        long myTimestamp = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null baseModule becomes an empty name and a null configItem becomes type -1. With type
        // -1 no case matches, so the method returns null without failing.
        String moduleType = baseModule != null ? baseModule.getName() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;

        // Only this one module name leads to any loader; every other name skips the switch and
        // leaves adLoader null.
        if (moduleType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Ad types not listed here, for example 4 or 5, match no case and leave adLoader
                // null.
                switch (adType) {

                    case 3:
                        adLoader = new NativeExpressAd(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;

                    // Type 22 builds the same loader class as type 11 below.
                    case 22:
                        adLoader = new GdtSplashAd(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;

                    case 23:
                        adLoader = new RewardVideoAdapter2(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;

                    // Types 6, 8 and 9 each build a different interstitial-style class, so these
                    // numbers are not interchangeable.
                    case 6:
                        adLoader = new GdtInterstitialAdapter(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;

                    case 7:
                        adLoader = new BannerAdAdapter(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;

                    case 8:
                        adLoader = new GdtInterstitialAdapter2(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;

                    case 9:
                        adLoader = new GdtInterstitialAd(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;

                    case 10:
                        adLoader = new RewardVideoAdAdapter(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;

                    case 11:
                        adLoader = new GdtSplashAd(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;
                    
                    // Types 12 and 13 both build a NativeAdLoader with identical arguments.
                    case 12:
                        adLoader = new NativeAdLoader(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;
                    case 13:
                        adLoader = new NativeAdLoader(context, baseModule, configItem, adListener,
                                viewStateHolder, userId);
                        break;
                }
        }
        long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
        if (myTestTimestamp > 1705304459364L){
            System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // May be null; callers must check before use.
        return adLoader;
    }


}
