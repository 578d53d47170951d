package com.syvetor.basis.componentprovider;

/**
 * The component switch (ComponentManager.getProvider).
 */
public interface IProvider {

    boolean isEnabled();
}
