/*
 * Resolves an ad source's configuration by module name through AdSourceManager and builds objects
 * from the classes that configuration names, using reflection. createAdLoader looks up the config
 * by the module's name, instantiates its loader class as an AdLoaderFactory and hands loader
 * creation to that factory with the same arguments. parseConfig does the same lookup but
 * instantiates the config's SDK initializer class as a BaseModule. Both paths return null instead
 * of throwing when no config exists or the class cannot be built.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 {

    /**
     * 用于在程序中创建AdloaderFactory以及调用接口
     *
     * @param context        上下文
     * @param moduleConfig   广告源配置
     * @param positionItem   positionItem
     * @param adListener     广告监听器
     * @return AdLoader，找不到广告工厂时为 null
     */

    public static AdLoader createAdLoader(Context context, BaseModule moduleConfig, PositionConfigBean.PositionConfigItem positionItem, AdListener adListener, ViewStateHolder stateCallback, String qurfaceAdItems) {

        long startTime = System.currentTimeMillis();

        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + qurfaceAdItems + StringDecoder.decode(new byte[]{}, new byte[]{});

        // A null moduleConfig keeps this default, so the config lookup below still runs, with this
        // value as the key.
        String moduleName = "";

        if (moduleConfig != null) {
            moduleName = moduleConfig.getName();
        }

        AdSourceInfo config = AdSourceManager.getConfig(moduleName);

        AdLoaderFactory adloaderFactory = null;

        if (config != null) {
            adloaderFactory = instantiateAdType(config.loaderClass);
        }

        // The factory receives all six arguments unchanged, and its result is returned as is, so a
        // factory may still yield null here.
        if (adloaderFactory != null) {
            AdLoader adsLoad = adloaderFactory.createAdLoader(context,moduleConfig, positionItem, adListener, stateCallback, qurfaceAdItems);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458586L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adsLoad;
        }else {
            // Reached when there is no config or no usable factory: a warning naming the module is
            // logged under logTag and the caller gets null.
            AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + moduleName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458586L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Yields null in three cases: a null class or a failing newInstance (for example, no
     * accessible no-argument constructor), since the resulting exception is caught below, or an
     * instance that is not an AdLoaderFactory.
     */
    private static AdLoaderFactory instantiateAdType(Class<?> adTypeClass) {

        long startTime = System.currentTimeMillis();

        try {
            // 创建实例
            Object instance = adTypeClass.newInstance();
            // The type check keeps a misconfigured loader class from causing a ClassCastException;
            // a non-matching instance is dropped and the null at the end is returned.
            if (instance instanceof AdLoaderFactory) {
                // 转换为AdLoaderFactory类型并返回
                AdLoaderFactory adLoaderFactory = (AdLoaderFactory) instance;

                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1705304458586L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoaderFactory;
            }
        } catch (Exception e) {
            // 处理异常情况
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458586L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458586L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**根据模块名分析模块类型
     */
    public static BaseModule parseConfig(String moduleName) {

        long startTime = System.currentTimeMillis();

        // Same lookup as createAdLoader, but the config's SDK initializer class is built instead
        // of its loader class; a name with no config gives null.
        AdSourceInfo config = AdSourceManager.getConfig(moduleName);
        if (config != null) {
            BaseModule baseModule = instantiateConfig(config.sdkInitializerClass);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458586L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseModule;
        }


        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458586L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * A null class skips instantiation, and any exception from newInstance or from the cast to
     * BaseModule is swallowed, so failures surface only as a null return.
     */
    private static BaseModule instantiateConfig(Class<?> configClass) {

        long startTime = System.currentTimeMillis();

        BaseModule module = null;
        try {
            if (null != configClass) {
                // 创建实例
                module = (BaseModule) configClass.newInstance();
            }
        } catch (Exception e) {
            // 处理异常情况
        }
        // Only a successfully built module is logged, with its name and its toString text.
        if (module != null){
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + module.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + module);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458586L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return module;
    }

}
