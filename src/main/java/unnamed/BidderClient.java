/*
 * Sends two kinds of server-side bid requests as protobuf messages and reports each result through
 * a ResultCallback4 of CSJS2SBiddingBean.Resp. fetchBids sends a CSJS2SBiddingBean.Req and hands
 * the parsed Resp to the callback unchanged. fetchCustomBids sends a
 * CSJS2SBiddingCustomBean.BidRequest and copies the first ad of the BidResponse into a Resp, so
 * callers handle both paths the same way. Both methods build the ad slot id from the SDK session
 * id, codeId and adType joined by decoded strings, and both allow one retry. The callback is only
 * called from the success and error listeners registered on each request, and the shared instance
 * comes from BidderHolder.
 */
package unnamed;

import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

/**
 * Client for server-side bidding requests.
 */
public final class BidderClient extends BaseVolleyClient {

    /**
     * Hands the SdkCore application to BaseVolleyClient; the appContext passed to every request
     * builder below is inherited from that base class.
     */
    public BidderClient() {
        super(
                SdkCore
                        .getApplication()
        );
    }

    /**
     * Sends a bidding request and passes the response to the callback.
     *
     * @param token    the SDK token
     * @param codeId   part of the ad slot id
     * @param adType   part of the ad slot id
     * @param callback the callback to handle the bidding response
     */
    public final void fetchBids(
            String token,
            String codeId,
            String adType,
            ResultCallback4<CSJS2SBiddingBean.Resp> callback
    ) {
        // Start of the timing for building and sending the request; the check after send uses it,
        // and the callback is not included.
        long startTime = System.currentTimeMillis();
        // Typed on Resp's default instance, so the success listener gets a Resp. The token is
        // turned from null into an empty string because protobuf setters reject null. The URL is
        // signed by DeviceInfoCollector2 from the app version and two decoded strings.
        ProtoRequest<CSJS2SBiddingBean.Resp> request =
                ProtoRequest.newBuilder(
                                this.appContext,
                                CSJS2SBiddingBean.Resp.getDefaultInstance()
                        )
                        .setRequestMessage(
                                CSJS2SBiddingBean.Req.newBuilder()
                                        .setToken(StringUtils.nullToEmpty(token))
                                        .addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkCore.getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType)
                                        .build()
                        )
                        .setUrl(
                                DeviceInfoCollector2.buildSign(
                                        DeviceInfoCollector2.getAppVersion(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                )
                        )
                        .setRetryCount(1)
                        .setSuccessListener(
                                response -> {
                                    // Times only the listener body, including the caller's
                                    // onSuccess, not the network round trip.
                                    long callbackStart = System.currentTimeMillis();
                                    // The response is turned into a string only when logging is
                                    // on, so its cost is skipped otherwise; the custom path logs
                                    // every time.
                                    if (AppLogger.isLoggingEnabled()) {
                                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(response);
                                        AppLogger.info(
                                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                message
                                        );
                                    }
                                    // The Resp goes to the caller as received, with no mapping
                                    // step.
                                    callback.onSuccess(response);
                                    long elapsed =
                                            System.currentTimeMillis() - callbackStart;
                                    if (elapsed > 1705304459334L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                        )
                        .setErrorListener(
                                error -> {
                                    long callbackStart = System.currentTimeMillis();
                                    // The callback gets only the error's message text, not the
                                    // error object itself.
                                    callback.onFailure(error.getMessage());
                                    long elapsed =
                                            System.currentTimeMillis() - callbackStart;
                                    if (elapsed > 1705304459334L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                        )
                        .build();
        // Once the request is sent, results arrive only through the two listeners above, never
        // through a return value.
        request.send();
        // Covers only the building and send call, not the wait for a response.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a custom bidding request and converts its response to the common response type.
     *
     * @param token    the SDK token
     * @param codeId   part of the ad slot id
     * @param adType   part of the ad slot id
     * @param ip       the client ip address
     * @param callback the callback to handle the bidding response
     */
    public final void fetchCustomBids(
            String token,
            String codeId,
            String adType,
            String ip,
            ResultCallback4<CSJS2SBiddingBean.Resp> callback
    ) {
        long startTime = System.currentTimeMillis();
        // Unlike fetchBids, this request enables caching and posts to a fixed decoded URL instead
        // of a signed one. The request id comes from IdProvider and the ip is null-guarded. The
        // slot id uses the same session, codeId and adType format as fetchBids.
        ProtoRequest<CSJS2SBiddingCustomBean.BidResponse> request = ProtoRequest
                .newBuilder(
                        appContext,
                        CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance()
                )
                .enableCache()
                .setRequestMessage(
                        CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                                .setRequestId(StringUtils.nullToEmpty(IdProvider.generateId()))
                                .setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setIp(StringUtils.nullToEmpty(ip))
                                .addAdslots(
                                        CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                                .setId(StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkCore.getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType)
                                                .build()
                                )
                                .setSdkToken(StringUtils.nullToEmpty(token))
                                .build()
                )
                .setUrl(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
                .setRetryCount(1)
                .setSuccessListener(
                        response -> {
                            long callbackStart = System.currentTimeMillis();
                            // Logged every time, whatever the logging setting.
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(response);
                            AppLogger.info(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    message
                            );
                            // Status code, reason and description are always copied, even when the
                            // response holds no ads.
                            CSJS2SBiddingBean.Resp.Builder builder =
                                    CSJS2SBiddingBean
                                            .Resp
                                            .newBuilder()
                                            .setStatusCode(response.getStatusCode())
                                            .setReason(response.getReason())
                                            .setDesc(response.getDesc());
                            // Only the first ad is used. The price is divided by 100.0, so a price
                            // of 1250 becomes 12.5 in the Resp.
                            if (response.getAdsCount() > 0) {
                                // Price arrives in cents
                                builder.setPrice(
                                        response.getAds(0)
                                                .getPrice() / 100.0
                                );
                                CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response
                                        .getAds(0)
                                        .getCreative();
                                // The ad markup and notice URLs are copied only when the creative
                                // has at least one win or loss notice URL; otherwise the Resp
                                // carries a price but no adm.
                                if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                                    builder.setAdm(creative.getAdm());
                                    for (
                                            String winNoticeUrl : creative
                                                    .getWinNoticeUrlList()) {
                                        // URLs are appended in list order, so the Resp keeps the
                                        // creative's order.
                                        builder.addWinNoticeUrl(winNoticeUrl);
                                    }
                                    for (
                                            String lossNoticeUrl : creative
                                                    .getLossNoticeUrlList()) {
                                        builder.addLossNoticeUrl(lossNoticeUrl);
                                    }
                                }
                            }
                            // The caller always gets a Resp, never the raw BidResponse, so both
                            // methods share one callback type.
                            callback.onSuccess(builder.build());
                            long elapsed =
                                    System.currentTimeMillis() - callbackStart;
                            if (elapsed > 1705304459334L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                )
                .setErrorListener(
                        error -> {
                            long callbackStart = System
                                    .currentTimeMillis();
                            // As in fetchBids, a failure reaches the caller only as the error's
                            // message.
                            callback.onFailure(error.getMessage());
                            long elapsed =
                                    System.currentTimeMillis() - callbackStart;
                            if (elapsed > 1705304459334L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                )
                .build();
        request.send();
        long elapsed =
                System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lazy holder: the single BidderClient is built when BidderHolder is first used, and the JVM's
     * class initialisation makes sure it is built only once.
     */
    public static class BidderHolder {
        public static final BidderClient instance = new BidderClient();
    }

    /**
     * Returns null; each request above sets its own URL through setUrl.
     */
    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
