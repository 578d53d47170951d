package com.syvetor.basis.componentprovider;

import com.talratra.guang.debugtools.model.DebugModel;

/**
 * The main module: ad results shown by the main screen (ComponentManager.getMainService).
 */
public interface IMainService {

    void notifyAdResult(boolean available, boolean available2);

    void resetAdResult();

    /** The main module's own debug panel, or null. */
    DebugModel getExtraDebugModel();
}
