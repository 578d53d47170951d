/*
 * Loads one native ad from KsAdSDK and hands it to the ad module. loadAd runs loadNativeAd through
 * runIfSdkReady; the SDK listener then either resets load state and reports a failure string (on
 * error or empty result), or stores the first ad in nativeAd, passes its media extra info to
 * handleExtras, wraps it with adListener in a KuaishouNativeAdHolder stored as adController, and
 * calls onAdLoaded. The static helpers let the anonymous listener read and write the loader's
 * fields. getMediaExtraJson needs nativeAd set by a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends KuaishouBidLoader {
    /**
     * Null until the load listener stores the first returned ad through setNativeAd;
     * getMediaExtraJson dereferences it.
     */
    private KsNativeAd nativeAd;

    /**
     * Forwards the message to onLoadFailed exactly as reportLoadError does; the listener uses this
     * one for the empty-result path.
     */
    public static void reportEmptyResult(KsNativeAdLoader loader, String error) {
        long l = System.currentTimeMillis();
        loader.onLoadFailed(error);
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public KsNativeAdLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem config, AdListener listener, ViewStateHolder holder, String positionId) {
        super(context, module, config, listener, holder, positionId);
    }

    private void loadNativeAd() {
        long l = System.currentTimeMillis();
        // The scene comes from buildScene in the base class; exactly one of the two listener
        // methods below is expected per request.
        KsAdSDK.getLoadManager().loadNativeAd(buildScene().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String errorMessage) {
                long l = System.currentTimeMillis();
                AppLogger.info(KsNativeAdLoader.getPositionId(KsNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // resetLoadState runs before onLoadFailed, so the state is cleared by the time the
                // failure is reported.
                KsNativeAdLoader.onLoadFinished(KsNativeAdLoader.this);
                // The numeric code and the SDK message are joined with a decoded separator into
                // one string, e.g. code 40003 and message m give "40003", then the separator, then
                // m.
                reportLoadError(KsNativeAdLoader.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                long n = System.currentTimeMillis() - l;
                if (n > 1705304459051L) {
                    System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> object) {
                long l = System.currentTimeMillis();
                // A null list, an empty list or a null first element all count as no fill; when
                // ads arrive only index 0 is used and the rest are dropped.
                if (object == null || object.isEmpty() || object.get(0) == null) {
                    KsNativeAdLoader.onNoFill(KsNativeAdLoader.this);
                    reportEmptyResult(KsNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    KsNativeAdLoader.setNativeAd(KsNativeAdLoader.this, object.get(0));
                    // The ad must be stored before this line because getNativeAd reads it back
                    // from the field.
                    handleExtras(KsNativeAdLoader.getNativeAd(KsNativeAdLoader.this).getMediaExtraInfo());
                    // getSlotItem returns adListener, so the holder gets both the ad and the
                    // loader's listener; adController is set even when that listener is null.
                    KsNativeAdLoader.setCallback(KsNativeAdLoader.this, new KuaishouNativeAdHolder(KsNativeAdLoader.getNativeAd(KsNativeAdLoader.this), KsNativeAdLoader.getSlotItem(KsNativeAdLoader.this)));
                    // getAdSlot and getSlotParams read the same adListener field, so the null
                    // check and the call hit the same object.
                    if (KsNativeAdLoader.getAdSlot(KsNativeAdLoader.this) != null) {
                        KsNativeAdLoader.getSlotParams(KsNativeAdLoader.this).onAdLoaded();
                    }
                }
                long n = System.currentTimeMillis() - l;
                if (n > 1705304459051L) {
                    System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long l = System.currentTimeMillis();
        // Passed as a method reference, so when loadNativeAd runs is decided by runIfSdkReady.
        runIfSdkReady(this::loadNativeAd);
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long l = System.currentTimeMillis();
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true whether or not an ad has loaded.
        return true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long l = System.currentTimeMillis();
        super.onActivityPaused(activity);
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long l = System.currentTimeMillis();
        // The SDK keeps the AdInfo in a private field of the native ad
        Field field = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(nativeAd);
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static void onLoadFinished(KsNativeAdLoader loader) {
        long l = System.currentTimeMillis();
        // onLoadFinished and onNoFill do the same reset; the first is used on the error path, the
        // second on the empty path.
        loader.resetLoadState();
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdSlot(KsNativeAdLoader loader) {
        long l = System.currentTimeMillis();
        // getAdSlot, getSlotParams and getSlotItem all return this same adListener field.
        AdListener adListener = loader.adListener;
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getSlotParams(KsNativeAdLoader loader) {
        long l = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getSlotItem(KsNativeAdLoader loader) {
        long l = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeAdController setCallback(KsNativeAdLoader loader, NativeAdController controller) {
        long l = System.currentTimeMillis();
        // Returns the controller it stored so the call can be used as an expression.
        loader.adController = controller;
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return controller;
    }

    public static String getPositionId(KsNativeAdLoader loader) {
        long l = System.currentTimeMillis();
        String string = loader.positionId;
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static KsNativeAd setNativeAd(KsNativeAdLoader loader, KsNativeAd result) {
        long l = System.currentTimeMillis();
        // Overwrites any earlier ad; the value is returned unchanged.
        loader.nativeAd = result;
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void onNoFill(KsNativeAdLoader loader) {
        long l = System.currentTimeMillis();
        loader.resetLoadState();
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static KsNativeAd getNativeAd(KsNativeAdLoader loader) {
        long l = System.currentTimeMillis();
        KsNativeAd ksNativeAd = loader.nativeAd;
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksNativeAd;
    }

    public static void reportLoadError(KsNativeAdLoader loader, String error) {
        long l = System.currentTimeMillis();
        // Called from the error path after the load state has been reset.
        loader.onLoadFailed(error);
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459052L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
