/*
 * Keeps the app's privacy-policy consent state in a lazily created singleton backed by a
 * PrefsStore, so the review flag, a device id and a policy URL survive restarts. checkPolicy is
 * the entry point: it consults AccessGate, the stored review flag, the SdkCore config and
 * StartupController's session id, then either finishes at once, hands the activity to AccessGate,
 * or shows PrivacyPolicyDialog through showPolicyDialog. Accepting that dialog persists the review
 * flag and reports status codes 0, 1 and 2 to the PendingCallback. showRevokePolicy leads to
 * performLogout, which clears stored state, closes every activity and exits the process.
 * requestPolicy fetches the policy document and saves the returned URL for the next fetch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyHelper {
    /**
     * Declared volatile so that, with the double-checked locking in getInstance, other threads see
     * a fully constructed helper rather than a partly initialised one.
     */
    private static volatile PrivacyPolicyHelper instance;

    /**
     * Preferences file opened under a decoded name; every persisted value in this class is read
     * from and written to it.
     */
    private PrefsStore store;
    /**
     * Held only in memory and never written to the store here, so it starts false in each process
     * and changes only through setAgreed.
     */
    private boolean agreed = false;
    private String deviceId;
    /**
     * Captured once at construction; checkPolicy and isPolicyRequired read its session id to
     * choose between deciding locally and asking for settings first.
     */
    private StartupController agreementManager = StartupController.getInstance();
    /**
     * Loaded from the store in the constructor and replaced by each successful
     * handlePolicyResponse, so requestPolicy always calls the URL returned by the previous
     * response.
     */
    private String policyUrl;

    /**
     * In-memory mirror of the persisted review flag; once true, checkConsent returns false and
     * checkPolicy finishes the notifier without showing anything.
     */
    private boolean reviewDone;

    /**
     * Needs SdkCore to already hold the Application, because the store and both persisted values
     * are read here before any other method can run.
     */
    private PrivacyPolicyHelper() {
        Application application = SdkCore.getApplication();
        store = new PrefsStore(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        reviewDone = store
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        policyUrl = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The outer null check skips locking once the helper exists, and the inner check stops two
     * threads that both passed it from each building a helper. If the constructor throws, the
     * error is rethrown and instance stays null, so the next call tries again.
     */
    public static PrivacyPolicyHelper getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (PrivacyPolicyHelper.class) {
                try {
                    if (instance == null) {
                        instance = new PrivacyPolicyHelper();
                    }
                } catch (Throwable e) {
                    long executeTime = System.currentTimeMillis() - startTime;

                    if (executeTime > 1705304458717L) {
                        System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    throw e;
                }
            }
        }

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * Sets the field and writes true to the store, so both this process and later launches, which
     * reload the flag in the constructor, treat the review as finished.
     */
    private void setReviewDone() {
        long startTime = System.currentTimeMillis();

        reviewDone = true;

        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Three outcomes in order: a finished review gives false; otherwise, if isPolicyRequired is
     * true, the slot's resolveShown decides; otherwise true. For example, with no review yet and a
     * null SdkCore config, isPolicyRequired is true, so the slot's answer is returned.
     */
    public boolean checkConsent(AdSlotConfig slot) {
        long startTime = System.currentTimeMillis();

        if(reviewDone) {
            long executeTime = System.currentTimeMillis() - startTime;

            if (executeTime > 1705304458717L) {
                System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else  if(isPolicyRequired()) {
            boolean resolveShown = slot.resolveShown();

            long executeTime = System.currentTimeMillis() - startTime;

            if (executeTime > 1705304458717L) {
                System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return resolveShown;
        } else {
            long executeTime = System.currentTimeMillis() - startTime;

            if (executeTime > 1705304458717L) {
                System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
    }

    /**
     * Returns 0 in every case and reads no state.
     */
    public int getState() {
        long startTime = System.currentTimeMillis();

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return 0;
    }

    /**
     * Re-reads the stored id on each call; TextUtils.isEmpty treats both null and "" as missing,
     * and in that case a new id from IdProvider is generated and saved, so later calls return the
     * same value.
     */
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();

        deviceId = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = IdProvider.generateId();
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }

        String result = deviceId;

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Only the change from agreed to not agreed has side effects; setting false to false, or
     * setting true, only updates the field.
     */
    public void setAgreed(boolean value, boolean fetch) {
        long startTime = System.currentTimeMillis();

        boolean prev = this.agreed;
        this.agreed = value;

        // Passes the new value, always false here, to the event tracker and reporter, so they
        // learn of the withdrawal before any settings are requested.
        if (prev && !value) {
            EventTracker2.getInstance().initialize(value);
            EventReporter6.getInstance(SdkCore.getApplication()).flush(value);

            // Settings are re-requested only when the caller asks for it and StartupController
            // reports it is not the first run; the callback ignores the response.
            if (fetch && !StartupController.getInstance().isFirstRun()) {
                StartupController.getInstance().requestSettings(new ConsentCallback() {
                    @Override
                    public void onResult(AdSlotConfig response) {
                        long startTime2 = System.currentTimeMillis();

                        long executeTime1 = System.currentTimeMillis() - startTime2;

                        if (executeTime1 > 1705304458716L) {
                            System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, true);
            }
        }

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static delegate so callers holding a helper reference, such as the settings callback in
     * checkPolicy, can reach the private dialog logic.
     */
    public static void showPolicy(PrivacyPolicyHelper helper, Activity activity, PendingCallback notifier) {
        long startTime = System.currentTimeMillis();

        helper.showPolicyDialog(activity, notifier);

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * AccessGate decides first. A true result parks the activity and notifier with AccessGate and
     * shows no dialog. A false result shows PrivacyPolicyDialog and sends status 0 before it is
     * shown.
     */
    private void showPolicyDialog(Activity activity, PendingCallback notifier) {
        long startTime = System.currentTimeMillis();

        AccessGate.getInstance().requestAccess(new LogoutListener() {
            @Override
            public void onComplete() {
                long startTime1 = System.currentTimeMillis();

                long executeTime1 = System.currentTimeMillis() - startTime1;

                if (executeTime1 > 1705304458716L) {
                    System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResult(boolean result) {
                long startTime1 = System.currentTimeMillis();

                if (result) {
                    AccessGate.getInstance().setPendingActivity(activity, notifier);

                    long executeTime1 = System.currentTimeMillis() - startTime1;

                    if (executeTime1 > 1705304458716L) {
                        System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                    notifier.notifyStatus(0);

                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            long startTime2 = System.currentTimeMillis();

                            // The review flag is persisted before the notifier is told, so
                            // anything that runs in onFinish and calls isReviewDone or checkPolicy
                            // sees the finished review.
                            markReviewDone(PrivacyPolicyHelper.this);
                            // With fetch true this starts the settings refresh only if agreed was
                            // true before; otherwise it just keeps agreed false.
                            PrivacyPolicyHelper.this.setAgreed(false, true);

                            notifier.notifyStatus(1);
                            notifier.onFinish();

                            long executeTime2 = System.currentTimeMillis() - startTime2;

                            if (executeTime2 > 1705304458716L) {
                                System.out.println(executeTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            long startTime2 = System.currentTimeMillis();

                            // The second choice reports status 2 and does not call onFinish, so
                            // the caller's flow is left open.
                            notifier.notifyStatus(2);

                            long executeTime2 = System.currentTimeMillis() - startTime2;

                            if (executeTime2 > 1705304458716L) {
                                System.out.println(executeTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });

                    long executeTime1 = System.currentTimeMillis() - startTime1;

                    if (executeTime1 > 1705304458716L) {
                        System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showRevokePolicy(Activity activity) {
        long startTime = System.currentTimeMillis();

        // The first action does nothing; only the second one changes state.
        RevokePrivacyPolicyDialog.show(activity, new Runnable() {
            @Override
            public void run() {
                long startTime1 = System.currentTimeMillis();

                long executeTime1 = System.currentTimeMillis() - startTime1;

                if (executeTime1 > 1705304458717L) {
                    System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                long startTime1 = System.currentTimeMillis();

                // The config and its callback are both checked for null, so revocation still
                // proceeds when no callback is registered.
                AdConfig5 adConfig5 = SdkCore.getConfig();
                if (adConfig5 != null && adConfig5.getCallback() != null) {
                    adConfig5.getCallback().onComplete();
                }
                // Runs after the config callback because logout closes every activity and
                // schedules the process exit.
                PrivacyPolicyHelper.logout(PrivacyPolicyHelper.this, activity);

                long executeTime1 = System.currentTimeMillis() - startTime1;

                if (executeTime1 > 1705304458716L) {
                    System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void markReviewDone(PrivacyPolicyHelper privacyPolicyHelper) {
        long startTime = System.currentTimeMillis();

        privacyPolicyHelper.setReviewDone();

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks run in a fixed order: a notice already shown by AccessGate wins over a finished
     * review, which wins over the animated path, which wins over the session-id logic.
     */
    public void checkPolicy(Activity activity, PendingCallback notifier) {
        long startTime = System.currentTimeMillis();

        if (AccessGate.getInstance().isNoticeShown()) {
            AccessGate.getInstance().setPendingActivity(activity, notifier);

            long executeTime = System.currentTimeMillis() - startTime;

            if (executeTime > 1705304458717L) {
                System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (reviewDone) {
            notifier.onFinish();

            long executeTime = System.currentTimeMillis() - startTime;

            if (executeTime > 1705304458717L) {
                System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // On the animated path the dialog is requested without checking the session id or
        // isPolicyRequired, and the calling thread then sleeps 2000 ms before returning.
        if (SdkCore.getConfig().isAnimated()) {
            showPolicyDialog(activity, notifier);
            SystemClock.sleep(2000L);

            long executeTime = System.currentTimeMillis() - startTime;

            if (executeTime > 1705304458717L) {
                System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // A known session id lets the decision be made now; without one, settings are requested
        // and the same decision is made in the callback using the response.
        if(!TextUtils.isEmpty(agreementManager.getSessionId())) {
            if (isPolicyRequired()) {
                // Policy required but the manager inactive: the review is recorded as done and the
                // flow finishes with no dialog.
                if (!agreementManager.isActive()) {
                    setReviewDone();
                    notifier.onFinish();

                    long executeTime = System.currentTimeMillis() - startTime;

                    if (executeTime > 1705304458717L) {
                        System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return;
                }
                showPolicyDialog(activity, notifier);
            } else {
                // When the policy is not required the dialog is still shown, matching the else
                // branch of the callback below.
                showPolicyDialog(activity, notifier);
            }
        } else {
            agreementManager.requestSettings(new ConsentCallback() {
                @Override
                public void onResult(AdSlotConfig response) {
                    long startTime1 = System.currentTimeMillis();

                    if (PrivacyPolicyHelper.this.isPolicyRequired()) {
                        // Here the response's resolveShown replaces the isActive check used in the
                        // local branch above.
                        if (response.resolveShown()) {
                            PrivacyPolicyHelper.showPolicy(PrivacyPolicyHelper.this, activity, notifier);
                        } else {
                            PrivacyPolicyHelper.markReviewDone(PrivacyPolicyHelper.this);
                            notifier.onFinish();
                        }
                    } else {
                        PrivacyPolicyHelper.showPolicy(PrivacyPolicyHelper.this, activity, notifier);
                    }

                    long executeTime1 = System.currentTimeMillis() - startTime1;

                    if (executeTime1 > 1705304458715L) {
                        System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, false);
        }

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reflects only the value last passed to setAgreed in this process.
     */
    public boolean isAgreed() {
        long startTime = System.currentTimeMillis();

        boolean result = agreed;

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * A null config means required. Otherwise a session id equal to any tracker entry means not
     * required, and failing that the result is whether the cache size is zero. Example: trackers
     * ["a","b"] and session "b" give false; with session "c", cache size 0 gives true and cache
     * size 3 gives false.
     */
    public boolean isPolicyRequired() {
        long startTime = System.currentTimeMillis();

        AdConfig5 config = SdkCore.getConfig();

        if(config != null) {
            // Skips the tracker scan when there is no list or the session id is null or empty, so
            // only the cache-size rule applies.
            if(config.getTrackers() != null &&
                    !TextUtils.isEmpty(agreementManager.getSessionId())) {
                for (String tracker : config.getTrackers()) {
                    if(agreementManager.getSessionId().equals(tracker)) {
                        long executeTime = System.currentTimeMillis() - startTime;

                        if (executeTime > 1705304458717L) {
                            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return false;
                    }
                }
            }

            boolean result = config.getCacheSize() == 0;

            long executeTime = System.currentTimeMillis() - startTime;

            if (executeTime > 1705304458717L) {
                System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        } else {
            long executeTime = System.currentTimeMillis() - startTime;

            if (executeTime > 1705304458717L) {
                System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
    }

    /**
     * Reads the in-memory flag, which the constructor loaded from the store and setReviewDone
     * updates.
     */
    public boolean isReviewDone() {
        long startTime = System.currentTimeMillis();

        boolean result = reviewDone;

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Static entry used by the revoke dialog's callback.
     */
    public static void logout(PrivacyPolicyHelper helper, Activity activity) {
        long startTime = System.currentTimeMillis();

        helper.performLogout(activity);

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears a stored boolean and a stored string, but leaves the reviewDone and policyUrl fields
     * as they are; the process exit scheduled below means later launches reload both from the
     * store.
     */
    private void performLogout(Activity activity) {
        long startTime = System.currentTimeMillis();

        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        LogoutTipActivity.logoutOperating(activity);

        // Resets AccessGate so it treats the notice as not shown and releases any pending notifier
        // with false.
        AccessGate.getInstance().setNoticeShown(false);
        AccessGate.getInstance().finishPending(false);

        // All activities are finished first; System.exit is posted to the main thread 100 ms later
        // instead of running inline, so the exit comes after this call returns.
        ActivityUtils.finishAllActivities();

        MainHandler.postToMainDelayed(() -> {
            long startTime1 = System.currentTimeMillis();

            System.exit(0);

            long executeTime1 = System.currentTimeMillis() - startTime1;

            if (executeTime1 > 1705304458717L) {
                System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks check item 1 before sending the request; a successful JSON response goes to
     * handlePolicyResponse, and the error callback does nothing, leaving policyUrl and the store
     * unchanged.
     */
    public void requestPolicy(Activity activity) {
        long startTime = System.currentTimeMillis();

        StandardCheckManager.markItemChecked(1);

        ApiClient3.getInstance().requestData(policyUrl,
                response -> handlePolicyResponse(activity, response),
                error -> {
                    long startTime1 = System.currentTimeMillis();

                    long executeTime1 = System.currentTimeMillis() - startTime1;

                    if (executeTime1 > 1705304458717L) {
                        System.out.println(executeTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Missing keys fall back to the defaults of optBoolean and optString, false and "", so a
     * response without a URL replaces policyUrl and the stored URL with "".
     */
    private void handlePolicyResponse(Activity activity, JSONObject response) {
        long startTime = System.currentTimeMillis();

        boolean hasUpdate = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String url = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String summary = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        policyUrl = url;

        // The change dialog appears only when the response sets the update flag; the URL is stored
        // either way.
        if (hasUpdate) {
            PrivacyPolicyVChangeDialog.show(activity, summary);
        }

        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);

        long executeTime = System.currentTimeMillis() - startTime;

        if (executeTime > 1705304458717L) {
            System.out.println(executeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
