package com.talratra.guang.adcore.ad.loader;

/**
 * The ad networks known to the core, each with the lowest adapter version code (and its name) the core works with.
 */
public enum AdVersion {
    CSJ(30001, "3.0.1"),
    GDT(30001, "3.0.1"),
    KuaiShou(30001, "3.0.1"),
    MOBVISTA(30001, "3.0.1"),
    BAIDU(30001, "3.0.1"),
    Sigmob(30001, "3.0.1"),
    Vloveplay(30001, "3.0.1"),
    MUSTANG(30001, "3.0.1"),
    CSJMediation(30001, "3.0.1"),
    TopOn(30001, "3.0.1"),
    Bingomobi(30001, "3.0.1"),
    OPPO(30001, "3.0.1"),
    VIVO(30001, "3.0.1"),
    TANX(30001, "3.0.1"),
    ZJ(30001, "3.0.1");

    private final int targetCode;
    private final String targetName;

    AdVersion(int targetCode, String targetName) {
        this.targetCode = targetCode;
        this.targetName = targetName;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}
