/*
 * Drives Android runtime permission requests for two sets, storage alone and storage plus phone
 * state, on behalf of a MustCheckPermissionActivity. Each request method either calls the granted
 * callback directly, hands the activity a request object while it shows a rationale, or asks the
 * system with a request code. The activity must pass its permission result to onPermissionResult,
 * which maps the code to granted, denied or never-ask-again callbacks. The nested request objects
 * hold the activity weakly and resume or cancel the flow after the rationale.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class PermissionHelper3 {

  /**
   * onPermissionResult dispatches on these request codes, so they must stay distinct.
   */
  private static final int REQUEST_STORAGE = 0;

  private static final int REQUEST_PHONE_STATE = 1;

  private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private static final String[] PHONE_STATE_PERMISSIONS = {
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

  private PermissionHelper3() {}

  public static void requestStoragePermission(@NonNull MustCheckPermissionActivity target) {

    // When everything is already granted, the system dialog is skipped and the granted callback
    // runs.
    if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
      target.checkStorageNotPhoneStateNeedPermission();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
      // After an earlier denial, the activity decides whether to proceed() or cancel() the
      // returned request.
      target.onStorageNotPhoneStateShowRationale(new StoragePermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_STORAGE);
    }
  }

  public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PHONE_STATE_PERMISSIONS)) {
      target.checkStorageNeedPermission();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
      target.onStorageShowRationale(new PhoneStatePermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PHONE_STATE_PERMISSIONS, REQUEST_PHONE_STATE);
    }
  }

  /**
   * Takes the requestCode and grantResults from the activity's result callback. Unknown codes
   * match no case and do nothing.
   */
  public static void onPermissionResult(
      @NonNull MustCheckPermissionActivity target,
      int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STORAGE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.checkStorageNotPhoneStateNeedPermission();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
          target.onStorageNotPhoneStateNeverAskAgain();
        } else {
          target.onStorageNotPhoneStateDenied();
        }
        break;

      case REQUEST_PHONE_STATE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.checkStorageNeedPermission();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
          target.onStorageNeverAskAgain();
        } else {
          target.onStorageDenied();
        }
        break;
    }
  }

  /**
   * Returns the shared array itself, so callers must not modify it.
   */
  public static String[] getStoragePermissions() {
    return STORAGE_PERMISSIONS;
  }

  public static String[] getPhoneStatePermissions() {
    return PHONE_STATE_PERMISSIONS;
  }

  public static final class StoragePermissionRequest implements PermissionRequest {
    /**
     * The weak reference lets the activity be collected while a rationale is pending. proceed and
     * cancel then return without doing anything.
     */
    private final WeakReference<MustCheckPermissionActivity> weakTarget;

    private StoragePermissionRequest(@NonNull MustCheckPermissionActivity target) {
      weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MustCheckPermissionActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, getStoragePermissions(), REQUEST_STORAGE);
    }

    @Override
    public void cancel() {
      MustCheckPermissionActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.onStorageNotPhoneStateDenied();
    }
  }

  /**
   * Works like StoragePermissionRequest, but uses the phone-state set and its callbacks.
   */
  public static final class PhoneStatePermissionRequest implements PermissionRequest {
    private final WeakReference<MustCheckPermissionActivity> weakTarget;

    private PhoneStatePermissionRequest(@NonNull MustCheckPermissionActivity target) {
      weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MustCheckPermissionActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, getPhoneStatePermissions(), REQUEST_PHONE_STATE);
    }

    @Override
    public void cancel() {
      MustCheckPermissionActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.onStorageDenied();
    }
  }
}
