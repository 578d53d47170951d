package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An ad view template: inflates its layout and binds a {@link NativeAdController} to its slots.
 */
public interface AdView2 {

    void setInteractive(boolean interactive);

    <T extends ViewGroup> T getRootView();

    /** The view that closes the ad, or null. */
    View getCloseButton();

    /** The media (big image) slot. */
    ImageView getMediaImageView();

    /** The ad-tag / icon slot. */
    ImageView getIconView();

    /** The container the media is put into and the clicks are registered on. */
    ViewGroup getBannerContainer();

    Context getContext();

    int getLayoutId();

    /** One more view that takes the ad click. */
    View getExtraClickView();

    void setHidden(boolean hidden);

    void setUseDefaultLayout(boolean useDefaultLayout);

    /** The description slot. */
    TextView getDetailTextView();

    ImageView getImageView();

    /** The call-to-action text slot. */
    TextView getPositionTextView();

    TextView getTitleView();

    void setNativeDate(NativeAdController<?> nativeAd);
}
