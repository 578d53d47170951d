/*
 * Static helpers that build or start view animations. Property animators drive a text view and a
 * view's height. Tween AnimationSets for fading, scaling and sliding are returned for the caller
 * to start on its own view. A short horizontal shake is started directly, and an options bundle is
 * built for a shared-element activity transition. The class cannot be instantiated because its
 * constructor throws. The interpolator fields are shared across calls, while every set-building
 * method creates new objects on each call, so returned sets can run independently.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ShapeAnimations {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator= new AccelerateInterpolator();
    /**
     * A tension of 4 pushes further past the end value before settling than the default tension of
     * 2.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /**
     * Throws on every instantiation, so the class is used only through its static methods.
     */
    public ShapeAnimations() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void playTextAnimatorSet(TextView tv_text, AnimatorListenerAdapter adapter) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Runs from 0 to 360 over 250 ms with an accelerating curve.
        ObjectAnimator objectAnimator_rotation = ObjectAnimator.ofFloat(tv_text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
        objectAnimator_rotation.setDuration(250);
        objectAnimator_rotation.setInterpolator(accelerateInterpolator);

        ObjectAnimator objectAnimator_scaleX = ObjectAnimator.ofFloat(tv_text, StringDecoder.decode(new byte[]{}, new byte[]{}), (float) .2, 1);
        objectAnimator_scaleX.setDuration(250);
        objectAnimator_scaleX.setInterpolator(overshootInterpolator);

        ObjectAnimator objectAnimator_scaleY = ObjectAnimator.ofFloat(tv_text, StringDecoder.decode(new byte[]{}, new byte[]{}), (float) .2, 1);
        objectAnimator_scaleY.setDuration(250);
        objectAnimator_scaleY.setInterpolator(overshootInterpolator);
        // The listener is attached only to the Y scale animator, so its callbacks follow that
        // animator, not the set as a whole.
        objectAnimator_scaleY.addListener(adapter);

        // The first animator plays alone for 250 ms. Then both scale animators start together and
        // grow from 0.2 to 1 over another 250 ms, so the sequence lasts about 500 ms.
        animatorSet.play(objectAnimator_scaleX).with(objectAnimator_scaleY).after(objectAnimator_rotation);
        animatorSet.start();
    }

    public static AnimationSet createFadeShrinkAnimation(Context ctx) {
        final AnimationSet animationSet = new AnimationSet(ctx, null);

        final AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

        // Scales to 0.8 about the view's centre, because both pivots are 0.5 relative to the view
        // itself.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1, (float) .8, 1, (float) .8, Animation.RELATIVE_TO_SELF, (float) .5, Animation.RELATIVE_TO_SELF, (float) .5);

        alphaAnimation.setDuration(100);
        // Alpha ends at 100 ms while the scale runs to 150 ms, so the view is already transparent
        // for the last 50 ms of the shrink.
        scaleAnimation.setDuration(150);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        // With a null attribute set the set shares its interpolator, so this overshoot curve
        // replaces the children's own interpolators.
        animationSet.setInterpolator(new OvershootInterpolator());

        return animationSet;
    }

    public static AnimationSet createFadeScaleInAnimation(Context ctx) {
        final AnimationSet animationSet = new AnimationSet(ctx, null);

        final AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // Mirrors the fade-shrink set: opacity goes 0 to 1 while the view grows from 0.8 to full
        // size about its centre.
        final ScaleAnimation scaleAnimation = new ScaleAnimation((float) .8, 1, (float) .8, 1, Animation.RELATIVE_TO_SELF, (float) .5, Animation.RELATIVE_TO_SELF, (float) .5);

        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setInterpolator(new BounceInterpolator());

        return animationSet;
    }

    public static Bundle makeSceneTransitionBundle(Activity activity, View view, String transitionName) {
        final List<Pair<View, String>> pairList = new ArrayList<>();
        // A null view gives an empty shared-element list, so the bundle still describes a scene
        // transition but with no shared elements.
        if (view != null) {
            pairList.add(Pair.create(view, transitionName));
        }

        final ActivityOptionsCompat options;

        options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairList.toArray(new Pair[pairList.size()]));

        return options.toBundle();
    }

    public static void shakeView(View v) {
        // Moves 5 px left and back. A 100 ms pass repeated 3 times in REVERSE mode gives four
        // passes (left, back, left, back), about 400 ms in all, and ends at the starting position.
        TranslateAnimation shake = new TranslateAnimation(0, -5, 0, 0);
        shake.setInterpolator(new OvershootInterpolator());
        shake.setDuration(100);
        shake.setRepeatCount(3);
        shake.setRepeatMode(Animation.REVERSE);
        v.startAnimation(shake);
    }

    public static AnimationSet createScaleBounceAnimation(Context ctx) {
        final AnimationSet animationSet = new AnimationSet(ctx, null);

        final AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // Grows from half size to full about the centre over 3000 ms with a bouncing curve. Only
        // this scale animation is added to the returned set.
        final ScaleAnimation scaleAnimation = new ScaleAnimation((float) .5, 1, (float) .5, 1, Animation.RELATIVE_TO_SELF, (float) .5, Animation.RELATIVE_TO_SELF, (float) .5);

        scaleAnimation.setDuration(3000);

        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);

        scaleAnimation.setInterpolator(new BounceInterpolator());

        animationSet.addAnimation(scaleAnimation);

        return animationSet;
    }

    public static AnimationSet createSlideUpAnimation(Context ctx) {
        final AnimationSet animationSet = new AnimationSet(ctx, null);

        // Y runs from one full view height below (1) to the view's own place (0) while X stays at
        // 0, so the view slides up into position over 250 ms.
        final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);

        translateAnimation.setDuration(250);

        animationSet.addAnimation(translateAnimation);

        return animationSet;
    }

    public static AnimationSet createSlideDownAnimation(Context ctx) {
        final AnimationSet animationSet = new AnimationSet(ctx, null);

        // The reverse of the slide-up: Y runs from 0 to one view height below, so the view slides
        // down out of its place.
        final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);

        translateAnimation.setDuration(250);

        animationSet.addAnimation(translateAnimation);

        return animationSet;
    }

    public static void animateHeight(final View view, final int newHeight, final long duration, @Nullable Animator.AnimatorListener listener) {
        // The starting height is read once, when the method is called, and every frame
        // interpolates from that value.
        final int oldHeight = view.getHeight();

        // Integer values 1 to 100 are later divided by 100, so the first frame is already at
        // fraction 0.01. For example, going from 200 to 400 px starts at 200 + (int)(0.01 × 200) =
        // 202.
        final ValueAnimator animation = ValueAnimator.ofInt(1, 100);

        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                final float value = (Integer) animation.getAnimatedValue();

                // value is a float, so this is floating-point division and does not truncate to 0.
                float fraction = value / 100;

                IntEvaluator intEvaluator = new IntEvaluator();

                // Requires the view to already have layout params. Setting the height alone has no
                // visible effect until the requestLayout call that follows.
                view.getLayoutParams().height = intEvaluator.evaluate(fraction, oldHeight, newHeight);

                view.requestLayout();

            }
        });
        if (listener != null) {
            animation.addListener(listener);
        }

        // The optional listener receives the start and end events of this single animator.
        animation.setDuration(duration).start();
    }

}
