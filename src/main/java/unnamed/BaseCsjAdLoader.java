/*
 * Base loader for ad sources built on the TTAdSdk open ad SDK that take part in bidding. For
 * server bidding, startBidding sends the subclass's request token to the shared BidderClient. An
 * accepted response stores its adm in bidAdm and hands the price and win/loss notice URL lists to
 * initRequest; every shown failure path goes through dispatchLoadResult to the main thread, where
 * it becomes a failed load followed by onLowerWin. buildAdSlot later attaches bidAdm to the AdSlot
 * through withBid, so the bid must finish before the slot is built for the bid ad to be requested.
 * onUpperWin, onLowerWin and sendImpressionUrls send one CachedJsonRequest per URL found in JSON
 * arrays, and reportErrorJson and processResponseMap forward tracking URLs taken from ad extras to
 * adInfoReporter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract because subclasses must supply getRequestToken; getAdSource returns null here and is
 * meant to be overridden where an ad object exists.
 */
public abstract class BaseCsjAdLoader extends BiddingAdLoader {
    /**
     * Ad markup from the latest server bid response, set in handleBidResponse. start() may replace
     * a placeholder in it, and buildAdSlot passes it to withBid only when it is non-empty.
     */
    public String bidAdm;
    /**
     * 为 true 时开启渲染控制
     */
    public boolean renderControlEnabled;

