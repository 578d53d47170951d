/*
 * Carries a JSON payload between intents and handlers. buildPayload wraps a value and a JSON
 * params string into one JSON text, and handlePayload reads a nested object from such text, caches
 * a token, sets the reporter channel and may open the configured target activity. It then offers
 * the raw payload to two static methods resolved by reflection when the class loads, and to
 * ChainHelper.isAllowed if neither reports it handled. putJsonExtra and putStringExtras copy
 * values into intent extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentHelper {
    /**
     * Static method taking Context and String, resolved once at class load; it stays null when the
     * class or method cannot be found, and is then skipped.
     */
    private static Method primaryMethod;
    /**
     * Second handler, tried only when the first is null, throws, or returns false.
     */
    private static Method fallbackMethod;

    static {
        // Each lookup has its own try, so failure of the first does not stop the second.
        try {
            primaryMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception ignored) {
        }
        try {
            fallbackMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception ignored) {
        }
    }

    public static String buildPayload(String value, String params) {
        long current = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            // If params is not valid JSON object text, the JSONException is printed and the
            // returned text holds only the first key.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = json.toString();
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458684L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void handlePayload(Context context, String payload) {
        long current = System.currentTimeMillis();
        try {
            // A missing nested object gives null from optJSONObject, and any parse error is
            // swallowed; either way the handlers below still run.
            JSONObject data = new JSONObject(payload).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                String token = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only a non-empty token replaces the cached one, so an absent token keeps the
                // previous value.
                if (!TextUtils.isEmpty(token)) {
                    SdkCore.setCachedToken(token);
                }
                // The channel is set even when the key is missing, since optString then yields
                // empty text.
                EventReporter6.setChannel(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The activity starts only when the flag is true and a config with a target
                // activity exists; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
                if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && SdkCore.getConfig() != null && SdkCore.getConfig().getTargetActivity() != null) {
                    Intent intent = new Intent(context, SdkCore.getConfig().getTargetActivity());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception ignored) {
        }
        boolean handled;
        try {
            Method method = primaryMethod;
            if (method != null) {
                // A null result fails when unboxed, and the catch then treats the payload as not
                // handled.
                handled = (Boolean) method.invoke(null, context, payload);
            } else {
                handled = false;
            }
        } catch (Exception e) {
            handled = false;
        }
        if (!handled) {
            try {
                Method method2 = fallbackMethod;
                if (method2 != null) {
                    handled = (Boolean) method2.invoke(null, context, payload);
                }
            } catch (Exception ignored) {
            }
        }
        // Last step when neither reflected handler returned true; its return value is not used.
        if (!handled) {
            ChainHelper.isAllowed(context, payload);
        }
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458684L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies one string field of json into one extra; a missing field gives empty text, and a null
     * intent or json leaves nothing written.
     */
    public static void putJsonExtra(Intent intent, JSONObject json) {
        long current = System.currentTimeMillis();
        if (intent != null && json != null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458684L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void putStringExtras(Intent intent, String key, String value) {
        long current = System.currentTimeMillis();
        // A null intent or empty key writes nothing; both branches return before any putExtra.
        if (intent == null || TextUtils.isEmpty(key)) {
            long minCost = System.currentTimeMillis() - current;
            if (minCost > 1705304458684L) {
                System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Past the guard the key is always written, but the value only when non-empty, so a
        // receiver may find the key without the value.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        }
        long minCost2 = System.currentTimeMillis() - current;
        if (minCost2 > 1705304458684L) {
            System.out.println(minCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
