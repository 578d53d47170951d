/*
 * Loads ads for one or two ad slots through the component ad service and reports a single load
 * outcome to a SplashCallback. When asked to show, it picks the higher-priced of the loaded ads.
 * loadAds starts the loads and funnels every component event into one internal AdEventListener.
 * scheduleTimeout, which loadAds does not call, arms a tick and a hard timeout on timeoutHandler.
 * The second slot's load is reported only once the tick has passed the computed delay, which gives
 * the first slot a head start. showAd arms a separate show timeout on mainHandler, which the ads'
 * shown and end events cancel.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告加载器：同时加载一个或两个广告位的广告，处理超时逻辑及事件分发，
 * 展示时在两个已加载的广告中选择价格更高的一个。
 */
public class AdLoader3 {

    // 回调：通知上层广告当前所处状态
    private SplashCallback callback;

    /**
     * While the value is still -1, getCachedTimeout rereads remote config, so a config value of -1
     * is read again on every call.
     */
    private int cachedTimeout = -1; // 使用 -1 表示未初始化（首次读取配置后缓存）

    private AdComponent primaryAd;     // 第二个广告位（可选）加载的广告组件
    private AdComponent secondaryAd;   // 第一个广告位加载的广告组件
    /**
     * Set only by showAd, and null when neither ad had loaded; onShowTimeout acts on whatever it
     * holds.
     */
    private AdComponent currentAd;     // 当前选中展示的广告组件

    /**
     * A new listener is created on each loadAds call, and onTimeoutTick calls into it when the
     * second slot has loaded.
     */
    private AdEventListener adListener; // 内部事件监听，汇聚两个 AdComponent 的回调

