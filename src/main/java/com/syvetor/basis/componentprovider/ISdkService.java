package com.syvetor.basis.componentprovider;

import android.app.Application;

/**
 * The SDK module (ComponentManager.getSdkService).
 */
public interface ISdkService {

    void init(Application application);
}
