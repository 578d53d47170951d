/*
 * Supplies the views of one native ad style to AdViewHolderBase, looking each one up by id in
 * rootView on every call instead of caching it. Close button, media image and icon are returned as
 * null. The image is shown through the banner container, on which setupShakeListener installs a
 * BannerImageRender with a corner size taken from a dimension resource. The action button is also
 * returned as the extra click view. Every accessor runs inside the same elapsed-time check, which
 * prints only when a fixed threshold is exceeded.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleAdView extends AdViewHolderBase {
    public NewsSingleAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * Returns null after the timing check; getMediaImageView and getIconView below behave the same
     * way and never touch rootView.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Found in rootView on each call, so rootView must already be set when this runs;
     * setupShakeListener depends on this lookup.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Returns the style-15 layout resource; the ids that the other accessors search rootView for
     * are taken from the same generated R class.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_15;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Returns the same tv_btn view that getPositionTextView finds, so the extra click view and the
     * position text view are one view.
     */
    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        View actionView = getPositionTextView();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        TextView buttonView = rootView.findViewById(R.id.tv_btn);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    /**
     * getDimensionPixelSize turns the style-15 corner dimension into whole pixels before
     * BannerImageRender receives it. getBannerContainer runs its own lookup and timing check
     * nested inside this one, and the renderer is registered through setListener.
     */
    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The detail text lives in the news_info view, looked up afresh in rootView on each call like
     * the title and button views.
     */
    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        TextView infoView = rootView.findViewById(R.id.news_info);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458772L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoView;
    }
}
