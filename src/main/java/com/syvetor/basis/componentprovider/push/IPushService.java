package com.syvetor.basis.componentprovider.push;

/**
 * The push service (ComponentManager.getPushService).
 */
public interface IPushService {

    /** The push info handed to the web page. */
    String getPushInfo();
}
