package com.syvetor.main.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.basis.R;
import com.syvetor.main.MainActivity;

/**
 * The launcher screen: shows the app's name, then opens the main screen.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().post(this::enterMain);
    }

    private void enterMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
