/*
 * A loader that never yields an ad. loadAd logs the source, reports a load error that carries the
 * source, token and platform, and then calls loadNext so the next loader can try. Its source type
 * is ERROR, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAdLoader2 extends AdLoader {

    public BaseModule parentLoader;
    public String token;
    public String platform;

    public InteractionAdLoader2(Context context, BaseModule parentLoader,
                                PositionConfigBean.PositionConfigItem sourceId,
                                AdListener adListener, ViewStateHolder callback,
                                String moduleId
    ) {
        // The base class gets the parentLoader argument as passed, which may be null, not the
        // substitute chosen below.
        super(context, parentLoader, sourceId, adListener, callback, moduleId);
        // The token falls back to an empty string without a parent. sourceId has no null guard, so
        // it must be non-null.
        token = parentLoader != null ? parentLoader.getName() : "";
        platform = sourceId.getAdPlatform();
        // Replacing null with a DefaultPushHandler means getModule never returns null.
        this.parentLoader = parentLoader == null ? new DefaultPushHandler() : parentLoader;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.ERROR;
    }

    @Override
    public void showAd(Activity activity) {

    }

    @Override
    public BaseModule getModule() {
        return parentLoader;
    }

    @Override
    public void loadAd() {
        AppLogger.info(null, StringDecoder.decode(new byte[]{},new byte[]{}) + sourceId);
        reportLoadError(StringDecoder.decode(new byte[]{},new byte[]{})+sourceId
                +StringDecoder.decode(new byte[]{},new byte[]{})+token
                +StringDecoder.decode(new byte[]{},new byte[]{})+platform
                +StringDecoder.decode(new byte[]{},new byte[]{}));
        loadNext();
    }
}
