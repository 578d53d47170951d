/*
 * Binds a native ad to a single-image news layout by overriding the view lookups of
 * ClickableNativeAdView. getLayoutId picks the layout resource, and the getters find the banner
 * container and the title by id in rootView, a field inherited from the base class. The close
 * button, media image, icon, detail text and position text getters each return null, so this style
 * supplies none of those views. The banner container also serves as the extra click target and as
 * the view handed to BannerImageRender in setupShakeListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdHolder extends ClickableNativeAdView {

    public NewsAdHolder(Context context, ViewGroup adViewHost) {
        super(context, adViewHost);
    }

    @Override
    public View getCloseButton() {
        // Returning null means this layout offers no close button of its own.
        long startTime = System.currentTimeMillis();
        
        View __result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        
        ImageView __result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        
        ImageView __result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        
        // findViewById runs on every call and returns null if rootView lacks this id; the cast
        // assumes that the found view is a ViewGroup.
        ViewGroup __result = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        
        // The ids used by the getters must exist in this layout, or their lookups return null.
        int __result = R.layout.yg_sdk_native_ad_style_13;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        
        // Reuses getBannerContainer, so the banner image area acts as the extra click view;
        // despite the NonNull mark, this can be null if the id is missing from the layout.
        View __result = getBannerContainer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        
        // The title is looked up by id in rootView in the same way as the banner container, again
        // on every call.
        TextView __result = (TextView) rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        
        TextView __result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        
        // Wraps the banner container in a BannerImageRender and registers it through setListener;
        // rootView must already be set, or the lookup inside getBannerContainer throws a
        // NullPointerException.
        setListener(new BannerImageRender(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        
        TextView __result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

}
