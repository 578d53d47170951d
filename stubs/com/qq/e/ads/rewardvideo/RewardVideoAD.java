// Stand-in for the GDT ad SDK's RewardVideoAD: loads a placeholder reward ad (eCPM from the setting, else no fill), shows it over the activity and grants the reward.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.view.View;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import adstub.gdt.Placeholder;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;
    private View shownView;

    public RewardVideoAD(Context context, String codeId, RewardVideoADListener listener) {
        this(context, codeId, listener, true, null);
    }

    public RewardVideoAD(Context context, String codeId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, codeId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String codeId, RewardVideoADListener listener, boolean volumeOn, String token) {
        super(context, codeId, token);
        this.listener = listener;
        this.volumeOn = volumeOn;
        Placeholder.trackActivities(context);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void loadAD() {
        loaded = false;
        shown = false;
        requestPlaceholder(() -> {
            loaded = true;
            if (listener != null) {
                listener.onADLoad();
                listener.onVideoCached();
            }
        }, error -> {
            if (listener != null) {
                listener.onError(error);
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /** Shows the ad over the context's activity (or the last resumed one); the reward comes when it has shown. */
    public void showAD() {
        Placeholder.post(() -> {
            if (!loaded || shown) {
                if (listener != null) {
                    listener.onError(new AdError(Placeholder.SHOW_FAILED_CODE, "no loaded ad to show for position " + codeId));
                }
                return;
            }
            shownView = Placeholder.showFullScreen(Placeholder.activityFor(context), Placeholder.title(codeId),
                    () -> {
                        if (listener != null) {
                            listener.onADClick();
                        }
                    },
                    () -> {
                        shownView = null;
                        if (listener != null) {
                            listener.onADClose();
                        }
                    });
            if (shownView == null) {
                if (listener != null) {
                    listener.onError(new AdError(Placeholder.SHOW_FAILED_CODE, "no activity to show position " + codeId));
                }
                return;
            }
            shown = true;
            if (listener != null) {
                listener.onADShow();
                listener.onADExpose();
                // the placeholder has no video: it completes at once and earns the reward
                listener.onVideoComplete();
                listener.onReward(rewardInfo());
            }
        });
    }

    private Map<String, Object> rewardInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("trans_id", Placeholder.newRequestId());
        if (verificationOptions != null) {
            info.put("user_id", verificationOptions.userId());
            info.put("custom_data", verificationOptions.customData());
        }
        return info;
    }
}
