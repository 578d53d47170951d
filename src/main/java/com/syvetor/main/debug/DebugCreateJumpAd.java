package com.syvetor.main.debug;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAdService;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * Debug panel: the ad SDK's version and the user's VIP state (VIP users see no ads).
 */
public class DebugCreateJumpAd {

    public DebugModel buildDebugModel(Activity activity) {
        IAdService adService = ComponentManager.Companion.getInstance().getAdService();
        return DebugModel.newDebugModel(activity, "Ad")
                .appendItem(new DebugModelItem<>("SDK version",
                        adService.getSDKVersionName() + " (" + adService.getSDKVersionCode() + ")"))
                .appendItem(new DebugModelItem<>("VIP", String.valueOf(adService.isVip())));
    }
}
