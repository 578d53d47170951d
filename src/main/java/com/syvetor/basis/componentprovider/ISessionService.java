package com.syvetor.basis.componentprovider;

/**
 * The login session (ComponentManager.getSessionService).
 */
public interface ISessionService {

    void clearSession();
}
