/*
 * Adapts a Baidu SDK `NativeResponse`, held as `target`, to the accessors of `NativeAdController`.
 * The text accessors read single fields from the response, and `getPosition` picks a button label
 * from `isReady`. `getTags` builds the image URL list once and caches it. Binding runs from
 * `onBindView` to `onRegisterViews`, which registers the views with the SDK. The SDK's exposure
 * and click callbacks then report back through the base class's `scheduleListenerAction` and
 * `scheduleAdClick`. `onBindView` registers the single view only when a reflective check on the
 * base class fails.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the base class's type parameter to `NativeResponse`, so `target` can call Baidu SDK
 * methods directly.
 */
public class BaiduNativeAd2 extends NativeAdController<NativeResponse> {

    public BaiduNativeAd2(NativeResponse nativeResponse, AdListener adListener) {
        super(nativeResponse, adListener);
    }

    /**
     * Returns the wrapped response as a plain `Object`. The listener inside `onRegisterViews` uses
     * this to reach `target` and casts it back to `NativeResponse`. A null `ad` throws
     * `NullPointerException`.
     */
    public static Object getNativeResponse(BaiduNativeAd2 ad) {
        long time = System.currentTimeMillis();

        Object response = ad.target;

        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return response;
    }

    @Override
    public String getAdTitle() {
        long time = System.currentTimeMillis();

        // The title slot is filled from the brand name, not from `getTitle`, which feeds
        // `getAppId` instead.
        String result = target.getBrandName();

        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public String getLabel() {
        long time = System.currentTimeMillis();

        // The label slot carries the Baidu logo image URL rather than text.
        String result = target.getBaiduLogoUrl();

        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAdType() {
        long time = System.currentTimeMillis();

        // The ad type slot carries the icon image URL.
        String result = target.getIconUrl();

        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public String getDescription() {
        long time = System.currentTimeMillis();

        String result = target.getDesc();

        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppId() {
        long time = System.currentTimeMillis();

        // Returns the response's title.
        String result = target.getTitle();

        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public String getPosition() {
        long time = System.currentTimeMillis();

        // The label follows `isReady`. For example, an action type of 2 selects
        // `baidu_ad_btn_ad_download`, and any other value selects `baidu_ad_btn_ad_detail`; the
        // text is read from the application's resources.
        int resId = isReady() ?
                R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String result = SdkCore.getApplication().getResources().getString(resId);
        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public String getCreativeType() {
        long time = System.currentTimeMillis();

        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public int getIconResId() {
        long time = System.currentTimeMillis();

        // A fixed logo drawable, the same for every Baidu ad.
        int result = R.mipmap.ygsdk_baidu_ad_logo;
        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getTags() {
        long time = System.currentTimeMillis();

        // Built only on the first call and cached in the inherited `keys`, so a later change in
        // the response's images is not picked up. An empty result is cached too, and the method
        // never returns null.
        if (keys == null) {
            keys = new ArrayList<>();
            // A single image URL wins. For example, an image URL "a" gives ["a"], and any
            // multi-picture list is then ignored.
            if (!TextUtils.isEmpty(target.getImageUrl())) {
                keys.add(target.getImageUrl());
            } else {
                // Used only when the single URL is null or empty. For example, multi-picture URLs
                // [b, c] give [b, c], and with neither the list stays empty.
                if (target.getMultiPicUrls() != null && target.getMultiPicUrls().size() > 0) {
                    keys.addAll(target.getMultiPicUrls());
                }
            }
        }
        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return keys;
    }

    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();

        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // Always null: this ad exposes no ready-made view and is shown only through the views
        // registered in `onRegisterViews`.
        return null;
    }

    /**
     * Treated as ready only for download-type ads; `getPosition` depends on this to choose the
     * button label.
     */
    @Override
    public boolean isReady() {
        long time = System.currentTimeMillis();

        // action type 2 is a download ad
        boolean result = target.getAdActionType() == 2;
        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long time = System.currentTimeMillis();

        // Nothing is registered without a response and at least one clickable view; that case
        // falls straight through to the timing check.
        if (target != null && clickableViews != null && clickableViews.size() > 0) {
            // Without a container, fall back to the first view or its parent
            if (null == container) {
                View firstView = clickableViews.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    container = (ViewGroup) firstView.getParent();
                }
            }
            // `container` may be reassigned above, so it is not effectively final; this final copy
            // is what lets the anonymous listener capture it. It may still be null if no fallback
            // applied.
            final View container1 = container;
            // The same list is passed as both lists of clickable views, so every supplied view
            // gets the SDK's click handling.
            target.registerViewForInteraction(container, clickableViews, clickableViews,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            long time = System.currentTimeMillis();

                            AppLogger.warn(null,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));

                            ((NativeResponse) getNativeResponse(BaiduNativeAd2.this))
                                    .recordImpression(container1);
                            // Runs after the impression has been recorded against the container
                            // captured at registration.
                            scheduleListenerAction();

                            if ((time = System.currentTimeMillis() - time) > 1705304459427L) {
                                System.out.println(
                                        time
                                                + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long time = System.currentTimeMillis();

                            if ((time = System.currentTimeMillis() - time) > 1705304459427L) {
                                System.out.println(
                                        time
                                                + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdClick() {
                            long time = System.currentTimeMillis();

                            AppLogger.warn(null,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));

                            // A click is passed straight to the base class's click scheduling,
                            // with nothing recorded on the response first.
                            scheduleAdClick();

                            if ((time = System.currentTimeMillis() - time) > 1705304459427L) {
                                System.out.println(
                                        time
                                                + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            }
                        }

                        @Override
                        public void onADStatusChanged() {
                            long time = System.currentTimeMillis();

                            if ((time = System.currentTimeMillis() - time) > 1705304459427L) {
                                System.out.println(
                                        time
                                                + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            }
                        }

                        // The failure code is ignored, so a failed exposure leads to no listener
                        // call and no impression.
                        @Override
                        public void onADExposureFailed(int i) {
                            long time = System.currentTimeMillis();

                            if ((time = System.currentTimeMillis() - time) > 1705304459426L) {
                                System.out.println(
                                        time
                                                + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            }
                        }
                    });
        }
        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    @Override
    public void release() {
        long time = System.currentTimeMillis();

        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View clickableView) {
        long time = System.currentTimeMillis();

        boolean found = false;
        String methodName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        try {
            // `getDeclaredMethod` only sees methods declared in `NativeAdController` itself with
            // `(ViewGroup, List)` parameters, not inherited ones. A miss throws and leaves `found`
            // false.
            NativeAdController.class.getDeclaredMethod(methodName, ViewGroup.class,
                    List.class);
            found = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Register the single view here only when the base class lacks the looked-up method
        if (!found) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Wraps the single clickable view in a one-element list so that it passes the
            // non-empty check in `onRegisterViews`.
            List<View> strings = new ArrayList<>();
            strings.add(clickableView);
            onRegisterViews(container, strings);
        }
        if ((time = System.currentTimeMillis() - time) > 1705304459431L) {
            System.out.println(
                    time
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /** The text of the description slot: the ad's description. */
    @Override
    public String getName() {
        return getDescription();
    }
}
