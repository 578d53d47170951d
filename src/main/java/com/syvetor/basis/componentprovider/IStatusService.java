package com.syvetor.basis.componentprovider;

/**
 * The user's status (ComponentManager.getStatusService).
 */
public interface IStatusService {

    void refreshStatus();
}
