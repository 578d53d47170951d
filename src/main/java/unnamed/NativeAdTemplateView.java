/*
 * Extends BannerAdView to supply a layout resource and the child views of rootView that the base
 * class fills with ad content. The constructor looks up the bottom button once and starts two
 * endless animations: a rotating light and a pulsing button. Each getter does its own
 * findViewById, except the two that return the cached button. The media image and title slots
 * return null because this layout has none. setupCallback attaches a CountdownTextUpdater to the
 * countdown text view, and setNativeDate lets the base class bind first, then rewrites the button
 * text from the controller's position string.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Native ad template view for the interaction ad style 9, with a rotating light
 * and a pulsing bottom button.
 */
public class NativeAdTemplateView extends BannerAdView {

    /**
     * Cached because it is the target of the pulse animation and the view returned by both
     * getExtraClickView and getPositionTextView.
     */
    private final TextView bottomButton;

    public NativeAdTemplateView(Context context, ViewGroup containerView) {
        super(context, containerView);

        // rootView must already hold the inflated layout when the super constructor returns, since
        // lookups start right after it.
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Endless rotation of the light effect behind the content
        View focusLight = rootView.findViewById(R.id.fo_light);
        // A full 0 to 360 degree turn pivoting on the view's own centre (0.5, 0.5 of its size).
        Animation animRotate = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // One turn takes 6 s. With the linear interpolator the speed stays constant, so each
        // repeat joins the previous one without a visible pause. A repeat count of -1 equals
        // Animation.INFINITE.
        animRotate.setDuration(6000);
        animRotate.setRepeatCount(-1); // Infinitely
        animRotate.setInterpolator(new LinearInterpolator());
        focusLight.startAnimation(animRotate);

        // Pulsing scale animation on the bottom button
        Animation scaleAnim = new ScaleAnimation(
                0.9f, 1.05f,
                0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        // Scales between 90% and 105% around the centre. REVERSE makes each repeat run backwards,
        // so at 200 ms per direction one grow-and-shrink pulse lasts 400 ms.
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim.setDuration(200);

        // setAnimation only attaches the animation. start() then marks it to begin on the next
        // drawn frame, unlike startAnimation used for the light, which does both.
        bottomButton.setAnimation(scaleAnim);
        scaleAnim.start();
    }

    /**
     * Get the close button view
     */
    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up on every call, not cached.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * Get the ad logo image view
     */
    @Override
    public ImageView getMediaImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This template has no media image slot.
        return null;
    }

    /**
     * Get the ad tag image view
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView adTag = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Get the countdown text view
     */
    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // setupCallback reads this view through getTextView, so the countdown updater writes here.
        TextView countdownText = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownText;
    }

    /**
     * Get the banner container view
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup bannerContainer = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    /**
     * Setup the callback for countdown timer updates
     */
    @Override
    public void setupCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        // updateCountdown tolerates the holder returning a null view, so the updater keeps working
        // after the view is gone.
        CountdownTextUpdater updater = new CountdownTextUpdater(getTextView());
        setCallback(updater);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Get the layout resource ID for this view style
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Fixed layout for this style; every id looked up in this class must exist in it.
        int layoutId = R.layout.yg_sdk_interction_style_9;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Get the bottom button view
     */
    @NonNull
    @Override
    public View getExtraClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the button cached in the constructor, which is the same instance
        // getPositionTextView returns.
        TextView button = this.bottomButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    /**
     * Get the image style for this template
     */
    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Constant style value, whose meaning is decided by the caller of getImageStyle.
        return 1;
    }

    /**
     * Title view is not used in this template
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no title view.
        return null;
    }

    /**
     * Get the image view for the icon
     */
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Icon image slot, distinct from the null media image and the ad tag.
        ImageView icon = rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;
    }

    /**
     * Get the bottom button as the text view for the call-to-action
     */
    @Override
    public TextView getPositionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Routes the position text onto the call-to-action button, which setNativeDate also
        // writes.
        TextView button = this.bottomButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public TextView getDetailTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Detail text is shown in the subtitle view.
        TextView subTitle = rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subTitle;
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class binds first, so the button text set below overrides whatever it wrote.
        super.setNativeDate(nativeAdController);
        String position = nativeAdController.getPosition();
        // A position of two characters or fewer leaves the button text untouched.
        if (bottomButton != null && position != null && position.length() > 2) {
            // Reads the position again and applies a regex replacement to it before display.
            String replace = nativeAdController.getPosition().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Removes only one trailing newline, so "Buy\n" becomes "Buy" and "Buy\n\n" becomes
            // "Buy\n".
            int l = replace.lastIndexOf("\n");
            if (l == replace.length() - 1) {
                replace = replace.substring(0, replace.length() - 1);
            }
            bottomButton.setText(replace);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the remaining countdown seconds into the countdown text view
     */
    public static class CountdownTextUpdater extends WeakTextViewHolder {

        /**
         * The text view is kept by the WeakTextViewHolder base and read back through getTextView.
         */
        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        /**
         * Positive seconds are formatted into the view through a pattern, while zero or negative
         * values show a fixed text instead.
         */
        @Override
        public void updateCountdown(int seconds) {
            long currentTimeMillis = System.currentTimeMillis();
            // Null when the held view is no longer available, in which case nothing is written.
            TextView textView = getTextView();
            if (textView != null) {
                if (seconds > 0) {
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds));
                } else {
                    textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458769L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
