package com.syvetor.basis.componentprovider;

/**
 * Ad switches per slot (ComponentManager.getAdConfig).
 */
public interface IAdConfig {

    boolean isAdDisabled(String slotId);
}
