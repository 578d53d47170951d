/*
 * Chooses a concrete AdLoader from the module's name and the position's numeric ad type. Only one
 * module name is recognised, and for it each supported ad type maps to a loader class that is
 * built with the caller's arguments. A null module gives an empty name, a null position gives type
 * -1, and any unrecognised name or unlisted type results in null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderSelector {

    public static AdLoader createAdLoader(Context ctx, BaseModule moduleConfig, PositionConfigBean.PositionConfigItem positionItem, AdListener adListener, ViewStateHolder viewStateHolder, String objectTag) {

        long startTime = System.currentTimeMillis();

        String typeTag = "";

        if (moduleConfig != null) {
            typeTag = moduleConfig.getName();
        }


        int adType = -1;

        if (positionItem != null) {
            adType = positionItem.getAdType();
        }

        AdLoader adsLoad = null;

        // The hash comparison is a cheap first filter; equals still has to confirm the match,
        // because different strings can share a hash code.
        if (typeTag.hashCode() == 1202078029 && typeTag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                // Several types share a class: 3, 4 and 5 use KsNativeAdLoader, 2 and 10 use
                // KsFullScreenAd, and 9 and 11 use InteractionAdLoader. Types 6, 8 and any other
                // value match no case and leave adsLoad null.
                switch (adType) {
                    case 1:
                        adsLoad = new RewardVideoAdController(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;
                    case 2:
                        adsLoad = new KsFullScreenAd(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;
                    case 3:
                        adsLoad = new KsNativeAdLoader(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;
                    case 4:
                        adsLoad = new KsNativeAdLoader(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;
                    case 5:
                        adsLoad = new KsNativeAdLoader(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;
                    case 7:
                        adsLoad = new KsSplashAdAdapter(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;

                    case 9:
                        adsLoad = new InteractionAdLoader(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;

                    case 10:
                        adsLoad = new KsFullScreenAd(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;
                    case 11:
                        adsLoad = new InteractionAdLoader(ctx, moduleConfig, positionItem, adListener, viewStateHolder, objectTag);
                        break;
                }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459056L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adsLoad;
    }

}
