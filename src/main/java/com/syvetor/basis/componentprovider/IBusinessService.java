package com.syvetor.basis.componentprovider;

import android.app.Activity;

import unnamed.NavigationParams;

/**
 * The business module: main page and its url (ComponentManager.getBusinessService).
 */
public interface IBusinessService {

    String getPageUrl(String config);

    /** Opens the default main page (when the main-business module shows no web page). */
    void openMainPage(Activity activity, NavigationParams params);
}
