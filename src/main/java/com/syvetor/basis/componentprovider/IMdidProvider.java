package com.syvetor.basis.componentprovider;

/**
 * MSA device ids (ComponentManager.getMdidProvider).
 */
public interface IMdidProvider {

    String encodeDeviceId(String deviceId);
}
