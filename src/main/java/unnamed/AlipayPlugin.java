/*
 * Connects the app to the Alipay SDK for login, payment and opening links, and reports each
 * outcome as a JSON event through EventReporter9. A login call either reuses the user id stored in
 * UserSession or goes through a chain of steps. startAuth throttles the request and fetches
 * parameters through LoginRequestClient. handleAuthResponse decodes them from Base64. runAuthTask
 * then calls AuthTask.authV2 on a background thread and posts the result to the main queue, where
 * a matching platform result is sent to the server. Payment runs PayTask.payV2 on a background
 * thread and delivers its result code to PayCallback on the main queue. The requestManager built
 * in attach is shared by every server call, so attach must run before login or pay.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a single request client and the time of the last auth attempt; all SDK calls that block
 * are moved to BackgroundExecutor3, and callbacks reach the caller through MainHandler, except
 * where noted below.
 */
public class AlipayPlugin extends BaseAppHolder implements VideoReceiver {
    /**
     * Tag that AppLogger uses when a repeated auth request is dropped.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Wall-clock milliseconds of the last accepted auth start; 0 means no attempt yet, which turns
     * off the one-second throttle for the first call.
     */
    private long lastAuthTime;
    /**
     * Null until attach runs; it serves the auth-parameter fetch, the post of auth results and the
     * forwarding of pay result data.
     */
    private LoginRequestClient requestManager;

