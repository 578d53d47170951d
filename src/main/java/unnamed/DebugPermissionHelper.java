/*
 * Requests one runtime permission through PermissionUtils and, once it is granted, registers two
 * debug entries with DebugModelManager and refreshes it. The rationale step always asks again, the
 * callback splits into granted and denied paths, and the permission screen is shown full screen;
 * request() at the end starts the flow configured by the chained calls.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {

    public static void requestDebugPermission(Activity hostActivity) {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, request) ->
                        request.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The first entry is built from the host activity; the second is a named
                        // entry whose action opens the SDK information display for the same
                        // activity.
                        DebugModel debugModel = InformationDisplay.buildDebugModel(hostActivity);
                        DebugModel mSdkDebugModel = DebugModel.newDebugModel(hostActivity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                () -> {
                                    SdkInformationDisplay.show(hostActivity);
                                });
                        // Both entries go to the manager obtained with the application, and
                        // refresh is called only after both registrations.
                        DebugModelManager.getInstance(SdkCore.getApplication())
                                .register(debugModel)
                                .register(mSdkDebugModel)
                                .refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        // A settings dialog is offered only when some permission was denied
                        // permanently, because asking again would show no prompt; the toast
                        // appears on every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppUtils4.showSettingsDialog(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtils2.showToast(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

}
