/*
 * Initializes the TTAdSdk ad library and reports the outcome to every caller that asked for it.
 * load lets only one caller at a time start initialization, by switching initStarted from false to
 * true. That caller builds a TTAdConfig and starts the SDK, whose success and fail callbacks both
 * end in notifyResult. Callers that arrive while initStarted is true are answered at once if
 * isActive() holds, or else wait in pendingCallbacks until notifyResult clears the flag and drains
 * the set. attachActivity requests missing runtime permissions, reportStatus pushes a JSON data
 * update to the SDK, and CustomController supplies device identifiers to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkInitializer2 extends BaseModule {
    /**
     * Callbacks from callers that found initialization already started. Guarded by its own monitor
     * because SDK callbacks may run on another thread. Being a HashSet, the same callback instance
     * queued twice is called only once.
     */
    public final Set<ResultCallback> pendingCallbacks = new HashSet<ResultCallback>();

    /**
     * True from a successful compareAndSet in load until notifyResult resets it. notifyResult
     * resets it on both success and failure, so a later load call runs the init path again.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Starts initialization with no callback of its own. The outcome still reaches any callbacks
     * queued in pendingCallbacks through notifyResult.
     */
    @Override
    public void prepare(Context context, AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        load(context, config, (ResultCallback)null);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if(cost > 1705304459316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load(Context context, AdConfig5 config, ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // compareAndSet makes the check and the claim one atomic step. Of several concurrent
        // callers, only one reaches the init branch.
        if(!this.initStarted.compareAndSet(false, true)) {
            // Initialization already in progress or done: queue or answer the callback directly
            if(callback != null) {
                // isActive() is true only after an earlier success has called resume(). In that
                // case the caller is answered immediately instead of waiting for a notifyResult
                // that may already have run.
                if(!this.isActive()) {
                    synchronized(this.pendingCallbacks) {
                        this.pendingCallbacks.add(callback);
                    }

                    AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    callback.onResult(true, (String)null);
                    AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long endTime = System.currentTimeMillis();
            long interval = endTime - startTime;
            if(interval > 1705304459316L) {
                System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Key used to look up the fallback list below. Its text is kept as is.
            String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Despite its name, trackerUrl holds the value later passed to appId. It comes from
            // getResolvedAppKey first. If that is empty, it takes the first entry of
            // getTrackerList(appKey). For example, ["a","b"] gives "a", while a null or empty list
            // leaves it empty.
            String trackerUrl = config.getResolvedAppKey();
            if(TextUtils.isEmpty(trackerUrl)) {
                List<String> candidates = config.getTrackerList(appKey);
                if(candidates != null && candidates.size() > 0) {
                    trackerUrl = candidates.get(0);
                }
            }

            // With no app id, the SDK is never initialized. All waiting callbacks get false, and
            // the flag is reset so a later load can retry.
            if(TextUtils.isEmpty(trackerUrl)) {
                AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
                long interval = System.currentTimeMillis();
                long latencey = interval - startTime;
                if(latencey > 1705304459316L) {
                    System.out.println(latencey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // The app id, package name and debug flag come from config. The other builder
                // settings are fixed constants.
                TTAdConfig.Builder builder = (new TTAdConfig.Builder()).appId(trackerUrl).useTextureView(true).appName(config.getPackageName()).titleBarTheme(1).allowShowNotify(true).debug(config.isEnabled()).directDownloadNetworkType(new int[]{4, 3, 5, 2}).supportMultiProcess(true);
                // Installs the controller that supplies device identifiers to the SDK, built from
                // the caller's context.
                builder.customController(new AdSdkInitializer2.CustomController(context));
                TTAdSdk.init(context, builder.build());
                // start completes asynchronously. load returns before either callback runs, so its
                // own caller learns the result only through callback.
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        long interval = System.currentTimeMillis();
                        // Calls resume() before notifyResult. This way isActive() already holds
                        // when waiting callers are released.
                        AdSdkInitializer2.this.resume();
                        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdSdkInitializer2.this.notifyResult(true, (String)null, callback);
                        long endTime = System.currentTimeMillis();
                        endTime = endTime - interval;
                        if(endTime > 1705304459307L) {
                            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        long latency = System.currentTimeMillis();
                        // Builds the failure message from the SDK's error code and message. Using
                        // a fixed Locale keeps number formatting independent of the device locale.
                        // The same text is logged and passed to every callback.
                        String msg1 = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(code), msg});
                        AppLogger.error(null, msg1);
                        AdSdkInitializer2.this.notifyResult(false, msg1, callback);
                        long interval = System.currentTimeMillis();
                        interval = interval - latency;
                        if(interval > 1705304459307L) {
                            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
                long interval = System.currentTimeMillis();
                long latencey = interval - startTime;
                if(latencey > 1705304459316L) {
                    System.out.println(latencey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

    }

    /**
     * Central exit for every init attempt: the missing-app-id case, SDK success and SDK failure.
     * It resets initStarted first, so a callback that calls load again starts a new attempt
     * instead of being queued into the set being drained.
     */
    public final void notifyResult(boolean success, String message, ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        this.initStarted.set(false);
        // Calls the direct callback before the queued ones. It can be null, as when prepare calls
        // load.
        if(callback != null) {
            callback.onResult(success, message);
        }

        // Queued callbacks run while the lock is held. A callback that re-enters load on the same
        // thread can still add to the set, because Java monitors are reentrant.
        synchronized(this.pendingCallbacks) {
            Iterator<ResultCallback> iterator;
            ResultCallback pending;
            if(this.pendingCallbacks.size() > 0) {
                iterator = this.pendingCallbacks.iterator();

                while(iterator.hasNext()) {
                    pending = iterator.next();
                    pending.onResult(success, message);
                }

                // Clearing the set after delivery means each queued callback hears one result
                // only.
                this.pendingCallbacks.clear();
            }
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if(cost > 1705304459316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.attachActivity(activity);
        // checkSelfPermission and requestPermissions exist only from API 23. On older versions,
        // permissions are granted at install time, so this block is skipped.
        if(this.enabled && Build.VERSION.SDK_INT >= 23) {
            ArrayList neededPermissions = new ArrayList();
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is granted.
            // Only permissions that are not granted are collected, so an empty list skips the
            // request.
            if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                neededPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                neededPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                neededPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                neededPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if(neededPermissions.size() > 0) {
                String[] permissions = new String[neededPermissions.size()];
                neededPermissions.toArray(permissions);
                // Android passes 1025 back as the request code in the activity's permission
                // result.
                activity.requestPermissions(permissions, 1025);
            }
        }

        // Clears enabled whether or not a request was made. Later attachActivity calls then skip
        // the permission check entirely.
        this.enabled = false;
        long latencey = System.currentTimeMillis();
        latencey = latencey - startTime;
        if(latencey > 1705304459316L) {
            System.out.println(latencey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void reportStatus(boolean isAllowed) {
        long startTime = System.currentTimeMillis();
        // Builds a one-element JSON array holding a single object with two key/value pairs. The
        // second value depends on isAllowed.
        JSONArray data = new JSONArray();

        try {
            JSONObject entry = new JSONObject();
            entry.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] flag = new byte[1];
            String status;
            if(isAllowed) {
                // The status string is decoded from a single byte. Only that byte differs between
                // the allowed and the denied case.
                flag[0] = 9;
                status = StringDecoder.decode(flag, new byte[]{});
            } else {
                flag[0] = 8;
                status = StringDecoder.decode(flag, new byte[]{});
            }

            entry.put(key, status);
            data.put(entry);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String json = data.toString();
        // Sends the JSON through a builder used only for its data field. updateAdConfig applies it
        // to the SDK that load already started.
        TTAdConfig config = (new TTAdConfig.Builder()).data(json).build();
        TTAdSdk.updateAdConfig(config);
        AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAllowed);
        long latencey = System.currentTimeMillis();
        latencey = latencey - startTime;
        if(latencey > 1705304459316L) {
            System.out.println(latencey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isLegacyEnabled(int adType) {
        long startTime = System.currentTimeMillis();
        // True only for ad types 2, 4, 6, 8 and 12. For example, 6 gives true and 10 gives false.
        boolean latencey = adType == 2 || adType == 4 || adType == 6 || adType == 8 || adType == 12;
        long elapsed = System.currentTimeMillis();
        elapsed = elapsed - startTime;
        if(elapsed > 1705304459316L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return latencey;
    }

    @Override
    public boolean isLegacyBlocked(int adType) {
        long startTime = System.currentTimeMillis();
        // True only for ad types 2 and 5. Type 2 is also in the isLegacyEnabled set, so it answers
        // true to both checks.
        boolean latencey = adType == 2 || adType == 5;
        long elapsed = System.currentTimeMillis();
        elapsed = elapsed - startTime;
        if(elapsed > 1705304459316L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return latencey;
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        String latencey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis();
        elapsed = elapsed - startTime;
        if(elapsed > 1705304459316L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return latencey;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long latencey = System.currentTimeMillis();
        latencey = latencey - startTime;
        if(latencey > 1705304459316L) {
            System.out.println(latencey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Callback object the SDK queries for device data after TTAdSdk.init in load.
     */
    public static final class CustomController extends TTCustomController {
        public Context appContext;

        public CustomController(Context context) {
            // Keeps the application context instead of the context passed in. The SDK holds this
            // controller, so the passed-in Activity would otherwise stay reachable after it is
            // destroyed.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public String getDevImei() {
            long startTime = System.currentTimeMillis();
            // The IMEI comes from DeviceInfo, using the stored application context.
            String latencey = DeviceInfo.getImei(this.appContext);
            long elapsed = System.currentTimeMillis();
            elapsed = elapsed - startTime;
            if(elapsed > 1705304459315L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return latencey;
        }

        @Override
        public String getDevOaid() {
            long startTime = System.currentTimeMillis();
            // The OAID comes from SdkCore's shared data store, not from the context.
            String latencey = SdkCore.getDataStore().getOaid();
            long elapsed = System.currentTimeMillis();
            elapsed = elapsed - startTime;
            if(elapsed > 1705304459315L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return latencey;
        }

        @Override
        public boolean alist() {
            long startTime = System.currentTimeMillis();
            long latencey = System.currentTimeMillis();
            latencey = latencey - startTime;
            if(latencey > 1705304459315L) {
                System.out.println(latencey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Returns false to the SDK unconditionally.
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            long startTime = System.currentTimeMillis();
            long latencey = System.currentTimeMillis();
            latencey = latencey - startTime;
            if(latencey > 1705304459315L) {
                System.out.println(latencey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Returns false to the SDK unconditionally, whatever permissions attachActivity
            // obtained.
            return false;
        }
    }
}
