/*
 * Supplies the views of one ad layout to the BannerAdView base class: each override either finds a
 * view in rootView by id or returns a fixed value, and the media image and text view getters
 * return null, so callers must handle their absence. setupShakeListener extends the base setup by
 * sizing a status-bar view to the device's status bar height. rootView must already hold the
 * inflated layout before any getter runs, since every lookup goes through it. Each method also
 * reads the clock before and after its work and prints the difference with a decoded string only
 * when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder2 extends BannerAdView {
    public NativeAdViewHolder2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        // The gap between the two clock readings is compared with a fixed constant; printing
        // happens only when the gap exceeds it, and the looked-up view is returned either way.
        long startTime = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No media image view exists in this layout, so null is returned.
        return null;
    }

    /**
     * 广告标签
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // Returns the ad tag image, not an application icon.
        ImageView tagImage = rootView.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagImage;
    }


    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout provides no separate text view, so null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = rootView.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout all the ids in this class are looked up in.
        int layoutId = R.layout.yg_sdk_interction_style_13;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * 点击区域的View
     *
     * @return View
     */
    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // The NonNull promise depends on the layout containing this id, since findViewById returns
        // null otherwise.
        View clickButton = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickButton;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every instance reports the same fixed style value 1.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleTv = rootView.findViewById(R.id.naive_interction_title_tv);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleTv;
    }


    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The icon image view serves as this layout's image view.
        ImageView imageView = rootView.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        // The action text view is what this layout offers as its position text view.
        TextView actionTv = rootView.findViewById(R.id.tv_action_text);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionTv;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        // The base setup runs first, then the status-bar view is resized; a changed height on
        // existing layout params takes effect on the next layout pass.
        super.setupShakeListener();
        View statusBar = rootView.findViewById(R.id.tv_status_bar);
        statusBar.getLayoutParams().height = StatusBarUtils3.getStatusBarHeight(getContext().getResources());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        TextView subTitleV = rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subTitleV;
    }
}
