package com.talratra.guang.pack.bean;

/**
 * assets 中隐私政策配置的一项 (PrivacyConfigLoader 按包名 categoryIn 选取)
 */
public class PrivacyConfigBean {
    public String categoryIn;

    public String categoryOut;

    public String content;
}
