package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Preload config: how many positions load at once and the positions to preload.
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
