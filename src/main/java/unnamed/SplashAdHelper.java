/*
 * Moves a splash ad that is still showing into the given activity's content view. showSplash reads
 * the SplashAdTransition singleton; if no splash is showing, it resets the singleton and returns.
 * Otherwise it takes the ad from the singleton's soft reference and passes the ad view and the
 * activity's content container to startTransition. When that returns a view, showSplash turns off
 * the activity's transition animation and registers a ClickEyeListener on the ad. When the ad
 * later reports its click-eye view closed, the listener hides and detaches that view and resets
 * the transition.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 开屏广告管理器
 */
public class SplashAdHelper {
    /**
     * Activity whose content container receives the ad view; the helper holds it strongly.
     */
    public final Activity activity;

    public SplashAdHelper(Activity activity) {
        this.activity = activity;
    }


    /**
     * 处理开屏广告转场到主界面时的显示逻辑
     */
    public void showSplash() {
        long startTime = System.currentTimeMillis();
        SplashAdTransition transition = SplashAdTransition.getInstance();
        // No splash is in progress, so the transition is only reset and nothing is moved.
        if (!transition.isShowing) {
            transition.reset();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304459329L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        SplashAdTransition currentTransition = SplashAdTransition.getInstance();
        // The ad sits behind a SoftReference and may already be gone; a missing reference and a
        // cleared one both leave currentAd null.
        SoftReference<CSJSplashAd> adRef = currentTransition.splashAdRef;
        CSJSplashAd splashAd = null;
        CSJSplashAd currentAd;
        if (adRef != null) {
            currentAd = adRef.get();
        } else {
            currentAd = null;
        }
        ViewGroup startView;
        if (currentAd != null) {
            // 开屏广告正在显示，准备转场到主界面
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            SplashAdWrapper listener = new SplashAdWrapper(this, currentAd, currentTransition);
            if (decorView != null) {
                View splashView = currentTransition.adView;
                if (splashView != null) {
                    // startTransition returns a ViewGroup or null; a null at any step returns
                    // before the activity animation is changed.
                    startView = currentTransition.startTransition(splashView, decorView, listener);
                } else {
                    startView = null;
                }
            } else {
                startView = null;
            }
        } else {
            startView = null;
        }
        if (startView == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304459329L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 关闭启动Activity的默认动画，防止显示系统默认转场
        activity.overridePendingTransition(0, 0);

        SoftReference<CSJSplashAd> startAdRef = transition.splashAdRef;
        if (startAdRef != null) {
            splashAd = startAdRef.get();
        }

        // 设置视图隐藏的监听器
        ClickEyeListener clickEyeListener = new ClickEyeListener(startView, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(clickEyeListener);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304459329L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Handles the splash ad's click-eye callbacks; only the close callback does any work.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Set to null after the first close, so a repeated close skips the view removal.
         */
        public SoftReference<View> viewRef;

        public ClickEyeListener(View view, CSJSplashAd ad) {
            this.viewRef = new SoftReference<View>(view);
            new SoftReference<CSJSplashAd>(ad);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjClickEyeSplashAd) {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304459339L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        @Override
        public void onSplashClickEyeClose() {
            long startTime = System.currentTimeMillis();
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                // 从父视图中移除
                ViewUtils.removeFromParent(viewRef.get());
                viewRef = null;
            }

            SplashAdTransition instance = SplashAdTransition.getInstance();
            // Reset on every close, even when the view was already collected or removed earlier.
            instance.reset();


            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304459339L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304459339L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
