package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * What a chain level picked: the loader to go on with and the best loader that has finished.
 */
public class AdChainState {

    /** The loader the chain goes on with. */
    public AdLoader selected;

    /** The best loader among those that have finished loading. */
    public AdLoader cloudWeightLoader;
}
