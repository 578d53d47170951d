package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * Turns a position config into the ranked nodes of a loader chain (implemented by {@link AdListManager}):
 * builds one node per config item, sorts and ranks them, creates their loaders and hands the list over.
 */
public interface LoadDispatcher {

    void setLogInfo(String logTag, String logPrefix);

    List<AdChainNode> buildAdItems();

    List<AdChainNode> sortAds(List<AdChainNode> items, Comparator<AdChainNode> comparator);

    List<AdChainNode> assignRanks(List<AdChainNode> sortedAds);

    List<AdChainNode> loadAds(List<AdChainNode> sortedAdItems);

    void setPositionConfig(PositionConfigBean positionConfigBean);

    /** Builds the nodes off the caller's turn and gives them to listener on the main thread. */
    void loadAsync(@MainThread LoadListener2<List<AdChainNode>> listener);
}
