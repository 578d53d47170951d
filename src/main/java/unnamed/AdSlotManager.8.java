package unnamed;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlotManager {

    private static final int DEFAULT_CAPACITY = 8;

    public String activeAdType;

    private String adKey;

    /**
     * 广告位ID
     */
    private final String positionId;

    private final AdLoadController statsTracker;

    private AdLoaderChain adChainHead;

    private TransactionRecord adConfigHolder;

    /**
     * 广告加载器
     */
    private AdLoader adLoader;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private boolean hasPendingCallback;

    private AdLoader currentLoader = null;

    public synchronized void loadAd(String positionId) {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        ConfigState adConfig = getState(positionId);
        boolean notLoadable = adConfig.isSkipped();
        int active = adConfig.getActive();
        int state = adConfig.getState();
        int action = adConfig.getAction();
        String request = adConfig.getRequest();
        AdStatistics adStats = adConfig.getStatistics();
        int pending = adStats.getPending();
        boolean loaded = adStats.isLoaded();
        String ad = adStats.getAdName();
        adStats.setTrackerState(statsTracker.getTrackerState());
        boolean loadSuccess;
        if (!notLoadable){
            AdLoader activeLoader = getActiveLoader();
            long requestToReadyDelay = adStats.getRequestTime();
            long now = SystemClock.uptimeMillis();
            // Prefer the held loader when it serves this key and bids higher
            if (currentLoader != null && currentLoader.getKey().equals(positionId)) {
                if (activeLoader == null || activeLoader.getEcpm() < currentLoader.getEcpm()) {
                    activeLoader = currentLoader;
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getAdId());
                }
            }
            if (activeLoader != null) {
                AdStatistics adStats2;
                if (activeLoader.isReusable() && !activeLoader.getKey().equals(positionId)) {
                    adStats2 = adStats;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (canLoadAd()) {
                        adStats.setWinnerAdId(adStats.getAdId());
                        adStats.setWinnerSourceType(adStats.getSourceType());
                        adStats.setWinnerEcpm(adStats.getEcpm());
                        adStats.setWinnerBidType(adStats.getBidType());
                        long requestStart = SystemClock.elapsedRealtime();
                        long t1 = adConfigHolder.getStartTime();
                        adStats.setWinnerLoadDuration(requestStart - t1);
                    }
                } else {
                    adStats2 = activeLoader.getStatistics();
                    adStats2.setAdId(activeLoader.getAdId());
                    if (canLoadAd()) {
                        adStats2.setWinnerAdId(activeLoader.getAdId());
                        adStats2.setWinnerSourceType(activeLoader.getSource().getType());
                        adStats2.setWinnerEcpm(activeLoader.getEcpm());
                        adStats2.setWinnerBidType(activeLoader.getStatistics().getBidType());
                        long loadedTime = activeLoader.getLoadedTime();
                        long t1 = adConfigHolder.getStartTime();
                        adStats2.setWinnerLoadDuration(loadedTime - t1);
                    }
                }
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats2.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats2.getEcpm());
                reportLoadState(adStats2, getAdSettings());
                if (canLoadAd()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adStats2.setCacheSource(adConfigHolder.getSource());
                    adStats2.setCacheCount(adConfigHolder.getCount());
                    adStats2.setCacheIndex(adConfigHolder.getIndex());
                    adStats2.setCacheLevel(adConfigHolder.getLevel());
                } else if (isRequestPending()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256Set()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (canRequestNew()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isReady()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (activeLoader.getAd() != null) {
                    adStats2.setOwnerHash(activeLoader.getAd().hashCode());
                }
                adStats2.setScene(adStats.getScene());
                adStats2.setActive(active);
                adStats2.setState(state);
                adStats2.setAction(action);
                adStats2.setRequest(request);
                adStats2.setPending(pending);
                adStats2.setLoaded(loaded);
                adStats2.setAdName(ad);
                long requestStartTime = adConfig.getRequestStartTime();
                long requestCompletionDelay = now - requestStartTime;
                if (requestCompletionDelay <= 0) {
                    requestCompletionDelay = SystemClock.uptimeMillis() - requestStartTime;
                }
                statsTracker.recordLoadCost(requestCompletionDelay);
                long requestToReadyDelayFinal = requestCompletionDelay;

                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats2.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestToReadyDelayFinal);
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventReporter9.sendFullReport(adStats2, requestStartTime, now, requestToReadyDelayFinal);
                adConfig.setCompleted(true);
                if (adConfig.isNotifyPending()) {
                    adConfig.setNotifyPending(false);
                    statsTracker.dispatch(adChainHead);
                }
                AdStatistics originalAdStats = activeLoader.getStatistics();
                BidRecordCache.getInstance().putRecord(true, originalAdStats.getPlatform(), activeLoader.getPlacementId(),
                        originalAdStats.getSourceId(),
                        activeLoader.getAdId(),
                        activeLoader.getPlatformId(),
                        originalAdStats.getSessionId(),
                        originalAdStats.getSourceType(), false, System.currentTimeMillis());
                loadSuccess = true;
            } else {
                reportLoadState(adStats, getAdSettings());
                if (canLoadAd()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isRequestPending()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256Set()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (canRequestNew()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isReady()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                adStats.setOwnerHash(hashCode());
                adStats.setActive(active);
                adStats.setState(state);
                adStats.setAction(action);
                adStats.setRequest(request);
                adStats.setFinishTime(SystemClock.uptimeMillis());
                EventReporter9.sendFullReport(adStats, requestToReadyDelay, now, adStats.getLoadCost());
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats.getLoadCost());
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                statsTracker.recordLoadCost(adStats.getLoadCost());
                adConfig.setCompleted(true);
                if (adConfig.isNotifyPending()) {
                    adConfig.setNotifyPending(false);
                    statsTracker.dispatch(adChainHead);
                }
                loadSuccess = true;
            }
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadSuccess = false;
        }
        cacheAd(activeAdType);
        if (loadSuccess) {
            resumeLoader(null);
        }
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetState() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        prepareLoad();
        addFlags(512);
        addFlags(32);
        startLoad();
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getPool() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        AdLoaderChain adPool = adChainHead;
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPool;
    }

    public String getPositionId2() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        String positionId2 = adKey;

        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458667L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId2;
    }

    public void setLoader(AdLoader radClient) {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        prepareLoad();
        addFlags(8);
        adLoader = radClient;
        startLoad();
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isRequestPending() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        boolean hasFlag = hasFlag(64);
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458665L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    public void resetAll() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        prepareLoad();
        addFlags(256);
        addFlags(32);
        startLoad();
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
