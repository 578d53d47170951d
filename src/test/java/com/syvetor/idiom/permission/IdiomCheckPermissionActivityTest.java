package com.syvetor.idiom.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.BackgroundExecutor3;
import unnamed.PermissionRequest;

/** The permission screen asks, calls back, and remembers a denial for 24 h. */
@RunWith(RobolectricTestRunner.class)
public class IdiomCheckPermissionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void grantedPermissionsCallBackGranted() {
        StringBuilder result = new StringBuilder();
        IdiomCheckPermissionActivity.requestPermission(new IdiomCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                result.append("granted");
            }

            @Override
            public void onPermissionDenied() {
                result.append("denied");
            }
        });
        IdiomCheckPermissionActivity screen = answer(PackageManager.PERMISSION_GRANTED);
        assertEquals("granted", result.toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDenialIsRememberedAndNotAskedAgainWithin24Hours() throws InterruptedException {
        IMainBusinessService mainBusiness = (IMainBusinessService) ARouter.getInstance().build(IMainBusinessService.PATH).navigation();
        StringBuilder events = new StringBuilder();
        PermissionRequest request = new PermissionRequest() {
            @Override
            public void onRequestStart() {
                events.append("start,");
            }

            @Override
            public void onComplete() {
                events.append("complete,");
            }
        };
        mainBusiness.requestPermission(request);
        IdiomCheckPermissionActivity screen = answer(PackageManager.PERMISSION_DENIED);
        assertTrue(screen.isFinishing());
        assertEquals("start,complete,", events.toString());

        CountDownLatch saved = new CountDownLatch(1);
        BackgroundExecutor3.post(saved::countDown);
        assertTrue(saved.await(5, TimeUnit.SECONDS));
        assertFalse(IdiomCheckPermissionActivity.needRequestPermission(app));
        mainBusiness.requestPermission(request);
        assertEquals("start,complete,complete,", events.toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the permission screen that was started, and answers its request as the user would (a plain denial may be asked again). */
    private IdiomCheckPermissionActivity answer(int grant) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IdiomCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        IdiomCheckPermissionActivity screen = Robolectric.buildActivity(IdiomCheckPermissionActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).clearNextStartedActivities(); // the system's permission dialog
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant;
            if (grant == PackageManager.PERMISSION_GRANTED) {
                shadowOf(app).grantPermissions(asked.requestedPermissions[i]);
            } else {
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(asked.requestedPermissions[i], true);
            }
        }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return screen;
    }
}
