/*
 * Supplies the style-20 native ad view to ClickableNativeAdView. It names the layout and returns
 * the inherited rootView as the extra click target. It finds the banner container, image view and
 * close button by id, and answers null for the title, detail, position, media and icon slots.
 * setupShakeListener wraps the banner container in a BannerImageRender with a pixel corner radius
 * and hands it to setListener. Every method also times itself with System.currentTimeMillis and
 * prints the elapsed value, with a decoded suffix, only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAd20Holder extends ClickableNativeAdView {
    /**
     * Hands the context and parent to the base class unchanged; this class keeps no state of its
     * own.
     */
    public NativeAd20Holder(Context ctx, ViewGroup parent) {
        super(ctx, parent);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The lookups below expect three ids in this layout: news_single_img, iv_ad_icon and
        // close_btn.
        int layoutResId = R.layout.yg_sdk_native_ad_style_20;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458774L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long beginTime = System.currentTimeMillis();
        // The whole root view, not a child, is returned, so the entire ad area is the extra click
        // target; the @NonNull promise holds only once rootView is set.
        ViewGroup hostView = rootView;
        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1705304458774L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hostView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long s = System.currentTimeMillis();
        // findViewById returns null when the layout has no such id, and setupShakeListener passes
        // this result on without a check.
        ViewGroup container = rootView.findViewById(R.id.news_single_img);
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public ImageView getImageView() {
        long s = System.currentTimeMillis();
        // The view with the iv_ad_icon id serves as the main image view, while getIconView
        // separately answers null.
        ImageView v = rootView.findViewById(R.id.iv_ad_icon);
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public TextView getTitleView() {
        long s = System.currentTimeMillis();
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null tells callers this style has no title view, so anything reading getTitleView must
        // handle null; the detail, position, media and icon getters below follow the same rule.
        return null;
    }

    @Override
    public TextView getDetailTextView() {
        long s = System.currentTimeMillis();
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getPositionTextView() {
        long s = System.currentTimeMillis();
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getMediaImageView() {
        long s = System.currentTimeMillis();
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long s = System.currentTimeMillis();
        // Null if the layout lacks close_btn; there is no fallback.
        View v = rootView.findViewById(R.id.close_btn);
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public void setupShakeListener() {
        long s = System.currentTimeMillis();
        // getBannerContainer runs a fresh lookup here, and the radius comes from the style-15
        // corner dimension, converted to whole pixels by getDimensionPixelSize.
        setListener(new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getIconView() {
        long s = System.currentTimeMillis();
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458774L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
