package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequest {
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final int FLAG_BIT_1 = 1;
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_RETRY = 4;
    private static final int FLAG_BIT_32 = 0b100000;
    private static final int FLAG_AUTO_RELOAD = 0b10000000;
    private static final int FLAG_BIT_1024 = 1 << 10;

    private static final int CACHE_SIZE_SMALL = 512;
    private static final int CACHE_SIZE_LARGE = 2048;
    private static final int DEFAULT_CAPACITY = 8;
    private static final int MAX_RETRY_COUNT = 16;
    private static final int DEFAULT_TIMEOUT_SECONDS = 64;
    public static long TIMEOUT_MS = 5000L;
    private final String adPosType;
    private final String positionId;
    private int flags = 0;
    private final AtomicBoolean aborted;
    private Context context;
    private String logTag;
    private final RequestState statsTracker;
    private long elapsedTime;
    private long cacheDuration;
    private long fetchTimeout;
    private AdSlotConfig adConfig;
    private AdLoadCallback adConfig2;
    private AdResultHandler adListener2;
    private AdCallback adConfigHolder;
    public volatile boolean enabled;
    private AdLoader adLoader;
    private boolean isLoading = false;
    private boolean canceled;
    private String vAdPosId;
    private int adPositionType;
    private String adPositionTypeName;
    public String activeAdType;
    private String adKey;

    private void startLoad() {
        long before = System.currentTimeMillis();
        if (!AppHolder.isInitialized()) {
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isDestroyed()) {
            Logger.error(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        enabled = false;
        isLoading = false;
        AdConfig2 cfg = PositionConfigs.getAdRecordStats();
        List<String> closePosList = cfg != null ? cfg.closePositionList : null;
        if (closePosList != null && closePosList.size() > 0 && closePosList.contains(positionId)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            Logger.warn(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        statsTracker.reset();
        if (isRequestPending()) {
            Logger.debug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId);
            BackgroundExecutor.getInstance().execute(() -> handlePendingRequest());
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isFlag1024Set()) {
            Logger.debug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId);
            BackgroundExecutor.getInstance().execute(() -> handleFlag1024Request());
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        elapsedTime = SystemClock.uptimeMillis();
        PositionConfigBean config = PositionConfigs.getPositionConfig(positionId);
        int bidType = config != null ? config.getBidStrategyType() : 0;

        Logger.debug(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + getAdUnitId()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + Profile2.modeName(bidType));

        final String deviceId = AdCacheStore.getDeviceId();
        adKey = deviceId;

        if (isLoggingEnabled()) {
            AdEventData eventData = new AdEventData();
            eventData.setPositionId(positionId);
            eventData.setDeviceId(deviceId);
            AdCacheStore.reportDeviceInfo(eventData);

            if (config != null) {
                vAdPosId = config.getVAdPosId();
                adPositionType = config.getAdPositionType();
                adPositionTypeName = config.getAdPositionTypeName();
                statsTracker.bindConfig(config, deviceId);

                activeAdType = getPositionId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    if (AdLoaderCache3.getCache().loadOrQueue(vAdPosId, this)) {
                        Logger.verboseChunked(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - before;
                        if (elapsed > 1705304458666L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    } else {
                        Logger.verboseChunked(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }

            if (!aborted.compareAndSet(false, true)) {
                Logger.error(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long elapsed = System.currentTimeMillis() - before;
                if (elapsed > 1705304458666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!isChainReady()) {
                AdLoader loader = getActiveLoader();
                if (loader != null && !loader.isInvalid() && !isEcpmBelowBean(config, loader) && !LoaderEntry.checkExpired(loader)) {
                    Logger.error(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                    if (adListener2 != null) {
                        adListener2.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - before;
                    if (elapsed > 1705304458666L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }

            String serverPos = getReporter() != null ? getReporter().getPosition() : null;
            statsTracker.onRequestSucceeded(serverPos);

            if (config != null) {
                vAdPosId = config.getVAdPosId();
                adPositionType = config.getAdPositionType();
                adPositionTypeName = config.getAdPositionTypeName();
                AdLoader adLoaderResult = loadAd(config);
                if (adLoaderResult != null) {
                    if (!isEcpmBelowBean(config, adLoaderResult)) {
                        attachLoader(config, adLoaderResult, deviceId);

                        if (!Profile2.isSingleMode(bidType)) {
                            Profile2 params = Profile2.builder()
                                    .adPosType(adPosType)
                                    .positionId(positionId)
                                    .strategyId(deviceId)
                                    .price(getPrice())
                                    .adType(resolveAdType())
                                    .bidType(bidType)
                                    .build();
                            PositionConfigLoader.getInstance(context).loadAd(params);
                        }
                        long elapsed = System.currentTimeMillis() - before;
                        if (elapsed > 1705304458666L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                }
            }
        }

        if (isFlag8Set() && config != null) {
            vAdPosId = config.getVAdPosId();
            adPositionType = config.getAdPositionType();
            adPositionTypeName = config.getAdPositionTypeName();
            activeAdType = getPositionId();

            if (adLoader != null) {
                startLoader(config, adLoader);
                Logger.verboseChunked(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isAutoReloadEnabled() && config != null) {
            vAdPosId = config.getVAdPosId();
            String slotId = getPositionId();
            AdLoader poolLoader = AdLoaderPool.getSession().findLoader(slotId);
            if (poolLoader != null && !isEcpmBelowBean(config, poolLoader)) {
                Logger.debug(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                statsTracker.applyStrategyConfig(config);

                if (adListener2 != null) {
                    adListener2.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - before;
                if (elapsed > 1705304458666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        Logger.verboseChunked(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        getState(deviceId).setTimestamp(SystemClock.uptimeMillis());

        Profile2 params = Profile2.builder()
                .adPosType(adPosType)
                .positionId(positionId)
                .strategyId(deviceId)
                .price(getPrice())
                .adType(resolveAdType())
                .bidType(bidType)
                .listener(new LoadResultHandler(this, deviceId))
                .build();
        PositionConfigLoader.getInstance(context).loadAd(params);
        long elapsed = System.currentTimeMillis() - before;
        if (elapsed > 1705304458666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader createAdLoader(AdRequest request, PositionConfigBean bean) {
        long before = System.currentTimeMillis();
        AdLoader loader = request.loadAd(bean);
        long after = System.currentTimeMillis();

        long elapsed = after - before;
        if (elapsed > 1705304458667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return loader;
    }

    public static AdRequest cloneController(AdRequest controller) {
        long start = System.currentTimeMillis();

        Context ctx = controller.context;
        if (ctx == null) {
            ctx = AppHolder.getApplication();
        }

        AdLoadCallback legacy = controller.adConfig2;
        if (legacy != null) {
            legacy.clearExtras();
        }

        AdRequest clone = new AdRequest(ctx, controller.adConfig, controller.adConfig2);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1705304458665L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return clone;
    }

    private void addFlags(int mask) {
        long before = System.currentTimeMillis();
        flags |= mask;
        long after = System.currentTimeMillis();

        long elapsed = after - before;
        if (elapsed > 1705304458665L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static String setVAdPosId(AdRequest controller, String adPosId) {
        long before = System.currentTimeMillis();
        controller.vAdPosId = adPosId;
        long after = System.currentTimeMillis();

        long elapsed = after - before;
        if (elapsed > 1705304458667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return adPosId;
    }

    private void unregister() {
        long before = System.currentTimeMillis();
        aborted.compareAndSet(true, false);
        if (!canceled) {
            AdLoaderCache3.getCache().cancelLoad(this);
        }
        long after = System.currentTimeMillis();

        long elapsed = after - before;
        if (elapsed > 1705304458666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
