/*
 * Requests one runtime permission through PermissionUtils for a given activity. When it is
 * granted, the code registers a debug panel with an information-editing item; when it is denied,
 * it points the user to settings or shows a toast. It also maps the device channel to a display
 * name.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionRequester {

    private Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the stored activity.
     */
    public static Activity getActivity(PermissionRequester requester) {
        return requester.activity;
    }

    // Maps the current channel to its display text, empty if unknown
    public static String getChannelName() {
        // Each equals is called on the constant, so a null channel simply falls through to the
        // empty string.
        String channel = DeviceInfoCollector.getChannelId(true);
        return StringDecoder.decode(new byte[]{},new byte[]{})
                .equals(channel) ?

                StringDecoder.decode(new byte[]{},new byte[]{}) :

                SettingsConstants.settingText36.equals(channel) ?

                        StringDecoder.decode(new byte[]{},new byte[]{}) :

                        StringDecoder.decode(new byte[]{},new byte[]{}).equals(channel) ?

                                StringDecoder.decode(new byte[]{},new byte[]{}) :

                                StringDecoder.decode(new byte[]{}
                                        ,new byte[]{}) .equals(channel) ?

                                        StringDecoder.decode(new byte[]{},new byte[]{}

                                        ) : "";
    }

    public void requestPermission() {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{},new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Builds the debug model with an info item tied to this requester's
                        // activity, registers it with the manager, then calls refresh.
                        DebugModelManager.getInstance(SdkCore.getApplication())
                                .register(DebugModel.newDebugModel(
                                        SdkCore.getApplication(),

                                        StringDecoder.decode(new byte[]{},new byte[]{}) ).appendItem(
                                        InformationEdit.buildInfoItem(getActivity(PermissionRequester.this))
                                ))
                                .refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A permanently denied permission can no longer be prompted for, so the
                        // user is sent to a settings dialog.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppUtils4.showSettingsDialog(getActivity(PermissionRequester.this),

                                    StringDecoder.decode(new byte[]{},new byte[]{}),

                                    false);
                        }
                        // The toast is shown on every denial, whether or not the settings dialog
                        // was opened.
                        ToastUtils2.showToast(getActivity(PermissionRequester.this),

                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }
}
