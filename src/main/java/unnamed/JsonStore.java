/*
 * Saves one JSONObject as a string under a single decoded key and reads it back. The data lives in
 * a PrefsStore bound to the application under a decoded store name. saveJson and loadJson share
 * that key through the cache field, and each times its own work and prints the elapsed
 * milliseconds when they pass a threshold.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsonStore 封装了 JSON 数据的本地读写。
 */
public class JsonStore {

    /**
     * 将指定 JSONObject 保存到本地存储。
     */
    public void saveJson(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        cache.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458791L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Built when the instance is constructed, so SdkCore's application must already be available
     * at that point.
     */
    private final PrefsStore cache = new PrefsStore(SdkCore.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 从本地存储中读取 JSONObject 数据，解析失败时返回 null。
     */
    public JSONObject loadJson() {
        long startTime = System.currentTimeMillis();
        String stored = this.cache.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject json = null;
        // An absent or empty stored value yields a new empty object, so a null result means only
        // that the stored text failed to parse.
        if (TextUtils.isEmpty(stored)) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(stored);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458791L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }
}
