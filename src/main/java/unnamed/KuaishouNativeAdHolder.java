/*
 * Adapts a KsNativeAd from the Kuaishou SDK to the NativeAdController contract, and reads the
 * wrapped ad through the inherited target field. Most getters forward one field of that ad, though
 * not by matching names: getAdTitle gives the ad source, getAdType the app icon URL, getAppId the
 * app name, and getName the ad description. onBindView and onRegisterViews hand the click views to
 * the SDK. The SDK's interaction listener then reports clicks and impressions back through the
 * inherited scheduleAdClick and scheduleListenerAction. Image URLs are collected once and cached
 * in the inherited keys list.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAdHolder extends NativeAdController<KsNativeAd> {
    public KuaishouNativeAdHolder(KsNativeAd ad, AdListener listener) {
        super(ad, listener);
    }

    @Override
    public void onBindView(@NonNull ViewGroup clickView, @NonNull View backupView) {

        long startTime = System.currentTimeMillis();

        // 基类没有声明 (ViewGroup, List) 参数的绑定方法时，改为直接注册点击视图
        boolean hasMethod = false;
        // getDeclaredMethod only sees methods declared directly on NativeAdController, not
        // inherited ones; the method name it looks for comes from StringDecoder.
        try {
            NativeAdController.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When that method is absent, backupView alone becomes the click list and clickView the
        // container, so the SDK registers clicks on that one view; when the method exists, nothing
        // is registered here.
        if (!hasMethod) {
            AppLogger.warn(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> list = new ArrayList<>();
            list.add(backupView);
            onRegisterViews(clickView, list);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();

        // Each call builds its own play config and passes it to getVideoView, so the mute setting
        // applies to every view requested.
        KSAdVideoPlayConfigImpl mVideoPlayConfig = new KSAdVideoPlayConfigImpl();
        mVideoPlayConfig.setVideoSoundEnable(false); //设置视频是否静音播放

        // The application context from SdkCore is passed to the SDK, not an activity context.
        View view = target.getVideoView(SdkCore.getApplication(), mVideoPlayConfig);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public List<String> getTags() {
        long startTime = System.currentTimeMillis();

        // The list is filled only on the first call and then reused, so later changes to the ad's
        // images are not reflected; a null image list leaves it empty rather than null.
        if (keys == null) {
            keys = new ArrayList<>();
            List<KsImage> imageList = target.getImageList();
            if (imageList != null) {
                for (KsImage image : imageList) {
                    keys.add(image.getImageUrl());
                }
            }
        }


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return keys;
    }

    public KsNativeAd getNativeAd() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public String getPosition() {
        long startTime = System.currentTimeMillis();

        // An empty or null action description is replaced by a fixed fallback text, so callers
        // always get a non-empty string.
        String result = target.getActionDescription();
        if (TextUtils.isEmpty(result)) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAdTitle() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target.getAdSource();
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickList) {

        long startTime = System.currentTimeMillis();


        // With no ad or an empty click list, registration is skipped without any log or error.
        if (target!=null&&clickList != null && clickList.size() > 0){

            ViewGroup viewGroup = null;
            // With no container, the first click view is used if it is a ViewGroup, otherwise its
            // parent; a view with no parent leaves viewGroup null, and that null is passed to the
            // SDK.
            if (container == null){
                View view = clickList.get(0);
                if (view instanceof ViewGroup){
                    viewGroup = (ViewGroup) view;
                }else if (view.getParent() != null){
                    viewGroup = (ViewGroup) view.getParent();
                }
            }else {
                viewGroup = container;
            }

            target.registerViewForInteraction(viewGroup,clickList, new KsNativeAd.AdInteractionListener() {
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long startTime = System.currentTimeMillis();

                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1705304459045L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                @Override
                public void onAdClicked(View view, KsNativeAd ksFullScreenVideoAd) {
                    long startTime = System.currentTimeMillis();

                    // A click is forwarded to the base class; the view and the ad that the SDK
                    // passes in are not used.
                    scheduleAdClick();

                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1705304459045L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ksFullScreenVideoAd) {
                    long startTime = System.currentTimeMillis();

                    // The SDK's show callback is how an impression reaches the base class and,
                    // through it, the listener.
                    scheduleListenerAction();

                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1705304459045L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long startTime = System.currentTimeMillis();


                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1705304459045L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    long startTime = System.currentTimeMillis();


                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1705304459045L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public String getAppId() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target.getAppName();
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only interaction type 1 counts as ready; every other type the SDK reports makes this
        // false.
        return target.getInteractionType() == 1;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCreativeType() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The creative type is a fixed string and does not depend on the wrapped ad.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target.getAppIconUrl();
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target.getAdDescription();
    }


    /**
     * Every ad shows the same bundled drawable from this module's resources.
     */
    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304459045L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return R.drawable.ygsdk_kuaishou_ad_tag;
    }

    /** The text of the description slot: the ad's description. */
    @Override
    public String getName() {
        // getName and getDescription therefore always return the same value.
        return getDescription();
    }
}
