/*
 * Decides from a remote countdown value whether an ad is requested, and reports the resulting bid.
 * setRemoteValue normally stores the value, and tickCountdown acts on it: 0 starts a 5-second
 * timer, DISABLED_VALUE turns ads off, and any other value requests an ad with that value. If a
 * value arrives while the timer runs, the timer is cancelled and the value is acted on at once. A
 * loaded ad's bid info is posted as JSON. Each request outcome goes through dispatchResult, which
 * refreshes status, posts an EventBus event and notifies the main service. A fired timer instead
 * goes through resetStatus.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 广告倒计时
 */
public class CountdownManager {

    /**
     * Sentinel meaning ads are switched off. 0 means "start the timer", and any other value is
     * passed on as the ad request's countdown value.
     */
    public static final long DISABLED_VALUE = -1L;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    private static volatile CountdownManager instance;
    /**
     * Starts at 0, so a tick before any remote value starts the 5-second timer.
     */
    private final AtomicLong pendingValue = new AtomicLong(0L);
    private Disposable timerSubscription;
    public AdComponent adRequest;
    /**
     * Stays null until the first canShowAd call. This class never clears it, so later changes to
     * the settings or the bid result are not seen.
     */
    private Boolean cachedCanShow;// 缓存检查结果
    /**
     * Tells setRemoteValue whether to act on a value now (timer pending) or store it for the next
     * tick.
     */
    private AtomicBoolean timerRunning = new AtomicBoolean(false);// 定时器运行状态标志

    private CountdownManager() {}

    public static CountdownManager getInstance() {
        if (instance == null) {
            synchronized (CountdownManager.class) {
                if (instance == null) {
                    instance = new CountdownManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查是否可显示广告（带缓存）
     */
    public boolean canShowAd() {
        // The checks run in this order. If canProceed is false the result is false. An expired
        // date gives true before the bid-result and opt-in check is reached. Otherwise a non-empty
        // last bid result or a cached opt-in gives false.
        if (cachedCanShow == null) {
            // 条件链：配置检查 + 状态检查
            if(!AppSettings.getInstance().canProceed()){
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanShow = false;
                return false;
            }
            if(AppSettings.getInstance().isExpiredDate()){
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanShow = true;
                return true;
            }
            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getBidService().getLastBidResult()) || AppSettings.getInstance().isCachedOptIn()) {
                // 如果存在上次竞价结果,或者已注销Opt－In过,不显示广告
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanShow = false;
                return false;
            }
            cachedCanShow = true;
        }
        return cachedCanShow;
    }

    /**
     * 倒计时刻度执行
     */
    public void tickCountdown() {
        // When ads are blocked, any pending timer state is cleared and both flags are sent as
        // false.
        if (!canShowAd()) {
            timerRunning.set(false);
            dispatchResult(false, false);// 关闭所有广告显示
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pendingValue.get();
        long value = pendingValue.get();
        // Example: a stored value of 3000 takes the last branch and requests an ad with countdown
        // "3000". A stored 0 waits 5 s and then only resets the status.
        if (value == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // 启动5秒定时器
            timerRunning.set(true);
            startTimer();
        } else if (value == DISABLED_VALUE) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            timerRunning.set(false);
            dispatchResult(false, false);// 关闭所有广告显示
        } else {
            timerRunning.set(false);
            requestAd(value);
        }
    }

    /**
     * 设置远程倒计时值
     */
    public void setRemoteValue(long value) {
        // While the timer is pending, the new value replaces the timer's outcome. Otherwise it is
        // only stored and takes effect on the next tickCountdown.
        if(timerRunning.get()){
            timerRunning.set(false);// 重置定时器状态
            cancelTimer();// 取消之前的定时器
            if(value !=  DISABLED_VALUE){
                requestAd(value);
            }else{
                dispatchResult(false, false);// 关闭所有广告显示
            }
        }else{
            this.pendingValue.set(value);
        }
    }

    /** 取消倒计时定时器 */
    public void cancelTimer() {
        // The field is not cleared, so later calls dispose the same subscription again.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
    }

    /**
     * Runs on an io thread 5 s after startTimer. It ends the wait by resetting the status and
     * requests no ad.
     */
    private void onTimerFired(Long tick) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 定时结束后执行
        timerRunning.set(false);// 定时器执行完毕，重置状态
        resetStatus();// 重置状态
    }

    /**
     * 启动5秒定时器
     */
    private void startTimer() {
        // Emits once after 5000 ms. The resulting Disposable is kept so cancelTimer and
        // setRemoteValue can stop it early.
        timerSubscription = Observable.timer(5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(tick -> onTimerFired(tick));
    }

    /** 处理上报成功 */
    private void onReportSuccess(AdBidInfo bidInfo, JSONObject response) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A successful report stores a flag and the bid price as a string before signalling ads as
        // available.
        AppSettings.getInstance().saveDebugFlag(true);
        AppSettings.getInstance().saveCachedString(String.valueOf(bidInfo.getPrice()));
        dispatchResult(true, true);
    }

    /** 通知广告结果 */
    public static void notifyResult(CountdownManager n, boolean a, boolean b){
        // Static bridges used by the anonymous listener to reach the private methods of this
        // instance.
        n.dispatchResult(a, b);
    }

    /**
     * 调试模式下使用手动输入的价格上报竞价
     * @return true：已上报
     * false：未上报
     */
    private boolean tryReportBid() {
        // Only in debug mode, and only for a price that is non-empty and differs from the decoded
        // string. Example: "1.5" is reported as a bid with price 1.5 and no ad is loaded.
        // Unparsable text returns false, so requestAd goes on to a normal request.
        if(DebugConfig.isDebug()){
            String mPrice = InformationEdit.getPrice();
            if(!TextUtils.isEmpty(mPrice) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPrice)){
                AdBidInfo mAdBidInfo = new AdBidInfo();
                mAdBidInfo.setSourceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mAdBidInfo.setSourceName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mAdBidInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                mAdBidInfo.setPositionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    mAdBidInfo.setPrice(Double.parseDouble(mPrice));
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                sendBidReport(mAdBidInfo);
                return true;
            }
        }
        return false;
    }


