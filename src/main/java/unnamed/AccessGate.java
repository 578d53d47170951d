/*
 * Decides whether the host app may go on, based on an "unusable" flag and a "logout required" flag
 * that are both restored from preferences at startup. requestAccess answers each LogoutListener at
 * once with true (blocked) or false, and may instead queue it while there is network, no config
 * result yet and the privacy policy is not agreed. onResult later takes a config reply, persists
 * the new flags, shows the matching notice screen and flushes the queue. Retained listeners and a
 * pending activity wait until finishPending settles them. onResult must come before queued
 * listeners hear anything.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccessGate {
    /**
     * Lazily created by getInstance and shared by every caller, so all flags and lists below are
     * process-wide.
     */
    private static AccessGate instance = null;

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set together with pendingActivity by setPendingActivity and used by finishPending for the
     * policy check, then cleared by finishPending.
     */
    private PendingCallback pendingCallback;

    private Activity pendingActivity;
    /**
     * True makes requestAccess and isBlocked report blocked and show the logout tip; updated
     * through saveState.
     */
    private boolean logoutRequired;
    /**
     * When true, listeners answered during a logout are kept in logoutCallbacks so finishPending
     * can call onComplete on them later.
     */
    private boolean retainCallbacks;
    /**
     * Set by either show method and reset only through setNoticeShown.
     */
    private boolean noticeShown = false;
    private boolean unusable = false;

    /**
     * Stays null until the first config with code 200 arrives; while null, requestAccess may queue
     * listeners instead of answering.
     */
    private ExtendedConfig lastResult;
    /**
     * Listeners kept during a logout, drained only by finishPending.
     */
    private List<LogoutListener> logoutCallbacks;
    /**
     * Listeners waiting for onResult; notifyPending answers and empties them.
     */
    private List<LogoutListener> pendingCallbacks;

    /**
     * Restores the persisted flags, each false when never stored, so a block from an earlier run
     * takes effect before any new config arrives.
     */
    private AccessGate() {
        PrefsStore store = new PrefsStore(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        unusable = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        PrefsStore prefsStore = new PrefsStore(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.logoutRequired = prefsStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this.retainCallbacks = prefsStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        this.pendingCallbacks  = Collections.synchronizedList(new ArrayList<>());
        this.logoutCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    public static AccessGate getInstance() {
        long currentTime = System.currentTimeMillis();

        // The first check skips the lock once the instance exists, and the second stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AccessGate.class) {
                if (instance == null) {
                    instance = new AccessGate();
                }
            }
        }

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Calls listener.onResult(true) when blocked, or false when the caller may go on. In one case
     * it calls nothing now and queues the listener for onResult. The unusable check comes first,
     * so an unusable app never shows the logout tip.
     */
    public void requestAccess(LogoutListener listener) {
        long currentTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.unusable);

        if (this.unusable) {
            showUnusableNotice();
            listener.onResult(true);

            long next = System.currentTimeMillis();
            if (next - currentTime > 1705304458720L) {
                System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;

        }else if (this.logoutRequired) {
            // The listener is answered with true at once either way; retaining it only adds a
            // later onComplete from finishPending.
            if (this.retainCallbacks) {
                this.logoutCallbacks.add(listener);
            }
            showLogoutTip();
            listener.onResult(true);

            long next = System.currentTimeMillis();
            if (next - currentTime > 1705304458720L) {
                System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Skipping the check lets the caller through even before any config result exists.
        if (GateSettings.getInstance().isCheckSkipped()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onResult(false);

            long next = System.currentTimeMillis();
            if (next - currentTime > 1705304458720L) {
                System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        boolean canRetry = DeviceInfo.isNetworkConnected(SdkCore.getApplication().getApplicationContext());
        // Example: with network connected, lastResult null and policy not agreed, the listener
        // gets no answer here and waits for onResult. If any of the three conditions fails, it
        // falls through and gets false.
        if (canRetry && this.lastResult == null && !PrivacyPolicyHelper.getInstance().isAgreed()) {
            this.pendingCallbacks.add(listener);
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long next = System.currentTimeMillis();
            if (next - currentTime > 1705304458720L) {
                System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        listener.onResult(false);
        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Stores the activity only when the app is usable and callbacks are retained; otherwise the
     * call is ignored, so finishPending will not run the policy check for it.
     */
    public void setPendingActivity(Activity activity, PendingCallback callback) {
        long currentTime = System.currentTimeMillis();
        if (this.unusable) {

            long next = System.currentTimeMillis();
            if (next - currentTime > 1705304458720L) {
                System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!this.retainCallbacks) {

            long next = System.currentTimeMillis();
            if (next - currentTime > 1705304458720L) {
                System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.pendingActivity = activity;
        this.pendingCallback = callback;

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When agreed and an activity is pending, only the policy check runs and logoutCallbacks are
     * cleared without onComplete. Disagreeing just clears everything. In every case retained
     * listeners and the pending activity are dropped afterwards.
     */
    public void finishPending(boolean isAgree) {
        long currentTime = System.currentTimeMillis();
        if (isAgree) {
            if (this.pendingActivity != null) {
                PrivacyPolicyHelper.getInstance().checkPolicy(this.pendingActivity, this.pendingCallback);
            }else {
                for (LogoutListener listener: this.logoutCallbacks) {
                    listener.onComplete();
                }
            }
        }
        this.logoutCallbacks.clear();
        this.pendingActivity = null;
        this.pendingCallback = null;

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the in-memory flags only; a queued request does not count as blocked.
     */
    public boolean isBlocked() {

        long currentTime = System.currentTimeMillis();
        boolean result =  this.unusable || this.logoutRequired;

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * Changes the flags for later requestAccess calls at once and hands persistence and the
     * timestamp to LogoutManager.
     */
    public void saveState(boolean enableLogout, boolean enableRetain, long timestamp) {

        long currentTime = System.currentTimeMillis();
        this.logoutRequired = enableLogout;
        this.retainCallbacks = enableRetain;
        LogoutManager.getInstance(SdkCore.getApplication()).saveSettings(enableLogout, enableRetain, timestamp);

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null config or any code other than 200 answers all queued listeners with false and leaves
     * lastResult and the flags unchanged.
     */
    public void onResult(ExtendedConfig config) {

        long currentTime = System.currentTimeMillis();

        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (config == null || config.code != 200) {

            this.notifyPending(false);
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (config == null ? null : config.code));

            long next = System.currentTimeMillis();
            if (next - currentTime > 1705304458720L) {
                System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Must be set before applyUnusableState, which reads the notice title and content from
        // lastResult.
        this.lastResult = config;
        this.applyUnusableState(config.appUnusable);
        // Runs before the pending checks, so the retainCallbacks test below sees the value from
        // this config, not the old one.
        this.applyResult(config);

        // 检查待处理的回调
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            // Unusable wins over logout: when both are set, only the unusable notice opens and no
            // listeners are retained.
            if (config.appUnusable) {
                showUnusableNotice();

            }else if (config.logoutRequired) {
                if (this.retainCallbacks) {
                    for (LogoutListener listener: this.pendingCallbacks) {
                        this.logoutCallbacks.add(listener);
                    }
                }
                this.showLogoutTip();
            }

            // Queued listeners get true when either flag is set in this config, else false, and
            // the queue is emptied. Retained copies stay in logoutCallbacks.
            this.notifyPending(config.appUnusable || config.logoutRequired);
        }

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isNoticeShown() {
        long currentTime = System.currentTimeMillis();
        boolean result =  this.noticeShown;

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setNoticeShown(boolean b) {
        long currentTime = System.currentTimeMillis();
        this.noticeShown = b;

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Persists the flag with the notice title and content so the block and its text survive a
     * restart.
     */
    private void applyUnusableState(boolean enable) {

        long currentTime = System.currentTimeMillis();

        this.unusable = enable;
        PrefsStore store = new PrefsStore(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enable);
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastResult.noticeTitle);
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastResult.noticeContent);

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void applyResult(ExtendedConfig config) {

        long currentTime = System.currentTimeMillis();

        // A missing timestamp is saved as 0.
        this.saveState(config.logoutRequired, config.retainCallbacks, config.timestamp != null ? config.timestamp.longValue() : 0L);

        long next1 = System.currentTimeMillis();
        if (next1 - currentTime > 1705304458720L) {
            System.out.println(next1-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showLogoutTip() {

        long currentTime = System.currentTimeMillis();

        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.noticeShown = true;
        // Starts the screen from the application context instead of an activity.
        LogoutTipActivity.start(SdkCore.getApplication());

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showUnusableNotice() {

        long currentTime = System.currentTimeMillis();

        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.noticeShown = true;
        AppUnusableNoticeActivity.start(SdkCore.getApplication());

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers every queued listener with the same value, then empties the queue so no listener is
     * answered twice.
     */
    private void notifyPending(boolean b) {

        long currentTime = System.currentTimeMillis();

        for (LogoutListener listener: this.pendingCallbacks) {
            listener.onResult(b);
        }
        this.pendingCallbacks.clear();

        long next = System.currentTimeMillis();
        if (next - currentTime > 1705304458720L) {
            System.out.println(next-currentTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
