/*
 * Static helpers behind a JavaScript bridge: each reads its request fields from a JSONObject and
 * answers either with a return value or through a dsbridge CompletionHandler, usually as a JSON
 * string. They cover network type, APK downloads and cache lookups, ARouter navigation, key-value
 * storage through JsonMmkvStore, toasts, vibration, install checks, Base64 encoding of deflated
 * JSON, user info and a loading dialog. The class keeps no state of its own. Some handlers are
 * completed later from a background executor or from download callbacks rather than on the calling
 * thread. The loading dialog is the only object that lives across calls: the caller must keep the
 * dialog that showLoadingDialog returns and pass it back in to reuse or dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * Has no fields and every method is static, so calls are independent of each other apart from the
 * dialog the caller passes around.
 */
public final class NativeBridge {
    /**
     * 网络相关
     */
    // 获取当前活动的网络信息
    public static NetworkInfo getActiveNetworkInfo() {
        // Returns null when the service lookup yields nothing, so callers must null-check;
        // getNetworkType does this before reading the type.
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm == null) {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }

    // 检查以太网是否连接
    public static boolean isEthernetConnected() {
        // A link that is still CONNECTING counts as connected, so an Ethernet link that is coming
        // up already reports true.
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm == null) {
            return false;
        }
        // A null NetworkInfo for the Ethernet type is treated as not connected rather than as an
        // error.
        NetworkInfo ntInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (ntInfo == null) {
            return false;
        }
        NetworkInfo.State state = ntInfo.getState();
        if (state == null) {
            return false;
        }
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
    }

    // 获取网络类型
    public static String getNetworkType() {
        // This decoded default survives only when the device is connected but the active network
        // is null or unavailable; the disconnected branch overwrites it with an empty string.
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (NetworkUtils.isConnected()) {
            // Ethernet is checked before the active network, so it wins even when Wi-Fi or mobile
            // is also reported.
            if (isEthernetConnected()) {
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                NetworkInfo active = getActiveNetworkInfo();
                if (active != null && active.isAvailable()) {
                    if (active.getType() == ConnectivityManager.TYPE_WIFI) {
                        name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
                        switch (active.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;

                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;

                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            // Subtype 20 gets its own label, separate from the LTE/IWLAN group
                            // above.
                            case 20:
                                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;

                            default:
                                // Subtypes not listed above fall back to comparing the subtype
                                // name, ignoring case, with three decoded names; any other name
                                // gets a separate decoded label.
                                String subTypeName = active.getSubtypeName();
                                if (subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        || subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        || subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    name = StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else {
                                    name = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                break;
                        }
                    } else {
                        name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        } else {
            name = "";
        }
        // The result is a one-key JSON object; a JSONException is only logged, in which case the
        // object is returned without that key.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }


    /**
     * 资源下载与缓存
     */
    public static void startDownload(JSONObject data) {
        boolean isForce = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String downloadUrl = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Without a file name the current time in milliseconds is used, so repeated unnamed
        // requests get different names.
        String fileName = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));

        CacheKey cacheKey = new CacheKey();
        cacheKey.setForce(isForce);
        cacheKey.setUrl(downloadUrl);
        cacheKey.setFileName(fileName);


        NotificationHelper notificationHelper = NotificationHelper.create();
        notificationHelper.setFileProvider(new CacheFileProvider2());
        // Forced downloads get no notification callback; all others report through
        // DownloadNotificationHelper. This path always uses CacheFileProvider2, unlike
        // downloadWithProgress, which builds a CacheFileProvider for a chosen cache path.
        if (!isForce) {
            notificationHelper.setCallback(new DownloadNotificationHelper());
        }
        notificationHelper.setInstallCreator(new NotificationInstallCreator());
        notificationHelper.setExistenceChecker(new FileExistenceChecker());

        DownloadScheduler.getInstance().start(cacheKey, notificationHelper);
    }


    public static void queryCachedFiles(JSONObject data, CompletionHandler handler) {
        JSONArray array = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing list returns before the handler is completed, so the caller gets no answer.
        if (array == null) {
            return;
        }
        final int size = array.length();
        // The scan runs on BackgroundExecutor3, so handler.complete is called from that executor,
        // not from the calling thread.
        BackgroundExecutor3.getInstance().execute(() -> {
            try {
                JSONArray arr = new JSONArray();
                for (int i = 0; i < size; i++) {
                    JSONObject object = array.getJSONObject(i);
                    String fileName = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    // nameLike defaults to fileName, and cachePath to a decoded default directory.
                    String nameLike = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
                    String cachePath = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    File cacheDir = CacheFileProvider.getCacheDir(cachePath);
                    File[] files = cacheDir.listFiles();
                    if (files == null) {
                        continue;
                    }
                    for (File file : files) {
                        // Only regular files whose name equals
                        // CacheFileProvider.fileName(nameLike) match; the scan stops at the first
                        // match whether or not that file passes validation.
                        if (file.getName().equals(CacheFileProvider.fileName(nameLike)) && !file.isDirectory()) {
                            // A request entry is echoed back unchanged only if its file parses as
                            // a valid APK archive; for example, three entries with two valid
                            // cached files give an array holding those two entries.
                            boolean isValid = AppUtils3.isApkArchiveValid(SdkCore.getApplication(), file.getAbsolutePath());
                            if (isValid) {
                                arr.put(object);
                            }
                            break;
                        }
                    }
                }

                JSONObject result = new JSONObject();
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), arr);
                handler.complete(result.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    public static void downloadWithProgress(JSONObject data, CompletionHandler handler) {
        String url = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The URL doubles as the file name when none is given.
        String fileName = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        String cachePath = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // An empty URL returns without completing the handler.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CacheKey cacheKey = new CacheKey();
        cacheKey.setForce(false);
        cacheKey.setUrl(url);
        cacheKey.setFileName(fileName);


        NotificationHelper notificationHelper = NotificationHelper.create();
        notificationHelper.setFileProvider(new CacheFileProvider(cachePath));
        notificationHelper.setExistenceChecker(new FileExistenceChecker());
        // Each callback sends an integer code: 0 at start and 1 with every progress update, both
        // streamed through setProgressData, then 2 on success or -1 on error, which end the call
        // through complete.
        notificationHelper.setCallback(new DownloadCallbackWrapper(new DownloadCallback() {
            @Override
            public void onStart() {
                JSONObject progress = new JSONObject();
                try {
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.setProgressData(progress.toString());
            }

            @Override
            public void onSuccess(File filePath) {
                JSONObject download = new JSONObject();
                try {
                    download.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(download.toString());
            }

            @Override
            public void onProgress(long readLength, long countLength) {
                JSONObject progress = new JSONObject();
                // Worked example: 512 of 2048 bytes gives 0.25, formatted from 25.0 plus a decoded
                // suffix. A zero total with bytes read gives Infinity, which takes the capped
                // branch; 0/0 gives NaN, which fails the > 1 test and is formatted as NaN.
                double scale = readLength / (double) countLength;
                String percent;
                if (scale > 1) {
                    percent = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    percent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), scale * 100) + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                try {
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readLength);
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), countLength);
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), percent);
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.setProgressData(progress.toString());
            }

            @Override
            public void onError(Throwable e) {
                JSONObject download = new JSONObject();
                try {
                    download.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                handler.complete(download.toString());
            }
        }));

        DownloadScheduler.getInstance().start(cacheKey, notificationHelper);
    }

    /**
     * 页面跳转
     */
    public static void navigateTo(JSONObject data, NavCallback callback) {
        // Null data or an empty path returns silently, and the callback is never invoked.
        if (data == null) {
            return;
        }

        String path = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needCallback = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            Postcard build = ARouter.getInstance().build(Uri.parse(path));
            // The callback is used only when the request asks for it; it is passed with a null
            // context. Otherwise navigation runs without any callback.
            if (needCallback) {
                build.navigation(null,callback);
            } else {
                build.navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void onComponentReady(Context context, CompletionHandler handler) {
        // The handler completes with an empty JSON object once the service provider signals that
        // start has finished.
        ComponentManager.Companion.getInstance().getServiceProvider().start(context, () -> {
            handler.complete(new JSONObject().toString());
        });
    }

    public static boolean checkValue(JSONObject data) {
        // Delegates to JsonMmkvStore.putValue and returns its boolean unchanged.
        return JsonMmkvStore.putValue(data);
    }

    public static String getStringValue(JSONObject data) {
        // Delegates to JsonMmkvStore.getValue with the whole request object.
        return JsonMmkvStore.getValue(data);
    }

    public static void saveValue(JSONObject data) {
        // Delegates to JsonMmkvStore.removeValue with the whole request object.
        JsonMmkvStore.removeValue(data);
    }


    /**
     * 弹出Toast
     */
    public static void showToast(JSONObject data) {
        // Null data or empty text shows nothing.
        if (data == null) {
            return;
        }
        String text = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The toast is built and shown through MainHandler.postToMainOrRun using the application
        // context, with the text captured before posting.
        MainHandler.postToMainOrRun(() -> ToastUtils2.makeToast(SdkCore.getApplication(), text, Toast.LENGTH_SHORT).show(), false);
    }


    /**
     * 设备信息相关
     **/
    public static double getDisplayScale(Activity activity) {
        // Converts the notch height from pixels to rounded dp; the float result is widened to
        // double on return.
        int height = WindowUtils.getNotchHeight(activity);
        float rounded = ImageUtils.pxToDpRounded(height);
        return rounded;
    }

    public static boolean isPackageInstalled(JSONObject params) {
        if (params == null) {
            return false;
        }
        // A missing or empty package name returns false without any lookup.
        String packageName = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return DisplayUtils.isPackageInstalled(SdkCore.getApplication(), packageName);
    }


    public static void checkAppInstalled(Context context, JSONObject data, CompletionHandler handler) {
        // The result is whatever IntentUtils2.openUriString reports for the given scheme string,
        // sent back as a boolean under a decoded key.
        String scheme = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));


        JSONObject installed = new JSONObject();
        try {
            if (IntentUtils2.openUriString(context, scheme)) {
                installed.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            } else {
                installed.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(installed.toString());
    }


    public static void vibrate(JSONObject data) {
        // Duration defaults to 500 milliseconds when the request gives none; nothing happens on
        // hardware without a vibrator.
        int value = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 500);
        Vibrator systemService = SdkCore.getApplication().getSystemService(Vibrator.class);
        if (systemService.hasVibrator()) {
            systemService.vibrate(value);
        }
    }


    /**
     * 编码相关
     **/
    public static String encodeToBase64(JSONObject params) {
        try {
            // Adds a timestamp to the caller's own object, so the caller's object is changed. Its
            // JSON is deflated at level 3 and Base64-encoded with NO_WRAP, giving a single line
            // without line breaks.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            byte[] compress = ByteCodec.deflate(params.toString().getBytes(), 3);
            return new String(Base64.encode(compress, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the plain JSON text is returned instead, including the timestamp if it
        // was already added.
        return params.toString();
    }


    /**
     * 用户信息
     **/

    public static String getUserInfoJson() {
        // Serializes the user service's current user info with fastjson.
        return JSON.toJSONString(ComponentManager.Companion.getInstance().getUserService().getUserInfo());
    }


    /**
     * 弹出Dialog
     */
    public static LoadingV2Dialog showLoadingDialog(Context context, LoadingV2Dialog dialog, JSONObject data) {

        // A passed-in dialog is reused. Otherwise one is built on the activity behind the context,
        // or on the top activity of ActivityStack when the context has none; if neither exists,
        // null is returned and nothing is shown.
        if (dialog == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityStack.getInstance().getTopActivity();
            }
            if (activity != null) {
                dialog = new LoadingV2Dialog(activity);
            }
        }
        if (dialog != null) {
            // Image URL and cancelable are applied only when data is present, so a reused dialog
            // keeps its earlier settings when data is null.
            if (data != null) {
                // 图片地址
                String url = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 是否可取消
                boolean cancelable = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                dialog.setImageUrl(url);
                dialog.setCancelable(cancelable);
            }

            // show is called on every call, even for a reused dialog.
            dialog.show();
        }
        return dialog;
    }

    public static void dismissLoadingDialog(LoadingV2Dialog dialog) {
        // A null dialog is ignored, so the result of a failed showLoadingDialog can be passed here
        // directly.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
