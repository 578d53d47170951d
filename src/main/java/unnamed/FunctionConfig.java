/*
 * Combines ModuleComponent and FunctionInnerBuy into one type and adds a decoded configuration key
 * constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface FunctionConfig extends ModuleComponent, FunctionInnerBuy {
    String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
