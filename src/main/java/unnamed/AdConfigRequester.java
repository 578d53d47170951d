/*
 * Builds ad-configuration requests and sends them with callbacks supplied by the caller. Every
 * request method first derives its URL through getSignedKey, which signs a decoded string together
 * with the app version and getServerUrl(). It then fills either a JSON body for JsonRequest or a
 * protobuf AdConfigRequest for ProtoRequest. Bodies draw on shared process state: the
 * PersistedState counter, the current network type, and per-position strategy data held in
 * AdStatsCache2. Each method also measures its own run time and prints it only above a fixed
 * threshold, which never changes the result.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 网络请求客户端
 */
public class AdConfigRequester extends BaseVolleyClient {
    private static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigRequester(Context context) {
        super(context);
    }

    @Override
    public String getSignedKey(String originRequest) {
        long startTime = System.currentTimeMillis();
        // The signature depends on three inputs, so changing getServerUrl() or the app version
        // changes every URL this class produces, since all five request methods build their URL
        // here.
        String signedKey = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getAppVersion(), getServerUrl(), originRequest);
        // Elapsed milliseconds are compared with a fixed constant; only a larger value prints a
        // line, and the returned key is unaffected.
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedKey;
    }

    /**
     * 请求 Bid 广告配置信息
     * @param listener      请求成功监听
     * @param errorListener 请求失败监听
     */
    public void requestBidConfig(ResponseCallbacks.SuccessListener<JSONObject> listener,
                                 ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url;
        // Both branches go through getSignedKey, so the URL is signed whether or not
        // initialization succeeds; the ensureInitialized() result only picks which decoded input
        // string is signed.
        if (SdkCore.getConfig().ensureInitialized()) {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Nothing is added to this JSON object before sending, so the request carries an empty
        // body.
        JSONObject jsonObject = new JSONObject();
        int defaultTimeoutMs = 15000;
        int defaultMaxRetries = 3;
        float defaultBackoffMultiplier = 1f;
        // In Volley's DefaultRetryPolicy each retry adds timeout × multiplier to the timeout, so a
        // multiplier of 1 doubles it: 15000, 30000, 60000, then 120000 ms across at most four
        // attempts (one try plus three retries).
        DefaultRetryPolicy retry = new DefaultRetryPolicy(defaultTimeoutMs, defaultMaxRetries, defaultBackoffMultiplier);
        //请求类型
        int requestMethod = 1;
        // The method code 1 matches Volley's Request.Method.POST constant; the retry policy built
        // above is passed in through setCachePolicy.
        JsonRequest.newBuilder(SdkCore.getApplication()).setUrl(url)
                .setBody(jsonObject).setSuccessListener(listener)
                .setErrorListener(errorListener).setMethod(requestMethod)
                .setCachePolicy(retry).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *
     * @param adSeat 广告信息
     * @param successListener   请求成功监听
     * @param errorListener 请求失败监听
     */
    public void requestAdConfig(Profile2 adSeat, ResponseCallbacks.SuccessListener<PositionConfigBean> successListener,
                                ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url;
        // The URL is chosen before the message is built; the builder below wraps title, label and
        // network type in nullToEmpty because protobuf string setters throw on null.
        if (SdkCore.getConfig().ensureInitialized()) {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // 初始化配置请求构造器
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.nullToEmpty(adSeat.getTitle())).setSessionId(StringUtils.nullToEmpty(adSeat.getLabel()))
                // 是否实时竞价
                .setRealtimeBid(true).setNetworkType(StringUtils.nullToEmpty(NetworkUtils2.getNetworkTypeName(SdkCore.getApplication())))
                // 操作次数
                .setOperationCount((int) PersistedState.getInstance().getCounter())
                // 实时竞价类型
                .setRealTimeBidType(adSeat.getStatus());
        // Only a position that AdStatsCache2 reports as suppressed sends its stored strategy id as
        // preStgId; every other position leaves the field unset and just writes a debug log that
        // includes the title.
        if (AdStatsCache2.isSuppressedPosition(adSeat.getTitle())) {
            builder.setPreStgId(StringUtils.nullToEmpty(AdStatsCache2.getStrategyId(adSeat.getTitle())));
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSeat.getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSeat.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Bid support is requested only when version info loads and its targetCode is at least
        // 220; null info, or a targetCode of 219, leaves bidSupport unset.
        AdVersionRegistry.AdVersionInfo adAppInfo = AdVersionRegistry.loadVersionInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 判断广告版本号是否不低于 220
        if (adAppInfo != null && adAppInfo.targetCode >= 220) {
            builder.setBidSupport(true);
        }
        // Non-positive counts are skipped, so a count of 0 or -1 leaves stgType unset rather than
        // sending that value.
        if (adSeat.getCount() > 0) {
            builder.setStgType(adSeat.getCount());
        }
        // getScore() and getWeights() may return null, and protobuf setters and putAll reject
        // null, so each is copied only when present; the weights map is merged entry by entry into
        // maxBidEcpmMap.
        if (adSeat.getScore() != null) {
            builder.setCachePrice(adSeat.getScore());
        }
        if (adSeat.getWeights() != null) {
            builder.putAllMaxBidEcpmMap(adSeat.getWeights());
        }
        //请求类型
        int requestMethod = 1;
        // The response type is given by passing AdConfigResp's default instance, and the success
        // callback receives an AdConfigResp built to match it.
        ProtoRequest.newBuilder(SdkCore.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(url).setMethod(requestMethod)
                .setSuccessListener(adResp -> {
                    // The raw protobuf response is converted with GlobalConfigConverter before the
                    // caller sees it, so listeners get a PositionConfigBean; a null
                    // successListener skips the conversion entirely.
                    long callbackStartTime = System.currentTimeMillis();
                    if (successListener != null) {
                        successListener.onSuccess(GlobalConfigConverter.toPositionConfigBean(adResp));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    // 耗时检查
                    if (callbackElapsed > 1705304458455L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener(errorListener)
                .build().send();
        // This measurement covers building the message and the send() call; the success callback
        // times itself separately.
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the persisted operation counter as the single field of a JSON body, with the same
     * retry policy and method code as requestBidConfig.
     */
    public void requestOperationCount(ResponseCallbacks.SuccessListener<JSONObject> listener,
                                      ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url;
        if (SdkCore.getConfig().ensureInitialized()) {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    PersistedState.getInstance().getCounter());
            int defaultTimeoutMs = 15000;
            int defaultMaxRetries = 3;
            float defaultBackoffMultiplier = 1f;
            DefaultRetryPolicy retry = new DefaultRetryPolicy(defaultTimeoutMs, defaultMaxRetries, defaultBackoffMultiplier);
            //请求类型
            int requestMethod = 1;
            JsonRequest.newBuilder(SdkCore.getApplication())
                    .setUrl(url).setBody(jsonObject)
                    .setSuccessListener(listener).setErrorListener(errorListener)
                    .setMethod(requestMethod).setCachePolicy(retry)
                    .build().send();
        } catch (Exception e) {
            // Any exception raised inside the try, from put or from sending, is handed to
            // errorListener as a wrapped VolleyError instead of reaching the caller; errorListener
            // is called directly here, so it must not be null.
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求广告配置
     * @param listener 请求成功监听
     * @param errorListener 请求失败监听
     */
    public void requestWithoutParams(ResponseCallbacks.SuccessListener<JSONObject> listener,
                                     ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url;
        if (SdkCore.getConfig().ensureInitialized()) {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // The body stays empty and the policy matches requestBidConfig: a 15000 ms initial
        // timeout, three retries and a multiplier of 1.
        JSONObject jsonObject = new JSONObject();
        int defaultTimeoutMs = 15000;
        int defaultMaxRetries = 3;
        float defaultBackoffMultiplier = 1f;
        DefaultRetryPolicy retry = new DefaultRetryPolicy(defaultTimeoutMs, defaultMaxRetries, defaultBackoffMultiplier);
        //请求类型
        int requestMethod = 1;
        JsonRequest.newBuilder(SdkCore.getApplication())
                .setUrl(url).setBody(jsonObject)
                .setSuccessListener(listener).setErrorListener(errorListener)
                .setMethod(requestMethod)
                .setCachePolicy(retry)
                .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param position  广告位
     * @param sessionId 流程 ID
     */

    public void requestBidWithParams(String position, String sessionId,
                                     ResponseCallbacks.SuccessListener<JSONObject> listener,
                                     ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url;
        if (SdkCore.getConfig().ensureInitialized()) {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {
            url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            // Fields are filled in a fixed order: position, session id, network type and counter,
            // then the optional strategy id and bid flag. Values are not wrapped in nullToEmpty
            // here, and org.json's put with a null value removes the key, so a null position or
            // sessionId is simply absent from the body.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getNetworkTypeName(SdkCore.getApplication()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistedState.getInstance().getCounter());
            // Same rule as requestAdConfig: only suppressed positions add the stored strategy id,
            // and any other position is just logged.
            if (AdStatsCache2.isSuppressedPosition(position)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatsCache2.getStrategyId(position));
            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + position, StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdVersionRegistry.AdVersionInfo adAppInfo = AdVersionRegistry.loadVersionInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 判断广告版本号是否不低于 220
            if (adAppInfo != null && adAppInfo.targetCode >= 220) {
                // The boolean true is added only for a targetCode of 220 or more; a lower value or
                // missing version info omits the key.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            int defaultTimeoutMs = 15000;
            int defaultMaxRetries = 3;
            float defaultBackoffMultiplier = 1f;
            DefaultRetryPolicy retry = new DefaultRetryPolicy(defaultTimeoutMs, defaultMaxRetries, defaultBackoffMultiplier);
            //请求类型
            int requestMethod = 1;
            JsonRequest.newBuilder(SdkCore.getApplication())
                    .setUrl(url)
                    .setBody(jsonObject)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(requestMethod).setCachePolicy(retry).build().send();
        } catch (Exception e) {
            // Failures from put or from sending end here and reach errorListener, which must
            // therefore be non-null.
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the server string that getSignedKey folds into every signature; it is decoded again
     * on each call rather than cached.
     */
    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        String serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serverUrl;
    }
}
