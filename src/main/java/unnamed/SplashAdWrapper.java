/*
 * Bridges a splash transition to a CSJ splash ad: when the transition ends, the ad's click-eye
 * view is shown in the activity's content root and the transition is reset, while onStart does
 * nothing.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdWrapper implements SplashAdTransition.TransitionCallback {

    public final SplashAdHelper activityHolder;
    public final CSJSplashAd splashAd;
    public final SplashAdTransition callback;

    public SplashAdWrapper(SplashAdHelper activityHolder, CSJSplashAd splashAd, SplashAdTransition callback) {
        this.activityHolder = activityHolder;
        this.splashAd = splashAd;
        this.callback = callback;
    }

    @Override
    public void onStart(int adname) {
        long startTime = System.currentTimeMillis();
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459334L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEnd() {
        long startTime = System.currentTimeMillis();
        // activityHolder.activity must be non-null here. The view goes into android.R.id.content
        // before reset is called, so the transition is cleared only after the view has been handed
        // over.
        splashAd.showSplashClickEyeView((ViewGroup) activityHolder.activity.findViewById(android.R.id.content));
        callback.reset();
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459334L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
