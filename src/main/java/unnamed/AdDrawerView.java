/*
 * Binds a fixed native-ad layout to the view slots that ClickableNativeAdView asks for, looking
 * each one up by id in rootView. The media image, description and position text slots return null,
 * so this layout offers no view for them. setupShakeListener calls getBannerContainer, so the
 * banner renderer it registers wraps the same view group that method returns. Each method also
 * times its own body and prints the elapsed milliseconds with a decoded string only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdDrawerView extends ClickableNativeAdView {
    public AdDrawerView(Context context, ViewGroup itemView) {
        super(context, itemView);
    }

    /**
     * Layout resource this view reports; every id looked up below is read from rootView, so
     * findViewById returns null for any id that layout lacks.
     */
    @Override
    public int getLayoutId() {
        long current = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_25;
        // Elapsed milliseconds of the body; the print below runs only when this exceeds the
        // threshold, and the same guard repeats in every method.
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    /**
     * The view with this id must be a ViewGroup, or the cast throws ClassCastException.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long current = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.news_single_img);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * This layout has no separate media image, so callers always get null here.
     */
    @Override
    public ImageView getMediaImageView() {
        long current = System.currentTimeMillis();
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Title slot resolves to the news_title text view.
     */
    @Override
    public TextView getTitleView() {
        long current = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.news_title);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * No description view in this layout; null is returned every time.
     */
    @Override
    public TextView getDescriptionView() {
        long current = System.currentTimeMillis();
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getPositionTextView() {
        long current = System.currentTimeMillis();
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The ad_tag image view fills the icon slot.
     */
    @Override
    public ImageView getIconView() {
        long current = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.ad_tag);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Returned as a plain View, so any view type under iv_btn works as the close button.
     */
    @Override
    public View getCloseButton() {
        long current = System.currentTimeMillis();
        View findViewById = this.rootView.findViewById(R.id.iv_btn);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * Registers a BannerImageRender over the banner container through setListener, with the corner
     * size converted to whole pixels by getDimensionPixelSize; rootView must already hold the
     * layout, since both the container lookup and the resources come from it.
     */
    @Override
    public void setupShakeListener() {
        long current = System.currentTimeMillis();
        setListener(new BannerImageRender(getBannerContainer(), this.rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long current = System.currentTimeMillis();
        ViewGroup viewGroup = this.rootView;
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
}
