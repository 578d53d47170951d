/*
 * Ad view holder for the style 11 layout. It gives the ClickableNativeAdView base the views it
 * asks for and configures a marquee view from the constructor's style argument. The marquee starts
 * hidden and is shown when setInteractive runs. The media, description and image views are null.
 * The action button is returned both as the extra click view and as the position text view. Shake
 * setup wraps the banner container in a BannerImageRender.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdMarqueeHolder extends ClickableNativeAdView {

    private final View marqueeView;

    public NativeAdMarqueeHolder(Context context, ViewGroup adContainer, int marqueeViewStyle) {
        super(context, adContainer);
        // rootView is used right after super returns, so the base constructor must already have
        // inflated the layout. The null check allows a layout without this id, but the cast
        // requires an AdMarqueeView when the view is present.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (null != marqueeView) {
            AdMarqueeView adMarqueeView = (AdMarqueeView) marqueeView;
            adMarqueeView.setAdMarqueeViewStyle(marqueeViewStyle);
            // Style 2 sets two equal color values, and style 3 sets two groups of three through
            // setMultiColors. Other styles set no colors here.
            if (marqueeViewStyle == 2) {
                adMarqueeView.setColors(new int[]{-13312, -13312});
            } else if (marqueeViewStyle == 3) {
                adMarqueeView.setMultiColors(new int[]{-40033, -569857, -7048707},
                        new int[]{-5966677, -786638, -22433});
            }
            // The marquee stays hidden until setInteractive is called.
            ViewUtils2.hide(marqueeView);
        }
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
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setInteractive(boolean interactive) {
        super.setInteractive(interactive);
        // Shows the marquee whether interactive is true or false.
        ViewUtils2.show(marqueeView);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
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
        // The same button view that getExtraClickView returns.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setupShakeListener() {
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }
}
