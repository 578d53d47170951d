package com.syvetor.basis.componentprovider;

/**
 * Notifications (ComponentManager.getNotificationService).
 */
public interface INotificationService {

    void init();
}
