/*
 * Picks an ad loader for a module and a position item: it reads the module's name and the item's
 * ad type, accepts null for either, and returns an InteractionAdLoader2 only when the name equals
 * one decoded string and the type is 1. In every other case it returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 {

    public static AdLoader createLoader(Context context,
                                        BaseModule module,
                                        PositionConfigBean.PositionConfigItem item,
                                        AdListener adListener,
                                        ViewStateHolder viewHolder,
                                        String posId) {
        long start = System.currentTimeMillis();
        String moduleName = module != null ? module.getName() : "";
        // A null item gives type -1, which can never equal 1, so a null item always yields a null
        // loader whatever the module is.
        int adType = item != null ? item.getAdType() : -1;

        AdLoader loader = null;
        // only one module name with ad type 1 has a loader here
        if (moduleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && adType == 1) {
            loader = new InteractionAdLoader2(context, module, item, adListener, viewHolder, posId);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458677L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
