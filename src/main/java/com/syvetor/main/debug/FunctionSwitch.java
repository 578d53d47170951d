package com.syvetor.main.debug;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.DebugConfig;
import unnamed.SdkCore;

/**
 * Debug panel: the debug switch and the server environment in use.
 */
public class FunctionSwitch {

    public static DebugModel buildDebugModel() {
        return DebugModel.newDebugModel(SdkCore.getApplication(), "Switches")
                .appendItem(new DebugModelItem<>("Debug", String.valueOf(DebugConfig.isDebug())))
                .appendItem(new DebugModelItem<>("Environment", String.valueOf(DebugConfig.getEnvironment())));
    }
}
