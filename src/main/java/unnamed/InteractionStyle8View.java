/*
 * Presents an interstitial-style ad on top of BannerAdView, answering each of the base class's
 * view getters from rootView by resource id: close button, icon, title, subtitle, countdown text
 * and content container. The constructor caches the bottom button and starts an endless pulse on
 * it, and that same button is handed out both as the position text view and as the extra click
 * view. There is no media image view, and the image style is fixed at 1.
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

public class InteractionStyle8View extends BannerAdView {

    /**
     * Looked up once in the constructor; getPositionTextView and getExtraClickView both return
     * this same instance instead of searching rootView again.
     */
    private final TextView bottomButton;

    public InteractionStyle8View(Context context, ViewGroup parent) {
        super(context, parent);
        // Reads rootView right after super returns; if the layout has no bottom_btn, findViewById
        // gives null and the animation setup below throws NullPointerException.
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Endless pulsing scale on the bottom button
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f,
                0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 0.9 to 1.05 about the view's centre (pivots 0.5 relative to self); REVERSE
        // with INFINITE makes each 200 ms grow pass followed by a 200 ms shrink pass, a 400 ms
        // cycle that never ends.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation; start marks it to begin running from the next
        // frame the button draws.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();

    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Searched on every call rather than cached, so it reflects the current contents of
        // rootView.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no media image, so any caller must cope with a null result.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is answered with the ad_tag view, while getImageView answers with the view
        // whose id is icon.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // Holds the countdown text shown in this interaction layout.
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returned as the group into which banner content is placed.
        ViewGroup view = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Resource id of the layout whose views all getters here look up.
        int layoutId = R.layout.yg_sdk_interction_style_8;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // Delegates to getPositionTextView, so the extra click area is the pulsing bottom button;
        // the NonNull promise holds only if bottom_btn was found at construction.
        TextView view = getPositionTextView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed style code 1, returned regardless of the ad content.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        // Returns the cached field, so repeated calls yield the identical view with no lookup.
        TextView view = this.bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        // Subtitle view, returned as the detail text slot.
        TextView view = rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

}
