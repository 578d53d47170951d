/*
 * Supplies the base ClickableNativeAdView with one concrete layout: getLayoutId names the layout
 * resource, and the other getters look up its pieces by id inside the inherited rootView. Each
 * lookup runs findViewById again on every call with no caching, so rootView must be set before any
 * of them is called. The detail text, image and media image getters return null, and the position
 * text view doubles as the extra click target. setupShakeListener hands a BannerImageRender built
 * around the banner container to setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdLayout extends ClickableNativeAdView {
    public NativeAdLayout(Context context, ViewGroup parent) {
        super(context, parent);
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The getters below search rootView for ids, so a view missing from this layout comes back
        // as null.
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No detail text view is looked up for this style; callers must handle null.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null without any lookup, like getDetailTextView.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This is the container that setupShakeListener passes to BannerImageRender.
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        // The default_btn view serves both as the position text and, through getExtraClickView, as
        // the extra click view.
        TextView view = rootView.findViewById(R.id.default_btn);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // Delegates instead of repeating the lookup, so both getters return the same default_btn
        // view from rootView.
        View view = getPositionTextView();
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null without any lookup, as getImageView does.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon getter returns the ad_tag view rather than a separate icon view.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs its lookup here, so the container must exist in rootView at this
        // point; a new renderer is built on each call.
        setListener(new BannerImageRender(getBannerContainer()));
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304458763L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
