/*
 * Places a native ad into a container: the ad's own view if it has one, otherwise an image loaded
 * from the first of its tags. It then resizes the container or the view to fit the content's
 * aspect ratio. For images, applyAspectRatio builds a view with createImageView and starts an
 * asynchronous load with loadWithCallback. A successful load posts applyBitmap to the container,
 * which sets the container height from the bitmap's width-to-height ratio; a failed load goes
 * through runLoad and doLoad, which allow one reload. For ad views, videoMode chooses between
 * fitContainerToVideo and fitVideoToContainer, both of which wait for a global layout pass.
 * imageStyle, imageUrl, callCount, loadCounter and layoutListenerAttached are per-instance state
 * that these callbacks share.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Renders an ad's image or video view into a container.
 */
public class BannerImageRender extends AspectRatioBase {

    /**
     * Log tag that doLoad, applyAspectRatio and applyBitmap pass to AppLogger.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Style 1 is the one fitContainerToVideo treats as big, and the only style for which
     * applyBitmap caps tall images at a 16:9 container.
     */
    public static final int DEFAULT_IMAGE_STYLE = 1;

    @ImageStyle
    private int imageStyle = DEFAULT_IMAGE_STYLE;
    /**
     * 0 sends ad views to fitContainerToVideo and 1 to fitVideoToContainer; any other value adds
     * the view without fitting.
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Set by applyAspectRatio to the first tag before loading; doLoad reloads this same URL.
     */
    private String imageUrl;
    /**
     * Set once and never cleared, so applyBitmap attaches at most one layout-change listener per
     * instance, even across several bitmaps.
     */
    private boolean layoutListenerAttached = false;
    private final AtomicInteger loadCounter = new AtomicInteger(0); // Ensures the bitmap is re-applied only once after layout
    /**
     * Holds the created image view or the ad view; its width drives every height calculation, and
     * its height is rewritten by applyBitmap and fitContainerToVideo.
     */
    public ViewGroup container;
    private boolean autoCircle;
    private boolean customCorner;
    /**
     * Only values above 0 give rounded corners; the constructors that do not take a radius store
     * -1.
     */
    private int cornerRadius;
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomRight;
    private int cornerBottomLeft;

    /**
     * Constructor for BannerImageRender.
     *
     * @param container The parent ViewGroup.
     */
    public BannerImageRender(ViewGroup container) {
        // Plain rectangular image: autoCircle false and, through the three-argument constructor,
        // radius -1.
        this(container, false);
    }

    private int callCount; // Counter for doLoad method calls

