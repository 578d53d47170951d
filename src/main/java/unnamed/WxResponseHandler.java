/*
 * Takes a ResultListener and a WeChat OpenSDK BaseResp, but the body only times itself and prints
 * past a fixed constant; neither argument is read.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WxResponseHandler {

    public static void handleResponse(ResultListener callback, BaseResp baseResp) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459241L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
