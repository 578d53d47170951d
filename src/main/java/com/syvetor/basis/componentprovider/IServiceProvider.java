package com.syvetor.basis.componentprovider;

import android.content.Context;

/**
 * Starts the component's services (ComponentManager.getServiceProvider).
 */
public interface IServiceProvider {

    void start(Context context, Runnable callback);
}
