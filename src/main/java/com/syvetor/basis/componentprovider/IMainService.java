package com.syvetor.basis.componentprovider;

/**
 * The main module: ad results shown by the main screen (ComponentManager.getMainService).
 */
public interface IMainService {

    void notifyAdResult(boolean available, boolean available2);

    void resetAdResult();
}
