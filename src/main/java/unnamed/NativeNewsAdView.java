/*
 * Binds the views of the native news ad layout style 16 for AdViewHolderBase. Each getter looks up
 * one view by id in rootView, and findViewById returns null if the layout lacks that id. The media
 * image, detail text and description getters always return null because this style supplies none
 * of them. setupShakeListener draws the banner image with rounded corners by wrapping the banner
 * container in a BannerImageRender.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeNewsAdView extends AdViewHolderBase {
    public NativeNewsAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * Layout resource the base class uses for this style; the ids below must exist in it.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_16;
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if news_title in the layout is not a TextView.
        TextView result = (TextView) rootView.findViewById(R.id.news_title);
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The ad tag view acts as the icon for this style.
        ImageView result = (ImageView) rootView.findViewById(R.id.ad_tag);
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
            long hold = System.currentTimeMillis() - startTime;
            if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Always null: this layout has no media image, so callers must handle null.
            return null;
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
            long hold = System.currentTimeMillis() - startTime;
            if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // The whole root is returned as the extra click area, so a tap anywhere on the ad counts.
        // It satisfies @NonNull as long as rootView is set.
        ViewGroup result = rootView;
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
            long hold = System.currentTimeMillis() - startTime;
            if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The single-image view serves as the banner container, and setupShakeListener also draws
        // into it.
        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer, so news_single_img must be in the layout. The corner radius
        // comes from the yg_sdk_ad_style_15_corner dimension, converted to whole pixels.
        setListener(new BannerImageRender(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns null if the layout has no iv_btn view.
        View result = rootView.findViewById(R.id.iv_btn);
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458772L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
