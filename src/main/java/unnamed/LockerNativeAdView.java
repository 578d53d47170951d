/*
 * Binds a native ad to the locker layout. The constructor hands the context and host group to
 * AdViewHolderBase. Each override then either names the layout resource or finds one child of the
 * inherited rootView by id. findViewById on rootView throws NullPointerException while rootView is
 * null, so the lookups need it set first. The media image is always null. The extra click target
 * is the same view as the position text, and setupShakeListener installs a BannerImageRender over
 * the banner container. Every method times its body and prints only when the elapsed milliseconds
 * exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LockerNativeAdView extends AdViewHolderBase {
    /**
     * Passes both arguments straight through; this class keeps no fields of its own, so all view
     * state lives in the base class.
     */
    public LockerNativeAdView(Context context, ViewGroup adViewHost) {
        super(context, adViewHost);
    }

    @Override
    public View getCloseButton() {
        long                            startNs = System.currentTimeMillis();
        // Returns null if the layout has no close_btn child; the return type is plain View, so no
        // cast can fail here.
        View                            result = rootView.findViewById(R.id.close_btn);
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getMediaImageView() {
        long                            startNs = System.currentTimeMillis();
        // This style has no media image; callers of getMediaImageView receive null and must handle
        // it.
        ImageView                       result = null;
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getIconView() {
        long                            startNs = System.currentTimeMillis();
        // The icon slot is served by the ad_tag view, not by R.id.icon; the cast throws
        // ClassCastException if ad_tag is not an ImageView.
        ImageView                       result = (ImageView) rootView.findViewById(R.id.ad_tag);
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long                            startNs = System.currentTimeMillis();
        ViewGroup                       result = (ViewGroup) rootView.findViewById(R.id.banner_container);
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public int getLayoutId() {
        long                            startNs = System.currentTimeMillis();
        // Only returns the resource id; no inflation happens here, so the lookups elsewhere depend
        // on rootView having been built from this layout.
        int                             resId = R.layout.yg_sdk_native_ad_style_locker2;
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resId;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        long                            startNs = System.currentTimeMillis();
        // Delegates to getPositionTextView, so the extra click view and the position text are the
        // same btn view; the @NonNull promise rests on the layout containing R.id.btn.
        TextView                        result = getPositionTextView();
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getTitleView() {
        long                            startNs = System.currentTimeMillis();
        TextView                        result = (TextView) rootView.findViewById(R.id.title);
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getImageView() {
        long                            startNs = System.currentTimeMillis();
        // The main image comes from R.id.icon, while getIconView uses ad_tag.
        ImageView                       result = (ImageView) rootView.findViewById(R.id.icon);
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getPositionTextView() {
        long                            startNs = System.currentTimeMillis();
        TextView                        result = (TextView) rootView.findViewById(R.id.btn);
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void setupShakeListener() {
        long                            startNs = System.currentTimeMillis();
        // The container is looked up at call time, so banner_container must already be in rootView
        // when this runs; setListener is inherited from the base class.
        setListener(new BannerImageRender(getBannerContainer()));
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getDescriptionView() {
        long                            startNs = System.currentTimeMillis();
        // Same lookup pattern as the title; a missing des id yields null, and a non-TextView fails
        // the cast.
        TextView                        result = (TextView) rootView.findViewById(R.id.des);
        startNs = System.currentTimeMillis() - startNs;
        if (startNs > 1705304458779L)
        System.out.println(startNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
