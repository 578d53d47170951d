/*
 * Builds an interstitial native ad view on the layout returned by getLayoutId. The constructor
 * finds the light background and the action button in rootView and starts endless animations on
 * them. The getters give the base class the close button, icon, countdown text, banner container
 * and detail text. They also name the action button as both the extra click target and the
 * position text, and they return null for the media image and title. setNativeDate lets the base
 * class bind the ad first, then puts cleaned-up position text on the button. setupCallback wires a
 * CountdownBinder to the countdown TextView.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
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
 * 插屏
 */
public class NativeAdView extends BaseNativeAdView {
    /**
     * Looked up once in the constructor and reused by three getters and by setNativeDate. It can
     * be null when the layout has no ad_btn view, which is why each use checks it.
     */
    private TextView actionButton;

    public NativeAdView(Context context, ViewGroup view) {
        super(context, view);
        // rootView has already been filled in by the super constructor. The animations are only
        // started when the layout contains these views, so layouts without them do not fail.
        View imageCell = rootView.findViewById(R.id.light_bg);
        if (imageCell != null) {
            // 旋转动画效果的View
            RotateAnimation alpha = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // One full 360-degree turn around the view's centre every 3000 ms. With a linear
            // interpolator and infinite repeats it spins at a constant speed.
            alpha.setDuration(3000);
            alpha.setRepeatCount(Animation.INFINITE);
            alpha.setInterpolator(new LinearInterpolator());
            imageCell.startAnimation(alpha);
        }

        actionButton = rootView.findViewById(R.id.ad_btn);

        if (actionButton != null) {
            // The button scales from 70% to 105% around its centre, so it briefly grows slightly
            // larger than normal.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f,
                    1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // REVERSE with infinite repeats makes the button grow and shrink in turn, with each
            // 200 ms leg eased at both ends, so it pulses continuously.
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view, and start begins it, so both
            // calls are needed here.
            actionButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getMediaImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No media image view is offered in this style.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The view offered as the icon is the ad tag image.
        ImageView adTagView = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same countdown view is used by setupCallback for the CountdownBinder.
        TextView countdownView = rootView.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The banner container is looked up in rootView each time it is requested.
        ViewGroup bannerContainer = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public void setupCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        // The binder receives the countdown view from getTextView, so countdown updates go to
        // countdown_tv.
        CountdownBinder cdb = new CountdownBinder(getTextView());
        setCallback(cdb);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This layout must contain the IDs looked up in this class. A missing ID makes that getter
        // return null, or skips the matching animation.
        int layoutId = R.layout.yg_sdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The pulsing action button is reported as an extra clickable area.
        TextView button = this.actionButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }


    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This view always reports image style 1.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No title view is offered in this style.
        return null;
    }

    @Override
    public TextView getPositionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same action button also acts as the position text view, so the base class and
        // setNativeDate both write to it.
        TextView button = this.actionButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public TextView getDetailTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The detail text view is looked up in rootView each time it is requested.
        TextView descriptionView = rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptionView;
    }

    @Override
    public void setNativeDate(NativeAdController<?> adContent) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class binds first, so the text set below on the action button replaces anything
        // the base class wrote there.
        super.setNativeDate(adContent);
        String buttonText = adContent.getPosition();
        // Only text longer than two characters is used. Shorter or null text leaves whatever the
        // base class set. The length check also means the string is never empty when the trailing
        // newline is checked.
        if (actionButton != null && buttonText != null && buttonText.length() > 2) {
            // getPosition is read a second time here, and the replacement is applied with
            // regular-expression rules because replaceAll is used.
            buttonText = adContent.getPosition().replaceAll(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Strips one trailing newline. For example, "Open\n" (length 5, last newline at 4)
            // becomes "Open", while "Op\nen" is left unchanged.
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {

                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            actionButton.setText(buttonText);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458768L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the countdown TextView through WeakTextViewHolder and turns each countdown tick into
     * formatted HTML text.
     */
    public static class CountdownBinder extends WeakTextViewHolder {

        public CountdownBinder(TextView tv) {
            super(tv);
        }

        @Override
        public void updateCountdown(int countdown) {
            long currentTimeMillis = System.currentTimeMillis();
            // The holder may hand back null, and then the text update is skipped.
            final TextView countdownView = getTextView();
            if (countdownView != null) {
                // The countdown number is put into a decoded format string, and the result is read
                // as HTML, so the template can style the number.
                countdownView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), countdown)));
            }

            // A negative value hides the view, but only after its text has been updated. Zero is
            // still shown.
            if (countdown < 0) {
                ViewUtils2.hide(countdownView);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458768L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