    /**
     * Retry path reached from onLoadingFailed. callCount counts the calls to doLoad, not the
     * initial load, so the first failure reloads and the second failure only logs.
     */
    private void doLoad(SimpleImageLoadingListener listener) {
        long startTime = System.currentTimeMillis();
        callCount++;
        String tag = TAG;
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + callCount);
        // callCount is reset only by the constructors, so each instance gets one reload in total,
        // even if applyAspectRatio runs again.
        if (callCount > 1) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1705304458759L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reuses the same listener, so a failed reload comes back here through onLoadingFailed and
        // stops at the count check.
        loadWithCallback(listener);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the anonymous listener to reach the private doLoad on the given
     * instance.
     */
    public static void runLoad(BannerImageRender b, SimpleImageLoadingListener listener) {
        long startTime = System.currentTimeMillis();
        b.doLoad(listener);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that lets fitContainerToVideo's listener read the current imageStyle when
     * layout happens, not when the listener is attached.
     */
    public static int getImageStyle(BannerImageRender b) {
        long startTime = System.currentTimeMillis();
        int result = b.imageStyle;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A null or empty imageUrl starts no load, so the listener is never called and the image view
     * stays empty.
     */
    private void loadWithCallback(ImageLoadingListener callback) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(imageUrl)) {
            // Universal Image Loader loads asynchronously and reports through the callback's
            // onLoadingComplete or onLoadingFailed.
            ImageLoader.getInstance().loadImage(imageUrl, ImageLoaderHelper.getDisplayOptions(), callback);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor for loadCounter, used by applyBitmap's layout-change listener.
     */
    public static AtomicInteger getLoadCounter(BannerImageRender b) {
        long startTime = System.currentTimeMillis();
        AtomicInteger counter = b.loadCounter;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return counter;
    }

    /**
     * Takes effect at the next applyBitmap or fitContainerToVideo layout callback, so it must be
     * set before those run.
     */
    public void setImageStyle(@ImageStyle int style) {
        long startTime = System.currentTimeMillis();
        imageStyle = style;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the view shape in a fixed order: autoCircle first, then a positive cornerRadius,
     * then the four custom corners, otherwise a plain ImageView. For example, the four-corner
     * constructor stores radius -1, so it reaches the third branch.
     */
    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView;
        if (autoCircle) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            roundImageView.setAutoCircle(true);
        } else if (cornerRadius > 0) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            roundImageView.setCusCorner(cornerRadius);
        } else if (customCorner) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            roundImageView.setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft);
        }
        else {
            imageView = new ImageView(container.getContext());
        }
        // Default crop; applyBitmap switches to FIT_XY when the container height follows the image
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Resizes the video view inside a container whose size is fixed. It runs from a global layout
     * listener because widths are 0 until the views have been measured.
     */
    public void fitVideoToContainer(final View v) {
        long startTime = System.currentTimeMillis();
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long innerStartTime = System.currentTimeMillis();
                View targetVideoView = v;
                // For a MediaViewLayout, the inner video view is measured and resized, while the
                // listener and the background colour stay on the outer view.
                if (targetVideoView instanceof MediaViewLayout) {
                    targetVideoView = ((MediaViewLayout) targetVideoView).getVideoView();
                }
                int videoWidth = targetVideoView.getWidth();
                int videoHeight = targetVideoView.getHeight();
                // An unmeasured size returns without removing the listener, so the check runs
                // again on the next layout pass.
                if (videoWidth != 0 && videoHeight != 0) {
                    double videoRatio = (double) videoWidth / videoHeight;
                    boolean isPortrait;
                    double targetRatio;
                    if (videoHeight < videoWidth) {
                        isPortrait = false;
                        targetRatio = videoRatio;
                    } else {
                        // Portrait videos are shown in a 16:9 area
                        targetRatio = 1.7777777910232544;
                        isPortrait = true;
                    }
                    int containerWidth = container.getWidth();
                    int containerHeight = container.getHeight();
                    // Landscape 1280x720 in a 1080-wide container gives a height of 607 and a
                    // width of (int)(607*1.777...) = 1079. Portrait 720x1280 uses 16:9, giving
                    // 607, with width (int)(607*0.5625) = 341.
                    int desiredHeight = (int) ((float) containerWidth / targetRatio);
                    int desiredVideoWidth = (int) ((float) desiredHeight * videoRatio);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + videoWidth
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoHeight);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                    // The listener is removed only inside this branch. If the sizes already match,
                    // it stays attached and checks again after every layout.
                    if (desiredHeight != containerHeight || desiredVideoWidth != containerWidth) {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + desiredHeight);
                        targetVideoView.getLayoutParams().height = desiredHeight;
                        // Skipped when the width works out to 0, so the video view keeps its
                        // previous layout width.
                        if (desiredVideoWidth != 0) {
                            targetVideoView.getLayoutParams().width = desiredVideoWidth;
                        }
                        // Portrait video fills only part of the width, so the outer view gets a
                        // background colour behind the remaining area.
                        if (isPortrait) {
                            v.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        container.requestLayout();
                        // Removed after the first resize so that the requestLayout above does not
                        // trigger another adjustment.
                        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    long totalTime2 = System.currentTimeMillis() - innerStartTime;
                    if (totalTime2 > 1705304458759L) {
                        System.out.println(totalTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                long totalTime2 = System.currentTimeMillis() - innerStartTime;
                if (totalTime2 > 1705304458759L) {
                    System.out.println(totalTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read only by applyAspectRatio, so it must be set before that call to affect fitting.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point. A null container or null ad data does nothing.
     */
    @Override
    public void applyAspectRatio(NativeAdController<?> adData) {
        long startTime = System.currentTimeMillis();
        if (null == container || null == adData) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1705304458759L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        View ad = adData.getAdView();
        if (null == ad) {
            // Image path: the tag list supplies the URL, and a null or empty list leaves the
            // container untouched.
            List<String> imageUrls = adData.getTags();
            if (null == imageUrls || imageUrls.size() == 0) {
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1705304458759L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Created before the load starts so that the listener captures this view and later
            // hands it to applyBitmap.
            ImageView imageView = createImageView();
            imageUrl = imageUrls.get(0);
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl);
            // The image view is added right after the load starts and before the bitmap arrives,
            // so it is attached by the time the posted applyBitmap runs.
            loadWithCallback(new SimpleImageLoadingListener() {

                private void showBitmap(final Bitmap bitmap, final ImageView imageView) {
                    long innerStartTime = System.currentTimeMillis();
                    BannerImageRender.this.applyBitmap(bitmap, imageView);
                    long totalTime2 = System.currentTimeMillis() - innerStartTime;
                    if (totalTime2 > 1705304458758L) {
                        System.out.println(totalTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    long innerStartTime = System.currentTimeMillis();
                    // Hands the retry to doLoad, which allows only one reload per instance.
                    BannerImageRender.runLoad(BannerImageRender.this, this);
                    long totalTime2 = System.currentTimeMillis() - innerStartTime;
                    if (totalTime2 > 1705304458758L) {
                        System.out.println(totalTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    long innerStartTime = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Posting to the container runs applyBitmap in the container's message queue,
                    // after the loader callback, so views are resized from the UI thread.
                    container.post(() -> showBitmap(loadedImage, imageView));
                    long totalTime2 = System.currentTimeMillis() - innerStartTime;
                    if (totalTime2 > 1705304458758L) {
                        System.out.println(totalTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // -1 is MATCH_PARENT for both width and height, so the image view fills the container.
            container.addView(imageView, -1, -1);
        }
        else {
            // addView throws if the ad still has a parent, so it is passed to removeFromParent
            // first.
            ViewUtils2.removeFromParent(ad);
            container.addView(ad, -1, -1);
            if (videoMode == 0) {
                fitContainerToVideo(ad);
            } else if (videoMode == 1) {
                fitVideoToContainer(ad);
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Constructor for BannerImageRender with autoCircle option.
     *
     * @param container  The parent ViewGroup.
     * @param autoCircle Whether autoCircle is enabled.
     */
    public BannerImageRender(ViewGroup container, boolean autoCircle) {
        // Radius -1 means no corner rounding unless autoCircle is set.
        this(container, autoCircle, -1);
    }

    /**
     * Constructor for BannerImageRender with a corner radius.
     *
     * @param container    The parent ViewGroup.
     * @param cornerRadius The corner radius.
     */
    public BannerImageRender(ViewGroup container, int cornerRadius) {
        // A radius of 0 or less gives a plain ImageView in createImageView.
        this(container, false, cornerRadius);
    }

    /**
     * The parameters come in the order top-left, bottom-right, bottom-left, top-right, but the
     * fields are stored by name, so createImageView passes them as top-left, top-right,
     * bottom-right, bottom-left.
     */
    public BannerImageRender(ViewGroup container, int cornerTopLeft, int cornerBottomRight, int cornerBottomLeft, int cornerTopRight) {
        this.container = container;
        this.autoCircle = false;
        this.customCorner = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.callCount = 0;
    }

    /**
     * customCorner stays false here, so only autoCircle or a positive radius gives a rounded view.
     */
    public BannerImageRender(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.callCount = 0;
    }

    /**
     * Sets the container height from the bitmap and shows the bitmap. When the container is not
     * measured yet, it waits for one layout change and then runs again.
     */
    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        long startTime = System.currentTimeMillis();
        String tag = TAG;
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int containerWidth = container.getWidth();
        if (containerWidth != 0) {
            // The 16:9 reference height; a width of 1080 gives (int)(607.5) = 607.
            int standardContainerHeight = (int) (containerWidth / 1.7777778F);
            double aspectRatio = (double) width / height;
            int containerHeight;
            // With style 1, a 600x900 image (ratio 0.667) gets the 607 reference height and keeps
            // CENTER_CROP. A 1200x600 image (ratio 2.0) gets 1080/2 = 540 and FIT_XY.
            if (imageStyle == 1 && aspectRatio <= 0.8) {
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + standardContainerHeight);
                containerHeight = standardContainerHeight;
            }
            else {
                containerHeight = (int) (containerWidth / aspectRatio); // Adjust the height to the image's height
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
            }
            AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
            // The height is assigned in both branches, but requestLayout runs only when it differs
            // from the 16:9 reference.
            container.getLayoutParams().height = containerHeight;
            if (standardContainerHeight != containerHeight) {
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + standardContainerHeight
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                container.requestLayout();
            }
        }
        else {
            // If container width is 0, try to get it after layout
            if (!layoutListenerAttached) {
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Set before the listener is added; a reapply that still sees width 0 attaches no
                // second listener.
                layoutListenerAttached = true;
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        long innerStartTime = System.currentTimeMillis();
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + left
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + top
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + right
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                        // Removed at the first layout change, so it runs at most once even if the
                        // reapply triggers more layouts.
                        imageView.removeOnLayoutChangeListener(this);
                        // Reapply the bitmap once the layout is finished
                        if (getLoadCounter(BannerImageRender.this).getAndIncrement() == 0) {
                            BannerImageRender.this.applyBitmap(bitmap, imageView);
                        }
                        long totalTime = System.currentTimeMillis() - innerStartTime;
                        if (totalTime > 1705304458759L) {
                            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }
        // Runs in every branch, so the bitmap is shown even when the height adjustment has been
        // put off.
        imageView.setImageBitmap(bitmap);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resizes the container height to match an ad or video view, using imageStyle to choose the
     * target ratio. It waits for the view to be measured through a global layout listener.
     */
    public void fitContainerToVideo(final View v) {
        long startTime = System.currentTimeMillis();
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long innerStartTime = System.currentTimeMillis();
                if (v.getWidth() == 0 || v.getHeight() == 0) return; // not measured yet: wait for a later layout
                // Removed before the resize, so the container's later requestLayout does not run
                // this again.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int videoWidth = v.getWidth();
                int videoHeight = v.getHeight();
                double screenAspectRatio = (double) videoWidth / videoHeight;
                boolean big = getImageStyle(BannerImageRender.this) == 1;
                // Landscape video in small style uses 9:16, portrait video in big style uses 16:9
                if (videoHeight < videoWidth) {
                    if (!big) {
                        screenAspectRatio = 0.5625;
                    }
                } else if (big) {
                    screenAspectRatio = 1.7777777910232544;
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // In a 1080-wide container, a 1280x720 video gives 607 in big style and 1920 in
                // small style (9:16). A portrait video gives 607 in big style and keeps its own
                // ratio otherwise.
                int desiredContainerHeight = (int) ((float) containerWidth / screenAspectRatio);
                AppLogger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + videoWidth
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoHeight
                );
                AppLogger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight
                );

                // Only a differing height is written, so a container that is already the right
                // size is not laid out again.
                if (desiredContainerHeight != containerHeight) {
                    AppLogger.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + desiredContainerHeight
                    );
                    container.getLayoutParams().height = desiredContainerHeight;
                    container.requestLayout();
                }
                long totalTime = System.currentTimeMillis() - innerStartTime;
                if (totalTime > 1705304458759L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705304458759L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
