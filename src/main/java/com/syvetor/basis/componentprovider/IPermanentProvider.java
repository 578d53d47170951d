package com.syvetor.basis.componentprovider;

/**
 * The permanent value (ComponentManager.whetherPermanent).
 */
public interface IPermanentProvider {

    String getValue();
}
