/*
 * Turns the position config into a ranked chain of ad loaders. loadAsync posts deliverAds to the
 * main thread, and deliverAds runs four steps in order. It builds one node per configured ad item,
 * sorts the nodes by eCPM from high to low, and gives equal eCPMs the same rank. Last it asks
 * AdLoaderFactory7 for a loader per node, keeping only the nodes that got one. The loaders are
 * bound to their nodes, to the slot binder and to the shared adContext. The resulting read-only
 * list then reaches the listener through a second post. positionConfig, adContext and requestFlag
 * are read on every run, so setPositionConfig only affects later runs.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 根据广告配置，排序广告，提取广告
 */
public class AdListManager implements LoadDispatcher {
    /**
     * Both log fields stay null until setLogInfo is called, and logPrefix is prepended to every
     * log message here.
     */
    public String logTag;
    public String logPrefix;
    public AdLoaderChain adContext;
    public Profile profile;
    public PositionConfigBean positionConfig;
    /**
     * Copied into isCacheEnabled of every load request built by buildLoadParams.
     */
    public boolean requestFlag;

    public AdListManager(AdLoaderChain adContext, PositionConfigBean positionConfig, Profile profile, boolean requestFlag) {
        this.requestFlag = requestFlag;
        this.positionConfig = positionConfig;
        this.adContext = adContext;
        this.profile = profile;
    }

    @Override
    public void setLogInfo(String logTag, String logPrefix) {
        this.logPrefix = logPrefix;
        this.logTag = logTag;
    }

