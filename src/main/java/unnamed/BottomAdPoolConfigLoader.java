/*
 * Parses a fixed JSON string into a BottomAdPoolConfig with fastjson and hands the result to an
 * optional callback. It then times the whole load.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {

    /**
     * Built once per loader instance, so every loadConfig call parses this same text.
     */
    private final String configJson = StringDecoder.decode(new byte[]{},
            new byte[]{});


    /**
     * 加载配置
     */
    public void loadConfig(ResultCallback4<BottomAdPoolConfig> callback) {
        long startTime = System.currentTimeMillis();
        // Parsing runs even when callback is null.
        BottomAdPoolConfig bottomAdPoolConfig = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        if (callback != null) {
            callback.onSuccess(bottomAdPoolConfig);
        }
        // The elapsed time includes the callback's own run time, because it is measured after
        // onSuccess returns.
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1705304458616L) {
            System.out.println(loadTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
