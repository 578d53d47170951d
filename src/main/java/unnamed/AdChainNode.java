package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One entry of a loader chain: the config item, the loader made from it, its rank in the chain
 * and whether its load has been started.
 */
public class AdChainNode {

    public PositionConfigBean.PositionConfigItem config;

    public AdLoader loader;

    public int index;

    public final AtomicBoolean ready = new AtomicBoolean(false);

    public RangeFinder.Match match;

    public Inventory.Measure measure;
}
