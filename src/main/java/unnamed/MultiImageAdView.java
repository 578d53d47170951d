package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class MultiImageAdView extends ClickableNativeAdView {
    public MultiImageAdView(Context context, ViewGroup layout) {
        super(context, layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_4;
    }

    @Override
    public TextView getNewsTitleView() {
        return (TextView) container.findViewById(R.id.news_title);
    }

    @Override
    public TextView getNewsInfoView() {
        return (TextView) container.findViewById(R.id.news_info);
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeAd) {
        super.setNativeDate(nativeAd);
        LinearLayout imageContainer = (LinearLayout) container.findViewById(R.id.multiple_img_container);
        if (imageContainer != null) {
            bindImages(imageContainer, nativeAd.getTags());
        }

    }

    private void bindImages(LinearLayout imageContainer, List<String> images) {
        if (images == null || images.isEmpty()) {
            ViewUtils2.hide(imageContainer);
        } else {
            int max = Math.min(images.size(), imageContainer.getChildCount());
            for (int imgIndex = 0; imgIndex < max; imgIndex++) {
                ImageView imageView = (ImageView) imageContainer.getChildAt(imgIndex);
                if (imgIndex < imageContainer.getChildCount()) {
                    ViewUtils2.show(imageView);
                    AdImageLoader.getInstance().displayImage(images.get(imgIndex), imageView, ImageLoaderHelper.getDisplayOptions());
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            ViewUtils2.show(imageContainer);
        }
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public ImageView getAdImage() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @NonNull
    @Override
    public View getContainerView() {
        return container;
    }

    @Override
    public View getCloseButton() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }
}
