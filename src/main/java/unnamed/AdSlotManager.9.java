package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotManager {


    private static final int DEFAULT_TIMEOUT_SECONDS = 64;

    private static final int FLAG_BIT_32 = 32;
    private static final int FLAG_RETRY = 0x4;
    private static final int FLAG_BIT_1 = 0x1;
    private static final int FLAG_BIT_2 = 0x2;

    private static final int BUFFER_SIZE = 0x100;
    private static final int DEFAULT_CAPACITY = 0x8;

    private final Handler mainHandler;

    private final String adPosType;

    private boolean isLoading = false;
    private final String positionId;

    private String adTypeName, vAdPosId;
    private ViewStateHolder adConfig2;

    private int adPositionType;


    private  Context context;

    private AdCallback2 adCallback2;
    private boolean canceled;
    private final AtomicBoolean isDestroyed = new AtomicBoolean();
    private NamedValue adConfig;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String logTag;
    private AdCacheStatus adListener;
    private long fetchTimeout;
    private boolean hasPendingCallback;
    private List<AdListener> callbacks = new CopyOnWriteArrayList<>();

    private final AtomicBoolean aborted;
    public volatile boolean enabled;

    private final AdLoadController statsTracker;
    private int flags = 0;
    private AdShowTask adListener2;
    private AdLoader adLoader;
    public String activeAdType;

    /**
     * Collects the candidate loaders for this position, sorts them with {@link AdLoaderComparator}
     * and returns the first one.
     *
     * @param includePlacementId whether the loader built from {@link #getPriorityString()} is a candidate
     * @param timeoutFlag        passed on to the loaders that take it
     * @return the first loader after sorting
     */
    public AdLoader selectBestLoader(boolean includePlacementId, boolean timeoutFlag) {
        final long methodStartNano = System.currentTimeMillis();
        final String positionId = getPositionId();
        final String placementId = getPriorityString();
        final String adUnitId = getPriority2();
        final String requestId = getCountText();
        final List<AdLoader> loaderList = new ArrayList<AdLoader>();
        if (includePlacementId) {
            loaderList.add(LoaderCache.getSettings().createLoader(placementId, timeoutFlag));
        }
        loaderList.add(LoaderCache.getWriter().createWriterLoader(adUnitId, getAdUnitId(), getRequestId(), timeoutFlag));
        loaderList.add(LoaderCache.getSession().createSessionLoader(positionId, timeoutFlag));

        final PositionConfigBean positionConfigBean = AdStatsCache2.getPositionConfig(this.positionId);
        if (BottomAdPoolManager.getInstance().isAllowed(this.positionId, positionConfigBean)) {
            loaderList.add(LoaderCache.getLogger().createLoader(requestId));
        }
        Collections.sort(loaderList, new AdLoaderComparator());
        final AdLoader result = loaderList.get(0);
        final long elapsedMs = System.currentTimeMillis() - methodStartNano;
        if (elapsedMs > 1705304458666L) System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns whether flag 2048 is set.
     */
    public boolean isReady() {
        final long startMillis = System.currentTimeMillis();
        final boolean result = hasFlag(0x800);
        final long durationMs = System.currentTimeMillis() - startMillis;
        if (durationMs > 1705304458665L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Loads an ad for this position when its config is known; otherwise sets up a config callback,
     * which fails at once with code 701 when canceled.
     */
    public void loadWithActivity(Activity activity, int index) {
        final long start = System.currentTimeMillis();
        if (isDestroyed() || flags == 0) {
            final long dur = System.currentTimeMillis() - start;
            if (dur > 1705304458667L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final PositionConfigBean positionConfigBean = AdStatsCache2.getPositionConfig(positionId);
        if (positionConfigBean != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            loadAdInternal(activity, index, positionConfigBean);
        } else {
            adCallback2 = new AdCallback2() {
                @Override
                public void onTimeoutFailure(int errorCode, String errorMessage) {
                    final long start = System.currentTimeMillis();
                    if (getAdEventListener(AdSlotManager.this) != null) {
                        final PositionLabel positionLabel = new PositionLabel();
                        positionLabel.setPosition(errorCode);
                        positionLabel.setLabel(errorMessage);
                        getAdEventListener(AdSlotManager.this).onAdFailed(positionLabel);
                    }
                    final long dur = System.currentTimeMillis() - start;
                    if (dur > 1705304458663L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onConfigReady(PositionConfigBean positionConfigBean) {
                    final long start = System.currentTimeMillis();
                    loadAdTimed(AdSlotManager.this, activity, index, positionConfigBean);
                    final long dur = System.currentTimeMillis() - start;
                    if (dur > 1705304458663L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            if (canceled) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                adCallback2.onTimeoutFailure(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
        }
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458667L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the holder given to the constructor.
     */
    public ViewStateHolder getReporter() {
        final long t = System.currentTimeMillis();
        final ViewStateHolder r = adConfig2;
        final long d = System.currentTimeMillis() - t;
        if (d > 1705304458667L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public boolean isLoaded() {
        final long start = System.currentTimeMillis();
        final boolean result = hasPendingCallback;
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458665L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void cacheAd(String params) {
        final long start = System.currentTimeMillis();
        final AdCacheStatus sink = getAdSource();
        if (isRequestPending()) {
            LoaderCache.getSettings().saveAd(params, sink);
        } else if (isFlag1024Set()) {
            LoaderCache.getLogger().saveAd(params, sink);
        } else {
            LoaderCache.getSession().saveAd(params, sink);
        }
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458666L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPriority2() {
        final long start = System.currentTimeMillis();
        final String result = String.valueOf(adPositionType);
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458666L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdCacheStatus getAdSource() {
        final long start = System.currentTimeMillis();
        if (adListener != null) {
            final long dur = System.currentTimeMillis() - start;
            if (dur > 1705304458666L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adListener;
        }
        if (isRequestPending()) {
            adListener = LoaderCache.newLogSink(activeAdType);
        } else if (isFlag1024Set()) {
            adListener = LoaderCache.newNamedLogSink(activeAdType);
        } else {
            adListener = LoaderCache.createSession(activeAdType);
        }
        final AdCacheStatus result = adListener;
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458666L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void preloadAll() {
        final long start = System.currentTimeMillis();
        prepareLoad();
        addFlags(512);
        addFlags(FLAG_BIT_2);
        startLoad();
        final long duration = System.currentTimeMillis() - start;
        if (duration > 1705304458666L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isDestroyed() {
        final long start = System.currentTimeMillis();
        final boolean result = isDestroyed.get();
        final long duration = System.currentTimeMillis() - start;
        if (duration > 1705304458667L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void preloadDefault() {
        final long start = System.currentTimeMillis();
        prepareLoad();
        addFlags(FLAG_BIT_32);
        startLoad();
        final long duration = System.currentTimeMillis() - start;
        if (duration > 1705304458666L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdSlotManager(Context context, @NonNull NamedValue namedValue, ViewStateHolder viewStateHolder) {
        this(context, namedValue, viewStateHolder, null);
    }

    public AdSlotManager(Context context, @NonNull NamedValue namedValue, ViewStateHolder viewStateHolder, AdListener adListener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());

        if (AdPositionManager.getInstance().containsPosition(namedValue.getValue())) {
            this.adPosType = namedValue.getValue();
            this.positionId = AdPositionManager.getInstance().resolvePosition(this.adPosType);
        } else {
            this.adPosType = null;
            this.positionId = namedValue.getValue();
        }
        this.adConfig2 = viewStateHolder;
        loadWithSource(adListener);
        this.adConfig = namedValue;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        aborted = new AtomicBoolean(false);
        statsTracker = new AdLoadController(positionId);
        enabled = false;
    }

    public static final class Uploader {

        private final AdSlotManager manager;

        public Uploader(AdSlotManager manager) {
            this.manager = manager;
        }

        public boolean isManagerReady() {
            final long start = System.currentTimeMillis();
            final boolean result = AdSlotManager.isCanceled(manager);
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void release() {
            final long start = System.currentTimeMillis();
            AdSlotManager.getTracker(manager).setStateReady();
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void clearCache() {
            final long start = System.currentTimeMillis();
            AdSlotManager.getTracker(manager).setStateEmpty();
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void reportEvent(RangeFinder.Match matchResult) {
            final long start = System.currentTimeMillis();
            AdSlotManager.getTracker(manager).updateStrategyId(matchResult);
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void reportPrice(double price, String source, String label) {
            final long start = System.currentTimeMillis();
            final ConfigState state = manager.getState(label);
            final AdPositionStrategy config = state.getConfig();
            if (config != null) {
                config.setProgress(price);
                config.setRatio2(price);
                config.setSource2(source);
                config.setRegion2(source);
            }
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class EventListener2 implements AdCallback2 {

        private final String adKey;
        private final AdSlotManager tracker;

        public EventListener2(AdSlotManager tracker, String adKey) {
            this.adKey = adKey;
            this.tracker = tracker;
        }


        private void handleFailure() {
            final long start = System.currentTimeMillis();
            if (tracker.canLoadAd()) {
                AppLogger.info(decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tracker.loadAd(adKey);
            }
            if (getAdEventListener(tracker) != null) {
                getAdEventListener(tracker).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458664L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void handleFailureMessage(String name) {
            final long start = System.currentTimeMillis();
            tracker.appendLog(name);
            if (getAdEventListener(tracker) != null) {
                getAdEventListener(tracker).onAdFailed(name);
            }
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458664L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void handleFailurePosition(PositionConfigBean positionConfig) {
            final long start = System.currentTimeMillis();
            tracker.appendLog(positionConfig.getAdPosName());
            if (getAdEventListener(tracker) != null) {
                getAdEventListener(tracker).onAdFailed(positionConfig.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458664L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


    }
}
