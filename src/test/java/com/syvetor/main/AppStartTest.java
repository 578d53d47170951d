package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.syvetor.basis.R;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.idiom.permission.IdiomCheckPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SdkCore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launcher -> splash -> permission screen (granted) -> main screen showing its main fragment. */
    @Test
    public void appStartsFromItsLauncherThroughTheSplashIntoTheMainScreen() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, SdkCore.getApplication());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Activity> launcher = AppStart.launch(app);
        assertEquals(launch.getComponent().getClassName(), launcher.get().getClass().getName());

        ShadowLooper.idleMainLooper();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(IdiomCheckPermissionActivity.class.getName(), ask.getComponent().getClassName());
        IdiomCheckPermissionActivity permission = Robolectric.buildActivity(IdiomCheckPermissionActivity.class, ask).setup().get();
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).clearNextStartedActivities(); // the system's permission dialog
        shadowOf(app).grantPermissions(asked);
        permission.onRequestPermissionsResult(shadowOf(permission).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(permission.isFinishing());

        // then the startup ad: its loader clears the slot before it loads (AdWrapper.prepare), hears "closed" and goes on
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(page instanceof LayoutBaseFragment);
        assertTrue(page.isVisible());
    }
}
