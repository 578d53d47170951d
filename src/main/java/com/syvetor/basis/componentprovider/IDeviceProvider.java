package com.syvetor.basis.componentprovider;

/**
 * Device ids (ComponentManager.getDeviceProvider).
 */
public interface IDeviceProvider {

    String getAdId();

    String getIdentifier();

    String getToken();
}
