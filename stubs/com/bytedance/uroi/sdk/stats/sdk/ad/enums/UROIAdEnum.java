// Stand-in for the UROI stats SDK's ad enums: only the ad-network kinds the tree names.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    /** The ad network an ad came from. */
    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }
}