    /**
     * Passes every argument unchanged to BiddingAdLoader; bidAdm starts null and
     * renderControlEnabled starts false.
     */
    public BaseCsjAdLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, baseModule, positionConfigItem, adListener, viewStateHolder, str);
    }

    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean needsPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Called twice in the server-bidding path: once for the emptiness check and again as the fetch
     * argument, so it should return the same value both times. Null or empty ends bidding with
     * code 504.
     */
    public abstract String getRequestToken();

    @Override
    public void sendImpressionUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        super.sendImpressionUrls();
        List list = JSON.parseArray(this.lowerReportId, String.class);
        if (list != null) {
            for (String str : (List<String>) list) {
                // Each URL gets one fixed placeholder substitution before it is logged and
                // requested.
                String replace = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
                // Fire-and-forget: both listeners only log, so a failed report is neither retried
                // nor passed back to the caller.
                CachedJsonRequest.create(SdkCore.getApplication()).setUrl(replace).setSuccessListener(response -> logEvent(response)).setErrorListener(error -> logRequestError(error)).build().send();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the impression requests; it logs a fixed message and ignores the error
     * details.
     */
    private void logRequestError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the impression requests; it logs a fixed message and discards the
     * response body.
     */
    private void logEvent(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        // Non-server bidding skips the token and the bidder entirely.
        if (!isServerBidding()) {
            load();
        } else if (TextUtils.isEmpty(getRequestToken())) {
            // Even this synchronous failure goes through dispatchLoadResult, so the caller sees
            // the same main-thread failure path as a network error.
            dispatchLoadResult(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            BidderClient bidder = BidderClient.BidderHolder.instance;
            ResultCallback4 callback = new ResultCallback4() {
                // Runs on the main thread. A bid is accepted only when the status code text equals
                // a fixed expected value and the adm is non-empty; anything else falls to the
                // failure report at the end.
                private void handleBidResponse(CSJS2SBiddingBean.Resp resp) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    String str = String.valueOf(resp.getStatusCode());
                    if (TextUtils.isEmpty(str)) {
                        str = String.valueOf(512);
                    }
                    // Assigned before the status check, so bidAdm holds whatever adm the latest
                    // response carried, whether or not the bid is accepted.
                    BaseCsjAdLoader.this.bidAdm = resp.getAdm();
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str) && !TextUtils.isEmpty(BaseCsjAdLoader.this.bidAdm)) {
                        try {
                            // The price is converted through its text form, e.g. 1500 becomes
                            // "1500" and then 1500.0. If parsing or initRequest throws, the status
                            // becomes 512 and control falls through to the failure report.
                            Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                            List<String> winNoticeUrls = resp.getWinNoticeUrlList();
                            List<String> lossNoticeUrls = resp.getLossNoticeUrlList();
                            // The win and loss notice URL lists are serialized to JSON array
                            // strings before they are handed over.
                            BaseCsjAdLoader.reportBidResult(BaseCsjAdLoader.this, BaseCsjAdLoader.this.bidAdm, price, JSON.toJSONString(winNoticeUrls), JSON.toJSONString(lossNoticeUrls));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                            if (elapsed > 1705304459298L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        } catch (Exception unused) {
                            str = String.valueOf(512);
                        }
                    }
                    // Reports the status code, or 512 after an exception, together with the
                    // response desc; an empty desc is replaced by a fixed default message.
                    String desc = resp.getDesc();
                    BaseCsjAdLoader.this.dispatchLoadResult(str, TextUtils.isEmpty(desc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : desc);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1705304459298L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String str) {
                    String str2;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (TextUtils.isEmpty(str)) {
                        str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        str2 = str;
                    }
                    BaseCsjAdLoader.this.dispatchLoadResult(String.valueOf(510), str2);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705304459298L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Returns at once; because handling is only queued, bidAdm has not been updated
                // yet when this returns.
                public void onBidResponse(CSJS2SBiddingBean.Resp resp) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The response is handled on the main thread
                    MainHandler.postToMainQueue(() -> handleBidResponse(resp));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705304459298L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long currentTimeMillis = System.currentTimeMillis();
                    onBidResponse((CSJS2SBiddingBean.Resp) o);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705304459298L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // In auto mode the custom call also sends the position item's IP. Both calls share the
            // same callback, so their results are handled identically.
            if (AdPositionManager.getInstance().isAutoEnabled()) {
                bidder.fetchCustomBids(getRequestToken(), this.adPositionId, this.positionId, this.item.getIp(), callback);
            } else {
                bidder.fetchBids(getRequestToken(), this.adPositionId, this.positionId, callback);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        // Divides by 100000 in total, e.g. an upperPrice of 250000 gives 2.5, which is inserted as
        // "2.5".
        double scanScale = this.upperPrice / 1000.0d / 100.0d;
        if (!AdPositionManager.getInstance().isLoadEnabled() && this.bidAdm != null) {
            this.bidAdm = this.bidAdm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(scanScale));
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + scanScale + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUpperWin() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.upperReportId != null && isServerBidding()) {
            List list = JSON.parseArray(this.upperReportId, String.class);
            if (list != null) {
                for (String str2 : (List<String>) list) {
                    CachedJsonRequest.create(SdkCore.getApplication()).setUrl(str2).setSuccessListener(response -> logStringFailure(response)).setErrorListener(error -> logVolleyFailure(error)).build().send();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLowerWin() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.lowerReportId != null && isServerBidding()) {
            AdLoader adLoader = this.lowerLoader;
            String str;
            if (adLoader != null) {
                String name = adLoader.getModule().getName();
                int c = -1;
                // The hash case only narrows the candidates; the equals check confirms the name,
                // so a different name with the same hash leaves c at -1.
                switch (name.hashCode()) {
                    case -1818601297:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 0;
                        }
                        break;
                    case -660666483:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 1;
                        }
                        break;
                    case 70423:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                        }
                        break;
                    case 93498907:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 3;
                        }
                        break;
                    case 1202078029:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 4;
                        }
                        break;
                    default:
                        break;
                }
                // Indices 0 to 4 each map to their own fixed code. An unmatched name, like a
                // missing lower loader, yields an empty code, so the placeholder is replaced with
                // nothing.
                if (c == 0) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (c == 1) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (c == 2) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (c == 3) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (c == 4) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    str = "";
                }
            } else {
                str = "";
            }
            // A null parse result skips sending. Each URL gets three substitutions in order: one
            // fixed replacement, then String.valueOf(lowerPrice), then the module code.
            List list = JSON.parseArray(this.lowerReportId, String.class);
            if (list != null) {
                for (String str2 : (List<String>) list) {
                    String replaced = str2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String price = String.valueOf(this.lowerPrice);
                    String replace = replaced.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), price).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                    AppLogger.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(this.lowerPrice) + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                    CachedJsonRequest.create(SdkCore.getApplication()).setUrl(replace).setSuccessListener(response -> logStringError(response)).setErrorListener(error -> logVolleyError(error)).build().send();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the lower-side notice requests; it only logs a fixed message.
     */
    private void logVolleyError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the lower-side notice requests, despite its name; it logs a fixed
     * message and ignores the body.
     */
    private void logStringError(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the onUpperWin requests, despite its name; it logs a fixed message and
     * ignores the body.
     */
    private void logStringFailure(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the onUpperWin requests; it logs a fixed message and ignores the error.
     */
    private void logVolleyFailure(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Main-thread failure handler. It does nothing once loadFinished is set, so late bidder
     * callbacks cannot fail a finished load. Otherwise it runs prepareLoad, then onLoadFailed with
     * the code and message joined by a fixed separator, then onLowerWin.
     */
    private void requestAdLoad(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loadFinished) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304459322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        prepareLoad();
        onLoadFailed(str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        onLowerWin();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final, so subclasses cannot bypass the queue. Posting makes the loadFinished check and the
     * failure handling run on the main thread, whatever thread the bidder callback arrived on.
     */
    public final void dispatchLoadResult(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        MainHandler.postToMainQueue(() -> requestAdLoad(str, str2));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the anonymous bid callback call initRequest on the loader with the
     * adm, price and serialized notice URL lists.
     */
    public static void reportBidResult(BaseCsjAdLoader baseCsjAdLoader, String str, Double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        baseCsjAdLoader.initRequest(str, d, str2, str3);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportErrorJson() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject2 = null;
        try {
            try {
                // The cast and the nested parse can both throw; the catch takes any Throwable, so
                // reporting problems never reach the caller.
                JSONObject jSONObject = (JSONObject) getMediaExtraJson();
                if (jSONObject != null && jSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // If the nested string is not valid JSON, the constructor throws, jSONObject2
                    // stays null and no URLs are reported.
                    jSONObject2 = new JSONObject(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                }
            } catch (Throwable th) {
                AppLogger.error((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With getAdSource returning null in this class, the class-name report only
                // happens in a subclass that overrides it.
                if (getAdSource() != null) {
                    adInfoReporter.reportErrorClass(getAdSource().getClass().getName());
                }
            }
        } finally {
            // Runs whether or not parsing failed. A key missing from the nested object passes null
            // to the reporter.
            if (jSONObject2 != null) {
                adInfoReporter.reportImpressionUrl(jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfoReporter.reportClickUrl(jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfoReporter.reportWinUrl(jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfoReporter.reportLossUrl(jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfoReporter.reportCloseUrl(jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304459322L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns null here, which makes reportErrorJson skip its class-name report.
     */
    public Object getAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a single-ad slot for positionId, starting from the full app screen size: pixels for
     * the image size and dp for the express view. It then adds the rit and sequence, optional
     * render control and the bid adm. For splash ads the size is taken from the container instead.
     */
    public AdSlot buildAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        int appScreenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder withBid = new AdSlot.Builder().setCodeId(this.positionId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(appScreenWidth, appScreenHeight).setExpressViewAcceptedSize((float) SizeUtils.px2dp((float) appScreenWidth), (float) SizeUtils.px2dp((float) appScreenHeight)).setUserID(getUserId()).setMediaExtra(getExtraInfo()).setOrientation(1);
        applyRitAndSeq(withBid);
        // Render control is enabled only through the public flag.
        if (this.renderControlEnabled) {
            withBid.supportRenderControl();
        }
        // Without a stored adm the slot is built as a plain, non-bid request.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            withBid.withBid(this.bidAdm);
        }
        // For splash ads a laid-out container overrides the screen size, e.g. 1080x1920 px at
        // density 3 gives 360x640 dp. A missing view state or container keeps the screen size set
        // above.
        if (getAdSourceType() == AdSourceType.SPLASH) {
            ViewStateHolder viewStateHolder = this.viewState;
            if (viewStateHolder != null) {
                ViewGroup container2 = viewStateHolder.getContainer();
                if (container2 != null) {
                    int width = container2.getWidth();
                    int height = container2.getHeight();
                    // A container that has not been laid out reports 0 for width or height; in
                    // that case the screen size is set again, the same as the defaults.
                    if (width <= 0 || height <= 0) {
                        withBid.setImageAcceptedSize(appScreenWidth, appScreenHeight);
                        withBid.setExpressViewAcceptedSize((float) SizeUtils.px2dp((float) appScreenWidth), (float) SizeUtils.px2dp((float) appScreenHeight));
                    } else {
                        withBid.setImageAcceptedSize(width, height);
                        withBid.setExpressViewAcceptedSize((float) SizeUtils.px2dp((float) width), (float) SizeUtils.px2dp((float) height));
                    }
                }
            }
        }
        AdSlot slot = withBid.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * When the feature is enabled, the prime rit is set to adPositionId and the load sequence to
     * order. Otherwise the builder is left unchanged and only a log line is written.
     */
    public void applyRitAndSeq(AdSlot.Builder builder) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AdPositionManager.getInstance().isFeatureEnabled()) {
            AppLogger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.order);
            builder.setPrimeRit(this.adPositionId).setAdloadSeq(this.order);
        } else {
            AppLogger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up two fixed keys in the response map and forwards only String values, to
     * reportShowUrls and reportVideoUrls. A null map, a missing key or a non-string value is
     * skipped, after logging.
     */
    public void processResponseMap(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj2 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + obj);
            AppLogger.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + obj2);
            if (obj instanceof String) {
                adInfoReporter.reportShowUrls((String) obj);
            }
            if (obj2 instanceof String) {
                adInfoReporter.reportVideoUrls((String) obj2);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new TTAdNative from the SDK ad manager for this loader's context on every call,
     * with no caching.
     */
    public TTAdNative createAdNative() {
        long currentTimeMillis = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459322L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }
}
