package unnamed;

import lombok.Getter;
import lombok.Setter;

/**
 * What one load of a slot came to, for the load report (EventReporter9.sendFullReport): the ad that
 * won, where it came from (network, cache, bid) and how long it took. Kept per loader
 * (AdLoader.getStatistics) and per state of a slot (ConfigState.getStatistics).
 */
@Getter
@Setter
public class AdStatistics {
    private String adId;
    private String adName;
    private String sourceId;
    private int sourceType;
    private String platform;
    private String sessionId;
    private double ecpm;
    private int bidType;
    private String scene;
    private String request;
    private int active;
    private int state;
    private int action;
    private int pending;
    private boolean loaded;
    private long requestTime;
    private long finishTime;
    private long loadCost;
    private RequestRetryState trackerState;
    /** How the ad was had: from the pool, a pending request, a new request, ... */
    private String loadMode;
    private String cacheSource;
    private int cacheCount;
    private int cacheIndex;
    private int cacheLevel;
    private int ownerHash;
    private String winnerAdId;
    private int winnerSourceType;
    private double winnerEcpm;
    private int winnerBidType;
    private long winnerLoadDuration;
    private double selfEcpm;
    private double winningEcpm;
    private String author;
    private String caption;
    private String moduleName;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    /** The slot's content type and load stage when the load was reported (AdSlotManager.reportLoadState). */
    private String contentType;
    private int stgLevel;
}