    // 构建、排序并加载广告，然后回调结果
    private void deliverAds(LoadListener2<List<AdChainNode>> listener) {
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The order matters: assignRanks compares each node with the one before it, so it must run
        // on the already sorted list.
        List<AdChainNode> rankedAds = assignRanks(sortAds(buildAdItems(), new EcpmComparator()));
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + rankedAds.size());
        final List<AdChainNode> loadedAds = loadAds(rankedAds);
        // The listener gets the list through postToMainQueue instead of being called directly from
        // deliverAds.
        MainHandler.postToMainQueue(() -> {
            listener.onLoaded(loadedAds);
        });
    }

    @Override
    public List<AdChainNode> buildAdItems() {
        List<AdChainNode> items = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = this.positionConfig.getAdConfig();
        // A null or empty config list yields an empty node list, so the listener then receives an
        // empty result.
        if (adConfigs != null && adConfigs.size() > 0) {
            for (PositionConfigBean.PositionConfigItem adConfig : adConfigs) {
                AdChainNode node = new AdChainNode();
                node.config = adConfig;
                items.add(node);
            }
        }
        return items;
    }

    @Override
    public List<AdChainNode> sortAds(List<AdChainNode> items, Comparator<AdChainNode> comparator) {
        // Sorts the given list in place with EcpmComparator and returns the same list instance.
        Collections.sort(items, new EcpmComparator());
        return items;
    }

    @Override
    public List<AdChainNode> assignRanks(List<AdChainNode> sortedAds) {
        int rank = 0;
        // The first node gets rank 1 unless its eCPM is exactly -999.0. Example: eCPMs 5.0, 5.0,
        // 3.0 get ranks 1, 1, 2, so ranks are dense and ties share one.
        double previousEcpm = -999.0D;
        for (AdChainNode node : sortedAds) {
            double adEcpm = node.config.getEcpmPrice();
            if (previousEcpm != adEcpm) {
                rank++;
            }
            node.index = rank;
            if (AppLogger.isLoggingEnabled()) {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.config.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + rank);
            }
            previousEcpm = adEcpm;
        }
        return sortedAds;
    }

    @Override
    public List<AdChainNode> loadAds(List<AdChainNode> sortedAdItems) {
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        final List<AdChainNode> sortedLoadedAds = new ArrayList<>();
        // The fill-type config, the debug-only filter and the request params are created once and
        // shared by every item in the loop below.
        final AdConfig.PositionAdTypeConfig fillingField = AdPositionManager.getInstance().getAdById(adContext.getFillType());

        boolean hasBlockedItem = false;
        AdPlatformFilter debugFilter = null;
        if (SdkCore.isDebugBuild()) {
            debugFilter = new AdPlatformFilter();
        }
        AdChainBinder binder = new AdChainBinder(adContext.getSlotId());
        AdLoaderFactory7.LoadRequest params = buildLoadParams();
        for (AdChainNode item : sortedAdItems) {
            AdLoaderFactory7.LoadResult loadResult = tryLoadItem(item.config, fillingField, params, debugFilter);
            // Any single blocked item sets the flag for the whole run, and later items cannot
            // clear it.
            hasBlockedItem |= loadResult.hasBlockedItem;
            AdLoader loader = loadResult.loader;
            // Nodes without a loader are dropped, so the result can be shorter than the input
            // while keeping eCPM order.
            if (null == loader) {
                continue;
            }
            // 将配置信息 绑定到广告加载器中
            bindLoader(item, loader);
            // bindLoader has to run before the node is added, because the logging loop below reads
            // item.loader.
            sortedLoadedAds.add(item);
            binder.bindLoader(loader);
            adContext.addLoader(loader);
        }

        // Only one toast is shown, however many items were blocked.
        if (hasBlockedItem) {
            Toast.makeText(
                    SdkCore.getApplication(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
        }

        if (AppLogger.isLoggingEnabled() && sortedLoadedAds.size() > 0) {
            for (AdChainNode item : sortedLoadedAds) {
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.config.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getLoaderName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.index
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Callers get a read-only view and cannot add or remove nodes.
        List<AdChainNode> result = Collections.unmodifiableList(sortedLoadedAds);
        logLoadedAds(result);
        return result;
    }

    public void logLoadedAds(List<AdChainNode> ads) {
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public AdLoaderFactory7.LoadRequest buildLoadParams() {
        AdLoaderFactory7.LoadRequest params = new AdLoaderFactory7.LoadRequest();
        params.context = adContext.context;
        params.isCacheEnabled = requestFlag;
        params.positionId = adContext.cacheKey;
        params.positionConfig = positionConfig;
        params.session = adContext.config;
        params.strategyKey = adContext.requestId;
        // Without a holder, the request carries no listener and a start time of 0.
        params.listener = adContext.holder != null ? adContext.holder.getTarget() : null;
        params.startTime = adContext.holder != null ? adContext.holder.getStamp() : 0L;
        return params;
    }

    public void bindLoader(AdChainNode item, AdLoader loader) {
        // The loader takes over the node's rank, so loaders whose eCPMs tie share the same index.
        loader.index = item.index;
        item.loader = loader;
    }

    public AdLoaderFactory7.LoadResult tryLoadItem(PositionConfigBean.PositionConfigItem ad, AdConfig.PositionAdTypeConfig typeConfig,
            AdLoaderFactory7.LoadRequest params, @Nullable AdFilter filter) {
        // 加载 这个ad item
        AdLoaderFactory7.LoadResult result = AdLoaderFactory7.loadForItem(params, ad, typeConfig, filter);
        // The result is returned either way, and a null loader only adds a debug log when an error
        // message is present.
        if (null == result.loader) {
            if (!TextUtils.isEmpty(result.errorMessage)) {
                AppLogger.debug(logTag, logPrefix + result.errorMessage);
            }
            return result;
        }
        return result;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        this.positionConfig = positionConfigBean;
    }

    // 按 ecpm 从高到低排序
    public static final class EcpmComparator implements Comparator<AdChainNode> {
        public int compareEcpm(AdChainNode first, AdChainNode second) {
            double firstEcpm = first.config.getEcpmPrice();
            double secondEcpm = second.config.getEcpmPrice();
            // The eCPMs are read before this identity check, so a node compared with itself still
            // reads its config.
            if (first == second) {
                return 0;
            }
            // The arguments are swapped so that a higher eCPM sorts first. For example, 5.0
            // against 3.0 gives a negative value.
            return Double.compare(secondEcpm, firstEcpm);
        }

        @Override
        public int compare(AdChainNode first, AdChainNode second) {
            return this.compareEcpm(first, second);
        }
    }

    @Override
    public void loadAsync(@MainThread LoadListener2<List<AdChainNode>> listener) {
        // The whole build, sort, rank and load sequence runs on the main thread.
        MainHandler.postToMainThread(() -> {
            deliverAds(listener);
        });
    }
}
