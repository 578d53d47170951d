/*
 * Builds signed endpoint addresses and sends three kinds of ad strategy request through the
 * Volley-based client it extends. Each request method picks a key string with one of the two
 * resolve helpers and passes it to getSignedKey, which signs it together with getToken and
 * getServerUrl; the result becomes the request URL. One request posts an empty JSON object, and
 * the other two send empty protobuf request messages that carry the matching response type. Each
 * method returns void, so results reach callers only through the listeners they pass in.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AdStrategyFetcher extends BaseVolleyClient {
    public AdStrategyFetcher(Context context) {
        super(context);
    }

    /**
     * Returns one of two fixed decoded strings chosen by flag; the only call here passes true,
     * from requestAutoStrategy.
     */
    private String resolveStrategyKey(boolean flag) {
        long startTime = System.currentTimeMillis();
        String result2;
        if (flag) {
            result2 =  StringDecoder.decode(new byte[]{}, new byte[]{});
            long timeConsumed = System.currentTimeMillis() - startTime;
            if(timeConsumed  > 1705304458450L) {
               System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return result2;
        }
        result2 =  StringDecoder.decode(new byte[]{}, new byte[]{});
        long timeConsumed2 = System.currentTimeMillis() - startTime;
        if(timeConsumed2  > 1705304458450L) {
           System.out.println(timeConsumed2 +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return result2;
    }

    /**
     * Returns one of two fixed decoded strings: requestAutoStrategyFile passes true and
     * requestStrategy passes false, so those two requests use different keys.
     */
    private String resolveFileKey(boolean flag) {
        long startTime = System.currentTimeMillis();
        String result2;
        if (flag) {
            result2 =  StringDecoder.decode(new byte[]{}, new byte[]{});
            long timeConsumed = System.currentTimeMillis() - startTime;
            if(timeConsumed  > 1705304458450L) {
               System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return result2;
        }
        result2 =  StringDecoder.decode(new byte[]{}, new byte[]{});
        long timeConsumed2 = System.currentTimeMillis() - startTime;
        if(timeConsumed2  > 1705304458450L) {
           System.out.println(timeConsumed2 +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return result2;
    }

    @Override
    public String getToken() {
        long startTime = System.currentTimeMillis();
        String result2;
        // Build type 0 selects the first decoded token and any other value the second. The token,
        // and with it every signed URL, therefore depends on the ApplicationHolder registered in
        // ComponentRegistry.
        if (ComponentRegistry.getInstance(ApplicationHolder.class).getBuildType() == 0) {
            result2 =  StringDecoder.decode(new byte[]{}, new byte[]{});
            long timeConsumed = System.currentTimeMillis() - startTime;
            if(timeConsumed  > 1705304458450L) {
               System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return result2;
        }
        result2 =  StringDecoder.decode(new byte[]{}, new byte[]{});
        long timeConsumed2 = System.currentTimeMillis() - startTime;
        if(timeConsumed2  > 1705304458450L) {
           System.out.println(timeConsumed2 +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return result2;
    }

    @Override
    public String getSignedKey(String type) {
        long startTime = System.currentTimeMillis();
        // getToken and getServerUrl are called afresh on every signing, so nothing is kept between
        // requests.
        String result2 = DeviceInfoCollector2.buildSign(getToken(), getServerUrl(), type);
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458450L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return result2;
    }

    public void requestStrategy(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String stubUrl = getSignedKey(resolveFileKey(false));
        // The JSON body stays empty; no parameters are added before sending.
        JSONObject body = new JSONObject();
        // setShouldCache(false) keeps Volley from answering with a cached reply. The
        // DefaultRetryPolicy sets a 30000 ms initial timeout, 3 retries and a backoff multiplier
        // of 1.0. Volley adds timeout times multiplier on each retry, so the attempts wait 30 s,
        // 60 s, 120 s and 240 s.
        JsonRequest.newBuilder(SdkCore.getApplication()).setUrl(stubUrl).setBody(body).setSuccessListener(successListener).setShouldCache(false).setErrorListener(errorListener)
                .setCachePolicy(new DefaultRetryPolicy(30000, 3, 1.0f)).build().send();
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458450L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    public void requestAutoStrategy(ResponseCallbacks.SuccessListener<AdAutoStrategyProto.AdAutoStrategyResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The only method that uses the strategy key; the two others use the file key.
        String stubUrl = getSignedKey(resolveStrategyKey(true));
        // A fresh builder with no fields set, so the request message sent is empty. The default
        // AdAutoStrategyResponse instance tells ProtoRequest which message type the reply is.
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder requestBuilder2 = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        ((ProtoRequest) ProtoRequest.newBuilder(SdkCore.getApplication(),
                AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()).setRequestMessage(requestBuilder2.build()).setUrl(stubUrl)
                .setSuccessListener(successListener).setErrorListener(errorListener).build()).send();
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458450L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    public void requestAutoStrategyFile(ResponseCallbacks.SuccessListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Same flow as requestAutoStrategy, but it uses the file key with flag true and the file
        // request and response message types.
        String stubUrl = getSignedKey(resolveFileKey(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder requestBuilder2 = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ((ProtoRequest) ProtoRequest.newBuilder(SdkCore.getApplication(),
                AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()).setRequestMessage(requestBuilder2.build())
                .setUrl(stubUrl).setSuccessListener(successListener).setErrorListener(errorListener).build()).send();
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458450L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        // A single fixed decoded string, the same on every call, shared by all three request URLs
        // through getSignedKey.
        String result2 =  StringDecoder.decode(new byte[]{}, new byte[]{});
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458450L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result2;
    }
}
