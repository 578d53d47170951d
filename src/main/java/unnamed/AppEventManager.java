/*
 * Keeps one lazily created, process-wide instance that forwards analytics events and log-upload
 * requests to a JsonReporter. logEvent hands an event name and its JSON parameters straight to the
 * reporter. uploadLog posts TrackEvent(1) on the default EventBus, sends a JSON object holding the
 * given tag through the reporter's request call, and its listeners post TrackEvent(2) on success
 * or TrackEvent(3) on error. Callers reach either method only through getInstance.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AppEventManager {

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed
     * instance, as double-checked locking requires.
     */
    private static volatile AppEventManager instance = null;
    private JsonReporter sender;

    /**
     * Only the application context is stored, so the singleton does not keep a passed-in Activity
     * alive; the reporter receives the context as given.
     */
    private AppEventManager(Context context) {
        this.appContext = context.getApplicationContext();
        sender = new JsonReporter(context);
    }


    private Context appContext;

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building one. The context is used only on the
     * first call and ignored afterwards.
     */
    public static AppEventManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AppEventManager.class) {
                    if (instance == null) {
                        instance = new AppEventManager(context);
                    }
                }
            }

            return instance;
        } finally {
            long endTime = System.currentTimeMillis();
            long consumeTime = endTime - startTime;
            if (consumeTime > 1705304458457L) System.out.println(consumeTime + StringDecoder.decode( new byte[]{},  new byte[]{}));
        }
    }

    public void logEvent(String event, JSONObject params) {
        long startTime = System.currentTimeMillis();
        sender.sendEvent(event, params);
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime - startTime;
        if (consumeTime > 1705304458457L) System.out.println(consumeTime + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }

    /**
     * Tag under which uploadLog reports a JSONException to AppLogger.
     */
    public static final String logTag = StringDecoder.decode( new byte[]{}, new byte[]{});

    public void uploadLog(String tag) {
        long startTime = System.currentTimeMillis();
        // Posted before the JSON is built, so subscribers see code 1 even when building fails and
        // no request is sent.
        EventBus.getDefault().post(new TrackEvent(1));
        try {
            JSONObject json = new JSONObject();
            // If this put throws, the request is never made and neither code 2 nor code 3 follows
            // code 1.
            json.put(StringDecoder.decode( new byte[]{}, new byte[]{}), tag);

            // Posts a TrackEvent with code 2 on success and 3 on failure
            sender.request(json, new ResponseCallbacks.SuccessListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response) {
                    long startTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new TrackEvent(2));
                    long endTime = System.currentTimeMillis();
                    long consumeTime = endTime - startTime;
                    if (consumeTime > 1705304458457L) System.out.println(consumeTime + StringDecoder.decode( new byte[]{},  new byte[]{}));
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long startTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new TrackEvent(3));
                    long endTime = System.currentTimeMillis();
                    long consumeTime = endTime - startTime;
                    if (consumeTime > 1705304458457L) System.out.println(consumeTime + StringDecoder.decode( new byte[]{},  new byte[]{}));
                }
            });
        } catch (JSONException e) {
            AppLogger.logException(logTag, e);
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime - startTime;
        if (consumeTime > 1705304458457L) System.out.println(consumeTime + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }


}
