/*
 * Renders a splash-style native ad with a three-second circular countdown that clicks the close
 * button when it finishes. setNativeDate must run first: it looks up the progress ring, close
 * button and background image, builds the countdown animator, hands over to the superclass, then
 * calls showSplashLayout. showSplashLayout reveals the extra click area and posts
 * layoutAndStartAnimation so that it runs after layout. That posted step decides from the root
 * view's aspect ratio whether the blurred background shows, and starts the countdown.
 * setupShakeListener installs an image render whose bitmaps are blurred into the background image,
 * and releaseAnimator tears the countdown down.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

/**
 * 开屏广告模板
 */
public class SplashStyleAdView extends ClickableNativeAdView {
    /**
     * Ring that draws the countdown progress. It stays null until setNativeDate looks it up, so
     * the update listener depends on that call having happened.
     */
    private CircleProgressView2 closeProgress;
    /**
     * Clicked from code when the countdown ends; getCloseButton returns this field, which yields
     * null before setNativeDate.
     */
    private View closeButton;
    /**
     * Full-size backdrop that holds the blurred copy of the ad image; it is shown only when the
     * root view is taller than 16:9.
     */
    private ImageView backgroundImage;

    public SplashStyleAdView(Context context, ViewGroup nativeAdRoot) {
        super(context, nativeAdRoot);
    }

