/*
 * Creates an ad loader for one ad position after checking that the supplied module is the one this
 * provider accepts. The actual construction is handed to AdLoaderFactory6. Each step is logged
 * under a label built from the position id.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider implements AdLoaderFactory {

    private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * 创建广告加载器
     *
     * @param ctx         上下文
     * @param module      广告模块
     * @param positionCfg 位置配置
     * @param adListener  广告监听器
     * @param posId       广告位id
     * @return 广告加载器
     */
    @Override
    public AdLoader createAdLoader(Context ctx, BaseModule module, PositionConfigBean.PositionConfigItem positionCfg,
            AdListener adListener, ViewStateHolder adSize, String posId) {
        long methodStartTime = System.currentTimeMillis();
        try {
            // A null module becomes an empty name instead of failing, so the name comparison below
            // still runs and decides the outcome.
            String adModuleName = "";
            if (module != null) {
                adModuleName = module.getName();
            }
            // A missing position config leaves the type at -1, which is used only in log messages.
            int adType = -1;
            if (positionCfg != null) {
                adType = positionCfg.getAdType();
            }
            String method = StringDecoder.decode(new byte[] {}, new byte[] {}) + posId
                    + StringDecoder.decode(new byte[] {}, new byte[] {});
            AppLogger.info(method, StringDecoder.decode(new byte[] {}, new byte[] {}) + adModuleName
                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                    + adType);
            // The module name is matched ignoring case. Any other module makes the method return
            // null without calling the factory, so callers must handle a null loader.
            if (!adModuleName.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                AppLogger.error(method, StringDecoder.decode(new byte[] {}, new byte[] {}) + adModuleName
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return null;
            }
            AdLoader adLoader = AdLoaderFactory6.createAdLoader(ctx, module, positionCfg, adListener, adSize, posId);
            if (adLoader != null) {
                AppLogger.info(method, StringDecoder.decode(new byte[] {}, new byte[] {})
                        + adLoader.getClass().getSimpleName());
            } else {
                AppLogger.warn(method, StringDecoder.decode(new byte[] {}, new byte[] {}) + adType
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return adLoader;
        } finally {
            // This runs on every exit, including the early null return. The elapsed wall-clock
            // time is printed only when it exceeds the fixed limit.
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304459421L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }
}
