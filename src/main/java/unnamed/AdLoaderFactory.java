package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The loader factory of one ad source: maps a config item's ad type to the source's loader.
 * Named in the source's {@link AdSourceInfo#loaderClass} and made by AdLoaderFactory5.
 */
public interface AdLoaderFactory {

    AdLoader createAdLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem item,
                            AdListener listener, ViewStateHolder viewState, String adPositionId);
}
