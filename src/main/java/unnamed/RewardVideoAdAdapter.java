/*
 * Reward-video variant of RewardVideoAdapter2 that only overrides the AdSourceType it reports.
 * Construction passes every argument straight to the parent.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdAdapter extends RewardVideoAdapter2 {

    public RewardVideoAdAdapter(Context context, BaseModule adModule, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, ViewStateHolder viewState, String channelName) {
        super(context, adModule, configItem, adListener, viewState, channelName);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Constant REWARD_VIDEO. The surrounding timing prints only when the elapsed milliseconds
        // exceed the fixed threshold.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long spend = System.currentTimeMillis() - start;

        if (spend > 1705304459358L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adSourceType;
    }
}
