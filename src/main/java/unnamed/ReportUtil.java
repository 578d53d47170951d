/*
 * Gathers device and app attributes into JSONObjects and hands them to EventTracker2.
 * reportDeviceInfo and reportJson merge them into its store, while reportAppInfo sends them as a
 * report. Values come from SdkCore, AppUtils and Build. The remaining helpers normalize the
 * manufacturer name, copy or merge JSON keys, and pick one of two ints by a mode value. Most JSON
 * failures are swallowed, so callers receive no error signal.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtil {
    /**
     * Trims Build.MANUFACTURER and compares it, ignoring case, against three decoded names,
     * substituting a replacement when one matches. Any other non-empty value comes back trimmed
     * and otherwise unchanged. A null manufacturer becomes a decoded default.
     */
    public static String getBrand() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = Build.MANUFACTURER;
        if (str == null) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            str = str.trim();
        }
        // This is computed after trimming, so an all-space manufacturer becomes empty and skips
        // every comparison.
        boolean isEmpty = TextUtils.isEmpty(str);
        try {
            if (!isEmpty) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458788L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Copies every key of the first object into the second. Before each put, it removes at most
     * one key of the second object that equals the incoming key ignoring case. Example: source
     * {"Os":1} and target {"os":0,"x":2} give target {"x":2,"Os":1}. An empty source key skips the
     * removal but is still put.
     */
    public static void mergeJsonIgnoreCase(JSONObject jSONObject, JSONObject jSONObject2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                Iterator<String> keys2 = jSONObject2.keys();
                while (keys2.hasNext()) {
                    String next2 = keys2.next();
                    if (!TextUtils.isEmpty(next) && next.toLowerCase().equals(next2.toLowerCase())) {
                        jSONObject2.remove(next2);
                        break;
                    }
                }
                // Runs after the inner search whether or not a match was removed, so the source
                // value always wins. An exception here stops the loop and leaves the merge partly
                // done.
                jSONObject2.put(next, jSONObject.get(next));
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458788L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Merges the given object into the tracker's store instead of sending it as a separate report.
     */
    public static void reportJson(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        EventTracker2.getInstance().mergeStore(jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1705304458788L) {
            return;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes the session id and the channel name each under two separate keys, along with the app
     * version code and the SDK level, and merges the result into the tracker store.
     */
    public static void reportDeviceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getSessionId());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getSessionId());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getChannelName());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getChannelName());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker2.getInstance().mergeStore(jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1705304458788L) {
            return;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns i2 when i is 0 or 2 and i3 otherwise. Example: (2,10,20) gives 10 and (1,10,20)
     * gives 20.
     */
    public static int selectIfZeroOrTwo(int i, int i2, int i3) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i == 0 || i == 2) {
            i3 = i2;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1705304458788L) {
            return i3;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return i3;
    }

    /**
     * Unlike reportDeviceInfo, this calls report rather than mergeStore, and the call sits inside
     * the try. A JSONException therefore skips the report entirely.
     */
    public static void reportAppInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getSessionId());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getChannelName());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            EventTracker2.getInstance().report(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1705304458788L) {
            return;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The mirror of selectIfZeroOrTwo: it returns i3 when i is 0 or 2 and i2 otherwise. Example:
     * (2,10,20) gives 20 and (1,10,20) gives 10.
     */
    public static int selectIfNotZeroOrTwo(int i, int i2, int i3) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i == 0 || i == 2) {
            i2 = i3;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1705304458788L) {
            return i2;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return i2;
    }

    /**
     * Shallow copy: keys are matched case-sensitively and overwrite same-named keys in the target.
     * Nested objects end up shared by reference. A null source returns with nothing done, and
     * failures inside the loop are swallowed.
     */
    public static void copyJson(JSONObject jSONObject, JSONObject jSONObject2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (jSONObject == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 <= 1705304458788L) {
                return;
            }
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                jSONObject2.put(next, jSONObject.get(next));
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1705304458788L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