    @Override
    public int getLayoutId() {
        // As in every method here, the elapsed time is printed only past the fixed constant, and
        // the layout id is returned unchanged either way.
        long j = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_splash_style_layout_1;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public ImageView getMediaImageView() {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null, so this template provides no dedicated media image view.
        return null;
    }

    @Override
    public void setupShakeListener() {
        long j = System.currentTimeMillis();
        // The render targets the fl_ad_img container. Overriding applyBitmap lets each bitmap it
        // applies also feed the blurred background.
        BannerImageRender imageRender = new BannerImageRender(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView into) {
                long j2 = System.currentTimeMillis();
                // Inherited rendering runs first, so the blur below only adds the background and
                // does not replace the normal image.
                super.applyBitmap(bitmap, into);
                // 将bitmap进行高斯模糊
                Bitmap blurBitmap = SplashStyleAdView.this.blurBitmap(into.getContext(), bitmap);
                // A null result means blurBitmap caught an exception, so the background view is
                // hidden instead of being filled. This relies on setNativeDate having assigned
                // backgroundImage.
                if (blurBitmap != null) {
                    readBackgroundImage(SplashStyleAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    readBackgroundImage(SplashStyleAdView.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils2.hide(readBackgroundImage(SplashStyleAdView.this));
                }
                long currentTimeMillis = System.currentTimeMillis() - j2;
                if (currentTimeMillis > 1705304458779L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        imageRender.setImageStyle(1);
        setListener(imageRender);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Produces a blurred, tinted copy of the bitmap, or null on any exception. The source is
     * uploaded to an Allocation, and ScriptIntrinsicBlur writes into an output Allocation backed
     * by a new ARGB_8888 bitmap of the same size. The result is copied back, then a solid colour
     * parsed from a decoded string is drawn over it. A null input fails at getWidth and also ends
     * as null.
     */
    public Bitmap blurBitmap(Context mContext, Bitmap bitmap) {
        long j = System.currentTimeMillis();
        RenderScript rs = null;
        Bitmap bmpOut = null;
        try {
            bmpOut = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The RenderScript context is built from the application context rather than the
            // view's context.
            rs = RenderScript.create(mContext.getApplicationContext());
            // Allocate memory for Renderscript to work with
            final Allocation input = Allocation.createFromBitmap(rs, bitmap);
            final Allocation output = Allocation.createFromBitmap(rs, bmpOut);
            //Intrinsic Gausian blur filter
            final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs,
                    Element.U8_4(rs));
            // ScriptIntrinsicBlur accepts radii above 0 up to 25 pixels, so 5 gives a light blur.
            theIntrinsic.setRadius(5f);
            theIntrinsic.setInput(input);
            theIntrinsic.forEach(output);
            output.copyTo(bmpOut);
            final Canvas canvas = new Canvas(bmpOut);
            // drawColor blends with SRC_OVER, so a translucent colour tints the blur while an
            // opaque one covers it. An unparsable string makes parseColor throw
            // IllegalArgumentException, and the method then returns null.
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            // The finally block still runs before this null is returned, so the RenderScript
            // context is destroyed on the success path and the failure path alike.
            return null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            long currentTimeMillis = System.currentTimeMillis() - j;
            if (currentTimeMillis > 1705304458780L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return bmpOut;
    }

    /**
     * Shows the extra click area and defers the rest with post, because layoutAndStartAnimation
     * reads measured sizes that are only meaningful once the pending layout pass has run.
     */
    public void showSplashLayout() {
        long j = System.currentTimeMillis();
        ViewGroup container = getBannerContainer();
        rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other)
                .setVisibility(View.VISIBLE);
        container.post(new Runnable() {
            @Override
            public void run() {
                long j2 = System.currentTimeMillis();
                layoutAndStartAnimation();
                long currentTimeMillis = System.currentTimeMillis() - j2;
                if (currentTimeMillis > 1705304458780L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the background visibility from the root view's height-to-width ratio, then starts the
     * countdown. For example, 1080 by 2340 gives 2.17, above 16/9 (about 1.78), so the blurred
     * background shows. 1080 by 1800 gives 1.67, so it is hidden.
     */
    public void layoutAndStartAnimation() {
        long j = System.currentTimeMillis();
        if (rootView != null) {
            // If the measured width is 0, float division gives Infinity and the background shows.
            // If the height is also 0, it gives NaN, the comparison is false, and the background
            // is hidden.
            float height = rootView.getMeasuredHeight() * 1.0f / rootView.getMeasuredWidth();
            if (height > (16 * 1.0f / 9)) {
                ViewUtils2.show(backgroundImage);
            } else {
                ViewUtils2.hide(backgroundImage);
            }
        }
        // 开始动画
        if (progressAnimator != null) {
            progressAnimator.start();
        }
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getIconView() {
        long j = System.currentTimeMillis();
        // The view getters look up their id in rootView on every call and return null if the
        // inflated layout lacks it. The ad_tag view serves as the icon and ad_icon as the image.
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long j = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_icon);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long j = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDetailTextView() {
        long j = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getPositionTextView() {
        long j = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.default_btn);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Static readers used by the anonymous listener and render classes. They return whatever the
     * field holds at call time, which is null before setNativeDate.
     */
    public static CircleProgressView2 readCloseProgress(SplashStyleAdView splashStyleAdView) {
        long j = System.currentTimeMillis();
        CircleProgressView2 closeProgress2 = splashStyleAdView.closeProgress;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeProgress2;
    }

    public static View readCloseButton(SplashStyleAdView splashStyleAdView) {
        long j = System.currentTimeMillis();
        View closeButton3 = splashStyleAdView.closeButton;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton3;
    }

    public static ImageView readBackgroundImage(SplashStyleAdView splashStyleAdView) {
        long j = System.currentTimeMillis();
        ImageView backgroundImage2 = splashStyleAdView.backgroundImage;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return backgroundImage2;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long j = System.currentTimeMillis();
        // Container that the render from setupShakeListener draws into, and whose post queue
        // schedules the countdown start.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }


    @NonNull
    @Override
    public View getExtraClickView() {
        long j = System.currentTimeMillis();
        // This is the same view that showSplashLayout makes visible. @NonNull holds only if the
        // layout contains this id.
        View findViewById = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public View getCloseButton() {
        long j = System.currentTimeMillis();
        View closeButton2 = closeButton;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton2;
    }

    /**
     * Countdown from 0 to 1 over three seconds. setNativeDate creates it, layoutAndStartAnimation
     * starts it and releaseAnimator sets it to null.
     */
    private ValueAnimator progressAnimator;

    @Override
    public void setNativeDate(NativeAdController<?> nativeAdController) {
        long j = System.currentTimeMillis();
        // Every other use of these three fields depends on this lookup having run.
        closeProgress = rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        backgroundImage = rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = closeProgress.getContext();
        // The ring's stroke width comes from a dimension resource. Half of it becomes the close
        // button's margin on all sides, truncated to an int: 9 px gives 4.5, which becomes 4.
        int dimensionPixelOffset = context.getResources()
                .getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        closeProgress.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        closeProgress.setProcessWidth(dimensionPixelOffset);
        // 调整Close移动
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        // Margins can only be set when the parent supplies MarginLayoutParams; otherwise the
        // button keeps its layout position.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            int v = (int) (dimensionPixelOffset * 1.0f / 2);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(v, v, v, v);
            closeButton.setLayoutParams(layoutParams);
        }
        // 进度动画，结束时自动点击关闭按钮
        progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long j2 = System.currentTimeMillis();
                // The animated value, between 0 and 1, goes straight to the ring as its progress
                // fraction.
                float animatedValue = ((Float) animation.getAnimatedValue()).floatValue();
                readCloseProgress(SplashStyleAdView.this).updateProcess(animatedValue);
                long currentTimeMillis = System.currentTimeMillis() - j2;
                if (currentTimeMillis > 1705304458779L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long j2 = System.currentTimeMillis();
                long currentTimeMillis = System.currentTimeMillis() - j2;
                if (currentTimeMillis > 1705304458780L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long j2 = System.currentTimeMillis();
                // When the countdown finishes, the close button is clicked as if by the user, so
                // its close handling runs without input. cancel() also reaches onAnimationEnd,
                // which is why releaseAnimator removes listeners first.
                readCloseButton(SplashStyleAdView.this).performClick();
                long currentTimeMillis = System.currentTimeMillis() - j2;
                if (currentTimeMillis > 1705304458780L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long j2 = System.currentTimeMillis();
                long currentTimeMillis = System.currentTimeMillis() - j2;
                if (currentTimeMillis > 1705304458780L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long j2 = System.currentTimeMillis();
                long currentTimeMillis = System.currentTimeMillis() - j2;
                if (currentTimeMillis > 1705304458780L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // TimeUnit converts the three seconds to 3000 ms.
        progressAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // Superclass setup runs only after the fields above are set, so getters such as
        // getCloseButton already return the looked-up views if the superclass calls them.
        super.setNativeDate(nativeAdController);
        // The ring receives the same animator instance that layoutAndStartAnimation later starts.
        this.closeProgress.setAnimator(progressAnimator);
        // Starts the deferred aspect-ratio check and the countdown.
        showSplashLayout();
        long currentTimeMillis2 = System.currentTimeMillis() - j;
        if (currentTimeMillis2 > 1705304458780L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both listener kinds are removed before cancel, because cancel fires onAnimationCancel and
     * then onAnimationEnd, and the end listener would otherwise click the close button. Clearing
     * the field makes a pending layoutAndStartAnimation skip the start, and a second call does
     * nothing.
     */
    public void releaseAnimator() {
        long j = System.currentTimeMillis();
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458780L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
