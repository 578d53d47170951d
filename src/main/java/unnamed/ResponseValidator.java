/*
 * Acts as one link of a ChainHandler2 chain, accepting a response only when it parses as a JSON
 * object whose field under a fixed key equals a fixed expected value. Malformed JSON, a missing or
 * empty field, or any other value gives false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class ResponseValidator extends ChainHandler2 {

    @Override
    public boolean handleInternal(Context context, String response) {
        long startTime = System.currentTimeMillis();

        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns an empty string instead of throwing when the key is absent, so a
            // missing field falls through to the false path.
            String value = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 处理成功的情况
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1705304458685L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            // A parse failure is printed and then treated like a mismatch, so the method returns
            // false instead of propagating the exception.
            e.printStackTrace();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458685L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 处理异常或值不匹配的情况
        return false;
    }
}
