/*
 * Adapts one Baidu NativeResponse to the NativeAdController contract, so the ad's text, images,
 * button label and logo can be read through the shared accessors. getAdView lazily builds and
 * caches a rendered XNativeView. onRegisterViews hands the container and clickable views to the
 * SDK and routes its click and exposure callbacks into the base class's scheduleAdClick and
 * scheduleListenerAction. onBindView only falls back to onRegisterViews when a reflection probe on
 * NativeAdController finds no method with a decoded name. The getters read target on every call,
 * except getTags, which builds its list once and keeps it in keys.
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

public class BaiduNativeAd extends NativeAdController<NativeResponse> {

    /**
     * Built on the first getAdView call and reused afterwards, so the same view instance is
     * returned each time.
     */
    private XNativeView nativeView;

    /**
     * Needed only by getAdView; while it is null no view can be built.
     */
    private Context context;

    public BaiduNativeAd(Context context, NativeResponse target, AdListener adListener) {
        super(target, adListener);
        setContext(context);
    }

    /**
     * Bridges the single-view binding API onto onRegisterViews by wrapping clickableView in a
     * one-element list.
     */
    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View clickableView) {
        long startTime = System.currentTimeMillis();
        boolean hasMethod = false;
        // The method name comes from StringDecoder, not a literal, so the probe depends on what
        // that decoder returns.
        String methodName = StringDecoder.decode(new byte[] {}, new byte[] {});
        try {
            // Succeeds only if NativeAdController itself declares a (ViewGroup, List) method with
            // that name; inherited methods are not found by getDeclaredMethod, which throws
            // NoSuchMethodException instead.
            NativeAdController.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the probe finds the method, this method does nothing further and registration is
        // left to other code.
        if (!hasMethod) {
            AppLogger.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(clickableView);
            onRegisterViews(container, clickableViews);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Without a context there is nothing to build the view with, so callers get null and must
        // handle it.
        if (context == null) {
            AppLogger.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        // Later setContext calls do not rebuild an existing view; it keeps the context it was
        // created with.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            // Opaque grey progress bar on an opaque black track, one dp high.
            nativeView.setProgressBarColor(0xFF888888);
            nativeView.setProgressBackgroundColor(0xFF000000);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(target);
            nativeView.render();
        }
        XNativeView view = nativeView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    /**
     * Only affects getAdView calls made before the view has been built.
     */
    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        // Registration is skipped entirely for a missing response or an empty or null view list.
        if (target != null && clickableViews != null && clickableViews.size() > 0) {
            // Example: a null container with a lone Button inside a FrameLayout registers the
            // FrameLayout; if the first view is neither a ViewGroup nor attached to a parent,
            // container stays null and is passed as null.
            if (container == null) {
                //用第一個視圖或其父視圖作為容器
                View view = clickableViews.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    container = (ViewGroup) view.getParent();
                }
            }
            // The anonymous listener cannot capture container because it is reassigned above, so
            // this final copy is the one the exposure callback uses.
            final View impressionView = container;
            // The same list is passed for both SDK view arguments, so every clickable view is
            // treated alike.
            target.registerViewForInteraction(container, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    long clickStart = System.currentTimeMillis();
                    AppLogger.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    scheduleAdClick();
                    long clickElapsed = System.currentTimeMillis() - clickStart;
                    if (clickElapsed > 1705304459431L) {
                        System.out.println(clickElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onADExposed() {
                    long exposedStart = System.currentTimeMillis();
                    String cey = StringDecoder.decode(new byte[] {}, new byte[] {});
                    AppLogger.warn(null, cey);
                    // Impressions are recorded on the container chosen at registration time, not
                    // on the view that was exposed.
                    target.recordImpression(impressionView);
                    scheduleListenerAction();
                    long exposedElapsed = System.currentTimeMillis() - exposedStart;
                    if (exposedElapsed > 1705304459431L) {
                        System.out.println(exposedElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long unionStart = System.currentTimeMillis();
                    long unionElapsed = System.currentTimeMillis() - unionStart;
                    if (unionElapsed > 1705304459431L) {
                        System.out.println(unionElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long failedStart = System.currentTimeMillis();
                    long failedElapsed = System.currentTimeMillis() - failedStart;
                    if (failedElapsed > 1705304459431L) {
                        System.out.println(failedElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long statusStart = System.currentTimeMillis();
                    long statusElapsed = System.currentTimeMillis() - statusStart;
                    if (statusElapsed > 1705304459431L) {
                        System.out.println(statusElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns a fixed value from StringDecoder; it does not depend on the response.
     */
    @Override
    public String getCreativeType() {
        long startTime = System.currentTimeMillis();
        String creativeType = StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return creativeType;
    }

    /**
     * Fills the title slot with the ad's brand name.
     */
    @Override
    public String getAdTitle() {
        long startTime = System.currentTimeMillis();
        String brandName = target.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return brandName;
    }

    /**
     * Fills this slot with the ad's icon URL.
     */
    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis();
        String iconUrl = target.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return iconUrl;
    }

    /**
     * Button text is chosen by isReady: for example action type 2 gives the
     * baidu_ad_btn_ad_download string, any other type gives baidu_ad_btn_ad_detail.
     */
    @Override
    public String getPosition() {
        long startTime = System.currentTimeMillis();
        int adButtonResId = isReady()
                ? R.string.baidu_ad_btn_ad_download
                : R.string.baidu_ad_btn_ad_detail;
        // Resources come from the SDK-wide context in SdkCore, not the context field, so this
        // works even when getAdView would return null.
        String buttonText = SdkCore.getContext().getResources().getString(adButtonResId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return buttonText;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String desc = target.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return desc;
    }

    /**
     * Fills this slot with the ad's title.
     */
    @Override
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String title = target.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return title;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // True exactly when the SDK's action type equals 2.
        boolean isDownload = target.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return isDownload;
    }

    /**
     * Returns the Baidu logo URL supplied with the response.
     */
    @Override
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String baiduLogoUrl = target.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return baiduLogoUrl;
    }

    /**
     * Image URLs for the ad, computed once and cached in keys; the same list object is returned on
     * every call, so changes made by a caller persist.
     */
    @Override
    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        // An empty result is cached too, so a response whose images appear later still yields an
        // empty list.
        if (keys == null) {
            keys = new ArrayList<>();
            // A single image URL wins; the multi-picture list is used only when that URL is empty
            // or null.
            if (!TextUtils.isEmpty(target.getImageUrl())) {
                keys.add(target.getImageUrl());
            } else if (target.getMultiPicUrls() != null && target.getMultiPicUrls().size() > 0) {
                keys.addAll(target.getMultiPicUrls());
            }
        }
        List<String> result = keys;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Always the bundled Baidu logo mipmap, regardless of the response.
     */
    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        int logoResId = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return logoResId;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /** The text of the description slot: the ad's description. */
    @Override
    public String getName() {
        return getDescription();
    }
}
