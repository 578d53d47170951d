package com.syvetor.main;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.IBusinessService;
import com.syvetor.main.view.MainPageFragment;

import unnamed.NavigationParams;

/**
 * The business module: opens the default main page (the page at the default url) in the main screen,
 * when the main-business module shows no web page of its own.
 */
public class AppBusinessService implements IBusinessService {

    private String pageUrl;

    /** The url of the main page last opened. */
    @Override
    public String getPageUrl(String config) {
        return pageUrl;
    }

    /** Opens the main page in the given activity, or (none given) in the main screen on top. */
    @Override
    public void openMainPage(Activity activity, NavigationParams params) {
        Activity target = activity != null ? activity : ActivityUtils.getTopActivity();
        if (target instanceof MainActivity) {
            pageUrl = params.getDefaultUrl();
            ((MainActivity) target).showMainFragment(MainPageFragment.newInstance(pageUrl));
        }
    }
}
