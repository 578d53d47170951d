package com.syvetor.basis.componentprovider;

/**
 * App statistics (ComponentManager.getStatService).
 */
public interface IStatService {

    void openApp();

    void reportUserLogin();
}
