package com.talratra.guang.pack.bean;

/**
 * A bid kept for the win/loss notice of a position: who bid, at which price, when, and whether the ad was shown.
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String sourceId;
    public int pid;
    public double ecpm;
    public String userId;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String sourceId, int pid,
                         double ecpm, String userId, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.pid = pid;
        this.ecpm = ecpm;
        this.userId = userId;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
