/*
 * Builds an ad loader for one ad position, but only when the given module's name matches a single
 * decoded value, ignoring case. The method logs its inputs under a tag built from the position key
 * and rejects any other module by returning null. Otherwise it hands construction to
 * AdLoaderSelector, then logs either the simple class name of the loader that came back or a
 * warning when none did.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 implements AdLoaderFactory {
    @Override
    public AdLoader createAdLoader(Context context, BaseModule moduleInfo, PositionConfigBean.PositionConfigItem adGroup, AdListener adListener, ViewStateHolder viewStateHolder, String positionKey) {
        long startTime = System.currentTimeMillis();
        // A null moduleInfo becomes an empty name and a null adGroup becomes type -1, so the
        // logging and the name check below run without dereferencing null.
        String name = moduleInfo != null ? moduleInfo.getName() : "";
        int adType = adGroup != null ? adGroup.getAdType() : -1;
        String tagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.info(tagPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        if (!name.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.error(tagPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // All six arguments pass through unchanged. The selector, not this factory, decides which
        // loader class to build, and a null result is logged as a warning and returned as is.
        AdLoader loader = AdLoaderSelector.createAdLoader(context, moduleInfo, adGroup, adListener, viewStateHolder, positionKey);
        if (loader != null) {
            AppLogger.info(tagPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLogger.warn(tagPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
