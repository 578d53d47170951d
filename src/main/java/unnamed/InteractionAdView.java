/*
 * Builds an interstitial-style ad view on top of BannerAdView by looking up child views in
 * rootView by id and handing them to the base class through the overridden getters. The
 * constructor reads rootView right after super returns, so it relies on the base constructor
 * having set it. It also starts two endless animations: a spinning light background and a pulsing
 * action button, each skipped when the layout lacks that view. Getters that return null mark slots
 * this layout does not fill. setupCallback wraps the countdown text view in CountdownHelper so the
 * base class can push remaining seconds into it.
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

public class InteractionAdView extends BannerAdView {

    /**
     * Set in the constructor so that getExtraClickView returns the same animated button. It stays
     * null when the layout has no ad_btn view.
     */
    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup adViewContent) {
        super(context, adViewContent);
        View lightBg = rootView.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // The pivot is at 0.5 of the view's own width and height, so the background spins
            // about its center. Each turn takes 3000 ms, and the linear interpolator keeps the
            // speed constant across repeats.
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(3000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotate);
        }

        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% about the center. With REVERSE and INFINITE, the 200 ms pass
            // plays forward and then back, so one full pulse lasts 400 ms.
            ScaleAnimation scaleAnim = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);
            scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnim.setDuration(200);
            // setAnimation only attaches the animation to the button. The start call that follows
            // is what makes it begin running.
            adButton.setAnimation(scaleAnim);
            scaleAnim.start();
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return closeButton;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // This layout offers no media image slot, so the base class gets null here.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is filled with the ad tag image from this layout.
        ImageView adTagView = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adTagView;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // This countdown view serves as the base class's text view, and setupCallback wraps this
        // same view.
        TextView countdownView = rootView.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return countdownView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bannerContainer;
    }

    @Override
    public void setupCallback() {
        long startTime = System.currentTimeMillis();
        // The view is looked up again here. If the layout has no countdown_tv, the helper wraps
        // null, and updateCountdown then skips the text update.
        setCallback(new CountdownHelper(getTextView()));
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The ids looked up by the other getters must exist in this layout for those getters to
        // return non-null views.
        int layoutId = R.layout.yg_sdk_interction_style_7;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // Returns the pulsing button cached by the constructor as an extra clickable area.
        TextView button = adButton;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return button;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // No title slot exists in this layout.
        return null;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // No position text slot exists in this layout.
        return null;
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        TextView adDescView = rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304458768l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adDescView;
    }

    /**
     * The callback object passed to setCallback. getTextView may return null, so updateCountdown
     * checks it before writing.
     */
    public static class CountdownHelper extends WeakTextViewHolder {

        public CountdownHelper(TextView view) {
            super(view);
        }

        @Override
        public void updateCountdown(int seconds) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            if (textView !=null) {
                // The decoded string is used as a format pattern with seconds as its only
                // argument. The result is parsed as HTML, so any markup in the pattern styles the
                // text.
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), seconds)));
            }
            // Negative values hide the view only after the text has already been set. For example,
            // seconds = -1 first writes the formatted text and then hides the view.
            if (seconds < 0) {
                ViewUtils2.hide(textView);
            }
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed>1705304458768l){
                System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

}
