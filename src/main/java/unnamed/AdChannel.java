package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A channel that runs a limited number of ad loads at once (see {@link AdLoaderPool}).
 */
public interface AdChannel {

    /** Starts the loader in this channel; false when the channel is full. */
    boolean addLoader(AdLoader adLoader);

    int getLoaderCount();

    void setMaxLoaderCount(int count);

    void removeLoader(AdLoader adLoader, boolean cancel);

    String getChannelName();
}
