/*
 * Supplies the BannerAdView base with the child views of one native interstitial-style ad layout.
 * getLayoutId names the layout, and most getters look up a child of rootView by id, so rootView
 * must already hold that inflated layout when they are called. getMediaImageView and getImageView
 * return null, so those slots stay empty for this style. setupShakeListener hands a
 * LittleImageBinder to setListener, and the binder's applyAspectRatio fills either a strip of
 * small images or one big image, based on how many tag URLs the ad controller reports.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

public class InteractionAdViewHolder extends BannerAdView {

    /**
     * Caps the number of small images in the strip: with five URLs only the first three are bound.
     */
    private static final int MAX_IMAGE_COUNT = 3;

    public InteractionAdViewHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Looked up again on every call, not cached, so it always reflects the current rootView.
        View view = this.rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public android.widget.ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No media image view exists in this layout, so callers get null.
        return null;
    }

    @Override
    public android.widget.ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        android.widget.ImageView tagView = (android.widget.ImageView) this.rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @Override
    public android.widget.TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // The text view of the countdown.
        android.widget.TextView countdownView = (android.widget.TextView) this.rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownView;
    }

    @Override
    public android.view.ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The big image area is returned as a ViewGroup. The same view is the container that
        // LittleImageBinder gives to BannerImageRender for the single-image case.
        android.view.ViewGroup bannerContainer = (android.view.ViewGroup) this.rootView.findViewById(R.id.naive_interction_bigimg_iv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource that rootView is expected to be inflated from, and which holds every id
        // looked up here.
        int layoutRes = R.layout.yg_sdk_interction_style_1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutRes;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // The title image serves as an additional clickable area of the ad.
        View view = this.rootView.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = (TextView) this.rootView.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Like getMediaImageView, this style has no separate image view.
        return null;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        // The ad's click button is what this style exposes as the position text view.
        TextView clickButton = (TextView) this.rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickButton;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        // Builds a new binder on each call, pairing the big image container from
        // getBannerContainer with the strip of small images.
        setListener(new LittleImageBinder(getBannerContainer(), (LinearLayout) this.rootView.findViewById(R.id.naive_interction_little_img_container)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        TextView subTitleView = (TextView) this.rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subTitleView;
    }

    /**
     * Chooses, per ad, between a row of small images and one big image, and binds the ad's images
     * into the chosen view.
     */
    public static class LittleImageBinder extends AspectRatioBase {
        private DisplayImageOptions options;

        private ViewGroup container;

        private LinearLayout littleImageContainer;

        public LittleImageBinder(ViewGroup container, LinearLayout littleImageContainer) {
            super();
            // Display options are fetched once per binder and reused for every image it loads.
            options = ImageLoaderHelper.getDisplayOptions();
            this.container = container;
            this.littleImageContainer = littleImageContainer;
        }

        @Override
        public void applyAspectRatio(NativeAdController<?> controller) {
            long startTime = System.currentTimeMillis();
            // A null controller leaves both views untouched.
            if (controller != null) {
                List<String> tags = controller.getTags();
                // several images go into the strip of small images, otherwise one big image
                if (tags != null && tags.size() > 1) {
                    bindImageList(controller);
                } else {
                    bindSingleImage(controller);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458764L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void bindSingleImage(NativeAdController<?> controller) {
            long startTime = System.currentTimeMillis();
            // A fresh renderer is created on each bind with image style 1. It renders into the big
            // container, which is shown after rendering.
            BannerImageRender imageRender = new BannerImageRender(container);
            imageRender.setImageStyle(1);
            imageRender.applyAspectRatio(controller);
            ViewUtils2.show(container);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458764L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void bindImageList(NativeAdController<?> controller) {
            long startTime = System.currentTimeMillis();
            LinearLayout imgContainer = littleImageContainer;
            // Without a strip view nothing is bound or shown, and the method returns early.
            if (imgContainer == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458764L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Clearing first makes a repeated bind replace the previous images instead of
            // appending to them.
            imgContainer.removeAllViews();
            List<String> imgs = controller.getTags();
            // For example, 2 URLs give count 2 and 7 URLs give count 3.
            int count = Math.min(imgs.size(), MAX_IMAGE_COUNT);
            for (int i = 0; i < count; i++) {
                String url = imgs.get(i);
                // Empty or null URLs are skipped without a placeholder. For ["a", "", "b", "c"],
                // count is 3 and only a and b get views.
                if (!TextUtils.isEmpty(url)) {
                    ImageView imageView = new ImageView(littleImageContainer.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(littleImageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    // Adding the view before reading its layout params matters:
                    // LinearLayout.addView assigns default LinearLayout.LayoutParams. Before that
                    // call getLayoutParams returns null and the cast and field writes would fail.
                    imgContainer.addView(imageView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Each small image is 104 dp wide and fills the strip's height, with 2.5 dp of
                    // margin on the left and 2 dp on the right.
                    layoutParams.width = DensityUtils.dpToPx(104f);
                    layoutParams.setMargins(DensityUtils.dpToPx(2.5f), 0, DensityUtils.dpToPx(2f), 0);
                    imageView.setLayoutParams(layoutParams);
                    // Universal Image Loader loads the URL asynchronously into the view, using the
                    // binder's shared options.
                    ImageLoader.getInstance().displayImage(url, imageView, options);
                }
            }
            // The strip is shown even if every URL was empty and no image was added.
            ViewUtils2.show(imgContainer);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458764L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
