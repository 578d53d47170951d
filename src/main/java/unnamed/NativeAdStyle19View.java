/*
 * Supplies a native ad layout, and views looked up in the inherited rootView, to the
 * ClickableNativeAdView base. getLayoutId names the layout. The title, tag icon and banner
 * container are found by id, while the close button, media image, image, detail text and position
 * text getters return null, so this style supplies none of them. setupShakeListener builds a
 * BannerImageRender on the banner container and hands it to setListener. Each method wraps its
 * work in the same timing check, which does not change what it returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle19View extends ClickableNativeAdView {

    public NativeAdStyle19View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getCloseButton() {
        // The start time and the elapsed check only guard a console print, and the method returns
        // null either way.
        long startTime = System.currentTimeMillis();
        // elapsed-time check with a threshold that is practically never reached
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The tag image is looked up by id in the root and returned as the icon. It is null if the
        // layout lacks that id, and the cast throws ClassCastException if that view is not an
        // ImageView.
        ImageView tagView = (ImageView) rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Found by id in the root, and the cast fails if that view is not a ViewGroup.
        // setupShakeListener also renders into this same container.
        ViewGroup container = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource for this style. The title, tag and banner ids used by the getters must
        // exist in it, or those getters return null.
        int layoutId = R.layout.yg_sdk_native_ad_style_19;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // The whole root is returned as the extra click view. The @NonNull contract holds only
        // once rootView has been set.
        ViewGroup root = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return root;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // A null title means the layout has no view with this id.
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        // The renderer gets the banner container and a corner size in whole pixels, because
        // getDimensionPixelSize converts the dimension resource to an integer pixel count. It is
        // then registered through setListener.
        setListener(new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458773L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
