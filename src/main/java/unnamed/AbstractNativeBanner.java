/*
 * Renders one native ad into an inflated banner layout, then hands the views back to the ad for
 * display and click handling. The constructor inflates the layout from getLayoutId without
 * attaching it. It also wires an image aspect-ratio listener when a media image view exists.
 * setNativeDate is the main path: it fills the title, description, icon, position, detail and main
 * image from the ad, optionally adds a shake layer, then tags the banner container, registers
 * itself as the ad's listener and passes the container, root view and clickable views to the ad.
 * The view hooks return null here, so subclasses decide which parts appear; text from
 * applyTextFromMap is the fallback when the ad's own title or detail text is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Base banner for native ads. */
public abstract class AbstractNativeBanner implements AdView2 {

    public static final boolean TRACE_ENABLED = true;
    public static final boolean DEBUG_MODE = false;
    public boolean hidden;
    public boolean interactive;
    public boolean useDefaultLayout;
    /**
     * Inflated banner layout; the container passed to the constructor only supplies layout params,
     * so the view is not added to it here.
     */
    public ViewGroup rootView;
    /**
     * Given the ad in setNativeDate after the text and icon views are filled; set from the
     * constructor only when getMediaImageView returns a view.
     */
    public AspectRatioSetter listener;
    private Context appContext;
    /**
     * Fallback text filled by applyTextFromMap; fallbackText prefers title and uses description
     * only when title is empty.
     */
    private String title;
    private String description;
    /**
     * Read in setNativeDate only when shake is enabled and getShakeContainer returns null; there
     * the value 51 selects the overlay built by showShakeLayer.
     */
    private int shakeStyle;
    /**
     * When false, setNativeDate adds no shake layer at all, whatever shakeStyle holds.
     */
    private boolean shakeEnabled;

