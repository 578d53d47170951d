/*
 * Maps a native ad layout onto the view lookups of its ClickableNativeAdView base. The title,
 * banner container and button text view are found in rootView by id. Close button, media image,
 * icon, description and image all return null. The button text view doubles as the extra click
 * target, and the shake listener renders into the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdViewHolder extends ClickableNativeAdView {
    public BannerAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public ImageView getMediaImageView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_21;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        return getPositionTextView();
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
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public void setupShakeListener() {
        // Each call builds a new BannerImageRender around a fresh lookup of the container.
        setListener(new BannerImageRender(getBannerContainer()));
    }


    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }
}