    public final String logTag = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * Starts at -1, so the second slot's check of -1000 against a positive delay fails until a
     * tick runs; both timer handlers store whole seconds, truncated by integer division.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1); // 计时器已到达的秒数
    /**
     * Set right after callback.onAdLoaded is delivered, which makes further load notifications and
     * onTimeoutReached return without calling back.
     */
    private final AtomicBoolean isTimedOut = new AtomicBoolean(false); // 是否已向回调通知加载成功
    /**
     * Set when secondaryAd, the first slot loaded with loadAds' primaryAdId, reports loaded;
     * showAd picks that ad first.
     */
    private final AtomicBoolean hasNotifiedLoaded = new AtomicBoolean(false); // 第一个广告位的广告是否加载完成
    /**
     * Set when primaryAd, the second slot, reports loaded; the tick, showAd and the failure branch
     * all read it.
     */
    private final AtomicBoolean isPrimaryEnabled = new AtomicBoolean(false);  // 第二个广告位的广告是否加载完成
    /**
     * Set by a failure of the first slot, the one held in secondaryAd.
     */
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);    // 第一个广告位加载失败标记
    /**
     * Set by a failure of the second slot, the one held in primaryAd.
     */
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);  // 第二个广告位加载失败标记
    /**
     * Set by onTimeoutReached under the lock; after that, adListener.onAdLoaded returns without
     * notifying.
     */
    private final AtomicBoolean primaryLoaded = new AtomicBoolean(false);    // 是否已触发超时回调
    /**
     * Both sides check the other's flag and set their own inside this lock, so a load and the hard
     * timeout cannot both reach the callback.
     */
    private final Object lock = new Object(); // 同步加载完成与超时的判定
    /**
     * Fixed by loadAds before either load starts, it decides whether a single failure is final or
     * must wait for the other slot.
     */
    private final AtomicBoolean hasSecondary = new AtomicBoolean(false); // 是否配置了第二个广告位
    /**
     * Both handlers post to the main thread. They are kept apart because
     * removeCallbacksAndMessages(null) drops every task of one handler: clearTimeout leaves the
     * show timeout alone, and the show-timeout clears leave the load timers alone.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface SplashCallback {
        void onReady();
        void onFailed();
        void onTimeout();
        void onShown();
        void onCompleted(boolean isSuccess);
        void onAdLoaded();
    }

    public interface AdEventListener {
        void onAdClosed();
        void onPrimaryResult(boolean isSuccess);
        void onSecondaryResult(boolean isSuccess);
        void onAdShown();
        void onAdResult(boolean isSuccess);
        void onAdClicked();
        void onAdFailed(String message);
        void onAdLoaded();
    }

    public static class GroupConfig {
        @JSONField(name = "userGroup")
        public String userGroup; // 用户分组
        @JSONField(name = "timeout")
        public int timeout;

        /**
         * Returns null when userGroup is null; String.split treats the decoded separator as a
         * regular expression.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Nulling the fields makes each listener's isAdValid return false from then on; the flags and
     * any pending handler tasks are left as they are.
     */
    public void destroy() {
        if (secondaryAd != null) {
            secondaryAd.destroy();
            secondaryAd = null;
        }
        if (primaryAd != null) {
            primaryAd.destroy();
            primaryAd = null;
        }
    }

    public void loadAds(@NonNull Context context, @NonNull String primaryAdId,
                        @Nullable String secondaryAdId, @NonNull ViewGroup container) {
        // Built before either load starts, because both component listeners forward their events
        // into it.
        adListener = new AdEventListener() {

            public boolean clicked = false;

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onAdClosed() {
                // Closing either ad is reported upward as onReady.
                if (callback != null) {
                    callback.onReady();
                }
            }

            @Override
            public void onAdShown() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onShown();
                }
            }

            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (primaryLoaded.get()) return; // 已超时则不再回调
                    // The load outcome is settled, so the tick and the hard timeout are cancelled
                    // together.
                    clearTimeout(); // 广告加载完成取消计时器
                    if (callback != null && !isTimedOut.get()) { // 只通知一次
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        callback.onAdLoaded();
                        isTimedOut.set(true);
                    }
                }
            }

            @Override
            public void onAdFailed(String msg) {
                // With two slots, onFailed is sent only after both have failed. If the other slot
                // already loaded, the failure becomes a load notification. If the other slot is
                // still pending, nothing happens and its own result decides.
                if (hasSecondary.get()) {
                    if (primaryFailed.get() && secondaryFailed.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String errorMsg = StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + msg;
                        clearTimeout();
                        if (callback != null) {
                            callback.onFailed();
                        }
                    } else if (hasNotifiedLoaded.get() || isPrimaryEnabled.get()) {
                        // This call skips the second slot's delay gate, so if the first slot fails
                        // after the second has loaded, loaded is reported at once.
                        onAdLoaded();
                    }
                } else {
                    // In single-slot mode only the first slot loads, and its failure sets
                    // primaryFailed.
                    if (primaryFailed.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String errorMsg = StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + msg;
                        clearTimeout();
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                }
            }

            @Override
            public void onAdResult(boolean isSuccess) {
                // The media-end, skip and timeout events all end in onCompleted, carrying whether
                // the service still reports the ad's slot as ready.
                finalizeResult(isSuccess);
            }

            @Override
            public void onPrimaryResult(boolean isSuccess) {
                finalizeResult(isSuccess);
            }

            @Override
            public void onSecondaryResult(boolean isSuccess) {
                finalizeResult(isSuccess);
            }

            private void finalizeResult(boolean isSuccess) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onCompleted(isSuccess);
                }
            }

        };

        // TextUtils.isEmpty is true for both null and "", so only a non-empty id enables the
        // second slot.
        if (!TextUtils.isEmpty(secondaryAdId)) {
            hasSecondary.set(true);
        }

        // The first slot always loads with primaryAdId and starts before the optional second slot
        // loads with secondaryAdId.
        loadSecondaryAd(context, primaryAdId, container, adListener);
        if (hasSecondary.get()) {
            loadPrimaryAd(context, secondaryAdId, container, adListener);
        }
    }

    /**
     * 展示广告主方法。
     * 逻辑：
     * 1. 第一个广告位的广告已加载完成时先选它
     * 2. 第二个广告位的广告已加载完成时：若尚未选中则选它，否则价格更高才切换
     * 3. 展示后按远端配置的秒数安排超时处理
     */
    public void showAd(Activity activity) {
        // Reset so that an ad chosen on an earlier call is not shown again when nothing has
        // loaded.
        this.currentAd = null;

        if (hasNotifiedLoaded.get()) {
            this.currentAd = secondaryAd;
        }

        if (isPrimaryEnabled.get()) {
            // 两个广告都可用时选择价格更高的
            if (currentAd == null) {
                currentAd = primaryAd;
                String timeoutInfo = StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + computeDelayMs()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // For example, a first-slot price of 1.5 and a second-slot price of 2.0 switch to
                // the second; on a tie the first slot is kept, since the test is strictly greater.
                double currentPrice = currentAd.getParams().getPrice();
                double primaryPrice = primaryAd.getParams().getPrice();
                String priceMsg = StringDecoder.decode(
                        new byte[]{}, new byte[]{})
                        + currentPrice + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + primaryPrice;
                if (primaryPrice > currentPrice) {
                    currentAd = primaryAd;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        if (currentAd != null) {
            currentAd.resume();
            currentAd.show(activity);

            String codeName = currentAd.getCodeName() != null
                    ? currentAd.getCodeName().getName()
                    : "";
            String display = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeName;

            // Counted in seconds: 5 becomes 5000 ms, and multiplying by 1000L keeps the product in
            // long arithmetic.
            int showTimeout = RemoteConfigStore.getInstance().getShowCount(); // 展示后的超时秒数，-1 表示不启用
            if (showTimeout != -1) {
                // Drops any earlier show timeout so only one is pending; either ad's onAdShown
                // cancels it again.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(() -> onShowTimeout(showTimeout), showTimeout * 1000L);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        } else {
            // With nothing to show, any pending show timeout is dropped.
            mainHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void onShowTimeout(int showCount) {
        String timeoutMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (currentAd != null) {
            currentAd.handleTimeout();
        }
    }

    public int getCachedTimeout() {
        if (cachedTimeout == -1) {
            cachedTimeout = RemoteConfigStore.getInstance().getDelayMs();
        }
        return cachedTimeout;
    }

    /**
     * 加载第二个广告位的广告。
     */
    private void loadPrimaryAd(Context context, String primaryAdId, ViewGroup container, AdEventListener listener) {
        AdParams primaryParams = new AdParams();
        primaryParams.setContext(context);
        primaryParams.setSlotId(primaryAdId);
        primaryParams.setContainer(container);
        primaryParams.setCacheEnabled(true);
        primaryParams.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The returned component is stored before startAd runs, because isAdValid reads the
        // primaryAd field.
        primaryAd = ComponentManager.Companion.getInstance().getAdService().loadAd(primaryParams, new AdStateListener() {

            private boolean isAdValid() {
                if (primaryAd == null || primaryAd.getParams() == null) {
                    return false;
                }
                // Readiness comes from the service by slot id, not from the component itself.
                return ComponentManager.Companion.getInstance().getAdService().isAdReady(primaryAd.getParams().getSlotId());
            }

            @Override
            public void onAdShown(CodeNameBean codeName) {
                super.onAdShown(codeName);
                // Once the ad reports shown, the show timeout posted by showAd is cancelled.
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdShown();
            }

            @Override
            public void onAdFailed(String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + msg;
                secondaryFailed.set(true);
                listener.onAdFailed(msg);
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                isPrimaryEnabled.set(true);
                // This gate holds back the second slot's load until the tick. For example, with a
                // delay of 3000 ms the tick at 2990 ms sets elapsedSeconds to 3, and 3000 >= 3000
                // passes. Before that tick, a load only sets isPrimaryEnabled, and the tick
                // reports it.
                if (elapsedSeconds.get() * 1000 >= computeDelayMs()) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdClosed();
            }

            @Override
            public void onMediaEnd() {
                // The three end events map to the listener's three result methods, each of which
                // ends in onCompleted.
                listener.onAdResult(isAdValid());
            }

            @Override
            public void onSkippedVideo() {
                listener.onPrimaryResult(isAdValid());
            }

            @Override
            public void onTimeout() {
                listener.onSecondaryResult(isAdValid());
            }

        });

        String logMsg = StringDecoder.decode(
                new byte[]{}, new byte[]{}) + primaryAdId;
        // prepare and load run right after the component is created.
        startAd(primaryAd);
    }

    /**
     * 加载第一个广告位的广告。
     */
    private void loadSecondaryAd(Context context, String secondaryAdId, ViewGroup container, @NonNull AdEventListener listener) {
        AdParams secondaryParams = new AdParams();
        secondaryParams.setContext(context);
        secondaryParams.setSlotId(secondaryAdId);
        secondaryParams.setContainer(container);
        secondaryParams.setCacheEnabled(true);
        secondaryParams.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        secondaryAd = ComponentManager.Companion.getInstance().getAdService().loadAd(secondaryParams, new AdStateListener() {

            private boolean isAdValid() {
                if (secondaryAd == null || secondaryAd.getParams() == null) {
                    return false;
                }
                return ComponentManager.Companion.getInstance().getAdService().isAdReady(secondaryAd.getParams().getSlotId());
            }

            @Override
            public void onAdShown(CodeNameBean codeName) {
                super.onAdShown(codeName);
                mainHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + codeName.getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdShown();
            }

            @Override
            public void onAdFailed(String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + msg;
                // A first-slot failure also cancels the show timeout; the second slot's failure
                // handler does not.
                mainHandler.removeCallbacksAndMessages(null);
                primaryFailed.set(true);
                listener.onAdFailed(msg);
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                hasNotifiedLoaded.set(true);
                // Unlike the second slot, the first slot reports its load at once, with no delay
                // gate.
                listener.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdClosed();
            }

            @Override
            public void onMediaEnd() {
                // The first slot's end events cancel the show timeout before reporting; the second
                // slot's do not.
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdResult(isAdValid());
            }

            @Override
            public void onSkippedVideo() {
                mainHandler.removeCallbacksAndMessages(null);
                listener.onPrimaryResult(isAdValid());
            }

            @Override
            public void onTimeout() {
                mainHandler.removeCallbacksAndMessages(null);
                listener.onSecondaryResult(isAdValid());
            }

        });

        String logMsg = StringDecoder.decode(
                new byte[]{}, new byte[]{}) + secondaryAdId + StringDecoder.decode(new byte[]{}, new byte[]{});
        startAd(secondaryAd);
    }

    private void startAd(AdComponent adComponent) {
        // prepare is always called before load on the same component.
        adComponent.prepare();
        adComponent.load();
    }

    public AdComponent getCurrentAd() {
        return currentAd;
    }

    public void setCallback(SplashCallback callback) {
        this.callback = callback;
    }

    public void clearTimeout() {
        // Removes both the tick and the hard timeout, since they share this handler.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void scheduleTimeout() {
        // Clearing first means calling this again restarts the timers instead of stacking them.
        clearTimeout();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        int totalTimeout = RemoteConfigStore.getInstance().getDelayMs();
        int adDelay = computeDelayMs();

        if (adDelay > 0) {
            // Fires 10 ms early so that, when adDelay equals totalTimeout, the tick runs before
            // the hard timeout; with 3000 ms, the tick comes at 2990 and the timeout at 3000.
            timeoutHandler.postDelayed(() -> onTimeoutTick(adDelay), adDelay - 10);
        }

        // totalTimeout is used as milliseconds here, and onTimeoutReached turns it into whole
        // seconds.
        timeoutHandler.postDelayed(() -> onTimeoutReached(totalTimeout), totalTimeout);
    }

    private int computeDelayMs() {
        int configTimeout = getCachedTimeout();
        // The cached value is scaled by 1000 and then capped at the current config value; if both
        // read 3000, 3,000,000 is capped to 3000.
        int delay = configTimeout * 1000;
        int rcDelay = RemoteConfigStore.getInstance().getDelayMs();
        if (delay >= rcDelay) {
            delay = rcDelay;
        }
        return delay;
    }

    private void onTimeoutTick(int tickSeconds) {
        String tickMsg = StringDecoder.decode(
                new byte[]{}, new byte[]{}) + tickSeconds + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The tick's delay is stored as whole seconds, so 3000 ms gives 3 and 3500 ms also gives
        // 3.
        elapsedSeconds.set(tickSeconds / 1000);
        // A second slot that loaded before the tick is reported here, going through the same
        // once-only, lock-guarded path.
        if (isPrimaryEnabled.get()) {
            adListener.onAdLoaded();
        }
    }

    private void onTimeoutReached(int totalSeconds) {
        elapsedSeconds.set(totalSeconds / 1000);
        String timeoutMsg = StringDecoder.decode(
                new byte[]{}, new byte[]{}) + elapsedSeconds.get() + StringDecoder.decode(new byte[]{}, new byte[]{});
        synchronized (lock) {
            // If a load has already been delivered, no timeout is reported; otherwise
            // primaryLoaded blocks any later load notification.
            if (isTimedOut.get()) return;
            primaryLoaded.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onTimeout();
            }
        }
    }

}