    public AbstractNativeBanner(Context context, ViewGroup container) {
        // getContext returns this application context, not the context passed in, while the
        // inflation below still uses the passed-in context and its theme.
        appContext = context.getApplicationContext();
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        // Runs during construction, so a subclass override of getMediaImageView is called before
        // that subclass's own constructor body; the base version returns null and leaves listener
        // unset.
        setupShakeListener();
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUseDefaultLayout(boolean useDefaultLayout) {
        long currentTimeMillis = System.currentTimeMillis();
        this.useDefaultLayout = useDefaultLayout;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setHidden(boolean hidden) {
        long currentTimeMillis = System.currentTimeMillis();
        this.hidden = hidden;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = appContext;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public <T extends ViewGroup> T getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = rootView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unchecked cast: the type T chosen by the caller must match the layout's actual root,
        // otherwise a ClassCastException is thrown at the call site.
        return (T) group;
    }

    public void setListener(AspectRatioSetter listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AspectRatioSetter getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        AspectRatioSetter current = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    public void setShakeStyle(int shakeStyle) {
        long currentTimeMillis = System.currentTimeMillis();
        this.shakeStyle = shakeStyle;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name, installs an ImageLoadTarget around the media image view as the
     * aspect-ratio listener; with no media view, any listener set earlier is kept unchanged.
     */
    public void setupShakeListener() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = getMediaImageView();
        if (imageView != null) {
            setListener(new ImageLoadTarget(imageView));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills each view a subclass exposes, skipping null ones, then binds the ad to the banner; a
     * null ad returns after the initial log call and touches no view.
     */
    @Override
    public void setNativeDate(NativeAdController<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nativeAd == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458763L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TextView titleView = getTitleView();
        if (titleView != null) {
            // Title comes from getAppId, or from fallbackText when that is empty.
            titleView.setText(resolveTitle(nativeAd));
        }

        TextView descView = getDescriptionView();
        if (descView != null) {
            String description = nativeAd.getName();
            // An empty name removes the description view from layout (GONE) instead of showing a
            // blank line.
            if (TextUtils.isEmpty(description)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(description);
            }
        }

        // Icon priority: a non-zero resource id wins, then a non-empty label is loaded as an image
        // URL, otherwise the icon view is hidden.
        if (nativeAd.getIconResId() != 0) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(nativeAd.getIconResId());
            }
            ViewUtils2.show(iconView);
        } else if (!TextUtils.isEmpty(nativeAd.getLabel())) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                ImageLoader.getInstance().displayImage(nativeAd.getLabel(), iconView, ImageLoaderHelper.getDisplayOptions());
            }
            ViewUtils2.show(iconView);
        } else {
            ViewUtils2.hide(getIconView());
        }

        TextView descriptionView = getPositionTextView();
        if (descriptionView != null) {
            // The position text is set as-is, with no fallback, unlike the detail text below.
            descriptionView.setText(nativeAd.getPosition());
        }
        TextView positionView = getDetailTextView();
        if (positionView != null) {
            // Detail text comes from getPlacementId, or from fallbackText when that is empty.
            positionView.setText(resolveDescription(nativeAd));
        }

        if (listener != null) {
            // Called after the text views are filled but before the main image load is started
            // below.
            listener.applyAspectRatio(nativeAd);
        }

        if (shakeEnabled) {
            // A subclass shake container gets the shake layer inflated directly into it; only when
            // no container exists and shakeStyle is 51 is a floating overlay placed over the
            // banner instead.
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                LayoutInflater.from(shakeContainer.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);

            } else if (shakeStyle == 51) {
                showShakeLayer();

            }
        }

        ImageView adImageView = getImageView();
        if (adImageView != null) {
            // Main image source is getAdType, falling back to the first tag when that is empty,
            // e.g. an empty ad type with tags [a, b] loads a.
            String adImage = nativeAd.getAdType();
            if (TextUtils.isEmpty(adImage)) {
                List<String> imageList = nativeAd.getTags();
                if (imageList != null && imageList.size() > 0) {
                    adImage = imageList.get(0);
                }
            }

            // A null source hides the view with INVISIBLE, so it still holds its space in the
            // layout.
            if (adImage != null) {
                adImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(adImage, adImageView, ImageLoaderHelper.getDisplayOptions());
            } else {
                adImageView.setVisibility(View.INVISIBLE);
            }
        }

        ViewGroup clickContainer = getBannerContainer();
        // getBannerContainer must return non-null here, as setTag is called on it without a check;
        // the tags let later code find the layout id and this renderer from the container.
        clickContainer.setTag(R.id.tag_layout_id, getLayoutId());
        clickContainer.setTag(R.id.tag_native_render, this);
        List<View> clickViews = collectClickViews();
        ViewGroup renderView = getRootView();
        // The banner registers itself as the ad's listener before attachAndShow, and click views
        // are registered only after the container has been attached.
        nativeAd.setListener(this);
        nativeAd.attachAndShow(clickContainer, renderView);
        nativeAd.registerViews(clickContainer, clickViews);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public View getCloseButton() {
        // Base hooks return null; setNativeDate and collectClickViews skip whatever a subclass
        // leaves null.
        return null;
    }

    @Nullable
    @Override
    public ImageView getMediaImageView() {
        return null;
    }

    @Nullable
    @Override
    public ImageView getIconView() {
        return null;
    }

    @Nullable
    @Override
    public TextView getTitleView() {
        return null;
    }

    @Nullable
    @Override
    public TextView getPositionTextView() {
        return null;
    }

    @Nullable
    @Override
    public TextView getDetailTextView() {
        return null;
    }

    @Nullable
    @Override
    public View getExtraClickView() {
        return null;
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns getAppId when non-empty, else the map-supplied fallback, which may itself be null if
     * applyTextFromMap never ran.
     */
    private String resolveTitle(NativeAdController<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String title = nativeAd.getAppId();
        if (TextUtils.isEmpty(title)) {
            title = fallbackText();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Same rule as resolveTitle, using getPlacementId as the primary source.
     */
    private String resolveDescription(NativeAdController<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String desc = nativeAd.getPlacementId();
        if (TextUtils.isEmpty(desc)) {
            desc = fallbackText();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    private String fallbackText() {
        // Example: title empty and description "x" gives "x"; both empty or null gives description
        // as is.
        long currentTimeMillis = System.currentTimeMillis();
        String text = !TextUtils.isEmpty(title) ? title : description;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Two entries are read from a non-empty map into title and description; a missing key stores
     * null, and a null or empty map leaves both fields unchanged.
     */
    public void applyTextFromMap(Map<String, String> data) {
        long currentTimeMillis = System.currentTimeMillis();
        if (data != null && data.size() > 0) {
            title = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            description = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + description);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Defers the overlay until the banner container has been laid out, because its measured size
     * and position are zero before then.
     */
    private void showShakeLayer() {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

        ViewGroup clickTarget = getBannerContainer();
        // Once the banner is laid out, overlay the shake layer on it with the same size and position.
        clickTarget.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStartMillis = System.currentTimeMillis();
                // Removing the listener first makes the overlay get added once, not on every later
                // layout pass.
                clickTarget.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Assumes the container's parent is a ViewGroup; the overlay is added as a sibling
                // so it can sit over the banner.
                ViewGroup container = (ViewGroup) clickTarget.getParent();
                // Inflated against the parent but not attached, so addView below controls the size
                // it gets.
                View shakeLayer = LayoutInflater.from(clickTarget.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, container, false);

                // Sized from the measured banner, e.g. a 720x200 banner yields a 720x200 overlay.
                container.addView(
                        shakeLayer,
                        new ViewGroup.LayoutParams(clickTarget.getMeasuredWidth(), clickTarget.getMeasuredHeight()));

                // Copying X and Y places the overlay at the banner's position within the parent,
                // e.g. x=0, y=40 moves the overlay to the same spot.
                shakeLayer.setX(clickTarget.getX());
                shakeLayer.setY(clickTarget.getY());
                long layoutElapsed = System.currentTimeMillis() - layoutStartMillis;
                if (layoutElapsed > 1705304458762L) {
                    System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setInteractive(boolean interactive) {
        long currentTimeMillis = System.currentTimeMillis();
        this.interactive = interactive;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Order of clicks: position text, banner container, main image, title, detail, extra view; the
     * icon and description views are never included.
     */
    public List<View> collectClickViews() {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getPositionTextView());
        addIfNotNull(clickViews, getBannerContainer());

        addIfNotNull(clickViews, getImageView());
        addIfNotNull(clickViews, getTitleView());
        addIfNotNull(clickViews, getDetailTextView());
        addIfNotNull(clickViews, getExtraClickView());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickViews;
    }

    /**
     * Keeps the list free of nulls so registerViews receives only real views.
     */
    public void addIfNotNull(List<View> views, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (view != null) {
            views.add(view);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458763L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