    @Override
    public void attach(Application context) {
        long _startMs = System.currentTimeMillis();
        // The base attach runs first, and the client is then built from the inherited application
        // field as it stands after that call.
        super.attach(context);
        requestManager = new LoginRequestClient(application);
        long _elapsedMs = System.currentTimeMillis() - _startMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void login(Activity currentActivity, boolean useH5, ResultCallback callback) {
        long _startMs = System.currentTimeMillis();
        // When a session is already logged in, a success auth event with the stored Alipay user id
        // is sent and the same id goes to the callback, with no SDK or server call; the null last
        // argument leaves that event field out.
        UserSession ai = ComponentRegistry.getInstance(UserSession.class);
        if (ai.isLoggedIn()) {
            sendAuthEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), ai.getUserInfo().getAliUserId(), null);
            CacheKey2 userKey = new CacheKey2();
            userKey.setValue(ai.getUserInfo().getAliUserId());
            callback.onSuccess(userKey);
            long _elapsedMs = System.currentTimeMillis() - _startMs;
            if (_elapsedMs > 1705304459025L) {
                System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Not logged in: startAuth can drop this request when another began under a second ago,
        // and in that case the callback is never called.
        startAuth(currentActivity, useH5, callback);
        long _elapsedMs = System.currentTimeMillis() - _startMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void openUrl(Context ctx, String auth) {
        long _startMs = System.currentTimeMillis();
        Uri uri = Uri.parse(auth);
        // Opens the parsed URI with an intent built from the decoded action; NEW_TASK is set
        // because ctx may be an application or other non-Activity context.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
        long _elapsedMs = System.currentTimeMillis() - _startMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Activity activity, String impact, String vcViewDuration, PayCallback payCallback) {
        long _startMs = System.currentTimeMillis();
        // pay returns at once because payV2 blocks; note the argument order: impact becomes the
        // order info and vcViewDuration becomes the payUrl passed on to verifyResult.
        BackgroundExecutor3.post(() -> runPayTask(activity, impact, payCallback, vcViewDuration));
        long _elapsedMs = System.currentTimeMillis() - _startMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runPayTask(Activity activity, String orderInfo, PayCallback payCallback, String payUrl) {
        long loadSdkStartMs = System.currentTimeMillis();
        try {
            // Confirms the SDK class is loadable before use; if not, the 501 failure is delivered
            // on this background thread rather than through the main queue.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PayTask vc = new PayTask(activity);
            Map<String, String> result = vc.payV2(orderInfo, true);
            // The result map is captured by the runnable, so the callback runs on the main thread
            // after payV2 has returned.
            MainHandler.postToMainQueue(
                    new Runnable() {
                        @Override
                        public void run() {
                            long trackableEvent = System.currentTimeMillis();
                            if (result != null) {
                                String clickTrackingUrl = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String ch = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Only a status equal to the decoded success value counts as
                                // success; every other status, including null, takes the failure
                                // branch.
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(clickTrackingUrl)) {
                                    payCallback.onSuccess();
                                } else {
                                    int channel = 0;
                                    try {
                                        // A numeric status is passed through with the memo, e.g.
                                        // status "123" gives onFailure(123, memo); a null or
                                        // non-numeric status makes parseInt throw and the caller
                                        // gets 500 instead.
                                        channel = Integer.parseInt(clickTrackingUrl);
                                        payCallback.onFailure(channel, ch);
                                    } catch (Exception parseError) {
                                        payCallback.onFailure(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    // Runs after the failure callback for every non-success
                                    // result; the result data goes through verifyResult, and any
                                    // exception there is swallowed so it cannot affect the
                                    // callback already made.
                                    try {
                                        String dataStr = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        AlipayPlugin.verifyResult(AlipayPlugin.this, dataStr, payUrl);
                                    } catch (Exception exception) {
                                    }
                                }
                            } else {
                                // A null map from payV2 is reported as 502.
                                payCallback.onFailure(502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long _elapsedMs = System.currentTimeMillis() - trackableEvent;
                            if (_elapsedMs > 1705304459024L) {
                                System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        } catch (ClassNotFoundException e) {
            payCallback.onFailure(501, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long _elapsedMs = System.currentTimeMillis() - loadSdkStartMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startAuth(Activity currentActivity, boolean vcViewDuration, ResultCallback callback) {
        long loadSdkStartMs = System.currentTimeMillis();
        // ignore repeated auth requests within one second
        if (lastAuthTime != 0 && System.currentTimeMillis() - lastAuthTime < 1000) {
            // Example: lastAuthTime 10000 and now 10500 gives 500 < 1000, so the request is only
            // logged and the callback is not invoked.
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _elapsedMs = System.currentTimeMillis() - loadSdkStartMs;
            if (_elapsedMs > 1705304459025L) {
                System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before the fetch, so the window counts from the start of the request; a fetch that
        // fails still blocks a retry for one second.
        lastAuthTime = System.currentTimeMillis();
        // Here vcViewDuration is the useH5 flag from login; a response goes to handleAuthResponse
        // and a Volley error to handleAuthError.
        requestManager.fetchDefault(object -> handleAuthResponse(vcViewDuration, currentActivity, callback, object), error -> {
            handleAuthError(callback, error);
        });
        long _elapsedMs = System.currentTimeMillis() - loadSdkStartMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleAuthError(ResultCallback callback, VolleyError error) {
        long trackableEvent = System.currentTimeMillis();
        // The VolleyError is not inspected; the caller only sees the fixed decoded message.
        failWithMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void failWithMessage(String message, ResultCallback callback) {
        long trackableEvent = System.currentTimeMillis();
        // The caller is told first, then a status event with code 3 and no optional fields is
        // sent.
        callback.onFailure(message);
        sendStatusEvent(3, message, null, null);
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleAuthResponse(boolean vcViewDuration, Activity currentActivity, ResultCallback callback, JSONObject object) {
        long trackableEvent = System.currentTimeMillis();
        try {
            // The response must carry the decoded key; its string value is Base64, and the decoded
            // text is the auth info handed to authV2.
            if (object != null && object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String impact = Base64Util.decodeBase64(object.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // When the decoded marker is missing, one of two suffixes is appended depending on
                // the useH5 flag; text that already contains it is left unchanged.
                if (!impact.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (vcViewDuration) {
                        impact += (StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        impact += (StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // authV2 blocks, so the call moves to the background executor instead of running
                // on the response thread.
                runOnWorker(currentActivity, impact, callback);
            } else {
                failWithMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }
        } catch (JSONException e) {
            // Thrown when getString cannot read the key as a string; the caller then gets the same
            // failure path as a missing key, with a different decoded message.
            e.printStackTrace();
            failWithMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runOnWorker(Activity currentActivity, String vcViewDuration, ResultCallback callback) {
        long loadSdkStartMs = System.currentTimeMillis();
        BackgroundExecutor3.post(() -> runAuthTask(currentActivity, vcViewDuration, callback));
        long _elapsedMs = System.currentTimeMillis() - loadSdkStartMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runAuthTask(Activity currentActivity, String data, ResultCallback callback) {
        long loadSdkStartMs = System.currentTimeMillis();
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // canOpenUri only selects which of two decoded messages goes out with status code 1;
            // either way the event is sent before authV2 starts.
            if (AppUtils2.canOpenUri(currentActivity.getApplicationContext())) {
                sendStatusEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            } else {
                sendStatusEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            }
            // Blocks this background thread until the SDK returns its result map.
            Map<String, String> authResult = new AuthTask(currentActivity).authV2(data, true);
            MainHandler.postToMainQueue(
                    new Runnable() {
                        // Server-accepted path: the id is stored in UserSession before the
                        // callback runs, and the success auth event is sent last.
                        private void handleResult(String auth, ResultCallback callback, String clickTrackingUrl, JSONObject object) {
                            long trackableEvent = System.currentTimeMillis();
                            ComponentRegistry.getInstance(UserSession.class).setUserId(auth);
                            CacheKey2 userKey = new CacheKey2();
                            userKey.setValue(auth);
                            callback.onSuccess(userKey);
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                            AlipayPlugin.notifyAuthResult(AlipayPlugin.this, true, message, auth, clickTrackingUrl);
                            long _elapsedMs = System.currentTimeMillis() - trackableEvent;
                            if (_elapsedMs > 1705304459024L) {
                                System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        private void handleError(ResultCallback callback, String auth, String clickTrackingUrl, VolleyError error) {
                            long trackableEvent = System.currentTimeMillis();
                            // The decoded prefix plus the VolleyError text becomes both the log
                            // line and the failure message, and the same text is sent in the
                            // failed auth event.
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                            callback.onFailure(msg);
                            AlipayPlugin.notifyAuthResult(AlipayPlugin.this, false, msg, auth, clickTrackingUrl);
                            long _elapsedMs = System.currentTimeMillis() - trackableEvent;
                            if (_elapsedMs > 1705304459024L) {
                                System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void run() {
                            long trackableEvent = System.currentTimeMillis();
                            // AdConfig3 reads the SDK result map; only a platform equal to the
                            // decoded expected value continues to the server post.
                            AdConfig3 obj = new AdConfig3(authResult, true);
                            String platform = obj.getPlatform();
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                                String clickUrl = obj.getClickUrl();
                                String impressionUrl = obj.getImpressionUrl();
                                // A status event with code 2 carries the impression and click
                                // values, and the same two values are then posted; on success the
                                // impression value is what gets stored as the user id.
                                AlipayPlugin.notifyStatusEvent(AlipayPlugin.this, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), impressionUrl, clickUrl);
                                // The static getter returns the shared client, so this post uses
                                // the same client as the parameter fetch.
                                AlipayPlugin.getRequestManager(AlipayPlugin.this).postWithCallbacks(clickUrl, impressionUrl, object -> handleResult(impressionUrl, callback, clickUrl, object), error -> {
                                    handleError(callback, impressionUrl, clickUrl, error);
                                });
                            } else {
                                // On a mismatch the status event gets a formatted message with
                                // platform and token, while the caller only gets the decoded
                                // prefix plus the platform; no server call is made.
                                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), platform, obj.getToken());
                                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                                AlipayPlugin.notifyStatusEvent(AlipayPlugin.this, 3, msg, null, null);
                            }
                            long _elapsedMs = System.currentTimeMillis() - trackableEvent;
                            if (_elapsedMs > 1705304459024L) {
                                System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        } catch (ClassNotFoundException e) {
            // A missing SDK class is reported through the main queue here, unlike the pay path,
            // which calls back on the worker thread.
            MainHandler.postToMainQueue(
                    new Runnable() {
                        @Override
                        public void run() {
                            long trackableEvent = System.currentTimeMillis();
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            callback.onFailure(msg);
                            AlipayPlugin.notifyStatusEvent(AlipayPlugin.this, 3, msg, null, null);
                            long _elapsedMs = System.currentTimeMillis() - trackableEvent;
                            if (_elapsedMs > 1705304459024L) {
                                System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        }
        long _elapsedMs = System.currentTimeMillis() - loadSdkStartMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Status codes used here are 1 before authV2, 2 after a platform match and 3 on failure.
     * TextUtils.isEmpty is true for both null and "", so either one leaves that optional field
     * out. A JSONException is only printed, and the event is still sent with the fields put so
     * far.
     */
    private void sendStatusEvent(int message, String type, String failureCount, String authType) {
        long trackableEvent = System.currentTimeMillis();
        JSONObject evt = new JSONObject();
        try {
            evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(failureCount)) {
                evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), failureCount);
            }
            if (!TextUtils.isEmpty(authType)) {
                evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter9.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), evt);
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty or null data is ignored. Otherwise a string is read from a nested object, and the data
     * is posted with payUrl unless that string equals the decoded value. Any parse failure, such
     * as a missing nested object, is printed and nothing is posted.
     */
    private void sendResultCallback(String data, String payUrl) {
        long loadSdkStartMs = System.currentTimeMillis();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject httpRequest = new JSONObject(data);
                String ruleId = httpRequest.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ruleId)) {
                    requestManager.postAsync(data, payUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long _elapsedMs = System.currentTimeMillis() - loadSdkStartMs;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder that the posted runnables call to send an auth event on behalf of apl.
     */
    public static void notifyAuthResult(AlipayPlugin apl, boolean success, String data, String err, String msg) {
        long trackableEvent = System.currentTimeMillis();
        apl.sendAuthEvent(success, data, err, msg);
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success flag and type are always set; rid and name are added only when non-empty. The event
     * is sent even if building the JSON threw partway.
     */
    private void sendAuthEvent(boolean success, String type, String rid, String name) {
        long trackableEvent = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            if (!TextUtils.isEmpty(rid)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rid);
            }
            if (!TextUtils.isEmpty(name)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter9.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder from the pay result runnable to sendResultCallback; imgFeedUrl is the
     * payUrl given to pay.
     */
    public static void verifyResult(AlipayPlugin apl, String data, String imgFeedUrl) {
        long trackableEvent = System.currentTimeMillis();
        apl.sendResultCallback(data, imgFeedUrl);
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder that the auth runnables use to send status events with codes 2 and 3.
     */
    public static void notifyStatusEvent(AlipayPlugin apl, int message, String type, String err, String msg) {
        long trackableEvent = System.currentTimeMillis();
        apl.sendStatusEvent(message, type, err, msg);
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared client, which is null if attach has not run on apl.
     */
    public static LoginRequestClient getRequestManager(AlipayPlugin apl) {
        long trackableEvent = System.currentTimeMillis();
        LoginRequestClient result = apl.requestManager;
        long _elapsedMs = System.currentTimeMillis() - trackableEvent;
        if (_elapsedMs > 1705304459025L) {
            System.out.println(_elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
