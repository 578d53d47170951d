package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Base of the native-feed templates that have a close button (see {@link ClickableNativeAdView}).
 */
public abstract class AdViewHolderBase extends ClickableNativeAdView {

    public AdViewHolderBase(Context context, ViewGroup container) {
        super(context, container);
    }
}
