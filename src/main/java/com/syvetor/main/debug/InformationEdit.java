package com.syvetor.main.debug;

import android.app.Activity;

import com.blankj.utilcode.util.DeviceUtils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.SdkCore;

/**
 * Debug panel: the ids the app reports (device and session), for copying into bug reports.
 */
public class InformationEdit {

    public static DebugModel buildDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Ids")
                .appendItem(buildInfoItem(activity))
                .appendItem(new DebugModelItem<>("Session", String.valueOf(SdkCore.getSessionId())));
    }

    public static DebugModelItem buildInfoItem(Activity activity) {
        return new DebugModelItem<>("Android id", DeviceUtils.getAndroidID());
    }

    /** The bid price typed in for testing (debug builds); CountdownManager reports it instead of loading an ad. */
    private static String price;

    public static String getPrice() {
        return price;
    }

    public static void setPrice(String value) {
        price = value;
    }
}
