package com.syvetor.main;

import com.syvetor.basis.componentprovider.IMainService;
import com.talratra.guang.debugtools.model.DebugModel;

/**
 * The main module's service. Its main screen shows no ad result of its own and it adds no debug panel
 * to the debug menu.
 */
public class AppMainService implements IMainService {

    @Override
    public void notifyAdResult(boolean available, boolean available2) {
    }

    @Override
    public void resetAdResult() {
    }

    @Override
    public DebugModel getExtraDebugModel() {
        return null;
    }
}
