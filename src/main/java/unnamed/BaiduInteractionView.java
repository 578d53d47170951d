/*
 * Backs an interaction ad card with a fixed layout resource (`getLayoutId`). Each slot getter the
 * base class calls finds the matching child of `rootView` by id; the media image slot has no view
 * and returns null. The bottom button is found once in the constructor and given an endless pulse
 * animation. That same button is returned as the extra click view. `setNativeDate` relabels it
 * with the ad's position text after the base class has taken the ad.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Every slot getter except `getExtraClickView` runs `findViewById` on each call instead of
 * caching, so a getter returns null if its id is absent from the inflated layout.
 */
public class BaiduInteractionView extends BannerAdView {

    /**
     * Kept so that `getExtraClickView` and `setNativeDate` both work on the one animated instance;
     * it is never null after construction, because the constructor dereferences it.
     */
    private final TextView bottomButton;

    public BaiduInteractionView(Context context, ViewGroup viewGroup) {
        // The base constructor must run first and leave `rootView` set, since the button lookup
        // reads `rootView` on the very next line.
        super(context, viewGroup);
        bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% of the view's size on both axes, pivoting at the view's centre
        // (0.5 relative to itself), so the button swells and shrinks in place.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // `REVERSE` with `INFINITE` makes each pass run back the way it came, giving a pulse that
        // never stops: 0.9 to 1.05, then 1.05 to 0.9, and so on.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each pass takes 200 ms, so one full grow-and-shrink cycle takes 400 ms.
        scaleAnimation.setDuration(200);
        // `setAnimation` only attaches the animation to the button; the `start` call that follows
        // is what sets it running.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getDetailTextView() {
        long time = System.currentTimeMillis();

        TextView result = (TextView) rootView.findViewById(R.id.ad_subtitle);
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();

        ImageView result = (ImageView) rootView.findViewById(R.id.ad_icon);
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getPositionTextView() {
        long time = System.currentTimeMillis();

        // The position slot is the `default_btn` view, which is separate from the animated bottom
        // button; `setNativeDate` writes the position text onto the bottom button itself.
        TextView result = (TextView) rootView.findViewById(R.id.default_btn);
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        long time = System.currentTimeMillis();

        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // Returns the field filled in the constructor, so the view handed out as clickable is the
        // pulsing button.
        return bottomButton;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();

        TextView result = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();

        View result = rootView.findViewById(R.id.close_btn);
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getMediaImageView() {
        long time = System.currentTimeMillis();

        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // Always null, so this layout has no media image view, and callers must cope with a null
        // result.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();

        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();

        ImageView result = (ImageView) rootView.findViewById(R.id.ad_tag);
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTextView() {
        long time = System.currentTimeMillis();

        TextView result = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public int getImageStyle() {
        long time = System.currentTimeMillis();

        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // A fixed style value that does not depend on the ad shown.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();

        // A fixed layout resource; the ids looked up by the getters above must exist in it.
        int result = R.layout.yg_sdk_interction_style_10;
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeAd) {
        long time = System.currentTimeMillis();

        // The base class receives the ad first, including a null one, before the button is
        // relabelled.
        super.setNativeDate(nativeAd);
        // On a null ad the button keeps its previous text. With `BaiduNativeAd2` the label is the
        // download string when the ad's action type is 2, and the detail string otherwise.
        if (nativeAd != null) {
            bottomButton.setText(nativeAd.getPosition());
        }
        if ((time = System.currentTimeMillis() - time) > 1705304458765L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }
}
