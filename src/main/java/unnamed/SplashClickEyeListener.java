/*
 * Reacts to a splash transition: when it ends, it shows the splash ad's click-eye view inside the
 * holder's container and then resets the shared transition instance.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeListener implements SplashAdTransition.TransitionCallback {

    /**
     * Holder whose container receives the click-eye view in onEnd; both fields are fixed at
     * construction.
     */
    public final CsjSplashAdLoader.SplashClickEyeHolder splashConfig;
    public final CSJSplashAd splashAd;

    public SplashClickEyeListener(CsjSplashAdLoader.SplashClickEyeHolder splashConfig, CSJSplashAd splashAd) {
        this.splashConfig = splashConfig;
        this.splashAd = splashAd;
    }

    /**
     * Nothing happens at the start, and duration is ignored.
     */
    @Override
    public void onStart(int duration) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459305L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the click-eye view in the holder's container first, then calls reset on the shared
     * instance returned by getInstance.
     */
    @Override
    public void onEnd() {
        long startTime = System.currentTimeMillis();
        splashAd.showSplashClickEyeView(splashConfig.container);
        SplashAdTransition.getInstance().reset();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459305L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
