/*
 * Runs a Kuaishou ad slot either through server-to-server bidding or through a plain load, and
 * reports bid outcomes back through notice URLs. requestBid is the entry point: for server bidding
 * it gets a request token from the Kuaishou SDK using the scene from buildScene and sends it to
 * KuaiShouS2SBidder. On a winning reply it stores the rewritten response in bidResponse and hands
 * the price to initRequest. The missing-token, network and bad-response failures all end in
 * runAsyncBid, which moves handleBidResult onto the main queue. onUpperWin and onLowerWin fill
 * placeholders in stored report URLs and send them with CachedJsonRequest, and reportTrackingData
 * copies creative details from the SDK's AdInfo into adInfoReporter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KuaishouBidLoader extends BiddingAdLoader {
    /**
     * Text form of the Kuaishou origin response after a successful server bid, with the first
     * bid's ecpm and win notice URL written back into it. buildScene attaches it to every scene it
     * builds while it is non-empty, and the field is public, so other code can also set it.
     */
    public String bidResponse;
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;

    /**
     * Returns null when the SDK load manager is absent, otherwise the bid request token for the
     * scene from buildScene. requestBid treats a null or empty token the same way, as error 504.
     */
    private String fetchBidToken() {
        long startTime = System.currentTimeMillis();
        // 检查KsAdSDK是否已经初始化
        if (KsAdSDK.getLoadManager() == null) {

            // 如果没有初始化，返回null
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459047l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The scene carries bidResponse if that field is already set, so a repeat call on the same
        // loader sends the earlier response along.
        String result = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Error listener for the notice request sent by onLowerWin. It only writes a debug line, and
     * the VolleyError itself is not read.
     */
    private void logVolleyError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public KuaishouBidLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, baseModule, positionConfigItem, adListener, viewStateHolder, str);
    }

    /**
     * Success listener for the notice request sent by onUpperWin. It only logs, and the response
     * body is not read.
     */
    private void reportEvent(String str) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends a failed bid. If the load has already finished, the result is dropped so a late failure
     * cannot override it. Otherwise it resets the load state and reports the code and message
     * joined into one failure text, for example code "510" plus the bidder's message. It then
     * calls onLowerWin, so the loss notice still fires when lowerReportId is set.
     */
    private void handleBidResult(String str, String str2) {
        long startTime = System.currentTimeMillis();
        if (this.loadFinished) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459047L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        resetLoadState();
        onLoadFailed(str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        onLowerWin();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once. The failure is handled later on the main queue rather than on the calling
     * thread.
     */
    private void runAsyncBid(String str, String str2) {
        long startTime = System.currentTimeMillis();
        MainHandler.postToMainQueue(new Runnable() {
            public void run() {
                KuaishouBidLoader.this.handleBidResult(str, str2);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the response string, the price (ecpm divided by 100), and the win and loss notice
     * URLs to initRequest.
     */
    public static void dispatchBidSuccess(KuaishouBidLoader kuaishouBidLoader, String str, Double d, String str2, String str3) {
        long startTime = System.currentTimeMillis();
        kuaishouBidLoader.initRequest(str, d, str2, str3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure counterpart of dispatchBidSuccess, routed through runAsyncBid so handling happens on
     * the main queue.
     */
    public static void dispatchBidFailure(KuaishouBidLoader kuaishouBidLoader, String str, String str2) {
        long startTime = System.currentTimeMillis();
        kuaishouBidLoader.runAsyncBid(str, str2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the lower-win notice request. It only logs.
     */
    private void logResponse(String str) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the upper-win notice request. It only logs.
     */
    private void logRequestError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the loader as valid unconditionally.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Long.parseLong throws NumberFormatException when positionId is null or not a decimal number,
     * and the exception leaves this method uncaught. The reward callback receives a map of two
     * entries: the ad uuid and the extra info.
     */
    public KsScene.Builder buildScene() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(this.positionId));
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdUuid());
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getExtraInfo());
        builder.rewardCallbackExtraData(hashMap);
        // The bid response is set only when non-empty. A plain load, or a token fetch before any
        // bid has won, therefore builds a scene without one.
        if (!TextUtils.isEmpty(this.bidResponse)) {
            builder.setBidResponse(this.bidResponse);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Readiness here equals the bidding mode: it is true only for server-bidding slots.
     */
    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        boolean ready = isServerBidding();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Does nothing unless lowerReportId is set.
     */
    @Override
    public void onLowerWin() {
        long startTime = System.currentTimeMillis();
        if (this.lowerReportId != null) {
            AdLoader adLoader = this.lowerLoader;
            // When no lower loader is present, an empty name is used in place of a module name.
            String sourceType = adLoader != null ? adLoader.getModule().getName() : "";
            // The flag is 1 when the winning source's name matches one specific name and 2
            // otherwise. The label keeps its initial value for flag 1 and is only looked up for
            // flag 2.
            int sourceFlag = sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : 2;
            String sourceLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (sourceFlag == 2) {
                int sourceIndex = -1;
                // The hash picks a candidate name and equals confirms it, mapping three known
                // names to indices 0, 1 and 2. Any other name stays at -1 and gets the fallback
                // label on the next line.
                int hashCode = sourceType.hashCode();
                if (hashCode != 67034) {
                    if (hashCode != 70423) {
                        if (hashCode == 93498907 && sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 2;
                        }
                    } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        sourceIndex = 1;
                    }
                } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sourceIndex = 0;
                }
                sourceLabel = sourceIndex != 0 ? sourceIndex != 1 ? sourceIndex != 2 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Fills three placeholders in order: the losing price, the source flag, and the source
            // label.
            String replace = this.lowerReportId.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.lowerPrice)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(sourceFlag)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceLabel);
            AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lowerReportId);
            AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
            // The notice is sent without waiting. Both callbacks only log, so a failed notice does
            // not change the load state.
            CachedJsonRequest.create(SdkCore.getApplication()).setUrl(replace).setSuccessListener(new ResponseCallbacks.SuccessListener<String>() {
                public void onSuccess(String str) {
                    KuaishouBidLoader.this.logResponse(str);
                }
            }).setErrorListener(new ResponseCallbacks.ErrorListener() {
                public void onError(VolleyError volleyError) {
                    KuaishouBidLoader.this.logVolleyError(volleyError);
                }
            }).build().send();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when the map is null or the key is missing. Otherwise it reports the value's
     * toString to adInfoReporter.
     */
    public void handleExtras(Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                adInfoReporter.report(obj.toString());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless upperReportId is set. It fills two placeholders with this loader's ecpm
     * and upperPrice, then sends the notice with logging-only callbacks.
     */
    @Override
    public void onUpperWin() {
        long startTime = System.currentTimeMillis();
        if (this.upperReportId != null) {
            AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm());
            String replace = this.upperReportId.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(getEcpm())).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.upperPrice));
            AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
            CachedJsonRequest.create(SdkCore.getApplication()).setUrl(replace).setSuccessListener(new ResponseCallbacks.SuccessListener<String>() {
                public void onSuccess(String str) {
                    KuaishouBidLoader.this.reportEvent(str);
                }
            }).setErrorListener(new ResponseCallbacks.ErrorListener() {
                public void onError(VolleyError volleyError) {
                    KuaishouBidLoader.this.logRequestError(volleyError);
                }
            }).build().send();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any Throwable from getMediaExtraJson or from the cast, such as an object that is not an
     * AdInfo, is logged and leaves adInfo null, so nothing is reported.
     */
    @Override
    public void reportTrackingData() {
        long startTime = System.currentTimeMillis();
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) getMediaExtraJson();
        } catch (Throwable th) {
            th.printStackTrace();
            AppLogger.error((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adInfo != null) {
            if (adInfo.adBaseInfo != null) {
                // With an app name present, the app name, corporation and package are reported.
                // Otherwise only the product name is used as the app name. The description is
                // reported in both cases.
                if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                    adInfoReporter.setAppName(adInfo.adBaseInfo.appName);
                    adInfoReporter.setCorporation(adInfo.adBaseInfo.corporationName);
                    adInfoReporter.setPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    adInfoReporter.setAppName(adInfo.adBaseInfo.productName);
                }
                adInfoReporter.setDescription(adInfo.adBaseInfo.adDescription);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The runnable runs synchronously only when the SDK load manager exists. Otherwise the load is
     * reset and failed, and the runnable is never run.
     */
    public void runIfSdkReady(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            resetLoadState();
            onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        // Slots that are not server bidding skip the token and bid steps and go straight to
        // loadAd.
        if (isServerBidding()) {
            String fetchBidToken = fetchBidToken();
            // Without a token there is nothing to bid with, so the bid fails with code 504.
            if (TextUtils.isEmpty(fetchBidToken)) {
                runAsyncBid(String.valueOf(504),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Sends the token, the position id and the IP from the position config item to the
                // shared bidder.
                KuaiShouS2SBidder.getInstance().requestBid(fetchBidToken, this.positionId, this.item.getIp(), new ResultCallback4() {
                    @Override
                    public void onFailure(final String str) {
                        long startTime = System.currentTimeMillis();
                        // A transport failure is reported as code 510 with the bidder's own
                        // message.
                        KuaishouBidLoader.dispatchBidFailure(KuaishouBidLoader.this, String.valueOf(510), str);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459047L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        long startTime = System.currentTimeMillis();
                        handleResponse((KuaiShouS2SBiddingBean.Resp) obj);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459047L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A bid wins only when result equals 1 and the bid list is non-empty, and only
                    // the first bid is used. Any other reply falls through to the failure dispatch
                    // at the end of this method.
                    public void handleResponse(KuaiShouS2SBiddingBean.Resp kuaiShouSBiddingBean) {
                        long startTime = System.currentTimeMillis();
                        KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = kuaiShouSBiddingBean.getKsOriginResponse();
                        String result = String.valueOf(ksOriginResponse.getResult());
                        String errorMsg = ksOriginResponse.getErrorMsg();
                        List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                        if (ksOriginResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                            KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                            if (!TextUtils.isEmpty(adBids.getBidEcpm() + "")) {
                                String winNoticeUrl = adBids.getWinNoticeUrl();
                                long bidEcpm = adBids.getEcpm();
                                // The win notice URL's placeholder gets the bid's ecpm, for
                                // example 1234 gives "1234" in the URL. An empty URL is left as it
                                // is.
                                if (!TextUtils.isEmpty(winNoticeUrl)) {
                                    winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), bidEcpm + "");
                                }
                                try {
                                    KuaishouBidLoader kuaishouBidLoader = KuaishouBidLoader.this;
                                    // Rebuilds the origin response with the first bid's ecpm and
                                    // rewritten URL. Its string form becomes bidResponse, which
                                    // buildScene later attaches to the scene.
                                    kuaishouBidLoader.bidResponse = String.valueOf(ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(bidEcpm).setWinNoticeUrl(winNoticeUrl).build()).build());
                                    // The price passed on is ecpm divided by 100, so an ecpm of
                                    // 1234 becomes 12.34.
                                    KuaishouBidLoader.dispatchBidSuccess(KuaishouBidLoader.this, kuaishouBidLoader.bidResponse, Double.valueOf(((double) adBids.getEcpm()) / 100.0d), winNoticeUrl, adBids.getLossNoticeUrl());
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1705304459047L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return;
                                } catch (Exception e) {
                                    result = String.valueOf(512);
                                    errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                        }
                        // Failure uses the response's result code, or 512 if that is empty. The
                        // message falls back to a default text when errorMsg is empty.
                        String code = TextUtils.isEmpty(result) ? String.valueOf(512) : result;
                        String message = TextUtils.isEmpty(errorMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMsg;
                        KuaishouBidLoader kuaishouBidLoader2 = KuaishouBidLoader.this;
                        KuaishouBidLoader.dispatchBidFailure(kuaishouBidLoader2, code, message);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459047L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        } else {
            loadAd();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459047L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
