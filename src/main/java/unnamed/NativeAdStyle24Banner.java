/*
 * Supplies one native-ad layout style to AdViewHolderBase by naming the layout resource and
 * returning which views in the base class's rootView fill each ad role. Only three roles get a
 * view: the banner container and the extra click target, which are both rootView itself, and the
 * image view, which is looked up by the iv_ad_icon id. The close button, media, icon, title,
 * detail and position views are all null. The shake-listener hook does nothing beyond its timing
 * check. Each override wraps its work in the same elapsed-time probe, which prints only when the
 * measured interval is larger than a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 原生广告样式24
 */
public class NativeAdStyle24Banner extends AdViewHolderBase {
    /**
     * Passes the context and container straight to AdViewHolderBase; this class keeps no fields of
     * its own.
     */
    public NativeAdStyle24Banner(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getCloseButton() {
        // Timing probe used in every override: l is the milliseconds between two clock reads, and
        // the print runs only when l is larger than the fixed constant.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null tells the base contract that this style has no close button, so code using the
        // result has to cope with a missing view.
        return null;
    }

    @Override
    public ImageView getMediaImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no child container, so the root view itself is returned as the banner
        // container.
        return rootView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout resource for this style; the iv_ad_icon id used by getImageView has to be present
        // in the tree held by rootView, or findViewById returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_24;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the same rootView as getBannerContainer; the @NonNull promise holds only once
        // the base class has set rootView.
        ViewGroup group = rootView;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * 获取主标题view
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取广告图标view
     */
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up on each call rather than cached, so every call walks the view tree again.
        ImageView view = rootView.findViewById(R.id.iv_ad_icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 说明
     */
    @Override
    public TextView getDetailTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupShakeListener() {
        // No shake listener is attached in this style; only the timing probe runs.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getPositionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458775L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
