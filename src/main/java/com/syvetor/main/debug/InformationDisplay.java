package com.syvetor.main.debug;

import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * Debug panel: the app's package and version and the device it runs on.
 */
public class InformationDisplay {

    public static DebugModel buildDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Information")
                .appendItem(new DebugModelItem<>("Package", activity.getPackageName()))
                .appendItem(new DebugModelItem<>("Version",
                        AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")"))
                .appendItem(new DebugModelItem<>("Device", Build.MANUFACTURER + " " + Build.MODEL))
                .appendItem(new DebugModelItem<>("Android", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"));
    }
}
