/*
 * An ad loader whose request token is the TTAdSdk ad manager's bidding token for the slot from
 * buildAdSlot. Loading only reports an error and then calls loadNext, and showing does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TtBiddingAd extends BaseCsjAdLoader {

    public TtBiddingAd(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder adLoadCallback, String s) {
        super(context, baseModule, positionConfigItem,  adListener, adLoadCallback, s);
    }

    @Override
    public String getRequestToken() {

        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        return token;
    }

    @Override
    public void loadAd() {
        // The error is reported before loadNext, so this loader never loads an ad itself.
        reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));

        loadNext();
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing to show for this loader
    }
}
