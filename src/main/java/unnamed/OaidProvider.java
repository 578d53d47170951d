/*
 * Obtains the OAID, caches it in a PrefsStore and reports the outcome of the first lookup as a
 * tracking event. requestOaid on the shared instance from getInstance is the entry point. A cached
 * id is handed on at once and then refreshed in the background. A blocked state skips straight to
 * scheduling. Otherwise one foreground lookup starts, through OpenIdManager when the SDK config
 * carries an OAID config string, or through MiitHelper. Foreground results go through sendResult
 * for reporting and through persistOaid for storing and running the caller's callback, while
 * background results only update the cache. The static lastRequestTime marks a pending foreground
 * lookup and is cleared when its result is reported.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidProvider {

    /**
     * Set once by getInstance under the class lock; volatile so other threads see the fully built
     * object.
     */
    private volatile static OaidProvider instance;
    /**
     * Static, so shared by every instance: -1 means no foreground lookup is pending, otherwise it
     * holds SystemClock.elapsedRealtime() at the lookup's start, which sendResult uses to compute
     * the duration.
     */
    public static long lastRequestTime = -1;

    private PrefsStore store;
    /**
     * Last known id, read from the store at construction and replaced by background lookups; a
     * null or empty value makes requestOaid start a foreground lookup.
     */
    private String oaid;
    /**
     * Mirrors a store flag that sendResult writes after its first report and that is read back
     * here at construction.
     */
    private boolean reported;
    /**
     * Set only when the first reported result had code 500 while the network was connected; after
     * that requestOaid no longer starts foreground lookups.
     */
    private boolean blocked;
    /**
     * Kept per instance and not stored; limits background refreshes to one per instance.
     */
    private boolean started = false;

    /**
     * Loads the cached id and both flags from the store, with false as the default for a missing
     * flag.
     */
    public OaidProvider(Context context) {
        store = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        oaid = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reported = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        blocked = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each building one. Only the first caller's context
     * reaches the constructor.
     */
    public static OaidProvider getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (OaidProvider.class) {
                if (instance == null) {
                    instance = new OaidProvider(context);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458692L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The callback runs only when an id is cached or a foreground lookup later succeeds. While
     * another foreground lookup is pending (lastRequestTime not -1) and nothing is cached, the
     * call does nothing and the callback is not run.
     */
    public void requestOaid(Context context, Runnable callback) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(oaid)) {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            // Cached path: the id is passed on and the callback run right away, then one
            // background lookup refreshes the id.
            persistOaid(oaid, callback);
            fetchIfNeeded(context);
        } else if (blocked) {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Blocked path: no callback runs, and scheduleLoad(4) is called directly, the same
            // call used after a failed lookup.
            StartupController.getInstance().scheduleLoad(4);
            fetchIfNeeded(context);
        } else if (lastRequestTime == -1) {
            // Recorded before the lookup starts so sendResult can measure it, e.g. a start at
            // 12,000 ms and a result at 12,450 ms give a diff of 450.
            lastRequestTime = SystemClock.elapsedRealtime();
            fetchOaid(context, false, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458692L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // In the background mode the id is only cached, without reporting or running the callback.
    private void fetchOaid(Context context, boolean isBackground, Runnable callback) {
        long startTime = System.currentTimeMillis();
        // With a non-empty OAID config string the lookup goes through OpenIdManager; otherwise,
        // since isDisabled returns false in every case, the choice falls to the manufacturer check
        // below.
        AdConfig5 config = SdkCore.getConfig();
        if (isDisabled() || config == null || TextUtils.isEmpty(config.getOaidConfig())) {
            String manufacturer = Build.MANUFACTURER;
            // trim() is applied only to a non-null manufacturer; null is replaced by a decoded
            // default before the comparisons.
            if (manufacturer == null) {
                manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                manufacturer = manufacturer.trim();
            }
            // For the two matched manufacturers no provider is queried: a foreground call reports
            // code 1008611 at once and schedules load 4, and a background call does nothing.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                if (!isBackground) {
                    sendResult(context, 1008611, "");
                    StartupController.getInstance().scheduleLoad(4);
                }
            } else {
                // Failures matter only in the foreground; a background success updates the
                // in-memory id and the store without reporting or running any callback.
                new MiitHelper(new MiitHelper.Callback() {
                    @Override
                    public void onFailure(int errorCode) {
                        long callbackStart = System.currentTimeMillis();
                        if (!isBackground) {
                            OaidProvider.reportResult(OaidProvider.this, context, errorCode, "");
                            StartupController.getInstance().scheduleLoad(4);
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1705304458692L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull String oaidResult) {
                        long callbackStart = System.currentTimeMillis();
                        if (isBackground) {
                            SdkCore.selectStoreByName(oaidResult);
                            OaidProvider.storeOaid(OaidProvider.this, oaidResult);
                            OaidProvider.getStore(OaidProvider.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidResult);
                        } else {
                            // Reporting comes before persisting, so lastRequestTime is already
                            // cleared when the caller's callback runs.
                            OaidProvider.reportResult(OaidProvider.this, context, 200, oaidResult);
                            OaidProvider.applyOaid(OaidProvider.this, oaidResult, callback);
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1705304458692L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).request(context);
            }
        } else {
            // The config string from SdkCore is passed to init; these callbacks follow the same
            // rules as the MiitHelper ones above.
            new OpenIdManager(new OpenIdManager.ResultCallback() {
                @Override
                public void onFailure(int errorCode) {
                    long callbackStart = System.currentTimeMillis();
                    if (!isBackground) {
                        OaidProvider.reportResult(OaidProvider.this, context, errorCode, "");
                        StartupController.getInstance().scheduleLoad(4);
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705304458692L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(@NonNull String oaidResult) {
                    long callbackStart = System.currentTimeMillis();
                    if (isBackground) {
                        SdkCore.selectStoreByName(oaidResult);
                        OaidProvider.storeOaid(OaidProvider.this, oaidResult);
                        OaidProvider.getStore(OaidProvider.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidResult);
                    } else {
                        OaidProvider.reportResult(OaidProvider.this, context, 200, oaidResult);
                        OaidProvider.applyOaid(OaidProvider.this, oaidResult, callback);
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705304458692L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).init(context, config.getOaidConfig());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458692L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like storeOaid, getStore and reportResult, this static wrapper is called from the anonymous
     * callbacks with OaidProvider.this as the provider.
     */
    public static void applyOaid(OaidProvider provider, String oaid, Runnable callback) {
        long startTime = System.currentTimeMillis();
        provider.persistOaid(oaid, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458693L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order: the id is selected in SdkCore and the callback run before the id is written to the
     * store, then scheduleLoad(3) follows; a null callback is skipped.
     */
    private void persistOaid(String oaid, Runnable callback) {
        long startTime = System.currentTimeMillis();
        SdkCore.selectStoreByName(oaid);
        if (callback != null) {
            callback.run();
        }
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        StartupController.getInstance().scheduleLoad(3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458693L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets only the in-memory id, not the store, and returns the same value.
     */
    public static String storeOaid(OaidProvider provider, String oaid) {
        long startTime = System.currentTimeMillis();
        provider.oaid = oaid;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458693L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oaid;
    }

    public static PrefsStore getStore(OaidProvider provider) {
        long startTime = System.currentTimeMillis();
        PrefsStore result = provider.store;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458693L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void reportResult(OaidProvider provider, Context context, int errorCode, String oaidResult) {
        long startTime = System.currentTimeMillis();
        provider.sendResult(context, errorCode, oaidResult);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458693L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Computes the lookup duration from lastRequestTime, logs it and clears lastRequestTime so a
     * new foreground lookup may start; the event and the flags are handled only on the first
     * report.
     */
    private void sendResult(Context context, int errorCode, String oaidResult) {
        long startTime = System.currentTimeMillis();
        long diff = SystemClock.elapsedRealtime() - lastRequestTime;
        String id = StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.warn(id, StringDecoder.decode(new byte[]{}, new byte[]{}) + diff + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaidResult);
        lastRequestTime = -1;
        // The body runs once: reported is set and stored at its end, so later results are only
        // logged.
        if (!reported) {
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diff);
                // Code 200 is the one success value, the code both helpers' success callbacks pass
                // in.
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode == 200);
                if (errorCode != 200) {
                    String failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Known failure codes get their own reason text; any other code, such as an
                    // error number from a helper, keeps the default reason set just above.
                    switch (errorCode) {
                        case 500:
                            failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1008611:
                            failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1008612:
                            failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1008613:
                            failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1008615:
                            failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            break;
                    }
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), failureReason);
                } else {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidResult);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventTracker2.getInstance().reportEventWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            reported = true;
            // Blocking is decided only inside the first report, so only a 500 on that first result
            // with the network up sets it; a 500 while offline leaves later requests free to start
            // new lookups.
            if (errorCode == 500 && DeviceInfo.isNetworkConnected(context)) {
                blocked = true;
                store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458693L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false in every case, so it never forces the fallback branch in fetchOaid.
     */
    private boolean isDisabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458693L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Only the first call per instance starts a background lookup, with no callback; started is
     * never reset.
     */
    private void fetchIfNeeded(Context context) {
        long startTime = System.currentTimeMillis();
        if (!started) {
            started = true;
            fetchOaid(context, true, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458692L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
