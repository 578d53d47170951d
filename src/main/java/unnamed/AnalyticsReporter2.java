/*
 * Builds analytics events as JSON objects and sends each one to an endpoint chosen by its numeric
 * event type. Public report methods pass a level code, group, label, count and type; most go
 * through dispatchEvent, while reportBasic and reportWithExtras call buildEvent directly so they
 * can supply a session map. buildEvent fills in the fixed fields, copies caller parameters, and
 * adds the user's current city, launch count and active days before calling postJson. postJson
 * flattens one nested object into the event and hands the result to ServiceLocator. upload skips
 * this path and sends raw strings through ApiClient2, only logging the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that holds the application context and an ApiClient2; getInstance is the
 * only way to get one.
 */
public class AnalyticsReporter2 {

    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * constructed instance.
     */
    private static volatile AnalyticsReporter2 instance;
    /**
     * Taken from getApplicationContext, so the long-lived singleton keeps the application context
     * rather than the context the caller passed in.
     */
    private Context appContext;
    private ApiClient2 uploader;

    private AnalyticsReporter2(Context context) {
        appContext = context.getApplicationContext();
        uploader = new ApiClient2(context.getApplicationContext());
    }

    /**
     * Passes null sessions to buildEvent, so the session object sent with the event holds only the
     * city entry.
     */
    private void dispatchEvent(String type, String key, String label, int value, int eventType, NamedValue source, Map<String, Object> extras) {
        long current = System.currentTimeMillis();
        buildEvent(type, key, label, value, eventType, source, extras, null);
        long res = System.currentTimeMillis() - current;
        // Elapsed time is printed only when it exceeds the fixed threshold; the same check closes
        // every method here.
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Precondition: event is the complete object from buildEvent; eventType picks the endpoint and
     * nothing else in the payload.
     */
    private void postJson(@NonNull JSONObject event, int eventType) {
        long current = System.currentTimeMillis();
        // Endpoint is chosen by event type; any other type is not sent
        String api = "";
        switch (eventType) {
            case 0:
                api = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                api = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                api = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                api = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                api = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        // Types with no case, such as 2 from reportAction, leave api empty, so the event is
        // dropped here without being sent.
        if (TextUtils.isEmpty(api)) {

            long currentTime = System.currentTimeMillis() - current;
            if (currentTime > 1705304459121L) {
                System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // Move the entries of the nested object up into the event itself
        JSONObject data = event.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            // The nested key is removed before its entries are copied up, so the object itself is
            // not sent as well; a nested entry whose key matches a top-level field overwrites that
            // field.
            event.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, data.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Sending is delegated to ServiceLocator with the application context; this class never
        // sees the result.
        ServiceLocator.getInstance().sendReport(appContext, api, event);
        long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore their
     * argument and return the same object.
     */
    public static AnalyticsReporter2 getInstance(Context context) {
        final long current = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AnalyticsReporter2.class) {
                    if (instance == null) {
                        instance = new AnalyticsReporter2(context);
                    }
                }
            }
            return instance;
        } finally {
            final long res = System.currentTimeMillis() - current;
            if (res > 1705304459121L) {
                System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds one event and always ends by calling postJson, even if some puts failed; named is
     * accepted but not read.
     */
    private void buildEvent(String levelCode, String group, String label, int value, int type, NamedValue named, Map<String, Object> params, Map<String, Object> sessions) {
        long current = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // Level falls back to -1 when levelCode is not an integer: "7" gives 7, while "abc" or
        // null gives -1.
        int level = -1;
        try {
            level = Integer.parseInt(levelCode);
        } catch (Exception ignored) {
        }

        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), group);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
            // Non-positive values are sent as an empty string, not a number: 0 gives "", 3 gives
            // "3".
            String count = "";
            if (value > 0) {
                count = String.valueOf(value);
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);

            // The value written to the template field depends only on whether group equals one
            // fixed string.
            String template = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (TextUtils.equals(group, template)) {
                template = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                template = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), template);

            // Caller parameters are copied after the fixed fields, so a parameter with the same
            // key replaces that field; org.json's put with a null value removes the key instead.
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }

            // A caller's sessions map is written to directly, so the city key is added to the
            // caller's own map.
            if (sessions == null) {
                sessions = new HashMap<>();
            }
            // With no logged-in user information, city stays null and is still stored under its
            // key.
            UserInfo userInfo = ComponentRegistry.getInstance(UserSession.class).getUserInfo();
            String city = null;
            if (userInfo != null) {
                city = userInfo.getCurrentCity();
            }
            sessions.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(sessions));

            AppLifecycle appLifecycle = ComponentRegistry.getInstance(AppLifecycle.class);
            int launchCount = appLifecycle.getLaunchCount(appContext);
            // Launch count and active days are added only when positive, so zero or a negative
            // value leaves the key out of the event.
            if (launchCount > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), launchCount);
            }

            int activeDays = appLifecycle.getActiveDays(appContext);
            if (activeDays > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activeDays);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        postJson(json, type);
        long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends as type 1, using the NamedValue's raw value as the level code; namedValue must not be
     * null.
     */
    public void reportEvent(NamedValue namedValue, String label, String eventName, int id, Map<String, Object> params) {
        final long current = System.currentTimeMillis();
        dispatchEvent(namedValue.getRawValue(), label, eventName, id, 1, namedValue, params);
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses a fixed group string and type 5 with no NamedValue, so levelCode is parsed straight
     * into the level.
     */
    public void reportMetric(String levelCode, String label, int score, Map<String, Object> params) {
        final long current = System.currentTimeMillis();
        dispatchEvent(levelCode, StringDecoder.decode(new byte[]{}, new byte[]{}), label, score, 5, null, params);
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 0 with a caller session map; extra gets the city key added, and null behaves like
     * reportSilent.
     */
    public void reportBasic(NamedValue namedValue, String label, String eventName, int id, Map<String, Object> params, Map<String, Object> extra) {
        final long current = System.currentTimeMillis();
        buildEvent(namedValue.getRawValue(), label, eventName, id, 0, namedValue, params, extra);
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as reportBasic with no extra map, going through dispatchEvent.
     */
    public void reportSilent(NamedValue namedValue, String label, String eventName, int id, Map<String, Object> params) {
        final long current = System.currentTimeMillis();
        dispatchEvent(namedValue.getRawValue(), label, eventName, id, 0, namedValue, params);
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends as type 4; value is the level code and duration the count, so a duration of 0 goes out
     * as an empty string.
     */
    public void reportError(String value, String name, String remark, int duration, Map<String, Object> attrs) {
        final long current = System.currentTimeMillis();
        dispatchEvent(value, name, remark, duration, 4, null, attrs);
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends as type 3, with attempts as the count; the context map is copied into the event as
     * ordinary fields.
     */
    public void reportFailure(String reason, String type, String message, int attempts, Map<String, Object> context) {
        final long current = System.currentTimeMillis();
        dispatchEvent(reason, type, message, attempts, 3, null, context);
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends raw strings through ApiClient2 rather than building an event; both callbacks only log,
     * the error one appending the Volley error message.
     */
    public void upload(int index, String host, String path, String payload, String payload1) {
        final long current = System.currentTimeMillis();
        uploader.sendLegacyRequest(index, host, path, payload, payload1, jsonObject -> {
            final long current1 = System.currentTimeMillis();
            AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long res1 = System.currentTimeMillis() - current1;
            if (res1 > 1705304459121L) {
                System.out.println(res1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, volleyError -> {
            final long current1 = System.currentTimeMillis();
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
            final long res1 = System.currentTimeMillis() - current1;
            if (res1 > 1705304459121L) {
                System.out.println(res1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 1 counterpart of reportBasic: the extra map becomes the session object and gains the
     * city key.
     */
    public void reportWithExtras(NamedValue namedValue, String label, String eventName, int id, Map<String, Object> params, Map<String, Object> extra) {
        final long current = System.currentTimeMillis();
        buildEvent(namedValue.getRawValue(), label, eventName, id, 1, namedValue, params, extra);
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses type 2, which postJson has no endpoint for, so the event is built but not sent.
     */
    public void reportAction(String actionId, String actionName, String actionType, int actionValue, Map<String, Object> actionParams) {
        final long current = System.currentTimeMillis();
        dispatchEvent(actionId, actionName, actionType, actionValue, 2, null, actionParams);
        final long res = System.currentTimeMillis() - current;
        if (res > 1705304459121L) {
            System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
