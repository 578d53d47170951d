/*
 * Manages card-style feed ads that JSON requests name by an ad id. loadAd creates or reuses an
 * AdComponent and gives it a listener that reports each ad event back through a JsCallback as a
 * JSON string. When the ad loads, the listener attaches the ad's own FrameLayout to the shared
 * FeedAdContainerView. updateLayout, applyVisibility, pauseAd and resumeAd later look up the same
 * component by id to move, show, pause or resume it. Three maps share the id as key: components,
 * clickStates (false until onAdLoaded runs) and pendingVisibility (the last visible flag sent by
 * updateLayout).
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装了加载、渲染卡片状广告的完整流程
 */
public class FeedAdLoader {


    /**
     * 保存已创建的广告，以广告id为键
     */
    private HashMap<String, AdComponent> components = new HashMap<>();
    /**
     * Set to null by destroy, which is why onAdLoaded checks it before adding a view.
     */
    private FeedAdContainerView adContainer;
    private Activity activity;
    /**
     * 广告是否已加载完成并渲染到adContainer中
     */
    private HashMap<String, Boolean> clickStates = new HashMap<>();

    /**
     * Window coordinates of adContainer, measured once in the constructor. updateLayout adds them
     * to every requested position, so moving the container afterwards is not reflected.
     */
    private final int[] location;

    /**
     * The container must be non-null, because its window location is read immediately.
     */
    public FeedAdLoader(FeedAdContainerView container, Activity activity) {
        adContainer = container;
        this.activity = activity;
        location = new int[]{0, 0};
        container.getLocationInWindow(location);
    }

    /**
     * Set only by destroy and never cleared, so an instance cannot be reused after destroy.
     */
    private boolean destroyed;

    /**
     * Holds the last visible flag per ad id from updateLayout. It is recorded even before the ad
     * exists, so it can be applied when the ad is shown; a missing entry is treated as hidden.
     */
    private HashMap<String, Boolean> pendingVisibility = new HashMap<>();

    /**
     * Applies the stored visibility to the ad named in json and then calls show on it; unknown ids
     * are ignored. If updateLayout was never called for the id, the ad is set invisible but show
     * is still called.
     */
    public void applyVisibility(JSONObject json) {
        if (destroyed || components == null) {
            return;
        }
        String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdComponent component = components.get(adId);
        if (component == null) {
            return;
        }
        ViewGroup adView = component.getParams().getContainer();
        Boolean visible = pendingVisibility.get(adId);

        adContainer.setAdVisible(
                adView, visible != null ? visible : false);
        component.show();
    }


    /**
     * Empties the container view and the components map but leaves clickStates and
     * pendingVisibility as they are. Listeners already handed to components still exist, so
     * onAdLoaded and onAdFailed check the destroyed flag themselves.
     */
    public void destroy() {
        destroyed = true;

        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer = null;

        if (components != null) {
            components.clear();
        }
    }

