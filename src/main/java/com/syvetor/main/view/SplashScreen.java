package com.syvetor.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.R;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.MainActivity;

import unnamed.PermissionRequest;
import unnamed.StartupAdProvider;

/**
 * The launcher screen: shows the app's name, asks the main-business module for the permission request
 * and its startup ad, then opens the main screen.
 */
public class SplashScreen extends AppCompatActivity {

    private IMainBusinessService mainBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mainBusiness = (IMainBusinessService) ARouter.getInstance().build(IMainBusinessService.PATH).navigation();
        getWindow().getDecorView().post(this::requestPermission);
    }

    private void requestPermission() {
        mainBusiness.requestPermission(new PermissionRequest() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onComplete() {
                showStartupAd();
            }
        });
    }

    private void showStartupAd() {
        StartupAdProvider startupAd = mainBusiness.getStartupAdProvider();
        if (startupAd == null) {
            enterMain();
        } else {
            startupAd.showStartupAd(this, (ViewGroup) findViewById(R.id.splash_container), this::enterMain);
        }
    }

    private void enterMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
