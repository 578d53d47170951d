/*
 * Keeps one ad component per slot key for a host activity and reports each ad event back to a
 * script callback as a JSON message. openTask creates the component and its listener, or reuses an
 * earlier one, and starts loading it. showTask displays it only once onAdLoaded has marked that
 * key as loaded. runWhenReady stores an action that the listener runs on a no-ad error and drops
 * on close. Static busy and lastCheckTime values are changed by the listener and shared by every
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTaskManager {

    /**
     * Slot key to component. An entry is added once per key, when openTask first sees it, and is
     * never removed, so later calls for that key reuse the same component.
     */
    private HashMap<String, AdComponent> taskMap = new HashMap<>();
    /**
     * Reset to false by every openTask call and set to true only by onAdLoaded, so showTask cannot
     * show an ad that is still reloading.
     */
    private HashMap<String, Boolean> loadedMap = new HashMap<>();

    /**
     * 等待执行的任务
     */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();

    private final static String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Activity activity;

    /**
     * Set by finish and never cleared. Only deferRunnable and dispatchOpen check it, so loads and
     * callbacks keep working after it is set.
     */
    private boolean finished;

    /**
     * Static, so these two values are shared by all managers in the process rather than kept per
     * activity.
     */
    private static long lastCheckTime = 0;
    private static boolean busy = false;

    public AdTaskManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 打开广告任务
     */
    public AdComponent openTask(final JSONObject json, final JsCallback callback) throws JSONException {
        // A null json returns null without touching any map, so the caller gets no component and
        // no callback.
        if (json == null) {
            return null;
        }

        if (taskMap == null) {
            return null;
        }

        // optString gives an empty string when the field is absent, so a missing key still becomes
        // a valid map key.
        final String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // One message object is shared by all callbacks of this listener. Each event writes its
        // code into it before sending it, so fields from earlier events stay in later messages.
        final JSONObject message = new JSONObject();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);

        AdComponent adComponent = taskMap.get(key);
        // Cleared even when a component is reused, so a reload must fire onAdLoaded again before
        // showTask will show it.
        loadedMap.put(key, false);
        if (adComponent == null) {
            AdParams params = new AdParams();
            params.setActivity(activity);
            params.setSlotId(key);
            // Each callback puts its own numeric event code into message and passes the JSON text
            // to callback: 1 loaded, 2 failed, 3 shown, 4 closed, 5 error, 6 media end, 7 clicked,
            // 8 skipped, 9 timeout, 10 reward.
            AdStateListener listener = new AdStateListener() {
                @Override
                public void onAdFailed(String msg) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onAdLoaded() {
                    loadedMap.put(key, true);
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onAdShown(CodeNameBean codeName) {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onAdClosed() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Any stored action is discarded here without being run, because the ad was
                    // actually shown.
                    Runnable action = pendingActions.get(key);
                    if (action != null) {
                        pendingActions.remove(key);
                    }
                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Busy stays true until onMediaEnd, or onError with a code other than the
                    // no-ad code, clears it.
                    setBusy(true);

                    // Tracking is sent only when the setting text has this prefix. The component
                    // is looked up in taskMap when the callback fires, after openTask has stored
                    // it.
                    if (SettingsConstants.settingText33.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.getInstance().trackAdShow(
                                taskMap.get(key)
                        );

                        SensorsMustangAD.getInstance().trackAdClose(
                                taskMap.get(key)
                        );

                        SensorsMustangAD.getInstance().trackAdTask(
                                taskMap.get(key), key
                        );
                    }

                }
                @Override
                public void onError(CodeNameBean codeNameBean) {
                    super.onError(codeNameBean);
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});

                    // The no-ad code runs the pending action, then removes it, and sends no
                    // message. Any other code reports code 5 along with the error name and clears
                    // busy.
                    if (codeNameBean.getCode() == ComponentManager.Companion.getInstance().getAdService().getNoAdErrorCode()) {
                        Runnable action = pendingActions.get(key);
                        if (action != null) {
                            action.run();
                            pendingActions.remove(key);
                        }
                    } else {
                        try {
                            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);

                            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), codeNameBean.getName());
                            callback.call(message.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        setBusy(false);
                    }
                }
                @Override
                public void onTimeout() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMediaEnd() {

                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Records the time only when a close had set busy, so a media end without a
                    // close before it leaves lastCheckTime unchanged.
                    if (isBusy()){
                        setBusy(false);
                        setLastCheckTime(System.currentTimeMillis());
                    }

                }

                @Override
                public void onSkippedVideo() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {

                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onReward() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                        callback.call(message.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // A missing mode reads as -1 and so falls through to the default load below.
            int mode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            if (mode == 1){
                double x = json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                double y = json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                // Both screen fractions must be present. For example, x=0.5 on a 1080-pixel-wide
                // screen gives a right edge of 540. If either fraction is missing, the default
                // path is used.
                if (x != -1 && y != -1){
                    FrameLayout container = new FrameLayout(activity);
                    container.setLeft(0);
                    container.setRight((int) (ScreenUtils.getScreenWidth()*x));
                    container.setTop(0);
                    container.setBottom((int) (ScreenUtils.getScreenHeight()*y));
                    params.setContainer(container);
                    // This branch loads through the overload that takes the raw json, then returns
                    // before the load() call below.
                    AdComponent openImpl = ComponentManager.Companion.getInstance().getAdService().loadAd(activity,json,listener);
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                    taskMap.put(key,openImpl);
                    return openImpl;
                }
            }

            // Default path: the component is built from params, holding the activity and slot id,
            // and started by the load() call below.
            AdComponent openImpl = ComponentManager.Companion.getInstance().getAdService().loadAd(params,listener);
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            taskMap.put(key,openImpl);

            adComponent = openImpl;
        }


        // Runs for both new and reused components, so a repeat openTask reloads an existing slot.
        adComponent.load();

        return adComponent;
    }

    /**
     * 继续任务
     */
    public boolean resumeTask(JSONObject json) {
        if (json == null) {
            return false;
        }

        // Returns true only when the key is non-empty and a component exists for it.
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            AdComponent openImpl = taskMap.get(key);
            if (openImpl != null) {
                openImpl.resume();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }
    /**
     * 暂停任务
     */
    public boolean closeTask(JSONObject json) {
        if (json == null) {
            return false;
        }

        // Despite its name, this method only pauses the component. It removes nothing from
        // taskMap, so resumeTask can continue it later.
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            AdComponent openImpl = taskMap.get(key);
            if (openImpl != null) {
                openImpl.pause();
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    private void deferRunnable(final String key,final Runnable action,final AdComponent adComponent){

        // Once finish has been called, the action is neither stored nor attached and will never
        // run.
        if (finished){
            return;
        }

        // Stored before attach, so the action is already in place if attach leads to an onError
        // with the no-ad code.
        pendingActions.put(key,action);

        adComponent.attach(activity);

    }

    /**
     * 弹出广告
     */
    public void showTask(final JSONObject json) throws JSONException {
        if (taskMap == null) {
            return;
        }

        final String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int mode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdComponent openImpl = taskMap.get(key);
        if (openImpl != null) {
            // A missing or false loaded flag makes this a silent no-op; callers get no callback
            // saying nothing was shown.
            if (Boolean.TRUE.equals(loadedMap.get(key))){
                // Mode and json are captured now and read when the posted dispatchOpen runs.
                MainHandler.postToMainOrRun(() -> dispatchOpen(mode,json,openImpl), false);
            }

        }
    }

    /**
     * @param action
     * action有可能会执行，也可能不会执行
     */
    public void runWhenReady(JSONObject json,Runnable action){
        if (json == null){
            return;
        }

        if (taskMap == null) {
            return;
        }

        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdComponent openImpl = taskMap.get(key);
        if (openImpl != null){
            MainHandler.postToMainOrRun(() -> deferRunnable(key,action,openImpl), false);
        }
    }

    public void finish() {
        finished = true;
    }

    /**
     * Checks finished again, because it may have been set between the post and the moment this
     * runs.
     */
    private void dispatchOpen(int mode,JSONObject conf, AdComponent ad) {

        if (finished) {
            return;
        }

        // Prefers the current top activity so the ad appears over whatever screen is in front. If
        // none is found, it falls back to the host activity.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            activity = this.activity;
        }
        // Mode 1 hands display to the ad service along with the config, matching the mode-1 load
        // in openTask. Any other mode asks the component to show itself.
        if (mode == 1){
            ComponentManager.Companion.getInstance().getAdService().showAd(activity,conf,ad);
        }else{
            ad.show(activity);
        }

    }

    /**
     * Returns the value it stored.
     */
    public static long setLastCheckTime(long l) {
        lastCheckTime = l;
        return l;
    }

    public static long getLastCheckTime() {
        return lastCheckTime;
    }

    public static boolean isBusy() {
        return busy;
    }

    /**
     * Returns the value it stored. The flag is static, so a change here is seen by every manager.
     */
    public static boolean setBusy(boolean b) {
        busy = b;
        return b;
    }
}
