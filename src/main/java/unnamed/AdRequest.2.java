package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告对象。
 *
 */
public class AdRequest {
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int MAX_RETRY_COUNT = 1 << 4;
    private static final int FLAG_BIT_1 = 1 << 0;
    private static final int FLAG_BIT_2 = 1 << 1;
    private static final int FLAG_BIT_32 = 1 << 5;
    private static final int FLAG_BIT_1024 = 1 << 10;
    private static final int CACHE_SIZE_LARGE = 1 << 11;
    private static final int FLAG_AUTO_RELOAD = 1 << 7;
    private static final int FLAG_RETRY = 1 << 2;
    private static final int CACHE_SIZE_SMALL = 1 << 9;
    private static final int BUFFER_SIZE = 1 << 8;
    private static final int DEFAULT_CAPACITY = 1 << 3;
    private static final int DEFAULT_TIMEOUT_SECONDS = 64;
    public static long TIMEOUT_MS = 5000;

    private Context context;
    private long fetchTimeout;
    private long elapsedTime;
    private long lastUpdateTime;

    private AdLoader adLoader;
    private String adKey;

    private final String adPosType;

    public String activeAdType;
    private AdChainNode adChainHead;


    private AdContainer adListener;
    private List<AdListener> callbacks = new CopyOnWriteArrayList<>();
    private final AtomicBoolean destroyed = new AtomicBoolean();

    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private boolean canceled;

    private final String positionId;

    public static class AdRequestCallback implements PositionConfigCallback {
        private final String adKey;
        private final AdRequest tracker;

        AdRequestCallback(final AdRequest tracker, final String adKey) {
            this.tracker = tracker;
            this.adKey = adKey;
        }

