package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Stands in a chain for a config item that no network factory has a loader for
 * (AdLoaderFactory7.createLoader): its load fails at once, so the chain goes on with the next loader.
 */
public class FailedAdLoader extends AdLoader {

    public FailedAdLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem item,
                          AdListener adListener, ViewStateHolder viewState, String adPositionId) {
        super(context, module, item, adListener, viewState, adPositionId);
    }

    @Override
    public void loadAd() {
        onLoadFailed("no loader for " + sourceName + " ad type " + getAdType());
    }
}
