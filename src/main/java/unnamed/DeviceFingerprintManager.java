/*
 * Starts the third-party risk SDK and collects its black box device fingerprint two ways, by an
 * asynchronous callback and by a direct synchronous read, both inside one task posted from init.
 * requestBlackBox answers a caller at once when a value is in memory, when a persisted value is
 * less than a week old, or when the configured timeout is zero. Otherwise it queues the callback
 * until notifyCallbacks brings a non-empty value or a delayed task fires after the timeout. The
 * static pendingCallbacks list, the isReady flag and currentBlackBox are shared by these paths.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceFingerprintManager {
    /**
     * Built once at class load from two byte arrays by StringDecoder; it is the log tag for every
     * AppLogger call here.
     */
    public final static String TAG = StringDecoder.decode(new byte[]{0x30,0x77, 0x34, 0x55, 0x45, 0x47, 0x33, 0x38, 0x5, 0x4e, 0x31, 0x46, 0x40, 0x7c, 0x50, 0x6a, 0x58, 0x67, 0x59, 0x4b, 0x15, 0x14, 0x1c, 0x57}, new byte[]{0x5e,0x18, 0x5, 0x11, 0xf, 0x8, 0xc, 0x9, 0x79});
    public static final int SOURCE_NONE = -1;
    /**
     * These codes go into the Pair's second slot and into metrics; requestBlackBox passes -1 (the
     * value of SOURCE_NONE) when the value's origin is not tracked.
     */
    public static final int SOURCE_ASYNC = 0;
    public static final int SOURCE_SYNC = 1;
    /**
     * Set at class load and reset by init; every reported duration is elapsedRealtime minus this,
     * so wall-clock changes do not distort it.
     */
    public static long initTime = SystemClock.elapsedRealtime();
    public static Pair<String, Integer> asyncBlackBox;
    public static Pair<String, Integer> syncBlackBox;
    // 回调监听
    private static final List<BlackBoxCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    // 是否准备完毕
    private static final AtomicBoolean isReady = new AtomicBoolean(false);
    // 是否已进行过首次上报
    private static final AtomicBoolean asyncRequested = new AtomicBoolean(false);
    // 最终结果
    private static String currentBlackBox;

    // 当前缓存的黑盒子值
    private static String getCachedBlackBox() {
        // The asynchronous value wins over the synchronous one. Success is reported whenever a
        // Pair exists, even if its string is empty, and an empty string here still sends
        // requestBlackBox to its disk fallback.
        if (asyncBlackBox != null) {
            // 上报状态
            MetricsReporter.reportStatus(true, asyncBlackBox.second, SystemClock.elapsedRealtime() - initTime);
            {
                String result = asyncBlackBox.first;
                return result;
            }
        } else if (syncBlackBox != null) {
            // 上报状态
            MetricsReporter.reportStatus(true, syncBlackBox.second, SystemClock.elapsedRealtime() - initTime);
            {
                String result = syncBlackBox.first;
                return result;
            }
        } else {
            {
                // Neither read has finished yet, so requestBlackBox falls back to the persisted
                // value.
                return "";
            }
        }
    }

    // 初始化接口
    public static void init(Context context) {
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x2d,0x65, 0x57, 0x45, 0x2a, 0x6c, 0x7b, 0x41, 0x4e, 0xd, 0x4, 0x8, 0xb, 0x37, 0x32, 0x29, 0x39, 0x2b, 0x44, 0x7b, 0xe, 0x3a}, new byte[]{0x6d,0x6}));
        // Reset so that timings count from this init rather than from class load.
        initTime = SystemClock.elapsedRealtime();
        // The builder is filled on the calling thread but is consumed inside the posted task; it
        // turns off collection of the installed package list and of sensor data.
        TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecoder.decode(new byte[]{0x4c,0xb, 0x1d, 0x6b, 0x56, 0x3d, 0x64, 0x78, 0xf}, new byte[]{0x72,0x79}))
                .appKey(StringDecoder.decode(new byte[]{0x43,0x3a, 0xe, 0x12, 0x28, 0xf, 0xc, 0xd, 0x67}, new byte[]{0x68,0x74}))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();
        // 初始化并获取黑盒子信息
        MainHandler.postToMainThread(() -> {
            // A failed SDK init is caught so that both black box reads below still run; the toast
            // appears only in debug builds, while the log and stack trace always happen.
            try {
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (SdkCore.isDebugBuild()) {
                    ToastUtils.showLong(StringDecoder.decode(new byte[]{0x49,0x40, 0x7b, 0x70, 0x50, 0x41, 0x7b, 0x22, 0x58, 0x29, 0x7b, 0x71, 0x41, 0x7c, 0x5a, 0x3b, 0x1b, 0x37, 0x57, 0x76, 0x11, 0xd, 0x5a, 0x4b, 0x19, 0xd, 0x36, 0x46, 0x45, 0x71, 0x47, 0x52, 0x4c, 0x53, 0xf, 0xf, 0x52, 0x53, 0x9, 0x6c, 0x5b, 0x64, 0x5b, 0x4f, 0x36, 0x10, 0x4e, 0x5d, 0x59, 0x2c, 0x37, 0x28, 0x75, 0x72, 0x4b, 0x30, 0x4b, 0x25, 0x2b, 0x41, 0x32, 0x6e, 0x24, 0x25, 0x28, 0x54, 0x36, 0x3c, 0x34, 0x63}, new byte[]{0x3c,0x53}));
                }
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x5b,0x30, 0x53, 0x16, 0x16, 0x40, 0x10, 0xc, 0x67, 0x6, 0x10, 0x3, 0x76, 0x19, 0x13, 0xa, 0x8, 0x12, 0xd}, new byte[]{0x6d,0x23}));
                e.printStackTrace();
            }


            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String blackBox) {
                    // 日志记录
                    AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x62,0x46, 0x21, 0x37, 0x3, 0x59, 0x63, 0x7b, 0x76, 0x72, 0x7d, 0x79, 0x2, 0x17, 0x9, 0xd, 0x14, 0x55, 0x59, 0x52, 0x53}, new byte[]{0x3e,0x35}) + (SystemClock.elapsedRealtime() - initTime) + StringDecoder.decode(new byte[]{0x47,0x14, 0x75, 0x14, 0x33, 0x5d, 0x5f, 0x1c, 0xa}, new byte[]{0x13,0x66}) + blackBox);
                    // Stored before dispatch, so a timeout flush that runs afterwards picks this
                    // value up through getCachedBlackBox.
                    asyncBlackBox = new Pair<>(blackBox, SOURCE_ASYNC);
                    dispatchBlackBox(blackBox, SOURCE_ASYNC, initTime);
                    // 保存到缓存
                    if (!TextUtils.isEmpty(blackBox)) {
                        // Only non-empty values are persisted, so an empty result never overwrites
                        // a good stored one.
                        ConfigStore2.saveBlackBox(blackBox);
                    }
                    // The value is posted even when empty, with null for the other two arguments.
                    new ApiRequester(context).postJson(blackBox, null, null);
                }
            });

            // 获取同步的黑盒子信息
            try {
                // If this read throws, syncBlackBox stays null and nothing is dispatched from this
                // path.
                String blackBox = TDRisk.getBlackBox();
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x35,0x63, 0x10, 0x36, 0x7f, 0x3c, 0x35, 0x5b, 0x4f, 0x28, 0x61, 0x6c, 0x46, 0x2f, 0x15, 0x4a, 0x53, 0x7b, 0x61, 0x62, 0x6, 0xf, 0xf, 0x17}, new byte[]{0x54,0x63}) + (SystemClock.elapsedRealtime() - initTime) + StringDecoder.decode(new byte[]{0x45, 0x36,0x7d, 0x2f, 0x75, 0x50, 0x66, 0xa, 0x4b, 0x75, 0x52, 0x4d}, new byte[]{0x3, 0x1d,0x55}) + blackBox);
                syncBlackBox = new Pair<>(blackBox, SOURCE_SYNC);
                notifyCallbacks(blackBox, SOURCE_SYNC, initTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Runs on the calling thread, possibly before the posted task has started.
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x6, 0x2c, 0x28, 0x75, 0x48, 0x65, 0x70, 0x22, 0x5b, 0x4e, 0x3e, 0x43, 0x74, 0xf, 0x5, 0x74, 0x19, 0x27, 0x4b, 0x73, 0xe, 0x10}, new byte[]{0x69,0x61}));
    }

    // 请求黑盒子
    public static void requestBlackBox(BlackBoxCallback callback) {
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x1d,0x17, 0x40, 0x52, 0x68, 0x21, 0x30, 0x0, 0x56, 0x5a, 0x74, 0x46, 0x1a, 0x1e, 0x6f, 0x14, 0x12, 0x73, 0x7f, 0x23, 0x16, 0x15}, new byte[]{0x7a,0x7e}) + callback);
        // Cleared at the start of every request, so a later notify or timeout can complete this
        // request even after an earlier one finished.
        isReady.set(false);
        //1. 空指针保护
        if (callback == null) {
            // A null callback queues nothing and restores the flag to true.
            isReady.set(true);
            return;
        }

        //2. 尝试从缓存获取
        String blackBox = getCachedBlackBox();
        //容灾一
        if (TextUtils.isEmpty(blackBox)) {
            //若缓存时间小于1周则使用缓存(单位：毫秒)
            long lastCacheTime = ConfigStore2.getCacheTime();
            // 7*24*60*60*1000 = 604,800,000 ms, which fits in an int. It is compared against
            // wall-clock time, which is written only by recordCacheTime, not by saveBlackBox.
            if ((System.currentTimeMillis() - lastCacheTime) < (7 * 24 * 60 * 60 * 1000)) {
                blackBox = ConfigStore2.getBlackBox();
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x48,0x2c, 0x46, 0x4e, 0x1d, 0x2c, 0x2, 0x1a, 0x66, 0x25, 0x3b, 0x4c, 0x4d, 0x1b, 0x7f, 0x20, 0x7, 0x53, 0x42, 0x5b, 0x1a, 0x1d}, new byte[]{0x23,0x7f}) + blackBox);
            } else {
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x10,0x2f, 0x11, 0x48, 0x1b, 0x72, 0x79, 0x79, 0x4d, 0x62, 0x76, 0x77, 0x2f, 0x51, 0x73, 0x1b, 0x4, 0x46, 0x6f, 0x22, 0x4b, 0x3, 0x49, 0x18, 0x6e, 0xa, 0x3, 0x53, 0x33, 0x7f, 0x36, 0x63, 0x0, 0xb, 0x5a, 0x4c, 0x36, 0x71, 0x22, 0x41, 0x50, 0x4c, 0x70, 0x17, 0x30, 0x18, 0x29, 0x35, 0x52, 0x6, 0x50, 0x6b, 0x6f, 0x6f}, new byte[]{0x2f,0x1c}));
            }
        }

        //3. 获取超时时长
        long timeout = ConfigStore2.getTimeout();
        // The timeout decides below between answering at once (zero) and queueing with a delayed
        // flush of this many milliseconds.
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x21,0x7c, 0x5, 0x7d, 0x59, 0x6f, 0x34, 0x71, 0x7c, 0x7f, 0x24, 0x66, 0x59, 0x7e, 0x17, 0x40, 0x1b, 0x20, 0x70, 0x26, 0x58, 0x21}, new byte[]{0x5e,0x17}) + timeout);

        //容灾二 当timeout为0时不需要进行回调 即不进行异步回调获取
        if (!TextUtils.isEmpty(blackBox) || timeout == 0) {
            //数据已准备就绪
            isReady.set(true);
            // The caller is answered on its own thread. With a zero timeout and no cache the value
            // is an empty string.
            currentBlackBox = blackBox;
            //直接进行返回
            callback.onResult(blackBox);
            // 直接上报结果
            MetricsReporter.reportStatus(!TextUtils.isEmpty(blackBox), -1, SystemClock.elapsedRealtime() - initTime);
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x5b,0xb, 0x25, 0x62, 0xe, 0x5, 0x3, 0x4f, 0x5a, 0x14, 0x54, 0x56, 0xb, 0x20, 0x13, 0xc, 0x32, 0x2d, 0x56, 0x9, 0x37, 0x7d, 0x4b, 0xe, 0x3f, 0x3b, 0x53, 0x22, 0x0, 0x66, 0x12, 0x7f, 0x5f, 0x58, 0x20, 0x2e, 0x71, 0xe, 0x6f, 0x60, 0x1, 0xf, 0x70, 0x60, 0x26, 0xb, 0x7d, 0x35, 0x55}, new byte[]{0x71,0x31}) + blackBox);
        } else {
            //4. 做异步回调
            pendingCallbacks.add(callback);
            // After the timeout, if no non-empty value has set isReady, every queued callback is
            // flushed on the main queue with whatever getCachedBlackBox has at that moment,
            // possibly an empty string. Callbacks queued by later requests share this list, so an
            // earlier request's timer also flushes them.
            MainHandler.postToWorkerDelayed(() -> {
                // 如果还未准备好
                if (!isReady.get()) {
                    // 如果回调接口非空
                    if (pendingCallbacks.size() >= 1) {
                        MainHandler.postToMainQueue(() -> {
                            isReady.set(true);
                            // Assigned as well so that getBlackBox returns what the callbacks
                            // received.
                            String sBlackBox = currentBlackBox = getCachedBlackBox();
                            for (BlackBoxCallback pendingCallback : pendingCallbacks) {
                                pendingCallback.onResult(sBlackBox);
                            }
                            AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x5f,0x2, 0x1c, 0x1b, 0x30, 0x6, 0x57, 0x5a, 0x15}, new byte[]{0x35,0x70}) + sBlackBox + StringDecoder.decode(new byte[]{0x74,0x4e, 0x72, 0x2a, 0x74, 0x4d, 0x27, 0x2e, 0x16, 0x20, 0x6d, 0x5e, 0x48, 0xb, 0x33, 0x26, 0x3, 0x41, 0x3b, 0x3b, 0x54, 0x42, 0x3, 0x45, 0x9, 0x2e, 0x4b, 0x17, 0x1f}, new byte[]{0x6b,0x16}) + pendingCallbacks.size());
                            // Cleared after the log line so the logged count is the number of
                            // callbacks just called.
                            pendingCallbacks.clear();
                            // 上报状态结果
                            MetricsReporter.reportStatus(!TextUtils.isEmpty(sBlackBox), -1, SystemClock.elapsedRealtime() - initTime);
                        });
                    }
                }
            }, timeout);
        }
    }

    // 分派回调数据
    private static void notifyCallbacks(String blackBox, int source, long initTime) {
        // An empty value never flushes the queue, so waiting callbacks keep waiting for the
        // timeout or a later non-empty value. Delivery happens only when something is queued and
        // isReady is still false.
        MainHandler.postToMainQueue(() -> {
            // 记录请求结果
            if (!TextUtils.isEmpty(blackBox)) {
                // 如果还没准备好则进行分派
                if (pendingCallbacks.size() > 0 && !isReady.get()) {
                    isReady.set(true);
                    currentBlackBox = blackBox;
                    for (BlackBoxCallback pendingCallback : pendingCallbacks) {
                        pendingCallback.onResult(blackBox);
                    }
                    pendingCallbacks.clear();
                    // 上报状态结果
                    MetricsReporter.reportStatus(!TextUtils.isEmpty(blackBox), -1, SystemClock.elapsedRealtime() - initTime);
                    AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x4c,0x4e, 0x2f, 0x26, 0x5c, 0x11, 0x7c, 0xb, 0x6c, 0x3e, 0x10, 0x22, 0x4e, 0x53, 0x1b, 0x3, 0x59, 0x42, 0x38, 0x9, 0x12, 0x34, 0xf, 0x48, 0x42, 0x5a, 0x54}, new byte[]{0x2c,0x29}) + blackBox + StringDecoder.decode(new byte[]{0x44,0x49, 0x7e, 0x7, 0x11, 0x1c, 0xa, 0x49, 0x18, 0x73, 0x78, 0x49, 0x6d}, new byte[]{0x14,0x20}) + source);
                }
            }
            // 首次上报
            if (asyncRequested.get()) {
                // Both the asynchronous callback and the synchronous read come through here, so
                // the single timing report goes to whichever reaches the main queue first, even if
                // its value is empty.
                return;
            }
            asyncRequested.set(true);
            MetricsReporter.reportTimingOnly(false, SystemClock.elapsedRealtime() - initTime, source);
        });
    }

    // 记录缓存的时间戳
    public static void recordCacheTime(long millis) {
        // This is the only writer of the cache timestamp used by the one-week check in
        // requestBlackBox. The value must be wall-clock milliseconds comparable to
        // System.currentTimeMillis.
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{0x5,0xe, 0x50, 0x45, 0x5a, 0x4, 0x70, 0x7f, 0x77, 0x4, 0x75, 0x41, 0x1, 0x5, 0x62, 0x29, 0x0, 0x53, 0x76, 0x32, 0x54, 0x1d, 0xb, 0x7a, 0x2d, 0x5f, 0x42, 0x5e, 0x35, 0x7d, 0x19, 0xc, 0x41, 0x52, 0x5c, 0x3a, 0x76, 0x48, 0x2b, 0xc, 0x5}, new byte[]{0x60,0x3d}) + millis);
        ConfigStore2.setCacheTime(millis);
    }

    /**
     * 黑盒子回调接口
     */
    public interface BlackBoxCallback {
        /**
         * May be called with an empty string, on the timeout path or when the timeout is zero and
         * nothing is cached.
         */
        void onResult(String blackBox);
    }

    // 获取最终的黑盒子信息
    public static String getBlackBox() {
        // Null until the first request is answered, then the last value handed to callbacks.
        String sBlackBox = currentBlackBox;
        return sBlackBox;
    }

    // 判断黑盒子信息是否准备好了
    public static boolean isReady() {
        // False from the moment a request queues its callback until that queue is flushed.
        boolean result = isReady.get();
        return result;
    }

    // 分派黑盒子结果
    public static void dispatchBlackBox(String blackBox, int source, long initTime) {
        // Public entry that forwards straight to notifyCallbacks with the same arguments.
        notifyCallbacks(blackBox, source, initTime);
    }
}
