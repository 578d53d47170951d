package com.syvetor.basis.componentprovider;

/**
 * The user account: id, channel, refresh (ComponentManager.getUserService).
 */
public interface IUserService {

    String getUserId();

    String getGuid();

    String getChainName();

    String getAlternateChannel();

    void refreshUserInfo();
}
