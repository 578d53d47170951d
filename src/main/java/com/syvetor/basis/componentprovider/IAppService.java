package com.syvetor.basis.componentprovider;

/**
 * The app's own screens (ComponentManager.getAppService).
 */
public interface IAppService {

    String getActivityClassName();
}
