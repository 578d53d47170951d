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
        return host.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoImage() {
        return null;
    }

    @Override
    public ImageView getIconImage() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return host.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_23;
    }

    @NonNull
    @Override
    public View getAdRootView() {
        return host;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getAdTagView() {
        return null;
    }

    @Override
    public void setupShakeListener() {
        setImageRender(new BannerImageRender(getBannerContainer(), true));
    }

    @Override
    public TextView getTitleView() {
        return host.findViewById(R.id.news_title);
    }
}
