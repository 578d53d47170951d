package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * The idiom game's page actions (ComponentManager.getIdiomProvider).
 */
public interface IIdiomProvider {

    String getMarketConfig();

    void goWithdrawSuccessActivity(String extra);

    void returnToFirstPage(Activity activity);
}
