/*
 * Opens a debug menu after asking for a runtime permission. When the permission is granted, it
 * builds debug models from the activity and registers them in a fixed order with the
 * DebugModelManager obtained for the application. It then adds an optional model from the main
 * component service and refreshes the manager. When the permission is denied, it shows a toast,
 * plus a settings dialog if the refusal is permanent.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuLauncher {


    public static void requestDebugMenu(Activity activity) {
        // The rationale callback always calls again(true), so the request goes on instead of
        // stopping at the rationale step.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((transActivity, shouldRequest) -> {
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        DebugModel basicInfo = InformationDisplay.buildDebugModel(activity);
                        DebugModel debugRouteModel = new DebugCreateRoute().getDebugModel(activity);
                        DebugModel crJumpDebugModel = new DebugCreateJump().buildDebugModel(activity);
                        DebugModel adDebugMenu = new DebugCreateJumpAd().buildDebugModel(activity);
                        DebugModel infoDebugMenu = InformationEdit.buildDebugModel(activity);
                        // Because register returns the manager, the calls chain. The first model
                        // is built here and holds only the editable info item; the models prepared
                        // above are then registered in the order written.
                        DebugModelManager menuBuilder = DebugModelManager.getInstance(SdkCore.getApplication())
                                .register(DebugModel.newDebugModel(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.buildInfoItem(activity)))
                                .register(adDebugMenu)
                                .register(basicInfo)
                                .register(debugRouteModel)
                                .register(crJumpDebugModel)
                                .register(infoDebugMenu)
                                .register(FunctionSwitch.buildDebugModel());
                        // The component service may supply no extra model, so null is skipped;
                        // refresh runs last, so it sees every registered model.
                        DebugModel componentDebugModel = ComponentManager.Companion.getInstance().getMainService().getExtraDebugModel();
                        if (componentDebugModel != null) {
                            menuBuilder.register(componentDebugModel);
                        }
                        menuBuilder.refresh();

                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // Only permanently refused permissions get the settings dialog, since
                        // asking again cannot succeed for them; the toast is shown on every
                        // denial.
                        if (!deniedForever.isEmpty()) {
                            AppUtils4.showSettingsDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtils2.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }).theme(ScreenUtils::setFullScreen).request();
    }
}