        @Override
        public void onLoad(final PositionConfigBean config) {
            long startTime = System.currentTimeMillis();
            if (tracker == null || tracker.isDestroyed()) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (AdRequest.getLoadCallback(tracker) != null) {
                AdRequest.getLoadCallback(tracker).onLoad(config);
            }
            AdRequest.setVAdPosId(tracker, config.getVAdPosId());
            AdRequest.setAdPositionType(tracker, config.getAdPositionType());
            AdRequest.setAdPositionTypeName(tracker, config.getAdPositionTypeName());

            AdRequest.getTracker(tracker).applyConfig(config, adKey);
            if (tracker.isRequestPending() || tracker.isFlag1024Set()) {
                tracker.activeAdType = String.valueOf(config.getAdPositionType());
            } else {
                tracker.activeAdType = tracker.getPositionId();
            }
            if (config.isAutoStrategy() || config.isBidStrategy()) {
                Logger.info(AdCacheStore.label, tracker.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdIdMapper.getInstance().enableOverride();
            }
            if (tracker.isLoggingEnabled()) {
                if (!TextUtils.isEmpty(AdRequest.getSlotId(tracker))) {
                    if (PendingLoaderCache.getCache().loadOrQueue(AdRequest.getSlotId(tracker), tracker)) {
                        Logger.verbosePrintln(AdRequest.decodeLogPrefix(tracker),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPositionCode(tracker)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getSlotId(tracker)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1705304458664L) {
                            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        Logger.verbosePrintln(AdRequest.decodeLogPrefix(tracker),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPositionCode(tracker)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getSlotId(tracker)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                AdLoader adLoader = AdRequest.createAdLoader(tracker, config);
                if (adLoader != null) {
                    AdRequest.recordLoad(tracker, config, adLoader, adKey);
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1705304458664L) {
                        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            if (tracker.isFlag8Set() && AdRequest.getAdLoader(tracker) != null) {
                AdRequest.handleLoaded(tracker, config, AdRequest.getAdLoader(tracker));
                Logger.verbosePrintln(AdRequest.decodeLogPrefix(tracker), AdRequest.getPositionCode(tracker) + " " + AdRequest.getSlotId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (tracker.isAutoReloadEnabled() && LoaderCache.getSession().getLoader(tracker.activeAdType) != null) {
                Logger.debug(AdRequest.decodeLogPrefix(tracker), AdRequest.getPositionCode(tracker) + " " + AdRequest.getSlotId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdRequest.getTracker(tracker).onLoaded(config);
                if (AdRequest.getAdEventListener(tracker) != null) {
                    AdRequest.getAdEventListener(tracker).onAdLoaded();
                }
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdRequest.getTracker(tracker).track(config);

            int targetAdPositionType = config.getAdPositionType();
            int priority = AdIdMapper.getInstance().getAdById(targetAdPositionType).priority;
            AdResult adResult = tracker.getState(adKey);
            long keyIndex = adResult.getOffset();

            if (config.isEmpty() && !TextUtils.isEmpty(config.getStgId())) {
                AdEventData adEventData = AdEventData.fromBean(config);
                adEventData.setHash(tracker.hashCode());
                AdCacheStore.applyLimitConfig(adEventData, config);
                adEventData.setModuleId(adKey);
                adEventData.setPositionCode(AdRequest.getPositionCode(tracker));
                adEventData.setPauseUptime(SystemClock.uptimeMillis());

                if (tracker.canLoadAd()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.isRequestPending()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.isFlag1024Set()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.isFlag256Set()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.canRequestNew()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.isReady()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    boolean configFromCache = config.isConfigFromCache();
                    byte[] bs = new byte[1];
                    String author;
                    if (configFromCache) {
                        bs[0] = 8;
                        author = StringDecoder.decode(bs, new byte[]{});
                    } else {
                        bs[0] = 9;
                        author = StringDecoder.decode(bs, new byte[]{});
                    }
                    adEventData.setAuthor(author);
                }

                adEventData.setConfigFromCache(config.isConfigFromCache());
                if (tracker.isRequestPending()) {
                    long start = AdRequest.getStartTime(tracker);
                    adEventData.setEndUptime(start);
                } else {
                    adEventData.setEndUptime(SystemClock.uptimeMillis());
                }
                adEventData.setSize(0);
                adEventData.setMark(priority);
                adEventData.setSourceTag(tracker.getFlagsString());
                if (AdRequest.getAdConfig(tracker) != null) {
                    adEventData.setPayload(AdRequest.getAdConfig(tracker).getPayload());
                }
                AdCacheStore.reportDetails(adEventData);
                Logger.verbosePrintln(AdRequest.decodeLogPrefix(tracker), AdRequest.getPositionCode(tracker) + " " + AdRequest.getSlotId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                TaskScheduler.postToMainQueue(() -> {
                    handleFailurePosition(config);
                });
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            long adTimeStamp = SystemClock.uptimeMillis();
            adResult.setTimestamp(adTimeStamp);

            AdEventData adEventData = AdEventData.fromBean(config);
            adEventData.setModuleId(adKey);
            adEventData.setPositionCode(AdRequest.getPositionCode(tracker));
            adEventData.setIndex(config.getFillAdTargetNum());
            adEventData.setPauseUptime(adTimeStamp);
            if (tracker.canLoadAd()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isRequestPending()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isFlag1024Set()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isFlag256Set()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.canRequestNew()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isReady()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                adEventData.setAuthor(config.isConfigFromCache()
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            adEventData.setMark(priority);

            adEventData.setConfigFromCache(config.isConfigFromCache());
            adEventData.setLabel4(config.getUseLocalStgReason());
            adEventData.setSourceTag(tracker.getFlagsString());
            if (AdRequest.getAdConfig(tracker) != null) {
                adEventData.setPayload(AdRequest.getAdConfig(tracker).getPayload());
            }
            adEventData.setScore(tracker.getPrice());
            AdCacheStore.applyLimitConfig(adEventData, config);

            adResult.addEvent(adEventData);

            adEventData = AdEventData.fromBean(config);
            AdCacheStore.applyLimitConfig(adEventData, config);
            adEventData.setModuleId(adKey);
            adEventData.setHash(tracker.hashCode());
            adEventData.setPositionCode(AdRequest.getPositionCode(tracker));
            adEventData.setPauseUptime(keyIndex);

            if (tracker.canLoadAd()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isRequestPending()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isFlag1024Set()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isFlag256Set()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.canRequestNew()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isReady()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                boolean configFromCache = config.isConfigFromCache();
                byte[] bs = new byte[1];
                String author;
                if (configFromCache) {
                    bs[0] = 8;
                    author = StringDecoder.decode(bs, new byte[]{});
                } else {
                    bs[0] = 9;
                    author = StringDecoder.decode(bs, new byte[]{});
                }
                adEventData.setAuthor(author);
            }

            adEventData.setConfigFromCache(config.isConfigFromCache());
            adEventData.setLabel4(config.getUseLocalStgReason());
            if (tracker.isRequestPending()) {
                long start = AdRequest.getStartTime(tracker);
                adEventData.setEndUptime(start);
            } else {
                adEventData.setEndUptime(SystemClock.uptimeMillis());
            }
            adEventData.setSize(0);
            adEventData.setMark(priority);
            adEventData.setSourceTag(tracker.getFlagsString());
            if (AdRequest.getAdConfig(tracker) != null) {
                adEventData.setPayload(AdRequest.getAdConfig(tracker).getPayload());
            }
            AdCacheStore.reportDetails(adEventData);

            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPlacementId(tracker));
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPositionCode(tracker));
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getCpAdPosId());
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPosName());
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId());
            Logger.debug(AdRequest.decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPlacementId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debug(AdRequest.decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPlacementId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            AdRequest.applyConfig(tracker, adKey, config);
            if (AdRequest.getAdDisplay(tracker) == null) {
                Logger.error(AdRequest.decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPlacementId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                TaskScheduler.postToMainQueue(() -> handleFailure());
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            //更新Key
            AdRequest.updateKey(tracker, adKey);
            Logger.debug(AdRequest.decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdRequest.getPositionCode(tracker));
            AdRequest.setCanceled(tracker, false);
            AdRequest.getAdDisplay(tracker).onDismiss();
            int i = tracker.countAds();
            AdRequest.getHandler(tracker).removeCallbacksAndMessages(null); // 清空所有
            AdRequest.getHandler(tracker).postDelayed(() -> {
                long startTime1 = System.currentTimeMillis();
                AdRequest.runPendingLoad(tracker);
                long endTime = System.currentTimeMillis() - startTime1;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, AdRequest.getAdDisplay(tracker).getDelay() * i);

            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1705304458664L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
