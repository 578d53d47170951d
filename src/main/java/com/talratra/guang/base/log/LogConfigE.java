package com.talratra.guang.base.log;

/**
 * Log categories of the SDK: a log line whose tag contains a category's value belongs to it.
 */
public enum LogConfigE {
    USER_TAG("USER_TAG"),
    AD_LOAD("AD_LOAD"),
    AUTO_AD_LOAD("AUTO_AD_LOAD"),
    HIGH_ECPM("HIGH_ECPM"),
    AD_SOURCE("AD_SOURCE"),
    AD_STATIST_LOG("AD_STATIST_LOG"),
    AD_STAT_UPLOAD_TAG("AD_STAT_UPLOAD_TAG"),
    RECORD_AD_SHOW_COUNT("RECORD_AD_SHOW_COUNT"),
    NET_REQUEST("NET_REQUEST"),
    INNER_SENSORS_DATA("INNER_SENSORS_DATA"),
    WIND_CONTROL("WIND_CONTROL"),
    BEHAVIOR("BEHAVIOR"),
    PUSH("PUSH"),
    AD_LOADER_INTERCEPT("AD_LOADER_INTERCEPT"),
    AD_CACHE_NOTIFY("AD_CACHE_NOTIFY"),
    AD_CACHE_POOL("AD_CACHE_POOL");

    private final String value;

    LogConfigE(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
