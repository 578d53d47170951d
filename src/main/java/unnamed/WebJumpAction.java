/*
 * Turns a JSON command into a launch of the imported web activity. When the command's action field
 * equals one expected value and it carries a params object, the fields of that object are copied
 * into Intent extras, the activity is started and true is returned. Any other input, or an
 * exception from parsing or from starting the activity, returns false after the stack trace is
 * printed. Because every field is read with optString, optInt or optBoolean, missing keys become
 * an empty string, 0 or the stated boolean default rather than errors.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class WebJumpAction extends ChainHandler2 {

    @Override
    public boolean handleInternal(Context context, String str) {
        // The start time feeds the elapsed check on both the success and the failure return.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject json;
        try {
            // A malformed string throws JSONException here and goes straight to the catch block,
            // then to the false return.
            json = new JSONObject(str);
            String action = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
            JSONObject params = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            // All three checks must pass. A missing action reads as an empty string and fails, and
            // a params value that is not an object reads as null.
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode(new byte[0], new byte[0])) && params != null) {
                // optInt gives 0 when the key is missing or not numeric.
                int intParam = params.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), intParam);
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                // This value is read once and written under one extra here, again at 120, and
                // passed to IntentHelper at 124.
                String sharedValue = params.optString(StringDecoder.decode(new byte[0], new byte[0]));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), sharedValue);
                // Boolean extras keep their own defaults. For example, params without this key
                // puts true, while the next two put false.
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), true));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), true));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optString(StringDecoder.decode(new byte[0], new byte[0])));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), true));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), true));
                String firstExtra = params.optString(StringDecoder.decode(new byte[0], new byte[0]));
                String secondExtra = params.optString(StringDecoder.decode(new byte[0], new byte[0]));
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), firstExtra);
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), secondExtra);
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), sharedValue);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the context
                // is not an Activity. setFlags replaces any flags set earlier rather than adding
                // to them.
                intent.setFlags(268435456);
                // The one-argument optBoolean defaults to false.
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), params.optBoolean(StringDecoder.decode(new byte[0], new byte[0])));
                IntentHelper.putJsonExtra(intent, params);
                IntentHelper.putStringExtras(intent, StringDecoder.decode(new byte[0], new byte[0]), sharedValue);
                // setClass makes the intent explicit, so the imported activity class is resolved
                // against the given context.
                intent.setClass(context, YGSdkWebActivity.class);
                context.startActivity(intent);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                // The timing line prints only when the elapsed milliseconds exceed this fixed
                // bound.
                if (elapsed > 1705304458685L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return true;
            }
        } catch (Exception e) {
            // Exceptions are caught and logged here instead of being rethrown, so callers only see
            // the false result.
            e.printStackTrace();
        }

        // Reached when the action does not match, params is missing, or an exception was caught.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458685L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return false;
    }
}
