/*
 * Binds an interstitial-style ad layout, mapping each view slot the base class requests to an id
 * in it. Its bottom button pulses continuously from construction. When an ad is bound, the
 * button's text is set to the ad's position value. Slots this layout lacks return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 广告视图代理类：插屏样式
 *
 */
public class InteractionAdHolder extends BannerAdView {
    private final TextView bottomButton;

    public InteractionAdHolder(Context context, ViewGroup adViewHost) {
        super(context, adViewHost);
        // This view must exist in the layout, because the animation setup below uses it
        // unconditionally.
        bottomButton = this.rootView.findViewById(R.id.bottom_btn);
        // Scales between 90% and 100% of full size, pivoting on the view's centre (0.5 relative to
        // itself on both axes).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f,0.9f, 1.0f, Animation.RELATIVE_TO_SELF
                ,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // With REVERSE and INFINITE repeat, one 200 ms pass grows the button and the next shrinks
        // it, endlessly.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getMediaImageView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_11;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        return bottomButton;
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public TextView getPositionTextView() {
        // Returns the same view as getExtraClickView, found again by its id.
        return rootView.findViewById(R.id.bottom_btn);
    }

    @Override
    public TextView getDetailTextView() {
        return rootView.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeAd) {
        super.setNativeDate(nativeAd);
        // A null ad is still passed to the base method; only the button text update is skipped.
        if (nativeAd != null) {
            bottomButton.setText(nativeAd.getPosition());
        }
    }
}
