package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Makes the main-business module's startup ad provider: the splash ad loader (AdLoader3) loads the app's
 * splash slot (AppConfig2.getSplashId) into the splash screen's container, within its timeout, and shows it;
 * the app goes on once the ad has closed or ended, failed or timed out.
 */
public class BusinessProvider {

    private BusinessProvider() {
    }

    public static StartupAdProvider createStartupAdProvider() {
        return (activity, container, next) -> {
            AdLoader3 loader = new AdLoader3();
            AtomicBoolean done = new AtomicBoolean();
            Runnable goOn = () -> {
                if (done.compareAndSet(false, true)) {
                    loader.clearTimeout();
                    activity.runOnUiThread(next);
                }
            };
            loader.setCallback(new AdLoader3.SplashCallback() {
                @Override
                public void onReady() {
                    goOn.run();
                }

                @Override
                public void onFailed() {
                    goOn.run();
                }

                @Override
                public void onTimeout() {
                    goOn.run();
                }

                @Override
                public void onShown() {
                }

                @Override
                public void onCompleted(boolean isSuccess) {
                    goOn.run();
                }

                @Override
                public void onAdLoaded() {
                    if (!done.get()) {
                        activity.runOnUiThread(() -> loader.showAd(activity));
                    }
                }
            });
            loader.loadAds(activity, new AppConfig2(activity.getApplication()).getSplashId(), null, container);
            loader.scheduleTimeout();
        };
    }
}
