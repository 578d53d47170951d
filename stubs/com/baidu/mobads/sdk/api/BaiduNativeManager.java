// Stand-in for the Baidu ad SDK's BaiduNativeManager: loads placeholder feed and express ads for one placement id.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String codeId;
    private final boolean cacheVideo;
    private String appSid;

    public BaiduNativeManager(Context context, String codeId) {
        this(context, codeId, false);
    }

    public BaiduNativeManager(Context context, String codeId, boolean cacheVideo) {
        this.context = context;
        this.codeId = codeId;
        this.cacheVideo = cacheVideo;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        final Double ecpm = StandInAds.ecpm(codeId);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ecpm == null) {
                    listener.onNoAd(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                    return;
                }
                List<NativeResponse> ads = new ArrayList<>();
                ads.add(new XAdNativeResponse(codeId, ecpm));
                listener.onNativeLoad(ads);
            }
        });
    }

    public void loadExpressAd(final RequestParameters parameters, final ExpressAdListener listener) {
        final Double ecpm = StandInAds.ecpm(codeId);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ecpm == null) {
                    listener.onNoAd(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                    return;
                }
                int width = parameters != null ? parameters.width : 0;
                int height = parameters != null ? parameters.height : 0;
                List<ExpressResponse> ads = new ArrayList<>();
                ads.add(new ExpressResponse(context, codeId, ecpm, width, height));
                listener.onNativeLoad(ads);
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
