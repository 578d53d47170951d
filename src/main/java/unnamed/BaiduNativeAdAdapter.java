/*
 * Wraps a Baidu NativeResponse as a NativeAdController, mapping its fields onto the controller's
 * getters and turning the SDK's interaction callbacks into controller events. Most getters read
 * the wrapped response in target on each call. getAdView and getTags build their result once and
 * cache it in videoView and keys. onBindView registers views through onRegisterViews only when a
 * reflective method lookup on NativeAdController fails. onRegisterViews hands the views to the
 * SDK, whose exposure callback records the impression and calls scheduleListenerAction, and whose
 * click callback calls scheduleAdClick.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAdAdapter extends NativeAdController<NativeResponse> {

    /**
     * Created lazily by getAdView and reused afterwards. It is public, so other code can read or
     * replace it.
     */
    public XNativeView videoView;

    /**
     * Set from the constructor or from setContext. getAdView returns null while it is null.
     */
    private Context appContext;

    public BaiduNativeAdAdapter(Context context, NativeResponse nativeResponse, AdListener adListener) {
        super(nativeResponse, adListener);
        setContext(context);
    }

    /**
     * Lets the anonymous listener in onRegisterViews reach the wrapped response of a given
     * adapter. A null adapter throws NullPointerException.
     */
    public static Object targetOf(BaiduNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        Object result = adapter.target;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the Baidu logo URL of the wrapped response, which is read twice: once for the log
     * line and once for the result.
     */
    @Override public String getLabel() {
        long startTime = System.currentTimeMillis();
        AppLogger.info(null,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + target.getBaiduLogoUrl());
        String logoUrl = target.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoUrl;
    }

    /**
     * Picks the string resource by isReady: the download-button text when the action type is 2,
     * otherwise the detail-button text, resolved through the application's resources.
     */
    @Override public String getPosition() {
        long startTime = System.currentTimeMillis();
        int resId =
                isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String text = SdkCore.getApplication().getResources().getString(resId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Always the same bundled mipmap resource, whatever the response holds.
     */
    @Override public int getIconResId() {
        long startTime = System.currentTimeMillis();
        int resId = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    /**
     * Returns the response's title, not an id.
     */
    @Override public String getAppId() {
        long startTime = System.currentTimeMillis();
        String title = target.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Returns the response's icon URL.
     */
    @Override public String getAdType() {
        long startTime = System.currentTimeMillis();
        String iconUrl = target.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    /**
     * Returns the response's brand name rather than its title.
     */
    @Override public String getAdTitle() {
        long startTime = System.currentTimeMillis();
        String brandName = target.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override public String getDescription() {
        long startTime = System.currentTimeMillis();
        String desc = target.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // True only for action type 2. Every other value, including unknown ones, counts as not
        // ready.
        boolean isDownload = target.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }

    @Override public View getAdView() {
        long startTime = System.currentTimeMillis();
        // A video view is built only for responses with a non-empty video URL and a positive
        // duration. Otherwise null is returned and nothing is cached, so the check runs again on
        // the next call.
        if (TextUtils.isEmpty(target.getVideoUrl()) || target.getDuration() <= 0) {
            AppLogger.info(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459427L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Without a context no view can be constructed, so null is returned and videoView stays
        // unset.
        if (appContext == null) {
            AppLogger.warn(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459427L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Built and rendered once. Later calls return the same view even if setContext has since
        // changed the context.
        if (videoView == null) {
            videoView = new XNativeView(appContext);
            videoView.setShowProgress(true);
            videoView.setProgressBarColor(-7829368);
            videoView.setProgressBackgroundColor(-16777216);
            videoView.setProgressHeightInDp(1);
            videoView.setNativeItem(target);
            videoView.render();
        }
        XNativeView result = videoView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        // The list is built on the first call and then reused, so later changes to the response's
        // images are not picked up. A single image URL wins over the multi-picture list. When
        // neither is present, the cached list stays empty.
        if (keys == null) {
            keys = new ArrayList<>();
            if (!TextUtils.isEmpty(target.getImageUrl())) {
                keys.add(target.getImageUrl());
            } else if ((target.getMultiPicUrls() != null) && (target.getMultiPicUrls()
                    .size() > 0)) {
                keys.addAll(target.getMultiPicUrls());
            }
        }
        List<String> result = keys;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.appContext = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void onRegisterViews(@NonNull ViewGroup interactionView,
            @NonNull List<View> viewList) {
        long startTime = System.currentTimeMillis();
        // Does nothing for a null response or a null or empty view list.
        if ((target != null) && (viewList != null) && (viewList.size() > 0)) {
            // Though the parameter is marked NonNull, a null container is tolerated. The first
            // view is used if it is itself a ViewGroup, otherwise its parent. If it has no parent,
            // null is still passed to the SDK.
            if (interactionView == null) {
                View view = viewList.get(0);
                if (view instanceof ViewGroup) {
                    interactionView = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    interactionView = (ViewGroup) view.getParent();
                }
            }
            // Captured as final so the exposure callback records the impression against the same
            // container that was registered.
            final View impressionView = interactionView;
            // The same view list is passed in both list positions of the registration call.
            target.registerViewForInteraction(interactionView, viewList,
                    viewList, new NativeResponse.AdInteractionListener() {
                        @Override public void onADExposed() {
                            long callbackStart = System.currentTimeMillis();
                            AppLogger.warn(null,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ((NativeResponse) BaiduNativeAdAdapter.targetOf(BaiduNativeAdAdapter.this))
                                    .recordImpression(impressionView);
                            // The impression is recorded with the SDK before the controller is
                            // notified.
                            BaiduNativeAdAdapter.this.scheduleListenerAction();
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1705304459426L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override public void onADStatusChanged() {
                            long callbackStart = System.currentTimeMillis();
                            AppLogger.warn(null,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1705304459426L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override public void onAdClick() {
                            long callbackStart = System.currentTimeMillis();
                            AppLogger.warn(null,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Only clicks are forwarded to the controller. Status changes and
                            // union clicks are only logged, and exposure failures are ignored.
                            BaiduNativeAdAdapter.this.scheduleAdClick();
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1705304459426L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override public void onAdUnionClick() {
                            long callbackStart = System.currentTimeMillis();
                            AppLogger.warn(null,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1705304459426L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override public void onADExposureFailed(int reason) {
                            long callbackStart = System.currentTimeMillis();
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1705304459426L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull final View anyInteractionView) {
        long startTime = System.currentTimeMillis();
        // Asks whether NativeAdController itself declares a method with the decoded name and a
        // (ViewGroup, List) signature. getDeclaredMethod ignores inherited methods.
        boolean namedOnRegisterViewsMethodDefined = false;
        try {
            NativeAdController.class.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ViewGroup.class, List.class);
            namedOnRegisterViewsMethodDefined = true;
        } catch (NoSuchMethodException methodEx) {
            methodEx.printStackTrace();
        }

        // Fallback path: when the lookup fails, the stack trace is printed, and the single
        // interaction view is wrapped in a one-element list and registered directly. When the
        // lookup succeeds, this method registers nothing itself.
        if (!namedOnRegisterViewsMethodDefined) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> interactionViews = new ArrayList<>();
            interactionViews.add(anyInteractionView);
            onRegisterViews(container, interactionViews);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Performs no cleanup, so videoView and keys stay as they are.
     */
    @Override public void release() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed decoded string regardless of the response.
     */
    @Override public String getCreativeType() {
        long startTime = System.currentTimeMillis();
        String creativeType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return creativeType;
    }

    /** The text of the description slot: the ad's description. */
    @Override
    public String getName() {
        return getDescription();
    }
}
