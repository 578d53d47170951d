/*
 * Runs two runtime permission flows for IdiomCheckPermissionActivity: one for the two external
 * storage permissions under request code 0, and one for those plus READ_PHONE_STATE under code 1.
 * Each request method calls the activity's go-ahead callback at once when all permissions are
 * held. When the system says to explain, it hands the activity a rationale object; otherwise it
 * asks the system directly. The activity must pass its results to onRequestPermissionsResult,
 * which routes them by code to granted, never-ask-again or denied callbacks.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.idiom.permission.IdiomCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class PermissionHelper2 {
    private PermissionHelper2() {
    }

    /**
     * getStoragePermissions returns this array itself, not a copy, so a caller that changes it
     * changes later requests.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    /**
     * Request code matched in onRequestPermissionsResult; it must stay different from
     * PHONE_STATE_REQUEST.
     */
    private static final int STORAGE_REQUEST = 0;

    /**
     * Superset of STORAGE_PERMISSIONS; this flow counts as granted only when all three permissions
     * are granted.
     */
    private static final String[] PHONE_STATE_PERMISSIONS = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        };
    private static final int PHONE_STATE_REQUEST = 1;

    /**
     * Handed to the activity while it shows the storage rationale: proceed asks again with code 0,
     * and cancel reports a denial.
     */
    public static final class StoragePermissionRequest implements PermissionRequest {
        /**
         * Weak, so a pending rationale does not keep the activity alive; once the reference is
         * cleared, proceed and cancel do nothing.
         */
        private final WeakReference<IdiomCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull IdiomCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            IdiomCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST);
        }

        @Override
        public void cancel() {
            IdiomCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageNotPhoneStateDenied();
        }
    }

    /**
     * Same pattern for the phone-state flow: proceed asks for all three permissions with code 1,
     * and cancel calls onStorageDenied, the denial callback this flow also reaches from
     * onRequestPermissionsResult.
     */
    public static final class PhoneStatePermissionRequest implements PermissionRequest {
        private final WeakReference<IdiomCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull IdiomCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            IdiomCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), PHONE_STATE_REQUEST);
        }

        @Override
        public void cancel() {
            IdiomCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDenied();
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Three outcomes, tried in order. If all permissions are held, it goes straight to
     * checkStorageNotPhoneStateNeedPermission. If a rationale is due, it passes a
     * StoragePermissionRequest to the activity. Otherwise the system dialog opens and the answer
     * arrives later through onRequestPermissionsResult.
     */
    public static void requestStoragePermission(@NonNull IdiomCheckPermissionActivity activity) {
        String[] permission = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permission)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permission)) {
            activity.onStorageNotPhoneStateShowRationale(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permission, STORAGE_REQUEST);
        }
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    /**
     * Mirrors requestStoragePermission for the three-permission set, using
     * checkStorageNeedPermission and onStorageShowRationale as its callbacks.
     */
    public static void requestPhoneStatePermission(@NonNull IdiomCheckPermissionActivity activity) {
        String[] permission = PHONE_STATE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permission)) {
            activity.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permission)) {
            activity.onStorageShowRationale(new PhoneStatePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permission, PHONE_STATE_REQUEST);
        }
    }

    /**
     * Takes the arguments of the activity's own result callback. After a refusal, a false
     * rationale check marks the never-ask-again case, which is kept apart from a plain denial. Any
     * other request code is ignored.
     */
    public static void onRequestPermissionsResult(@NonNull IdiomCheckPermissionActivity activity,
                                                  int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    activity.onStorageNotPhoneStateDenied();
                }
                break;
            case PHONE_STATE_REQUEST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStorageDenied();
                }
                break;
            default:
                break;
        }
    }
}