    /** 上报竞价 */
    public static void submitBid(CountdownManager n, AdBidInfo bidInfo){
        n.sendBidReport(bidInfo);
    }

    /** 请求广告 */
    private void requestAd(long ms) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (tryReportBid()) {
            return;
        }
        // The earlier component is destroyed before a new one is created, so at most one adRequest
        // is held.
        cancelAdRequest();
        AdParams adParams = new AdParams();
        adParams.setContext(SdkCore.getApplication());
        adParams.setCountdownValue(String.valueOf(ms));
        adRequest = ComponentManager.Companion.getInstance().getAdService().createAdComponent(adParams);
        adRequest.setListener(new AdStateListener() {
            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyResult(CountdownManager.this, true, false);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // This reads the field as it is now, which cancelAdRequest may have set to null.
                if(adRequest == null){
                    notifyResult(CountdownManager.this, true, false);
                    return;
                }
                // A load without bid info is reported like a failure: available, not shown.
                AdBidInfo mAdBidInfo = adRequest.getAdInfo();
                if (mAdBidInfo == null) {
                    notifyResult(CountdownManager.this, true, false);
                    return;
                }
                submitBid(CountdownManager.this, mAdBidInfo);
            }
        });
        // The listener is attached before load, so both callbacks reach this manager.
        adRequest.load();
    }

    /** 广告显示结果（告知主程根据状态显示广告） */
    private void dispatchResult(boolean avaliable, boolean avaliable2) {
        // Only the second flag drives the local status and the EventBus event. Both flags go to
        // the main service.
        updateStatus(avaliable2);
        ComponentManager.Companion.getInstance().getMainService().notifyAdResult(avaliable, avaliable2);
    }

    /** 重置状态 */
    private void resetStatus(){
        updateStatus(false);
        ComponentManager.Companion.getInstance().getMainService().resetAdResult();
    }

    /** 清除之前广告请求 */
    private void cancelAdRequest() {
        if (adRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            adRequest.destroy();
            adRequest = null;
        }
    }

    /** 上报广告 */
    private void sendBidReport(AdBidInfo bidInfo) {
        try {
            // Four bidInfo fields are put under keys decoded at runtime. A failure while building
            // the JSON or posting it is caught and reported as (true, false).
            JSONObject params = new JSONObject(); // 构建JSON
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidInfo.getSourceId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidInfo.getPrice());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidInfo.getSourceName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidInfo.getPositionId());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String mJsonString = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString();
            StatHttpClient.getInstance().postJson(
                    params,
                    response -> onReportSuccess(bidInfo, response),
                    error -> onReportError(error)
            );
        } catch (Exception e) {
            e.printStackTrace();
            dispatchResult(true, false);
        }
    }

    /** 处理上报错误 */
    private void onReportError(VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A network error gives the same result as a failed ad load.
        dispatchResult(true, false);
    }

    /** 更新本地状态并发送事件 */
    private void updateStatus(boolean isRead){
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + isRead;
        // The status service is refreshed before subscribers receive the event that carries the
        // new flag.
        ComponentManager.Companion.getInstance().getStatusService().refreshStatus();
        EventBus.getDefault().post(new SettingsEventSubscriber(isRead));
    }
}
