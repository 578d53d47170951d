/*
 * A single shared Volley-based client sends server-to-server bid requests for one ad position and
 * hands the result to a ResultCallback4. requestBid chooses the path from AdPositionManager. In
 * auto mode it posts a hand-built JSON body and converts the JSON reply into the protobuf Resp;
 * otherwise it sends a protobuf Req through ProtoRequest. Both paths report through the same
 * callback, with onSuccess carrying a Resp or onFailure carrying a message. The shared instance
 * lives in the nested holder, so it is created once, when that holder class is first initialized.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * S2S 竞价请求
 */
public class KuaiShouS2SBidder extends BaseVolleyClient {

    public static KuaiShouS2SBidder getInstance() {
        long start = System.currentTimeMillis();
        // The JVM initializes InstanceHolder, and with it INSTANCE, only on first use, so the
        // first caller of this method triggers construction.
        KuaiShouS2SBidder instance = KuaiShouS2SBidder.InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459057L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 持有一个只属于该类的唯一的实例
     */
    public static class InstanceHolder {
        /**
         * Built during class initialization, so the constructor reads SdkCore.getApplication() at
         * that moment.
         */
        private static final KuaiShouS2SBidder INSTANCE = new KuaiShouS2SBidder();

        private InstanceHolder() {
        }

        public static KuaiShouS2SBidder getInstance() {
            long start = System.currentTimeMillis();
            KuaiShouS2SBidder instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304459056L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * 获取S2S版本
     */
    @Override
    public String getToken() {
        long start = System.currentTimeMillis();
        // The token handed to the base client is the app version string, the same value
        // sendBidRequest passes to buildSign when building its URL.
        String version = DeviceInfoCollector2.getAppVersion();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459057L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    /**
     * 发起竞价请求
     */
    public final void requestBid(String sdkToken, String posId, String appId, ResultCallback4<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // Argument mapping on the JSON path: the campaign id becomes appSid and appId becomes
        // appKey. The protobuf path below does not use appId or the campaign id at all.
        if (AdPositionManager.getInstance().isAutoEnabled()) {
            sendJsonBidRequest(sdkToken, posId, AdPositionManager.getInstance().getCampaignId(), appId, callback);
        } else {
            sendBidRequest(sdkToken, posId, callback);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459057L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getServerUrl() {
        long start = System.currentTimeMillis();
        // The URL is decoded again on each call rather than kept in a field.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459057L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public KuaiShouS2SBidder() {
        super(SdkCore.getApplication());
    }

    /**
     * Sends a protobuf Req holding the token, with null turned into an empty string, and exactly
     * one AdImpInfo for the position.
     */
    private void sendBidRequest(String sdkToken, String POS_ID, ResultCallback4<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // The reply is parsed against Resp's default instance. Long.parseLong turns "123456" into
        // 123456L, but a non-numeric POS_ID throws NumberFormatException, which is not caught here
        // and so reaches requestBid's caller.
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(appContext,
                        KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(StringUtils.nullToEmpty(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                .setPosId(Long.parseLong(POS_ID))
                                .build())
                        .build())
                .setUrl(DeviceInfoCollector2.buildSign(
                        DeviceInfoCollector2.getAppVersion(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setSuccessListener((response) -> {
                    // Method 1 is Volley's POST constant, and the URL comes from buildSign over
                    // the app version and two decoded strings.
                    long callbackStart = System.currentTimeMillis();
                    // The response is written to the log only when logging is enabled; the
                    // callback runs either way.
                    if (AppLogger.isLoggingEnabled()) {
                        String decode3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String decode4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.info(decode3, decode4 + String.valueOf(response));
                    }
                    callback.onSuccess(response);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705304459057L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener((error) -> {
                    long callbackStart = System.currentTimeMillis();
                    // The error's message is forwarded as is and may be null.
                    callback.onFailure(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705304459057L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).build();
        request.send();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459057L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the same bid as JSON. The top-level object carries appSid, appKey and the token, plus
     * an array holding one object with the position id and the constant 1. POS_ID stays a string
     * here, unlike the protobuf path, which parses it to a long.
     */
    private final void sendJsonBidRequest(String sdkToken, String POS_ID, String appSid, String appKey, ResultCallback4<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // This decoded string is the request target handed to BaseJsonRequest along with POST, and
        // it is echoed in every log block.
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appSid);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkToken);
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), POS_ID);
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Index 0 of the new array holds the single impression entry.
            jSONArray.put(0, jSONObject2);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray);

            // Unlike the protobuf path, the request body is logged without checking whether
            // logging is enabled.
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),

                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + decode);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.toString());
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            BaseJsonRequest request = new BaseJsonRequest(Request.Method.POST, decode, jSONObject, (response) -> {
                long callbackStart = System.currentTimeMillis();
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + decode);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                try {
                    // Missing fields fall back to defaults: -1 for result and llsid, and empty
                    // strings for the text fields. A reply without llsid therefore ends up with
                    // request id "-1".
                    long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    String egid = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    String cookie = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(egid)
                            .setCookie(cookie)
                            .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    // A null or empty array adds no bids, and onSuccess still runs. Array entries
                    // that are not objects are skipped.
                    JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adBids != null && adBids.length() > 0) {
                        for (int i = 0; i < adBids.length(); i++) {
                            JSONObject bidJson = adBids.optJSONObject(i);
                            if (bidJson != null) {
                                // A missing creative id becomes -1, missing ecpm and bid ecpm
                                // become 0, and missing notice URLs become empty.
                                builder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(bidJson.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L))
                                        .setEcpm(bidJson.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setBidEcpm(bidJson.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setWinNoticeUrl(bidJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(bidJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .build());
                            }
                        }
                    }
                    // The request id is llsid written in decimal; for example, 987 becomes "987".
                    callback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder()
                            .setRequestId("" + llsid)
                            .setKsOriginResponse(builder.build())
                            .build());
                } catch (Exception e) {
                    // A failure while converting the reply is reported through onFailure rather
                    // than thrown back into Volley's listener.
                    callback.onFailure(e.getMessage());
                }

                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705304459057L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, (error) -> {
                long callbackStart = System.currentTimeMillis();
                // Starts from a decoded default message and replaces it with the error's own
                // message only when an error object is present. That message may itself be null.
                String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMessage = error.getMessage();
                }
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + decode);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onFailure(errorMessage);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705304459057L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            // Adds the request to the queue that VolleyHelper returns for the application context.
            // Errors while building the body or enqueueing reach onFailure through the catch below
            // instead of being thrown to requestBid's caller.
            VolleyHelper.getNetworkRequestQueue(SdkCore.getApplication()).add(request);
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459057L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
