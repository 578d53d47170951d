/*
 * Binds a banner-style native ad layout to the views that the base ClickableNativeAdView asks for.
 * Each getter looks up one child of the inherited rootView by resource id, so it returns a view
 * only once rootView holds the layout named by getLayoutId, and returns null for any id that
 * layout lacks. getMediaImageView always returns null, the extra click target is the same view as
 * the position text, and setupShakeListener installs a BannerImageRender over the banner
 * container. Every method measures its run time and prints it only when it exceeds a fixed
 * constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class BannerAdViewHolder2 extends ClickableNativeAdView {

    public BannerAdViewHolder2(Context context, ViewGroup host){
        super(context,host);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        // findViewById returns null if the layout has no close_btn, so callers of this override
        // must allow for that.
        View result = rootView.findViewById(R.id.close_btn);

        long processingTime = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only above this constant; every method in this class repeats the
        // check.
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();

        // This layout offers no media image view, so callers always get null here.
        ImageView result = null;

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        // The icon role is served by the ad_tag view; the ad_icon view is returned by getImageView
        // instead.
        ImageView result = rootView.findViewById(R.id.ad_tag);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // This container is also handed to BannerImageRender in setupShakeListener, so changing
        // the id affects both.
        ViewGroup result = rootView.findViewById(R.id.advanced_view_container);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId(){
        long startTime = System.currentTimeMillis();

        // All view ids looked up in this class must exist in this layout for the getters to return
        // views.
        int result = R.layout.yg_sdk_native_ad_style_2;

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();

        // Returns the same default_btn view as getPositionTextView, so both roles share one view.
        // The @NonNull promise holds only while the layout contains default_btn.
        TextView result = getPositionTextView();

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        // The description role is filled by the discount_tag view.
        TextView result = rootView.findViewById(R.id.discount_tag);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();

        // Marked @Nullable, so callers must handle a layout without fl_shake_group.
        ViewGroup result = rootView.findViewById(R.id.fl_shake_group);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // The title comes from the sceneadsdk_default_ad_title view.
        TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        ImageView result = rootView.findViewById(R.id.ad_icon);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();

        // The default_btn view also serves as the extra click view.
        TextView result = rootView.findViewById(R.id.default_btn);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();

        // Each call creates a new BannerImageRender around the current banner container and passes
        // it to setListener.
        setListener(new BannerImageRender(getBannerContainer()));

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();

        // The detail text comes from the ad_subtitle view.
        TextView result = rootView.findViewById(R.id.ad_subtitle);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
