package com.talratra.guang.adcore.ad.loader.config;

/**
 * The ids an ad network is set up with, per platform, as the server sends them (parsed with fastjson).
 */
public class AdSourceIDConfig {

    public String platform;

    public String appId;

    public String appKey;

    public String appSecret;

    public Integer bidType;
}
