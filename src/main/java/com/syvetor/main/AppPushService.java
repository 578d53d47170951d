package com.syvetor.main;

import com.syvetor.basis.componentprovider.push.IPushService;

/**
 * The push service. The app has no push channel, so there is no push info for the web page.
 */
public class AppPushService implements IPushService {

    @Override
    public String getPushInfo() {
        return "";
    }
}
