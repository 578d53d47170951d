package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdRequestHandler implements AdCallback2 {
    private final String tagPrefix;
    private final AdListener listener;
    private String adId;
    private String logTag;

    public AdRequestHandler(String tagPrefix, AdListener listener) {
        this.tagPrefix = tagPrefix;
        this.listener = listener;
    }

    @Override
    public void onSuccess(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null || bean.getAdConfig() == null || bean.getAdConfig().isEmpty()) {
            // 基础报错
            AppLogger.error(logTag, tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 基础错误回调
            dispatchFailure(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }

        AppLogger.debug(logTag, tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 取广告配置中的第一个广告
        final String firstAdId = bean.getAdConfig().get(0).getAdId();

        if (listener != null) {
            MainHandler.postToMainQueue(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    listener.loadAd(firstAdId);
                    long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                }
            });
        }long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void onFailed(int code, String msg) {
        long startTime = System.currentTimeMillis();
        AppLogger.error(logTag, tagPrefix + msg);
        EventReporter6.getInstance(SdkCore.getApplication())
                .recordEvent(3, tagPrefix, "", "", msg);
        dispatchFailure(code, msg);
        long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 在主线程回调: 已设置 adId 时改为加载该广告, 否则通知失败
     */
    private void dispatchFailure(final int code, final String msg) {
        long startTime = System.currentTimeMillis();
        if (listener == null) {
            long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        MainHandler.postToMainQueue(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                if (TextUtils.isEmpty(adId)) {
                    listener.onFailed(code, msg);
                } else {
                    listener.loadAd(adId);
                }long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }
        });long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    public void setLogTag(String logTag) {
        long startTime = System.currentTimeMillis();
        this.logTag = logTag;
        long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();
        this.adId = adId;
        long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    public abstract static class AdListener implements AdCallback2 {

        @Deprecated
        @Override
        public final void onSuccess(PositionConfigBean bean) {
            long startTime = System.currentTimeMillis();
            long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }

        @Override
        public void onFailed(int code, String msg) {
            long startTime = System.currentTimeMillis();
            long elapsed=System.currentTimeMillis() - startTime;if (elapsed>1705304458576L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }

        /**
         * 加载指定ID的广告
         *
         * @param adId 需要加载广告的ID
         */
        public abstract void loadAd(String adId);
    }
}
