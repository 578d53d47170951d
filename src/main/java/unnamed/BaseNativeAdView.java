package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Base of the interstitial templates with a countdown (see {@link BannerAdView}).
 */
public abstract class BaseNativeAdView extends BannerAdView {

    public BaseNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }
}
