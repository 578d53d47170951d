package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Last link of the payload chain: an intent action opens the intent uri that the payload carries.
 */
public class JsonIntentHandler extends ChainHandler2 {

    @Override
    public boolean handleInternal(Context context, String payload) {
        long startTime = System.currentTimeMillis();
        boolean handled = false;
        try {
            JSONObject json = new JSONObject(payload);
            String action = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject params = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && params != null) {
                String uri = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(uri)) {
                    Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    IntentHelper.putJsonExtra(intent, params);
                    context.startActivity(intent);
                    handled = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458685L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }
}
