/*
 * A native ad view for layout style 4 that shows a title, an info line and a row of images. After
 * the base class binds the shared ad data, setNativeDate fills the image container with URLs from
 * the ad's getTags, loaded through Universal Image Loader. The layout offers no description, media
 * image or icon view, so those getters return null. The whole root view is used as both the extra
 * click area and the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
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
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDetailTextView() {
        return (TextView) rootView.findViewById(R.id.news_info);
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeAd) {
        super.setNativeDate(nativeAd);
        // The lookup is null-checked, so a layout without this container simply shows no images.
        LinearLayout imageContainer = (LinearLayout) rootView.findViewById(R.id.multiple_img_container);
        if (imageContainer != null) {
            bindImages(imageContainer, nativeAd.getTags());
        }

    }

    private void bindImages(LinearLayout imageContainer, List<String> images) {
        // A null or empty URL list hides the whole image row.
        if (images == null || images.isEmpty()) {
            ViewUtils2.hide(imageContainer);
        } else {
            // Only as many URLs as there are child views get shown. With 5 URLs and 3 image views,
            // the first 3 URLs load. With 2 URLs and 3 views, the third view keeps whatever
            // visibility it already had.
            int max = Math.min(images.size(), imageContainer.getChildCount());
            for (int imgIndex = 0; imgIndex < max; imgIndex++) {
                // Every child of the container has to be an ImageView, or this cast fails.
                ImageView imageView = (ImageView) imageContainer.getChildAt(imgIndex);
                if (imgIndex < imageContainer.getChildCount()) {
                    ViewUtils2.show(imageView);
                    ImageLoader.getInstance().displayImage(images.get(imgIndex), imageView, ImageLoaderHelper.getDisplayOptions());
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            ViewUtils2.show(imageContainer);
        }
    }

    @Override
    public TextView getDescriptionView() {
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

    @NonNull
    @Override
    public View getExtraClickView() {
        // The full root view is returned as the extra click target, so a tap anywhere on the ad
        // counts as a click.
        return rootView;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView;
    }
}
