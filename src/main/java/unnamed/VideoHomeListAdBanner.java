/*
 * Supplies the layout style for ads in a video home list. It names its layout and looks up the
 * close button, the image_container group and the title by id in rootView, while the media, icon,
 * image, detail and position views are all null. The whole rootView serves as the extra click
 * target. setupShakeListener wraps the image container in a BannerImageRender and registers it
 * through setListener, so rootView must already be set when that hook is called. Each override
 * carries the same elapsed-time probe, which prints only when the interval is larger than a fixed
 * constant.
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
 * 视屏信息流广告样式
 */
public class VideoHomeListAdBanner extends AdViewHolderBase {
    /**
     * Hands the context and container to AdViewHolderBase unchanged; no state is added here.
     */
    public VideoHomeListAdBanner(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up by id on each call; if close_btn is not in the tree under rootView,
        // findViewById returns null.
        View view = rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style shows no separate media image, so null is returned for that role.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Banner content goes into the image_container child, unlike NativeAdStyle24Banner, which
        // returns rootView itself. A fresh lookup runs on each call, including the one made by
        // setupShakeListener.
        ViewGroup group = rootView.findViewById(R.id.image_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout resource for this style; the close_btn, image_container and title ids looked up
        // elsewhere in this class need to exist in the tree that rootView holds.
        int layoutId = R.layout.yg_sdk_video_home_list_ad_item;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The whole root is the extra click target, so a tap on the title or close button area
        // falls inside it as well; @NonNull holds only once rootView is set.
        ViewGroup group = rootView;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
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
        // The title is the only text view this style provides; the detail and position text views
        // are null.
        TextView view = rootView.findViewById(R.id.title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 说明
     */
    @Override
    public TextView getDetailTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupShakeListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds the listener on the result of getBannerContainer, so if the image_container
        // lookup fails, BannerImageRender is constructed with null.
        setListener(new BannerImageRender(getBannerContainer()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getPositionTextView() {
        // No position label exists in this style, so null is returned after the probe.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458778L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
