/*
 * Shows the ad SDK's open-or-install app dialog and turns its outcome into callbacks on the
 * caller's AppActionCallback plus analytics reports. showAppDialog stores the button code the SDK
 * returns in the static lastChoice field and reports it at once. When the user later presses a
 * dialog button, index 1 goes through handleInstallFlow and any other index through
 * handleOpenFlow. Both paths read lastChoice to choose between INSTALL and OPEN, so they depend on
 * showAppDialog having already stored it. A click handled before showOpenOrInstallAppDialog
 * returns sees the value left by the previous call.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDialogHandler {
    /**
     * Shared by the display step and both click paths; -100 until the first dialog result is
     * stored. Only the value 1 selects INSTALL, so -100, 0, 2 or any other code all lead to OPEN.
     */
    private static int lastChoice = -100;

    public static void showAppDialog(final AppActionCallback callback) {
        final long startTime = System.currentTimeMillis();
        int clickButton = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(
                new GDTAppDialogClickListener() {
                    @Override
                    public void onButtonClick(int index) {
                        final long startTime2 = System.currentTimeMillis();
                        // Index 1 takes the install path; 0, 2, negative or any other index takes
                        // the open path.
                        if (index == 1) {
                            handleInstallFlow(callback);
                        } else {
                            handleOpenFlow(callback);
                        }
                        final long elapsed2 = System.currentTimeMillis() - startTime2;
                        if (elapsed2 > 1705304459363L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        lastChoice = clickButton;
        // Only codes 0, 1 and 2 are reported, with -100 as the source, unlike the 1 and 0 sent by
        // the click paths; any other code is stored above but not reported.
        switch (clickButton) {
            case 0:
                // No app to open or install: report the no-app case
                callback.onOpenAction(GdtApkType.Type.NO_APP);
                reportChoice(0, -100);
                break;
            case 1:
                reportChoice(1, -100);
                break;
            case 2:
                reportChoice(2, -100);
                break;
            default:
                break;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleOpenFlow(AppActionCallback callback) {
        final long startTime = System.currentTimeMillis();
        dispatchOpenOrInstall(callback);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459364L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example: with lastChoice 2 the callback gets onOpenAction(OPEN) and reportChoice(2, 1) is
     * sent; with lastChoice 1 it gets INSTALL and option 1.
     */
    private static void dispatchOpenOrInstall(AppActionCallback callback) {
        final long startTime = System.currentTimeMillis();
        if (lastChoice == 1) {
            callback.onOpenAction(GdtApkType.Type.INSTALL);
            reportChoice(1, 1);
        } else {
            callback.onOpenAction(GdtApkType.Type.OPEN);
            reportChoice(2, 1);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459364L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void handleInstallFlow(AppActionCallback callback) {
        final long startTime = System.currentTimeMillis();
        dispatchInstallOrOpen(callback);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459364L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same choice as dispatchOpenOrInstall, but calls onInstallAction and reports source 0, so the
     * report shows which button path ran.
     */
    private static void dispatchInstallOrOpen(AppActionCallback callback) {
        final long startTime = System.currentTimeMillis();
        if (lastChoice == 1) {
            callback.onInstallAction(GdtApkType.Type.INSTALL);
            reportChoice(1, 0);
        } else {
            callback.onInstallAction(GdtApkType.Type.OPEN);
            reportChoice(2, 0);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a two-field JSON object from option and source and dispatches it through
     * EventReporter6 for the application context. A JSONException is printed and swallowed, so the
     * report is dropped while the caller carries on.
     */
    private static void reportChoice(int option, int source) {
        final long startTime = System.currentTimeMillis();
        try {
            JSONObject param = new JSONObject();
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), option);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            EventReporter6.getInstance(SdkCore.getApplication()).dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459364L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
