/*
 * Turns the result of a position-config request into an instruction for an AdListener. A non-empty
 * config posts loadAd with the first entry's ad id to the main queue. An empty config or a
 * reported failure is logged, and dispatchFailure then posts either onFailed or, if a fallback id
 * was set, loadAd with that id. setLogTag and setAdId should be called before the callbacks
 * arrive, because logTag is read while logging and adId is read inside the posted task.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdRequestHandler implements AdCallback2 {
    private final String tagPrefix;
    private final AdListener listener;
    /**
     * Fallback ad id, read on the main thread when the posted failure task runs, so a later
     * setAdId still counts if it happens first.
     */
    private String adId;
    private String logTag;

    public AdRequestHandler(String tagPrefix, AdListener listener) {
        this.tagPrefix = tagPrefix;
        this.listener = listener;
    }

    @Override
    public void onSuccess(PositionConfigBean bean) {
        // A null bean, a null list and an empty list all fail with code -1, so the get(0) below
        // always has an entry.
        if (bean == null || bean.getAdConfig() == null || bean.getAdConfig().isEmpty()) {
            // 基础报错
            AppLogger.error(logTag, tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 基础错误回调
            dispatchFailure(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AppLogger.debug(logTag, tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 取广告配置中的第一个广告
        final String firstAdId = bean.getAdConfig().get(0).getAdId();

        // Only the first entry's id is used, and the success path ignores any fallback adId.
        if (listener != null) {
            MainHandler.postToMainQueue(new Runnable() {
                @Override
                public void run() {
                    listener.loadAd(firstAdId);
                }
            });
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        AppLogger.error(logTag, tagPrefix + msg);
        // Failures reported by the request are also recorded as an event, with empty strings in
        // the two middle fields.
        EventReporter6.getInstance(SdkCore.getApplication())
                .recordEvent(3, tagPrefix, "", "", msg);
        dispatchFailure(code, msg);
    }

    /**
     * 在主线程回调: 已设置 adId 时改为加载该广告, 否则通知失败
     */
    private void dispatchFailure(final int code, final String msg) {
        // With no listener nothing is posted, so the fallback id is never used.
        if (listener == null) {
            return;
        }
        MainHandler.postToMainQueue(new Runnable() {
            @Override
            public void run() {
                // isEmpty treats null and "" alike; after setAdId("x"), any failure becomes
                // loadAd("x").
                if (TextUtils.isEmpty(adId)) {
                    listener.onFailed(code, msg);
                } else {
                    listener.loadAd(adId);
                }
            }
        });
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Subclasses supply loadAd and may override onFailed; onSuccess is final and empty, so the
     * config bean never reaches the listener.
     */
    public abstract static class AdListener implements AdCallback2 {

        @Deprecated
        @Override
        public final void onSuccess(PositionConfigBean bean) {
        }

        @Override
        public void onFailed(int code, String msg) {
        }

        /**
         * 加载指定ID的广告
         *
         * @param adId 需要加载广告的ID
         */
        public abstract void loadAd(String adId);
    }
}