    private static final String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns null and does nothing when json or activity is null. Otherwise it reuses the
     * component stored for the id if there is one, replaces its listener with one bound to this
     * call's callback and _map, and starts a new load. The returned component is the same instance
     * held in components.
     */
    public AdComponent loadAd(JSONObject json, JsCallback callback) throws JSONException {
        if (json == null) {
            return null;
        }

        if (activity == null) {
            return null;
        }
        String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Requested width converted from dp to whole pixels. Zero or less means no fixed width,
        // and the view later gets MATCH_PARENT instead.
        int adWidth = ImageUtils.dpToPxRounded((float) json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // One payload object per loadAd call, shared by every callback of its listener. Each event
        // overwrites the same fields, so every message carries the id plus whatever fields earlier
        // events left in it.
        JSONObject _map = new JSONObject();
        _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        AdComponent component = components.get(adId);

        // Reset before each load so updateLayout ignores this ad until onAdLoaded sets the entry
        // back to true, even if an earlier load of the same id had finished.
        clickStates.put(adId, false);
        if (component == null) {

            FrameLayout container = new FrameLayout(activity);
            //创建adcomponent时，如果有指定宽度，设置给容器
            if (adWidth > 0) {
                // Setting left and right gives the new container a width of adWidth pixels before
                // any layout pass; for example, 300 gives bounds 0 to 300.
                container.setLeft(0);
                container.setRight(adWidth);
            }

            AdParams mParams = new AdParams();
            mParams.setActivity(activity);
            mParams.setSlotId(adId);
            mParams.setContainer(container);

            // The new component is stored under its id, so a later loadAd with the same id reuses
            // it together with its container.
            component = ComponentManager.Companion.getInstance().getAdService().createAdComponent(mParams);
            components.put(adId, component);
            String createLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        }

        // Each event puts a number into _map and, when a callback was given, forwards _map as a
        // string: 3 for click, 4 for close, 1 for load, 2 for failure, 6 for shown and 9 for the
        // size report.
        component.setListener(new AdStateListener() {
            @Override
            public void onAdClicked() {
                try {
                    _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(_map.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClosed() {
                try {
                    _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(_map.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdLoaded() {
                // Load results that arrive after destroy are dropped without notifying the caller.
                if (destroyed) {
                    return;
                }
                // Marks the ad as loaded so that updateLayout starts positioning it.
                clickStates.put(adId, true);
                try {
                    _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {

                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                if (callback != null) {
                    callback.call(_map.toString());
                }

                AdComponent adComponent = null;
                // Looks the component up again by id instead of using the captured one, so nothing
                // is attached if destroy has cleared the map in the meantime.
                if ((adComponent = components.get(adId)) != null) {

                    AdParams adParams = adComponent.getParams();
                    // 容器为空，则退出
                    if (adContainer == null) {
                        return;
                    }
                    if (adParams != null) {
                        ViewGroup adView = adParams.getContainer();
                        if (adView == null) {
                            return;
                        }

                        // The ad's container is handed to adContainer with the requested width,
                        // then emptied and resized before attach renders the ad into it.
                        adContainer.addAdView(adWidth, adView);

                        // Clears any children left in a reused container from an earlier load of
                        // the same id.
                        adView.removeAllViews();
                        ViewGroup.LayoutParams viewlayoutParams = adView.getLayoutParams();
                        // For example, adWidth 0 makes the width MATCH_PARENT, while 300 fixes it
                        // at 300 pixels.
                        viewlayoutParams.width = adWidth > 0 ? adWidth : ViewGroup.LayoutParams.MATCH_PARENT;
                        adView.setLayoutParams(viewlayoutParams);
                        adComponent.attach(activity);

                        // 布局完成后回调最终的广告大小
                        adView.post(() -> {
                            // Runs after the view's pending layout work in the message queue, so
                            // the rendered height can be read. The width is reported in dp,
                            // converted back from the pixel width.
                            try {
                                _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ImageUtils.pxToDpRounded(adWidth));
                                int _adHeight = adView.getHeight();
                                // A height of zero or less means the ad has not been laid out yet,
                                // so the size report is deferred to a global layout listener
                                // instead of being sent now.
                                if (_adHeight <= 0) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    // Sends the size using the height measured at the first global
                                    // layout after registration, then unregisters itself through
                                    // the view tag so each registration reports only once.
                                    final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            int _adHeight = adView.getHeight();
                                            try {
                                                _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                                _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ImageUtils.pxToDpRounded(_adHeight));

                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                String sizeLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + adWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + _adHeight;
                                                if (callback != null) {
                                                    callback.call(_map.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // Removal goes through the tag rather than this
                                            // object, so it happens only while the tag still holds
                                            // a listener.
                                            Object existingTag = adView.getTag();
                                            if (existingTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) existingTag;
                                                adView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                                                adView.setTag(null);
                                            }
                                        }
                                    };
                                    // Any listener left on the view from an earlier load is
                                    // removed first, so at most one is registered per view; the
                                    // tag is how a listener is found again later.
                                    Object existingListenerTag = adView.getTag();
                                    if (existingListenerTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                        ViewTreeObserver.OnGlobalLayoutListener previous = (ViewTreeObserver.OnGlobalLayoutListener) existingListenerTag;
                                        adView.getViewTreeObserver().removeOnGlobalLayoutListener(previous);
                                    }
                                    adView.setTag(onGlobalLayoutListener);
                                    adView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                                } else {
                                    // The height is already known, so the size is reported at once
                                    // with the height in dp.
                                    _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ImageUtils.pxToDpRounded(_adHeight));

                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String sizeLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adWidth
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + _adHeight;
                                    if (callback != null) {
                                        callback.call(_map.toString());
                                    }

                                }
                            } catch (JSONException e) {
                            }

                        });

                    }
                }
            }

            @Override
            public void onAdFailed(String error) {
                // As in onAdLoaded, failures that arrive after destroy are not reported.
                if (destroyed) {
                    return;
                }
                try {
                    _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(_map.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
            }

            @Override
            public void onAdShown(CodeNameBean codeName) {
                try {
                    _map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {

                }
                if (callback != null) {
                    callback.call(_map.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                AdComponent adComponent = null;
                // Applies the visibility last sent by updateLayout, and hides the ad if none has
                // been sent yet.
                if ((adComponent = components.get(adId)) != null) {

                    ViewGroup adView = adComponent.getParams().getContainer();
                    Boolean visible = pendingVisibility.get(adId);

                    adContainer.setAdVisible(adView, visible != null ? visible : false);

                }
            }
        });


        // The listener is installed before load is called, so events raised during load reach this
        // call's callback.
        component.load();
        return component;
    }


    /**
     * Returns false when json is null or the id is empty or unknown. It returns true only after
     * pause has been called on the component.
     */
    public boolean pauseAd(JSONObject json) {
        if (json == null) {
            return false;
        }
        String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdComponent component = components.get(adId);
        if (component == null) {

            return false;
        }

        component.pause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * Works like pauseAd but calls resume, with the same false cases.
     */
    public boolean resumeAd(JSONObject params) {
        if (params == null) {
            return false;
        }
        String adId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }

        AdComponent component = components.get(adId);
        if (component == null) {
            return false;
        }

        component.resume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * Moves a loaded ad to a position given in dp relative to adContainer. The position is
     * converted to pixels and offset by the container's window location; for example, adX of 100
     * px with a location x of 20 becomes 120.
     */
    public void updateLayout(JSONObject params) {
        if (params == null) {
            return;
        }

        int adX = ImageUtils.dpToPxRounded((float) params.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int adY = ImageUtils.dpToPxRounded((float) params.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        String adId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean visible = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean visibleRate = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Visibility is stored before any other check, so it still takes effect later in onAdShown
        // or applyVisibility for ads that are not yet created or loaded.
        pendingVisibility.put(adId, visible);

        AdComponent component = null;
        if ((component = components.get(adId)) == null) {
            return;
        }
        // A missing entry counts as not loaded, so ads whose onAdLoaded has not run are not
        // positioned.
        boolean clicked = clickStates.get(adId) != null && clickStates.get(adId);
        if (clicked != true) {
            return;
        }

        if (destroyed) {
            return;
        }

        AdParams adParams = component.getParams();
        ViewGroup adView = null;
        if (adParams != null) {
            adView = adParams.getContainer();

            if (adView != null) {
                // visibleRate is passed to the container unchanged, next to the visible flag.
                this.adContainer.updateAdPosition(adView, adX + location[0], adY + location[1], visible, visibleRate);
            }
        }
    }
}
