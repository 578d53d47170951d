/*
 * Reports a fixed platform id and, when given a loader whose config item property is 5, turns its
 * ecpm into a decimal through ArpuTracker and passes that value's string to the callback. Any
 * other loader, a null loader, or the callback-only load overload never invokes the callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载上报器
 * <p>
 * 当加载器类型为 5 时，获取价格并回调。
 * </p>
 */
public class AdLoadReporter implements AdLoader2 {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getPlatformId() {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705304458682L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 6;
    }

    @Override
    public void load(AdLoader loader, AdLoader2.AdLoadCallback callback) {
        long t = System.currentTimeMillis();
        // 非空校验
        if (loader == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705304458682L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 仅当类型为 5 时才回调价格
        if (loader.getConfigItem().getProperty() == 5) {
            // 获取价格，并回调
            String adId = loader.getAdId();
            // The callback fires from inside the dispatchDecimal lambda, so load may return before
            // a result arrives; adId is read beforehand so the log uses the loader's id at call
            // time.
            ArpuTracker.getInstance().dispatchDecimal(loader.getEcpm(), decimal -> {
                long t3 = System.currentTimeMillis();
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + decimal.toString());
                callback.onResult(decimal.toString());
                long t4 = System.currentTimeMillis() - t3;
                if (t4 > 1705304458682L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705304458682L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void load(AdLoader2.AdLoadCallback callback) {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705304458682L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
