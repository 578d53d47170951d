/*
 * Adapts a TTNativeAd from the SDK to the NativeAdController base, mostly by reading one property
 * of the inherited target ad per accessor, sometimes under a different accessor name. onBindView
 * looks up a method on the base class by reflection and, only when that lookup fails, registers
 * the single bound view itself through onRegisterViews. onRegisterViews hands the views to the SDK
 * and routes its click and show callbacks to the base's scheduleAdClick and
 * scheduleListenerAction. getTags fills the inherited keys list with image URLs on first call, and
 * release destroys the SDK ad.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲信息流广告
 *
 */

public class CsjNativeAdWrapper extends NativeAdController<TTNativeAd> {

    public AdLoader adLoader;

    /**
     * Hands the SDK ad and listener to the base constructor; the accessors below reach the ad
     * through the inherited target field.
     */
    public CsjNativeAdWrapper(TTNativeAd mAdItem, AdListener listener, AdLoader adLoader) {
        super(mAdItem, listener);
        this.adLoader = adLoader;
    }

    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View view) {
        long startTime = System.currentTimeMillis();
        {
            // The flag only records whether the lookup succeeded; the found method is never
            // invoked here.
            boolean invoked = false;
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                // getDeclaredMethod searches only methods declared directly in NativeAdController
                // that take a ViewGroup and a List, not inherited ones, so a match in a superclass
                // still counts as missing.
                NativeAdController.class.getDeclaredMethod(className, ViewGroup.class, List.class);
                invoked = true;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            // 基类中查不到该方法时，自行注册交互视图
            if (!invoked) {
                AppLogger.warn(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Wraps the one bound view in a list so onRegisterViews registers it as both a
                // clickable and a creative view.
                ArrayList<View> list = new ArrayList<>();
                list.add(view);
                onRegisterViews(container, list);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View adView = target.getAdView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        // Built once and cached: later calls return the same list even if the ad's images change,
        // and an ad with no image list yields an empty list that is still cached, so the SDK is
        // not asked again.
        if (keys == null) {
            keys = new ArrayList<>();
            List<TTImage> ttImages = target.getImageList();
            if (ttImages != null) {
                for (TTImage ttImage : ttImages) {
                    keys.add(ttImage.getImageUrl());
                }
            }
        }
        List<String> tags = keys;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        TTNativeAd ad = target;
        // The media extra map may be null, in which case the name stays the empty string.
        Map<String, Object> ms = ad.getMediaExtraInfo();
        String name = "";
        if (null != ms) {
            JSONObject jo = null;
            try {
                // Expects a JSONObject under one key; a missing entry (null jo) or a value of
                // another type throws, and the empty catch leaves name as the empty string.
                jo = (JSONObject) ms.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                name = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ex) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public String getPosition() {
        long startTime = System.currentTimeMillis();
        // Uses the SDK button text, falling back to a fixed string from StringDecoder when it is
        // null or empty.
        String name = target.getButtonText();
        if (TextUtils.isEmpty(name)) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;

    }

    @Override
    public String getAdTitle() {
        long startTime = System.currentTimeMillis();
        // The title reported here is the SDK source label, while the SDK title is what getAppId
        // returns.
        String string = target.getSource();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> views) {
        long startTime = System.currentTimeMillis();
        // Does nothing when the ad is missing or the view list is null or empty; the size check is
        // what makes views.get(0) below safe.
        if (target != null && views != null && views.size() > 0) {
            ViewGroup adContainer = container;
            // Without a container, the first view serves as one if it is a ViewGroup, otherwise
            // its parent; a first view with no parent leaves adContainer null when it reaches the
            // SDK.
            if (adContainer == null) {
                View firstView = views.get(0);
                if (firstView instanceof ViewGroup) {
                    adContainer = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    adContainer = (ViewGroup) firstView.getParent();
                }
            }
            // Two separate copies of the same views, so every registered view is both clickable
            // and a creative view and the caller's list is not handed to the SDK.
            List<View> clickableViews = new ArrayList<>(views);
            List<View> creativeViews = new ArrayList<>(views);
            // A new download listener is set on each registration, before interaction is
            // registered.
            target.setDownloadListener(new AppDownloadTimingListener());
            target.registerViewForInteraction(adContainer, clickableViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long clickStartTime = System.currentTimeMillis();
                    scheduleAdClick();
                    long clickElapsed = System.currentTimeMillis() - clickStartTime;
                    if (clickElapsed > 1705304459313l) {
                        System.out.println(clickElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long clickStartTime = System.currentTimeMillis();
                    scheduleAdClick();
                    long clickElapsed = System.currentTimeMillis() - clickStartTime;
                    if (clickElapsed > 1705304459313l) {
                        System.out.println(clickElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long showStartTime = System.currentTimeMillis();
                    scheduleListenerAction();
                    long showElapsed = System.currentTimeMillis() - showStartTime;
                    if (showElapsed > 1705304459313l) {
                        System.out.println(showElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String string = target.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Ready only when the SDK interaction type equals 4; every other type reports false.
        boolean b = target.getInteractionType() == 4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // Exceptions from destroy are swallowed, so a failing destroy never reaches the caller of
        // release.
        try {
            target.destroy();
        } catch (Exception ex) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 通过icon的url当做key
     */
    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis();
        // The icon URL is returned when the ad has an icon; without one, both paths return null.
        TTImage icon = target.getIcon();
        String v = null;
        if (icon != null) {
            v = icon.getImageUrl();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459306l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459306l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
    }

    /**
     * 【穿山甲】广告描述
     */
    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String description = target.getDescription();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * 【穿山甲】广告来源标识
     *
     * @return 穿山甲广告标识
     */
    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        // A fixed drawable from the module's resources, the same for every ad regardless of
        // content.
        int resId = R.drawable.ygsdk_csj_ad_tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    @Override
    public String getCreativeType() {
        long startTime = System.currentTimeMillis();
        // A constant string from StringDecoder, so the creative type does not depend on the
        // wrapped ad.
        String creativeType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459306l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return creativeType;
    }

}
