package com.syvetor.basis.componentprovider;

import android.app.Application;

/**
 * The launch service (ComponentManager.getLaunchService).
 */
public interface ILaunchService {

    void register(Application application);

    void refresh();
}
