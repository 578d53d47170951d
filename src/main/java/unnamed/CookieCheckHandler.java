package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Link of the payload chain: a cookie action puts the given cookies on the given url for the web pages.
 */
public class CookieCheckHandler extends ChainHandler2 {

    @Override
    public boolean handleInternal(Context context, String payload) {
        long startTime = System.currentTimeMillis();
        boolean handled = false;
        try {
            JSONObject json = new JSONObject(payload);
            String action = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject params = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && params != null) {
                String url = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONObject cookies = params.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(url) && cookies != null) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    Iterator<String> keys = cookies.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        cookieManager.setCookie(url, key + "=" + cookies.optString(key));
                    }
                    cookieManager.flush();
                }
                handled = true;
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
