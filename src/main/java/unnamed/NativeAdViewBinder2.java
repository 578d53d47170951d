/*
 * Maps the views of one native ad layout to the accessors the base holder expects, looking each
 * one up by id under rootView. getLayoutId names the layout whose ids the getters search, so the
 * two must stay in step; the shake listener renders into the banner container.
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

public class NativeAdViewBinder2 extends AdViewHolderBase {
    public NativeAdViewBinder2(@NonNull Context mContext, @NonNull ViewGroup mLayout) {
        super(mContext, mLayout);
    }


    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getMediaImageView() {
        // This layout has no media image view, so callers always receive null here.
        return null;
    }

    @Override
    public ImageView getIconView() {
        // The icon accessor returns the tag image, while getImageView returns the ad icon image.
        return (ImageView) rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_5;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        // The same button serves as the extra click target and as the position text, so both
        // getters return one view.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }


    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getPositionTextView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setupShakeListener() {
        // A new renderer is created on every call, bound to whatever banner container is found at
        // that moment.
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }
}
