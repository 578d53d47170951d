package com.syvetor.main.debug;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;

/**
 * Debug panel: opens a router path typed in by the tester.
 */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugCreateJump.inputPanel(activity, "Route", path -> ARouter.getInstance().build(path).navigation(activity));
    }
}
