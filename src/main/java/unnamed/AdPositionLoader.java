/*
 * Turns a position's config items into ad chain nodes and wires each loader to its node's
 * strategy. For each config item, buildAdItems looks up a platform match in the owner chain's
 * bidResults through findPlatform and then a measure for the item's eCPM price through
 * RangeFinder.findByOffset; only items that get both are kept. bindLoader later hands that match
 * and measure to the loader, and logLoadedAds reports how many nodes were loaded. Every override
 * first delegates to AdListManager and times the call, printing the elapsed milliseconds only
 * above a fixed threshold.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AdPositionLoader extends AdListManager {

    /**
     * The same chain passed to the superclass, kept with its concrete type so findPlatform can
     * read its bidResults.
     */
    public AbstractAdChain owner;

    public AdPositionLoader(AbstractAdChain abstractAdChain, PositionConfigBean positionConfigBean, Profile profile, boolean z) {
        super(abstractAdChain, positionConfigBean, profile, z);
        this.owner = abstractAdChain;
    }

    @Override
    public List loadAds(List list) {
        // The same timing wrapper is used in every method here: the result of the superclass call
        // is returned unchanged, and the elapsed time is printed only when it passes the constant
        // below.
        long startTime = System.currentTimeMillis();
        List<AdChainNode> result = super.loadAds(list);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        super.setPositionConfig(positionConfigBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List sortAds(List list, Comparator comparator) {
        long startTime = System.currentTimeMillis();
        List<AdChainNode> result = super.sortAds(list, comparator);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void bindLoader(AdChainNode node, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.bindLoader(node, loader);
        // Runs after the superclass binding, so the loader is already attached when its strategy
        // is set; for nodes built by buildAdItems, both match and measure are non-null.
        loader.setAutoStrategy(node.match, node.measure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAsync(@MainThread LoadListener2 loadListener2) {
        long startTime = System.currentTimeMillis();
        super.loadAsync(loadListener2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLogInfo(String str, String str2) {
        long startTime = System.currentTimeMillis();
        super.setLogInfo(str, str2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdChainNode> buildAdItems() {
        long startTime = System.currentTimeMillis();
        List<AdChainNode> nodes = new ArrayList<>();
        // positionConfig is inherited state, so setPositionConfig must have supplied a config
        // before this runs.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfig) {
                double ecpmPrice = positionConfigItem.getEcpmPrice();
                RangeFinder.Match findPlatform = findPlatform(positionConfigItem.getAdPlatform());
                // The measure is looked up only when a platform matched, so a null measure covers
                // both "no platform" and "no range for this price".
                Inventory.Measure findByOffset = findPlatform != null ? RangeFinder.findByOffset(ecpmPrice, findPlatform) : null;
                if (findByOffset == null) {
                    // The two warning branches tell apart an unknown platform and a known platform
                    // whose ranges do not cover the price; either way the item is dropped.
                    if (findPlatform == null) {
                        if (AppLogger.isLoggingEnabled()) {
                            AppLogger.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else if (AppLogger.isLoggingEnabled()) {
                        AppLogger.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + findPlatform.weight + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (findPlatform != null && (findPlatform.start > 0.0d) && ecpmPrice < findPlatform.start) {
                    // Price is below the platform's minimum, skip this item
                    AppLogger.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + findPlatform.weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + findPlatform.start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Reached only with a measure found and either no positive start on the
                    // platform or a price at or above it; for example, with start 5.0, a price of
                    // 6.0 is kept and 3.0 is dropped, while start 0.0 keeps any price.
                    AdChainNode adChainNode = new AdChainNode();
                    adChainNode.match = findPlatform;
                    adChainNode.config = positionConfigItem;
                    adChainNode.measure = findByOffset;
                    nodes.add(adChainNode);
                    if (AppLogger.isLoggingEnabled()) {
                        AppLogger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + findPlatform.weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + findByOffset.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + findByOffset.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nodes;
    }

    /**
     * Maps a platform name to its bid-result match, switching to the fallback key when the name is
     * absent; the result can still be null, which buildAdItems treats as an unknown platform.
     */
    public RangeFinder.Match findPlatform(String str) {
        long startTime = System.currentTimeMillis();
        // Unknown platforms fall back to a default key
        if (!owner.bidResults.containsKey(str)) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Looks up the possibly replaced key, so every unknown platform shares the fallback entry.
        RangeFinder.Match match = owner.bidResults.get(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return match;
    }

    @Override
    public List assignRanks(List list) {
        long startTime = System.currentTimeMillis();
        List<AdChainNode> result = super.assignRanks(list);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void logLoadedAds(List<AdChainNode> list) {
        long startTime = System.currentTimeMillis();
        super.logLoadedAds(list);
        // Reports the node count as a key-value event after the superclass logging; list must be
        // non-null because its size is read.
        EventReporter9.reportKeyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(list.size()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458608L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
