/*
 * A native ad view with a countdown header and a pulsing bottom action button, built on
 * BaseNativeAdView. Field initializers read rootView, so it must already be set when the
 * BaseNativeAdView constructor returns. The getter overrides return views found in rootView, or
 * null for slots this layout does not fill. setupCallback attaches a CountdownTextListener to the
 * countdown TextView. While seconds remain, the listener writes the formatted count; at zero it
 * hides the countdown title row and shows the scene title image. setNativeDate copies the ad's
 * position text onto the bottom button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeCountdownView extends BaseNativeAdView {
    /**
     * Java runs the field initializers after super returns and before the statements below, so
     * bottomButton is already bound when the animation is attached.
     */
    public NativeCountdownView(Context context, ViewGroup shakeLayout) {
        super(context, shakeLayout);

        // Scales between 90% and 100% around the view centre. REVERSE with INFINITE repeats makes
        // it pulse 0.9 to 1.0 and back every 400 ms, 200 ms each way.
        ScaleAnimation repeatCountAnimation = new ScaleAnimation(
                0.9f, 1.0f,
                0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        repeatCountAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        repeatCountAnimation.setRepeatCount(Animation.INFINITE);
        repeatCountAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        repeatCountAnimation.setDuration(200);
        bottomButton.setAnimation(repeatCountAnimation);
        repeatCountAnimation.start();
    }

    /**
     * Looked up once at construction; getPositionTextView looks up the same R.id.bottom_btn again
     * on every call instead of using this field.
     */
    private TextView bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
    private LinearLayout countdownTitleLayout = (LinearLayout) rootView.findViewById(R.id.ll_countdown_title);

    private ImageView sceneTitleImage = (ImageView) rootView.findViewById(R.id.scene_title_iv);

    /**
     * CountdownTextListener calls this and getCountdownTitleLayout with NativeCountdownView.this
     * to reach these private fields.
     */
    public static ImageView getSceneTitleImage(NativeCountdownView view) {
        long startTime = System.currentTimeMillis();
        ImageView sceneTitleImage = view.sceneTitleImage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sceneTitleImage;
    }

    public static LinearLayout getCountdownTitleLayout(NativeCountdownView view) {
        long startTime = System.currentTimeMillis();
        LinearLayout countdownTitleLayout = view.countdownTitleLayout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownTitleLayout;
    }

    @Override
    public int getImageStyle(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    };
    @Override
    public ImageView getImageView(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    };
    @Override
    public TextView getDetailTextView(){
        long startTime = System.currentTimeMillis();
        TextView subTitleView = (TextView) rootView.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subTitleView;
    };
    @Override
    public TextView getDescriptionView(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    };

    @Override
    public TextView getPositionTextView(){
        long startTime = System.currentTimeMillis();
        TextView actionButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionButton;
    };
    @Override
    public ImageView getIconView(){
        long startTime = System.currentTimeMillis();
        ImageView adTagView = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    };
    @Override
    public View getCloseButton(){
        long startTime = System.currentTimeMillis();
        // findViewById returns null if the layout lacks R.id.close_btn.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    };
    @Override
    public TextView getTextView(){
        long startTime = System.currentTimeMillis();
        // setupCallback passes this result to the listener, so the listener keeps the view found
        // at that moment.
        TextView countdownTextView = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownTextView;
    };
    @Override
    public ImageView getMediaImageView(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    };
    @Override
    public ViewGroup getBannerContainer(){
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    };

    public class CountdownTextListener extends WeakTextViewHolder {
        /**
         * @param view TextView that should be updated when tick counter changes.
         */
        public CountdownTextListener(TextView view) {
            super(view);
        }

        @Override
        public void updateCountdown(int timeLeftInSeconds) {
            long startTime = System.currentTimeMillis();
            // Nothing to update without a view
            TextView targetView = getTextView();
            if (targetView != null) {
                // With timeLeftInSeconds = 3, the formatted text gets 3. At 0 or any negative
                // value the countdown row is set to GONE, so it takes no layout space, and the
                // scene title image becomes visible. Repeated calls at zero just set the same
                // states again.
                if(timeLeftInSeconds > 0) {
                    targetView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(timeLeftInSeconds)));
                } else {
                    getCountdownTitleLayout(NativeCountdownView.this).setVisibility(View.GONE);
                    getSceneTitleImage(NativeCountdownView.this).setVisibility(View.VISIBLE);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458766L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    @Override
    public void setupCallback() {
        long startTime = System.currentTimeMillis();
        // Must run after rootView is populated, because getTextView looks the view up in it.
        setCallback(new CountdownTextListener(getTextView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout whose ids every getter looks up; a replacement layout needs the same ids, or
        // those getters return null.
        int layoutId = R.layout.yg_sdk_interction_style_12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
    @Override
    @NonNull
    public View getExtraClickView(){
        long startTime = System.currentTimeMillis();
        // The @NonNull contract depends on R.id.bottom_btn being present in the layout.
        TextView bottomButton = this.bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    };
    @Override
    public void setNativeDate(NativeAdController<?> ad) {
        long startTime = System.currentTimeMillis();
        // Base handling runs first. A null ad skips only the button text update.
        super.setNativeDate(ad);
        if (ad != null) {
            bottomButton.setText(ad.getPosition());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
