/*
 * Binds a native ad layout to the view roles that ClickableNativeAdView asks for, returning each
 * child by id from the inherited rootView. The constructor styles the optional marquee view once.
 * The getters look their views up again on every call rather than caching them. setInteractive
 * lets the base class run first and then shows the marquee. This style supplies no media image
 * view and registers no shake handling.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdViewHolder extends ClickableNativeAdView {
    /**
     * Null when the inflated layout has no adMarqueeView; it is styled in the constructor and
     * shown in setInteractive.
     */
    private final View marqueeView;

    public NativeAdViewHolder(Context context,
                              ViewGroup baseView) {
        // rootView is read right after super returns, so the base constructor must already have
        // set it.
        super(context, baseView);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The cast assumes the id belongs to an AdMarqueeView, or it throws ClassCastException;
        // style 3 is set, and two sets of three fully opaque ARGB colours (alpha 0xFF) go to
        // setMultiColors.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) marqueeView).setMultiColors(
                    new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41},
                    new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long now = System.currentTimeMillis();
        // fl_ad_img acts as the banner container; findViewById returns null if the layout lacks
        // that id.
        ViewGroup temp = rootView.findViewById(R.id.fl_ad_img);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        long now = System.currentTimeMillis();
        // Returns the same tv_ad_btn view as getPositionTextView, so one view serves as both the
        // extra click target and the position text.
        View temp = rootView.findViewById(R.id.tv_ad_btn);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    public TextView getPositionTextView() {
        long now = System.currentTimeMillis();
        // Shares tv_ad_btn with getExtraClickView, so changing that view's text also changes the
        // click button.
        TextView temp = rootView.findViewById(R.id.tv_ad_btn);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    public TextView getDetailTextView() {
        long now = System.currentTimeMillis();
        TextView temp = rootView.findViewById(R.id.tv_ad_desc);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    public View getCloseButton() {
        long now = System.currentTimeMillis();
        View temp = rootView.findViewById(R.id.close_btn);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    public ImageView getImageView() {
        long now = System.currentTimeMillis();
        ImageView temp = rootView.findViewById(R.id.tv_ad_icon);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    public ImageView getMediaImageView() {
        long now = System.currentTimeMillis();
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no media image view, so callers receive null and must handle it.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long now = System.currentTimeMillis();
        TextView temp = rootView.findViewById(R.id.tv_ad_title);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    public ImageView getIconView() {
        long now = System.currentTimeMillis();
        // The tag image iv_tag backs getIconView, while tv_ad_icon is what getImageView returns.
        ImageView temp = (ImageView) rootView.findViewById(R.id.iv_tag);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    public void setInteractive(boolean interactive) {
        long now = System.currentTimeMillis();
        // The base class handles interactivity first, then the marquee is made visible.
        super.setInteractive(interactive);
        ViewUtils2.show(marqueeView);
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long now = System.currentTimeMillis();
        // This layout must contain the ids looked up above; any id it lacks makes its getter
        // return null.
        int temp = R.layout.yg_sdk_native_ad_style_28;
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return  temp;
    }

    @Override
    public void setupShakeListener() {
        // No shake detection is registered for this ad style.
        long now = System.currentTimeMillis();
        long time = System.currentTimeMillis() - now;
        if(time > 1705304458776L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
