package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.R;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

/**
 * The main screen: full screen, holds the main fragment that the main-business module creates in its container.
 */
public class MainActivity extends AppCompatActivity {

    private IMainBusinessService mainBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBusiness = (IMainBusinessService) ARouter.getInstance().build(IMainBusinessService.PATH).navigation();
        mainBusiness.enterFullScreen(this);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            mainBusiness.createMainFragment(this, null, this::showMainFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainBusiness.restoreStatusBar(this);
    }

    /** Shows the main page (the web page or the default main page) in the container. */
    public void showMainFragment(LayoutBaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
