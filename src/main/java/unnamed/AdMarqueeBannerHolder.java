/*
 * Binds a feed-style ad layout that contains a marquee view, mapping each view slot the base class
 * asks for to an id in that layout. The constructor styles the marquee and hides it, and it is
 * shown only when setInteractive runs. Slots with no counterpart in this layout return null. One
 * button view serves as both the extra click target and the position text.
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
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * 广告视图代理类：带跑马灯的信息流样式
 *
 */
public class AdMarqueeBannerHolder extends ClickableNativeAdView {
    private final View adMarqueeView;

    public AdMarqueeBannerHolder(Context context, ViewGroup adViewHost, int marqueeViewStyle) {
        super(context, adViewHost);
        // This is null when the layout has no such id. In that case the styling and hiding below
        // are skipped.
        adMarqueeView = this.rootView.findViewById(R.id.adMarqueeView);

        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(marqueeViewStyle);
            // Style 2 gets one colour repeated twice, and style 3 gets two sets of three colours.
            // Any other style keeps the view's default colours.
            if (marqueeViewStyle == 2) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{-25423, -25423});
            } else if (marqueeViewStyle == 3) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
            }
            ViewUtils2.hide(adMarqueeView);
        }
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getMediaImageView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_10;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setInteractive(boolean interactive) {
        super.setInteractive(interactive);
        // Reveals the marquee that the constructor hid, after the base class has applied the
        // interactive state.
        ViewUtils2.show(adMarqueeView);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public TextView getPositionTextView() {
        // Returns the same view as getExtraClickView, so the position text is written onto the
        // clickable button.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setupShakeListener() {
        // Wraps the banner container in a BannerImageRender and registers it as this holder's
        // listener.
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

}
