/*
 * Splash-screen ad type that inherits all loading and display behaviour from
 * ExpressInterstitialAdapter and only changes the source type it reports.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 开屏广告
 */
public class BaiduSplashAd extends ExpressInterstitialAdapter {

    /**
     * Passes every argument through unchanged; no state of its own is added.
     */
    public BaiduSplashAd(Context context, BaseModule child, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, ViewStateHolder adComponentViewCacheHolder, String ecpmLevel) {
        super(context, child, configItem, adListener, adComponentViewCacheHolder, ecpmLevel);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This value is what makes the inherited interstitial logic report the ad as a splash.
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return type;
    }
}
