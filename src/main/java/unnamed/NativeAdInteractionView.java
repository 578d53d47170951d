/*
 * Supplies one interaction-style native ad layout to the BannerAdView base: getLayoutId names the
 * layout, and each getter finds one child of the inherited rootView by resource id. Every lookup
 * therefore needs rootView to already hold that layout. The media and icon getters return null and
 * the shake hook does nothing, so those slots stay empty in this style. setNativeDate lets the
 * base class bind the ad first, then fills a second small icon, title and subtitle from the
 * controller.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

public class NativeAdInteractionView extends BannerAdView {

    /**
     * Passes both arguments straight to BannerAdView; this class keeps no fields of its own.
     */
    public NativeAdInteractionView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }


    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null rather than throwing if the inflated layout has no iv_close
        // child.
        View findViewById = this.rootView.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return findViewById;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This style has no media image slot, so callers must handle a null result.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The icon slot is null here too; the view with the icon id is exposed through
        // getImageView instead.
        return null;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // The lookup is cast to TextView, so a view of another type under this id would throw
        // ClassCastException.
        TextView textView = (TextView) this.rootView.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The ad content is expected to be placed into this container.
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewGroup;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up in this class is expected to exist in this layout.
        int layoutId = R.layout.yg_sdk_interction_style_6;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // The bottom container is offered as a further clickable area beside the title, image and
        // text views.
        View findViewById = this.rootView.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return findViewById;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public void setupShakeListener() {
        // Left empty, so this style installs no shake handling.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        // sub_title backs the detail text, while sub_title_2 is filled separately in
        // setNativeDate.
        TextView textView = (TextView) this.rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeAdController) {
        long startTime = System.currentTimeMillis();
        // The base binding runs even when the controller is null; a null controller then only
        // skips the extra fields below.
        super.setNativeDate(nativeAdController);
        if (nativeAdController != null) {
            // The string from getAdType is used as the image URI for the small app icon, loaded
            // through ImageLoader with the shared display options. title_2 and sub_title_2 then
            // show getAppId and getPlacementId.
            ImageLoader.getInstance().displayImage(nativeAdController.getAdType(), (ImageView) this.rootView.findViewById(R.id.iv_app_icon_small), ImageLoaderHelper.getDisplayOptions());
            ((TextView) this.rootView.findViewById(R.id.title_2)).setText(nativeAdController.getAppId());
            ((TextView) this.rootView.findViewById(R.id.sub_title_2)).setText(nativeAdController.getPlacementId());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
