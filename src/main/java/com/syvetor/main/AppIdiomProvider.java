package com.syvetor.main;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.componentprovider.IIdiomProvider;

import unnamed.LocalConfig;
import unnamed.LoginConfigManager;
import unnamed.RouterUtils;

/**
 * The idiom game's page actions: the market (channel) config for the page, the withdraw result screen,
 * back to the main screen.
 */
public class AppIdiomProvider implements IIdiomProvider {

    /**
     * Route of the withdraw result screen; the page's withdraw data goes along as the query "extra".
     * No such screen is in this tree yet: the route is lost, which RouterUtils reports.
     */
    static final String WITHDRAW_SUCCESS_ROUTE = "/idiom/withdraw/success";

    /** The config the server gave this channel (kept on the device), as JSON; "" while there is none. */
    @Override
    public String getMarketConfig() {
        LocalConfig config = LoginConfigManager.getInstance().getLocalConfig();
        return config == null ? "" : JSON.toJSONString(config);
    }

    @Override
    public void goWithdrawSuccessActivity(String extra) {
        Activity top = ActivityUtils.getTopActivity();
        RouterUtils.navigate(WITHDRAW_SUCCESS_ROUTE + "?extra=" + Uri.encode(extra), top != null ? top : Utils.getApp());
    }

    /** Closes the screens opened over the main screen. */
    @Override
    public void returnToFirstPage(Activity activity) {
        if (activity == null || activity instanceof MainActivity) {
            return;
        }
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }
}
