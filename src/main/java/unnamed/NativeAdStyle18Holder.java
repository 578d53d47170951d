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

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getTagView() {
        return (ImageView) AdViewHost.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) AdViewHost.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getIconNameView() {
        return (TextView) AdViewHost.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public View getRootView2() {
        return null;
    }

    @Override
    public void setupShakeListener() {
        setShakeRender(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) AdViewHost.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_18;
    }

    @Override
    @NonNull
    public View getContainerView() {
        return AdViewHost;
    }

    @Override
    public TextView getTitleText() {
        return getTitleView();
    }

}
