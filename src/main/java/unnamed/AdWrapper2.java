/*
 * Wraps an AdSlotManager and relays most of its ad callbacks to one primary listener plus any
 * number of added listeners. The constructor builds a single combined AdListener2 and hands it to
 * the manager, so events flow from the manager to the combined listener, then to the primary
 * listener, then to the added listeners. Most public methods are one-line delegations to the
 * manager. loadAd and requestAd both ask the AdPreloader singleton to preload this wrapper and,
 * only when it reports false, post a manager reload to BackgroundExecutor3. They differ in which
 * reload they post and in how they set the shared loading flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdWrapper2 {
    /**
     * Built at the end of the constructor from the combined listener; every ad operation of this
     * class ends up here.
     */
    private final AdSlotManager adManager;
    /**
     * Extra listeners, notified after the primary one. The copy-on-write list lets addListener run
     * while a callback iterates, because each dispatch walks a snapshot; adding the same listener
     * twice makes it receive each event twice.
     */
    private final List<AdListener2> adListeners = new CopyOnWriteArrayList<>();
    /**
     * Primary listener, possibly null. The combined listener reads this field on every event, so
     * setListener applies to later callbacks without touching the manager.
     */
    private AdListener2 listener;
    /**
     * Set true by requestAd and false by loadAd; no callback in this class changes it.
     */
    private boolean loading = false;

    /**
     * Uses a fresh ViewStateHolder and no primary listener.
     */
    public AdWrapper2(Context context, @NonNull NamedValue adConfig) {
        this(context, adConfig, new ViewStateHolder(), null);
    }

    /**
     * Same as the full constructor, but with no primary listener.
     */
    public AdWrapper2(Context context, @NonNull NamedValue adConfig, ViewStateHolder viewConfig) {
        this(context, adConfig, viewConfig, null);
    }

    public AdWrapper2(Context context, @NonNull NamedValue adConfig, ViewStateHolder viewConfig, AdListener2 listener) {
        this.listener = listener;
        // One listener for the manager; each forwarding method calls the primary listener first,
        // then the added listeners in the order they were added.
        AdListener2 combinedListener = new AdListener2() {
            @Override
            public void onAdShowed() {
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onAdShowed();
                }
                for (AdListener l : adListeners) {
                    l.onAdShowed();
                }
            }

            @Override
            public void onAdShowFailed() {
            }

            @Override
            public void onAdShowFailedWithError(PositionLabel positionLabel) {
            }

            @Override
            public void onAdError(PositionLabel error) {
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onAdError(error);
                }
                for (AdListener2 l : adListeners) {
                    l.onAdError(error);
                }
            }

            @Override
            public void onRewardVerify() {
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onRewardVerify();
                }
                for (AdListener l : adListeners) {
                    l.onRewardVerify();
                }
            }

            @Override
            public void onAdEvent(AdEvent adEvent) {
            }

            @Override
            public void onVideoFinish() {
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onVideoFinish();
                }
                for (AdListener l : adListeners) {
                    l.onVideoFinish();
                }
            }

            @Override
            public void onRewardFinish() {
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onRewardFinish();
                }
                for (AdListener l : adListeners) {
                    l.onRewardFinish();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onAdClicked();
                }
                for (AdListener l : adListeners) {
                    l.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onAdClosed();
                }
                for (AdListener l : adListeners) {
                    l.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = adManager.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onAdFailed(errorMsg);
                }
                for (AdListener l : adListeners) {
                    l.onAdFailed(errorMsg);
                }
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = adManager.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onAdLoaded();
                }
                for (AdListener l : adListeners) {
                    l.onAdLoaded();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (AdWrapper2.this.listener != null) {
                    AdWrapper2.this.listener.onSkippedVideo();
                }
                for (AdListener l : adListeners) {
                    l.onSkippedVideo();
                }
            }
        };
        // The manager only ever sees the combined listener, so listeners can be swapped or added
        // later without registering anything again.
        adManager = new AdSlotManager(context, adConfig, viewConfig, combinedListener);
    }

    public void destroy() {
        adManager.destroy();
    }

    public String getPlacementId() {
        return adManager.getAdUnitId();
    }

    public AdRequestConfig getAdInfo() {
        return adManager.getLoaderInfo();
    }

    public void pause() {
        adManager.refreshAd();
    }

    public void resume() {
        adManager.showDebugToast();
    }

    public ViewStateHolder getConfig() {
        return adManager.getReporter();
    }

    /**
     * Delegates to the manager's loadAdWithDefault, which takes only the activity; load below also
     * passes a ViewStateHolder.
     */
    public void bindActivity(Activity activity) {
        adManager.loadAdWithDefault(activity);
    }

    public void addListener(AdListener2 listener) {
        this.adListeners.add(listener);
    }

    public void show(Activity activity) {
        adManager.showAd(activity, -1);
    }

    public void recycle() {
        adManager.resetAll();
    }

    /**
     * Replaces the primary listener; passing null leaves only the added listeners receiving
     * events.
     */
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void load(Activity activity, ViewStateHolder viewStateHolder) {
        adManager.loadAd(activity, viewStateHolder);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * 预加载广告
     * Preload the advertisement
     */
    public void loadAd() {
        loading = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = adManager.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});

        // The result arrives through the callback as a Boolean and is unboxed, so the preloader
        // must pass a non-null value.
        AdPreloader.getInstance().preload(this, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                if (success) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String resultMessage = adManager.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String resultMessage = adManager.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A failed preload hands the manager's refreshAd to BackgroundExecutor3.post
                    // instead of calling it here.
                    BackgroundExecutor3.post(adManager::refreshAd);
                }
            }
        });
    }
    
    public AdLoader getAdLoader() {
        return adManager.getActiveLoader();
    }
    
    public void clearCache() {
        adManager.onAdClosed();
    }

    /**
     * 强制请求广告
     * Force request for advertisements
     */
    public void requestAd() {
        // Raised before the preload check and left true whatever the result.
        loading = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = adManager.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});

        //判断是否有缓存的数据
        AdPreloader.getInstance().preload(this, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                //有缓存则不再请求
                if (result) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String resultMessage = adManager.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                //如果没有就重新加载
                else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String resultMessage = adManager.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Unlike loadAd, a miss here schedules loadAdFast rather than refreshAd.
                    BackgroundExecutor3.post(adManager::loadAdFast);
                }
            }
        });
    }
}
