package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Shows a loader's loaded native ad ({@link AdLoader#adController}) in its view state's container,
 * in the view template of its config item's style; the loader may wrap the template first
 * ({@link AdLoader#wrapAdView}).
 */
public final class NativeAdRenderer {

    private NativeAdRenderer() {
    }

    public static void show(AdLoader loader) {
        ViewGroup container = loader.viewState != null ? loader.viewState.getContainer() : null;
        if (loader.adController == null || container == null) {
            loader.reportShowFailed(null);
            return;
        }
        int style = loader.item != null ? loader.item.getAdStyle() : 0;
        AdView2 adView = loader.wrapAdView(AdViewFactory.createAdWithTiming(style, loader.context, container, loader.adController));
        adView.setNativeDate(loader.adController);
        container.removeAllViews();
        container.addView(adView.getRootView());
    }
}
