/*
 * Binds the ad views of the layout yg_sdk_native_ad_style_18, looking each one up by id in
 * rootView. The layout offers no media image, main image or close button, so those getters return
 * null. The title view doubles as the position text view, and the whole root counts as the extra
 * click area.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18Holder extends AdViewHolderBase {

    public NativeAdStyle18Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Null tells the base class this style has no media image view.
     */
    @Override
    public ImageView getMediaImageView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDetailTextView() {
        return (TextView) rootView.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    /**
     * Hands the banner container to a BannerImageRender. This relies on rootView already being
     * inflated, because getBannerContainer looks up fl_ad_img in it.
     */
    @Override
    public void setupShakeListener() {
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_18;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        return rootView;
    }

    /**
     * Returns the same TextView as getTitleView, so text set through either getter ends up in one
     * view.
     */
    @Override
    public TextView getPositionTextView() {
        return getTitleView();
    }

}
