/*
 * Loads rewarded video ads through GDTAdSdk and can put each load through a server-to-server price
 * bid first. requestBid decides the path: when status is STATUS_BIDDING and bidSwitch is
 * STATUS_OK, it gets a buyer id and asks GdtBidAdSource for a bid. Callback results are posted to
 * the main queue. A usable first bid is handed to initRequest; any other outcome resets state,
 * reports failure and sends a loss report. Otherwise requestId and floorPrice are cleared and
 * loadAd runs directly. Win and loss report URLs are filled from placeholder templates and sent
 * with CachedJsonRequest. The Activity is kept behind a weak reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardVideoBidSource extends BiddingAdLoader {

    //要替换的字段
    private static final String indexPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Token in the lower report URL replaced by the downloadUrl argument of fillUrlAndRequest: the
     * MD5 of the user id from onLowerWin, or an empty string from failBid.
     */
    private static final String valuePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Token in the lower report URL replaced by the decimal error code: 1 from onLowerWin, 4 from
     * failBid.
     */
    private static final String countPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    //Activity 的弱引用
    public WeakReference<Activity> activityRef;

    /**
     * Integer codes compared against the inherited status field and against bidSwitch. STATUS_OK
     * doubles as the "bidding enabled" value of bidSwitch, and STATUS_BIDDING as the status that
     * allows bidding and win/loss reports.
     */
    public interface AdStatus {
        int STATUS_OK = 1;
        int STATUS_NONE = -1;
        int STATUS_PENDING = 2;

        int STATUS_TIMEOUT = 3;
        int STATUS_FAILED = 4;
        int STATUS_BIDDING = 5;
    }

    //比价开关
    public final int bidSwitch;

    public RewardVideoBidSource(Context context, BaseModule module, PositionConfigBean.PositionConfigItem config, AdListener listener, ViewStateHolder viewStateHolder, String positionId) {
        super(context, module, config, listener, viewStateHolder, positionId);
        // Must be assigned before anything calls isBiddingSupported, which reads only this field.
        bidSwitch = AdPositionManager.getInstance().getBidType();
        //初始化 actvity
        getActivity();
    }

    /**
     * Static forwarder to initRequest, used from the anonymous bid callback with the bid token,
     * the price and the win and loss notice URLs. Like every method here it measures its own run
     * time and prints it only above a fixed threshold; the timing never changes the result.
     */
    public static void reportBidPriceTimed(RewardVideoBidSource rewardVideoBidSource, String requestId, Double price, String nurl, String lurl) {
        long startTime = System.currentTimeMillis();
        rewardVideoBidSource.initRequest(requestId, price, nurl, lurl);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //记录请求失败
    private void logVolleyErrorWithPrefix(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    //记录请求失败
    private void logVolleyError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //竞价失败之后的数据情况清除
    public static void clearLoadState(RewardVideoBidSource biddingAdLoader) {
        long startTime = System.currentTimeMillis();
        biddingAdLoader.resetLoadState();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //竞价失败的错误信息
    public static void setLoadFailure(RewardVideoBidSource videoBidSource, String errorMessage) {
        long startTime = System.currentTimeMillis();
        videoBidSource.onLoadFailed(errorMessage);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //请求成功返回的日志
    private void logResponseWithPrefix(String jsonResponse) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Success callback for the upper report request from onUpperWin; it only logs.
     */
    private void logResponse(String jsonResponse) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        boolean result = getActivity() != null;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceResolver.resolveSourceType(this);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    //替换上报地址中的占位符并发起请求
    public void fillUrlAndRequest(String downloadUrl, int lowerPrice, int errorCode) {
        long startTime = System.currentTimeMillis();
        if (lowerReportId != null && status == AdStatus.STATUS_BIDDING && bidSwitch == AdStatus.STATUS_OK) {
            int index = lowerPrice == 0 ? 0 : lowerPrice;
            // Example: with lowerPrice 350, downloadUrl "x" and errorCode 4, the three tokens
            // become "350", "x" and "4"; with lowerPrice 0 the price token becomes "". The result
            // is written back to lowerReportId, so later calls start from the filled URL instead
            // of the template.
            this.lowerReportId = lowerReportId.replace(indexPlaceholder, index == 0 ? "" : String.valueOf(index)).replace
                    (valuePlaceholder, downloadUrl).replace(countPlaceholder, String.valueOf(errorCode));
            AppLogger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            lowerReportId);
            // The request runs asynchronously; its outcome reaches only the two log helpers.
            CachedJsonRequest.create(SdkCore.getApplication())
                    .setUrl(lowerReportId)
                    .setSuccessListener(response -> logResponseWithPrefix(response))
                    .setErrorListener(volleyError -> logVolleyErrorWithPrefix(volleyError))
                    .build().send();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public AdView2 wrapAdView(AdView2 adView2) {
        long startTime = System.currentTimeMillis();
        NativeAdContainerWrapper wrapper = new NativeAdContainerWrapper(adView2);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    @Override
    public void onLoaderAttached(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.onLoaderAttached(loader);
        if (isReady() && !isBiddingSupported()) {
            applyUrlParam(loader.getModule().getName().equals(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}),
                    lowerPrice);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null map is ignored. Of the one key it reads, only a String value is stored as label3 on
     * adInfoReporter; any other type or a missing key leaves it unchanged.
     */
    public void applyExtraParams(Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj instanceof String) {
                adInfoReporter.setLabel3((String) obj);
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextSizeAdjustable wrapAdRequest(TextSizeAdjustable adRequest) {
        long startTime = System.currentTimeMillis();
        TextViewDecorator decorator = new TextViewDecorator(adRequest);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decorator;
    }

    //获取到activity
    public Activity getActivity() {
        long startTime = System.currentTimeMillis();
        if (activityRef != null && (activityRef.get() != null)) {
            Activity activity = activityRef.get();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1705304459354L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return activity;
        }
        Activity activityByContext = ActivityUtils.getActivityByContext(context);
        if (activityByContext == null) {
            activityByContext = ActivityUtils.getTopActivity();
        }
        // A new reference is stored even when both lookups return null, so the next call tries to
        // resolve the Activity again instead of keeping a stale one.
        activityRef = new WeakReference<>(activityByContext);
        Activity activity = activityRef.get();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void onLoaderReleased(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.onLoaderReleased(loader);
        if (isReady() && !isBiddingSupported()) {
            releaseAdResources();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUpperWin() {
        long startTime = System.currentTimeMillis();
        // Same guard as fillUrlAndRequest, but only the price token is filled, from upperPrice;
        // for example 0 gives "" and 1200 gives "1200". The filled URL replaces upperReportId
        // before it is sent.
        if (upperReportId != null && status == AdStatus.STATUS_BIDDING && bidSwitch == AdStatus.STATUS_OK) {
            upperReportId = upperReportId.replace(indexPlaceholder, upperPrice == 0 ? "" : String.valueOf(upperPrice));
            CachedJsonRequest.create(SdkCore.getApplication())
                    .setUrl(upperReportId)
                    .setSuccessListener(response -> logResponse(response))
                    .setErrorListener(volleyError -> logVolleyError(volleyError))
                    .build().send();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //通知监听器出错
    public void notifyFailure(int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onAdError(new PositionLabel(errorCode, message));
            } else {
                adListener.onAdFailed(message);
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLowerWin() {
        long startTime = System.currentTimeMillis();
        // Loss report with the MD5 of the user id as the value token, the current lowerPrice and
        // error code 1; fillUrlAndRequest decides whether anything is sent.
        fillUrlAndRequest(HashUtil2.md5(getUserId()), lowerPrice, 1);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459355L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportTrackingData() {
        long startTime = System.currentTimeMillis();
        JSONObject requestIdToJson = null;
        try {
            // A media extra that is not a JSONObject throws a ClassCastException here; the
            // Throwable catch logs it and nothing is set on the reporter.
            JSONObject userInfo = (JSONObject) getMediaExtraJson();
            if (userInfo != null) {
                requestIdToJson = new JSONObject();
                requestIdToJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        userInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                requestIdToJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                requestIdToJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                JSONObject orderInfoObject;
                // When the nested key is absent, a default string is parsed instead. If the parse
                // throws, the three fields already copied are still applied in finally, and the
                // two nested ones come back as null.
                orderInfoObject = new JSONObject(userInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                requestIdToJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderInfoObject.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                requestIdToJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderInfoObject.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            if (SdkCore.isDebugBuild()) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (requestIdToJson != null ? requestIdToJson.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            try {
                // Runs even after an exception, so whatever was gathered before the failure still
                // reaches the reporter. optString with a null fallback passes null for every
                // missing key.
                if (requestIdToJson != null) {
                    adInfoReporter.setTrackingId(requestIdToJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    adInfoReporter.setTrackingSource(requestIdToJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    adInfoReporter.setTrackingChannel(requestIdToJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            null));
                    adInfoReporter.setTrackingPlan(requestIdToJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    adInfoReporter.setTrackingCreative(requestIdToJson.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                }
            } finally {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1705304459355L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * The value of videoMode picks the SDK constructor: 0 gives null (no boolean argument), 1
     * gives false and any other value gives true. Example: videoMode 2 with requestId "t" calls
     * the five-argument constructor with true and "t". videoMode 0 with an empty requestId calls
     * the three-argument one. videoMode 0 with a requestId also passes true.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String adPosId, RewardVideoADListener rewardVideoADListener, String requestId) {
        long startTime = System.currentTimeMillis();
        Boolean containsRequestId =
                videoMode != 0 ? !(videoMode == 1) : (null);
        RewardVideoAD rewardVideoAD;
        if (TextUtils.isEmpty(requestId)) {
            if (containsRequestId == null) {
                rewardVideoAD = new RewardVideoAD(context, adPosId, rewardVideoADListener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, adPosId, rewardVideoADListener, containsRequestId.booleanValue());
            }
        } else if (containsRequestId != null) {
            rewardVideoAD = new RewardVideoAD(context, adPosId, rewardVideoADListener, containsRequestId.booleanValue(), requestId);
        } else {
            rewardVideoAD = new RewardVideoAD(context, adPosId, rewardVideoADListener, true, requestId);
        }
        // Server-side verification gets the user id and the extra info, so every ad built here
        // carries both, whichever constructor was used.
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId())
                .setCustomData(getExtraInfo()).build());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;

    }

    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        // Bidding happens only with status STATUS_BIDDING and bidSwitch STATUS_OK; both other
        // combinations fall through to a plain load.
        if (status == AdStatus.STATUS_BIDDING) {
            if (bidSwitch == AdStatus.STATUS_OK) {
                String chr = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                // An empty buyer id fails the load on the spot and resets state, without the loss
                // report that failBid sends.
                if (TextUtils.isEmpty(chr)) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resetLoadState();
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1705304459354L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The bid request carries the slot id from getSlotId, the position id, the buyer
                // id and the configured IP; results arrive through the callback below.
                GdtBidAdSource.getInstance().requestBid(getSlotId(), positionId, chr, item.getIp(), new ResultCallback4() {
                    // Resets load state, then reports failure with the code and message, then
                    // sends a loss report with an empty value, price 0 and error code 4.
                    private void failBid(String code, String message) {
                        long startTime = System.currentTimeMillis();
                        clearLoadState(RewardVideoBidSource.this);
                        setLoadFailure(RewardVideoBidSource.this,
                                code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        RewardVideoBidSource.this.fillUrlAndRequest("", 0, 4);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1705304459354L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Posts failBid to the main queue so that failure handling runs there, as bid
                    // responses do.
                    private void runOnWorker(String code, String message) {
                        long startTime = System.currentTimeMillis();
                        MainHandler.postToMainQueue(() -> failBid(code, message));
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1705304459354L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Succeeds only when the first seat has at least one bid. The first bid's
                    // price is divided by 100 (1250 becomes 12.5) and handed to initRequest with
                    // the response token and the bid's notice URLs. An exception there breaks out
                    // of the labeled block into the failure path.
                    private void handleBidResponse(GDTS2SBiddingBean.Resp resp) {
                        long startTime = System.currentTimeMillis();
                        String requestId = resp.getToken();
                        List<GDTS2SBiddingBean.SeatBid> seatBidList = resp.getSeatbidList();
                        priceCheck:
                        {
                            if (!seatBidList.isEmpty()) {
                                List<GDTS2SBiddingBean.Bid> bidList = seatBidList.get(0).getBidList();
                                if (!bidList.isEmpty()) {
                                    GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                    if (String.valueOf(bid.getPrice()) != null) {
                                        try {
                                            Double priceDouble = bid.getPrice() / 100.0;
                                            reportBidPriceTimed(RewardVideoBidSource.this, requestId, priceDouble,
                                                    bid.getNurl(), bid.getLurl());
                                        } catch (Exception e) {
                                            // 上报出错时按竞价失败处理
                                            break priceCheck;
                                        }
                                        long cost = System.currentTimeMillis() - startTime;
                                        if (cost > 1705304459354L) {
                                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                        // Default failure code is "512". When the response has a no-bid reason,
                        // that value becomes the code, and a known value adds matching text to the
                        // message; an unknown value keeps the base message.
                        String code = String.valueOf(512);
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(resp.getNbr())) {
                            code = resp.getNbr();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                        runOnWorker(code, message);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1705304459354L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        long startTime = System.currentTimeMillis();
                        // Transport-level failures are reported with code "510" and the message
                        // from the bid source.
                        runOnWorker(String.valueOf(510), s);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1705304459354L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Moves response handling to the main queue; the response object is passed
                    // along unchanged.
                    public void onBidResponse(GDTS2SBiddingBean.Resp resp) {
                        long startTime = System.currentTimeMillis();
                        MainHandler.postToMainQueue(() -> handleBidResponse(resp));
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1705304459354L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        long startTime = System.currentTimeMillis();
                        onBidResponse((GDTS2SBiddingBean.Resp) o);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1705304459354L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                // Clearing the bid token and floor price before loadAd makes the load run without
                // values left from an earlier bid.
                requestId = null;
                floorPrice = null;
                loadAd();
            }
        } else {
            requestId = null;
            floorPrice = null;
            loadAd();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the ECPM by mode. With bidding on, it uses the stored floorPrice and ignores both
     * arguments. With status STATUS_BIDDING but bidding off, it uses the code divided by 100 (2500
     * gives 25.0) unless the code is STATUS_NONE. Otherwise it parses the message ("18.5" gives
     * 18.5); a null or non-numeric message leaves the ECPM unchanged.
     */
    public void applyBidResult(int biddingResultCode, String biddingResultMessage) {
        long startTime = System.currentTimeMillis();

        if (status == AdStatus.STATUS_BIDDING) {
            if (bidSwitch == AdStatus.STATUS_OK) {
                // Read into a local so the null check and the update use the same value.
                Double floorPrice = this.floorPrice;
                if (floorPrice != null) {
                    updateEcpm(floorPrice);
                }
            } else {
                if (biddingResultCode != AdStatus.STATUS_NONE) {
                    updateEcpm(biddingResultCode / 100d);
                }
            }
        } else {
            try {
                updateEcpm(Double.valueOf(biddingResultMessage));
            } catch (Exception ignore) {
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onLoaderAttached, only when the ad is ready and bidding is off, with the chosen
     * source string and lowerPrice.
     */
    public abstract void applyUrlParam(String adSource, int sourceType);

    /**
     * Called from onLoaderReleased under the same conditions as applyUrlParam.
     */
    public abstract void releaseAdResources();

    /**
     * The module must be a GdtSdkInitializer, or the cast throws; its logAppId result becomes the
     * slot id sent in the bid request.
     */
    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        String slotId = ((GdtSdkInitializer) getModule()).logAppId();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        boolean enabled = bidSwitch == AdStatus.STATUS_OK;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459354L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }
}
