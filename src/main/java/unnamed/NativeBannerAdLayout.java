/*
 * Banner-style native ad view tied to one layout resource, finding its close button, banner
 * container and title by id in rootView. Media image, icon, detail and position views return null.
 * The whole root serves as the extra click area, and the shake listener renders into the banner
 * container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeBannerAdLayout extends ClickableNativeAdView {

    public NativeBannerAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        // Looked up on each call; findViewById returns null if the inflated layout lacks the id.
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getMediaImageView() {
        // Null tells callers this layout has no media image view.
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
        return R.layout.yg_sdk_native_ad_style_23;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        // The whole root counts as an extra clickable area, which also meets the non-null
        // contract.
        return rootView;
    }

    @Override
    public TextView getDetailTextView() {
        return null;
    }

    @Override
    public TextView getPositionTextView() {
        return null;
    }

    @Override
    public void setupShakeListener() {
        // Depends on getBannerContainer(), so rootView must already hold the layout when this
        // runs; true is passed through to BannerImageRender.
        setListener(new BannerImageRender(getBannerContainer(), true));
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }
}
