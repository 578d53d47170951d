package com.syvetor.idiom.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.idiom.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ActivityOrientationFixer;
import unnamed.StringDecoder;
import unnamed.EventTracker;
import unnamed.PermissionHelper2;
import unnamed.PreferenceStore;
import unnamed.AppSettings;
import unnamed.SdkCore;

@RuntimePermissions
public class IdiomCheckPermissionActivity extends AppCompatActivity {
    public interface PermissionCallback {
        void onPermissionGranted();
        void onPermissionDenied();
    }

    public static PermissionCallback mIdiomPermissionCallback;

    public static void requestPermission(PermissionCallback callback) {
        mIdiomPermissionCallback = callback;

        Intent intent = new Intent(SdkCore.getApplication(), IdiomCheckPermissionActivity.class);
        ActivityUtils.startActivity(intent);
    }

    private static boolean isNotNeedImeiPermission() {
        boolean notNeed = false;
        if (Build.VERSION.SDK_INT >= 29 || !AppSettings.getInstance().isCachedValueValid()) {
            notNeed = true;
        }
        if (notNeed) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return notNeed;
    }

    // 是否拒绝过权限
    private static boolean hasDenied() {
        PreferenceStore preferences = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
        long lastDeniedTime = preferences.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - lastDeniedTime < 1000 * 60 * 60 * 24;
    }

    private boolean hasStoragePermission() {
        return PermissionUtils.hasSelfPermissions(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean hasPhoneStatePermission() {
        return PermissionUtils.hasSelfPermissions(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void saveDenied() {
        PreferenceStore preferences = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
        preferences.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        preferences.commitAsync();
    }

    public static boolean hasPermission(Context context) {
        boolean has;
        if (isNotNeedImeiPermission()) {
            has = PermissionUtils.hasSelfPermissions(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            has = PermissionUtils.hasSelfPermissions(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return has;
    }

    public static boolean needRequestPermission(Context context) {
        boolean needRequest = !hasPermission(context) && !hasDenied();
        return needRequest;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityOrientationFixer.fixOrientation(IdiomCheckPermissionActivity.this);

        if (hasDenied()) {
            rejectAndFinish();
        } else {
            setContentView(R.layout.idiom_permission_statement);

            TextView titleView = (TextView) findViewById(R.id.title);
            titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            TextView permissionStorageView = (TextView) findViewById(R.id.permission_storage);
            SpannableString styledText = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int highLightStartPos = 0;
            int highLightEndPos = Math.min(5, styledText.length());
            styledText.setSpan(new StyleSpan(Typeface.BOLD), highLightStartPos,highLightEndPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            permissionStorageView.setText(styledText);

            TextView permissionPhoneStateView = (TextView) findViewById(R.id.permission_phonestate);
            SpannableString styledText2 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int highLightStartPos2 = 0;
            int highLightEndPos2 = Math.min(8, styledText2.length());
            styledText2.setSpan(new StyleSpan(Typeface.BOLD), highLightStartPos2,highLightEndPos2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            permissionPhoneStateView.setText(styledText2);

            if (isNotNeedImeiPermission()) {
                permissionPhoneStateView.setVisibility(View.GONE);
                PermissionHelper2.requestStoragePermission(this);
                EventTracker.reportStorageRequestShown();
            } else {
                PermissionHelper2.requestPhoneStatePermission(this);
                EventTracker.reportStorageRequestShown();
                EventTracker.reportPhoneStateRequestShown();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper2.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void finish() {
        EventTracker.setPermissionPageFinished(true);
        super.finish();

        // 取消activity的跳转动画
        overridePendingTransition(0, 0);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        request.proceed();
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void checkStorageNotPhoneStateNeedPermission() {
        EventTracker.setStorageGranted(true);
        allowAndFinish();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateDenied() {
        // 记住已经拒绝过权限
        saveDenied();
        EventTracker.setStorageGranted(false);

        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateNeverAskAgain() {
        // 不需要记住已经拒绝过权限
        EventTracker.setStorageGranted(false);

        // 权限被拒
        rejectAndFinish();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    public void onStorageShowRationale(final PermissionRequest request) {
        request.proceed();
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    public void checkStorageNeedPermission() {
        EventTracker.setStorageGranted(true);
        EventTracker.setPhoneStateGranted(true);
        allowAndFinish();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    public void onStorageDenied() {
        // 记住已经拒绝过权限
        saveDenied();
        EventTracker.setStorageGranted(hasStoragePermission());
        EventTracker.setPhoneStateGranted(hasPhoneStatePermission());

        // 权限被拒
        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    public void onStorageNeverAskAgain() {
        // 不需要记住已经拒绝过权限
        EventTracker.setStorageGranted(hasStoragePermission());
        EventTracker.setPhoneStateGranted(hasPhoneStatePermission());

        // 权限被拒
        rejectAndFinish();
    }

    public void rejectAndFinish() {
        finish();
        if (mIdiomPermissionCallback != null) {
            mIdiomPermissionCallback.onPermissionDenied();
        }
    }

    public void allowAndFinish() {
        finish();
        if (mIdiomPermissionCallback != null) {
            mIdiomPermissionCallback.onPermissionGranted();
        }
    }
}
