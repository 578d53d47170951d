/*
 * Builds and runs view animations for the rest of the app. createFadeScaleOutAnimation,
 * createFadeScaleInAnimation, createSlideDownAnimation, createSlideUpAnimation and
 * createBounceScaleAnimation return unstarted AnimationSets that the caller must apply to a view.
 * animateTextFlip, shakeView and animateHeight start their animations right away.
 * makeTransitionBundle returns activity scene-transition options as a Bundle. The accelerate and
 * overshoot interpolators in static fields are built once and shared by every animateTextFlip
 * call, and each static method reads the wall clock before and after its work.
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

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper
{
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 makes the text-flip scale-up pass its end value further than the default
     * tension of 2 would.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    public AnimationHelper()
    {
        // Throws on every construction, so the class is reachable only through its static members.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts one AnimatorSet on the TextView. First a 250 ms accelerating animation takes one
     * float property, named by a decoded string, from 0 to 360. Two 250 ms overshooting animations
     * then take two more such properties from 0.2 to 1 together, so the sequence lasts about 500
     * ms.
     */
    public static void animateTextFlip(
            final TextView text,
            final AnimatorListenerAdapter animatorListenerAdapter)
    {
        long startTime = System.currentTimeMillis();
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator r = ObjectAnimator.ofFloat(text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
        r.setDuration(250);
        r.setInterpolator(accelerateInterpolator);

        ObjectAnimator a1 = ObjectAnimator.ofFloat(text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1);
        a1.setDuration(250);
        a1.setInterpolator(overshootInterpolator);

        ObjectAnimator a2 = ObjectAnimator.ofFloat(text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1);
        a2.setDuration(250);
        a2.setInterpolator(overshootInterpolator);
        // The listener is attached to a2 alone. Because a1 and a2 start together and have the same
        // duration, a2's end callback comes about when the whole set finishes.
        a2.addListener(animatorListenerAdapter);

        // with(a2) starts a1 and a2 together, and after(r) holds both back until r ends. Without
        // after, all three would run at once.
        set.play(a1).with(a2).after(r);
        set.start();

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459240L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an unstarted set that fades the view from opaque to transparent in 100 ms. Over 150
     * ms the same set shrinks the view to 80% of its size about its own center.
     */
    public static AnimationSet createFadeScaleOutAnimation(Context context)
    {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation outAnimation1 = new AlphaAnimation(1.f, 0.f);
        // RELATIVE_TO_SELF with 0.5 on both axes puts the pivot at the view's center, so the view
        // shrinks evenly toward the middle rather than toward its top-left corner.
        ScaleAnimation outAnimation2 = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        outAnimation1.setDuration(100);
        outAnimation2.setDuration(150);
        animationSet.addAnimation(outAnimation1);
        animationSet.addAnimation(outAnimation2);
        // Uses an overshoot interpolator at default tension, not the tension-4 instance in the
        // static field.
        animationSet.setInterpolator(new OvershootInterpolator());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459240L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Builds scene-transition options for starting an activity and returns them as a Bundle. A
     * non-null iconView becomes the single shared element under transitionName. With a null
     * iconView the pair array is empty, so the transition has no shared elements.
     */
    public static Bundle makeTransitionBundle(Activity activity, View iconView, String transitionName)
    {
        long startTime = System.currentTimeMillis();
        List<Pair<View, String>> pairs = new ArrayList<>();
        if (iconView != null)
        {
            pairs.add(Pair.create(iconView, transitionName));
        }

        // The list is turned into a Pair array of its own size to fill the varargs parameter of
        // makeSceneTransitionAnimation.
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        pairs.toArray(new Pair[pairs.size()]));
        Bundle result = options.toBundle();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459240L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts a shake on v at once. Each pass moves v 5 pixels left, or back, over 100 ms. Repeat
     * count 3 with REVERSE gives four passes in all (left, back, left, back), about 400 ms, and v
     * ends where it started.
     */
    public static void shakeView(View v)
    {
        long startTime = System.currentTimeMillis();
        // The four-argument constructor uses absolute pixel deltas, so the shake distance does not
        // depend on the view's size.
        TranslateAnimation anim = new TranslateAnimation(0, -5, 0, 0);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(100);
        anim.setRepeatCount(3);
        anim.setRepeatMode(Animation.REVERSE);
        v.startAnimation(anim);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459240L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an unstarted 250 ms set that moves the view from its own position down by its own
     * full height. X stays fixed, and Y goes from 0 to 1 in units of the view's height.
     */
    public static AnimationSet createSlideDownAnimation(Context context)
    {
        long startTime = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        Animation animation1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                1);
        animation1.setDuration(250);
        set.addAnimation(animation1);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459240L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Animates the view's layout height from its current height to targetHeight over duration
     * milliseconds. An int animator runs from 1 to 100, and each of its values is mapped onto that
     * height range.
     */
    public static void animateHeight(
            final View view,
            final int targetHeight,
            long duration,
            Animator.AnimatorListener animatorListener)
    {
        long startTime = System.currentTimeMillis();
        // The start height is read once, before the animator starts, so every frame interpolates
        // from the same start even though the height keeps changing.
        final int initialHeight = view.getHeight();

        // Starting at 1 means even the first frame is 1% along. With an initial height of 200 and
        // a target of 0, that frame gives 200 + 0.01 × (0 − 200) = 198, and 0 is reached only at
        // value 100.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                long startTime = System.currentTimeMillis();
                // Dividing by 100.f turns the animated int 1..100 into a fraction from 0.01 to
                // 1.0.
                float value = (Integer) animation.getAnimatedValue() / 100.f;
                IntEvaluator evaluator = new IntEvaluator();
                // Writing the LayoutParams height and then requesting layout changes the real
                // laid-out size, not just how the view is drawn. The view must already have
                // LayoutParams.
                view.getLayoutParams().height = evaluator.evaluate(value, initialHeight, targetHeight);
                view.requestLayout();
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1705304459239L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        if (animatorListener != null)
        {
            animator.addListener(animatorListener);
        }

        // setDuration returns the same animator, so start runs with the given duration.
        animator.setDuration(duration).start();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459240L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a set holding one scale animation. Over 3000 ms it grows the view from half size to
     * full size about its center, with a bounce at the end.
     */
    public static AnimationSet createBounceScaleAnimation(Context context)
    {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation outAnimation1 = new AlphaAnimation(0.f, 1.f);
        ScaleAnimation outAnimation2 = new ScaleAnimation(.5f, 1f, .5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        outAnimation2.setDuration(3000);
        // fillAfter keeps the full-size transform after the animation ends. fillBefore false means
        // the half-size start scale is not applied before the start time.
        outAnimation2.setFillAfter(true);
        outAnimation2.setFillBefore(false);
        outAnimation2.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(outAnimation2);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459240L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Returns an unstarted 250 ms set that moves the view from one full height below its position
     * up into place. X stays fixed, and Y goes from 1 to 0 in units of the view's height.
     */
    public static AnimationSet createSlideUpAnimation(Context context)
    {
        long startTime = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        Animation animation1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                1.f,
                Animation.RELATIVE_TO_SELF,
                0);
        animation1.setDuration(250);
        set.addAnimation(animation1);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459240L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Returns an unstarted set that fades the view in from transparent over 100 ms. Over 150 ms it
     * also grows the view from 80% to full size about its center, with a bounce interpolator set
     * on the whole set.
     */
    public static AnimationSet createFadeScaleInAnimation(Context context)
    {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation animation1 = new AlphaAnimation(0.f, 1.f);
        ScaleAnimation animation2 = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(100);
        animation2.setDuration(150);
        animationSet.addAnimation(animation1);
        animationSet.addAnimation(animation2);
        animationSet.setInterpolator(new BounceInterpolator());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304459239L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

}
