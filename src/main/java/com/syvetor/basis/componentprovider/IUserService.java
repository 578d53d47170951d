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

    /** The signed-in user of the app (id, register time). */
    com.talratra.guang.base.beans.UserInfo getUserInfo();
}
