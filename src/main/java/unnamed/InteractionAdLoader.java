/*
 * A KsNativeAdLoader subclass that differs from its parent only in the ad source type it reports,
 * INTERACTION. Construction and activity-pause handling are passed to the parent unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 互动广告加载器
 */
public class InteractionAdLoader extends KsNativeAdLoader {
    public InteractionAdLoader(Context context, BaseModule moduleInfo, PositionConfigBean.PositionConfigItem adGroup, AdListener adListener, ViewStateHolder viewStateHolder, String positionKey) {
        super(context, moduleInfo, adGroup, adListener, viewStateHolder, positionKey);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType interaction = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interaction;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onActivityPaused(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
