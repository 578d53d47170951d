/*
 * Decrypts a JSON config in which each value is encrypted on its own, using a fixed private key
 * through ConvertR. decrypt is the shared step for both public entry points. saveDecryptedConfig
 * runs only in debug builds: it swaps each value for its decrypted JSON object and logs the whole
 * result. parseToMap passes each decrypted value to parseFourFields, giving four strings per key.
 * Each method times itself and prints the elapsed time only when it passes a fixed threshold. JSON
 * errors are printed and swallowed, so callers get empty results instead of exceptions.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密配置解析器
 * 用于解析和解密配置信息
 */
public class EncryptedConfigParser {
    /**
     * Key for every decrypt call, built once when the class loads.
     */
    private static final String privateKey =  StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 解密方法
     */
    public static String decrypt(String encryptedData) {
        long startTime = System.currentTimeMillis();
        // The result is passed back without a null or empty check, so callers do their own checks,
        // as parseToMap does before parsing.
        String result = ConvertR.decryptByPrivate(encryptedData,privateKey);
        long left = System.currentTimeMillis()-startTime;
        if (left > 1705304458568L){
            System.out.println(left +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * When the JSON parses, the list holds exactly four entries in fixed order, with "" for any
     * missing key. On a parse error it is empty, so callers must not assume four entries.
     */
    private static List<String> parseFourFields(String jsonString) {
        long startTime = System.currentTimeMillis();
        List<String> resultList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            String field1 = jsonObject.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String field2 = jsonObject.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String field3 = jsonObject.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String field4 = jsonObject.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), "");


            resultList.add(field1);
            resultList.add(field2);
            resultList.add(field3);
            resultList.add(field4);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long left = System.currentTimeMillis()-startTime;
        if (left > 1705304458568L){
            System.out.println(left +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultList;
    }

    /**
     * 解密配置并使用 AppLogger 打印
     * 仅在debug模式下执行
     */
    public static void saveDecryptedConfig(String encryptedConfig) {
        long startTime = System.currentTimeMillis();
        // 只在debug模式下执行
        if (!SdkCore.isDebugBuild() ) {
            long left = System.currentTimeMillis()-startTime;
            if (left > 1705304458568L){
                System.out.println(left +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(encryptedConfig)) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long leftFinish = System.currentTimeMillis()-startTime;
            if (leftFinish > 1705304458568L){
                System.out.println(leftFinish +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject jsonObject;
        try {
            // 解析JSON格式的加密配置
            jsonObject = new JSONObject(encryptedConfig);

            // 遍历所有key，解密value
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString gives the string form of non-string values. A key with an empty value
                // is left unchanged in the logged output.
                String encryptedValue = jsonObject.optString(key);

                if (!TextUtils.isEmpty(encryptedValue)) {
                    // 解密value
                    String decryptedValue = decrypt(encryptedValue);

                    // 将解密后的数据转换为JSON对象
                    jsonObject.put(key, new JSONObject(decryptedValue));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Any failure, including one partway through the loop, discards the partial results,
            // so "{}" is logged.
            jsonObject = new JSONObject();
        }

        String jsonString = jsonObject.toString();

        // 使用 AppLogger 打印
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString);
        long leftFinish = System.currentTimeMillis()-startTime;
        if (leftFinish > 1705304458568L){
            System.out.println(leftFinish +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将解密后的配置解析成Map对象
     *
     * @param encryptedConfig 加密的配置字符串
     * @return 返回Map<String, List<String>>对象
     */
    public static Map<String, List<String>> parseToMap(String encryptedConfig) {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> resultMap = new HashMap<>();

        if (TextUtils.isEmpty(encryptedConfig)) {
            long leftFinish = System.currentTimeMillis()-startTime;
            if (leftFinish > 1705304458568L){
                System.out.println(leftFinish +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resultMap;
        }

        try {
            // 解析JSON格式的加密配置
            JSONObject jsonObject = new JSONObject(encryptedConfig);

            // 遍历所有key，解密value并解析成List
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encryptedValue = jsonObject.optString(key);
                // Each key gets a new list, so every input key appears in the map. The list is
                // empty when the value is empty, decrypts to nothing, or is not valid JSON.
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(encryptedValue)) {
                    // 解密value
                    String decryptedValue = decrypt(encryptedValue);
                    if (!TextUtils.isEmpty(decryptedValue)) {
                        // 解析成List
                        list.addAll(parseFourFields(decryptedValue));
                    }
                }
                resultMap.put(key, list);

            }

        } catch (JSONException e) {
            // Only parsing the outer config can throw here, because parseFourFields catches its
            // own errors and optString does not throw. So a malformed config yields an empty map.
            e.printStackTrace();
        }
        long leftFinish = System.currentTimeMillis()-startTime;
        if (leftFinish > 1705304458568L){
            System.out.println(leftFinish +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultMap;
    }
}
