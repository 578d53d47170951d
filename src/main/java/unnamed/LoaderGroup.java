package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The trackers run after an ad loads (PreloadManager): each reports its value for the app.
 */
public interface LoaderGroup {
    void preloadAll();

    void preloadAllWith(AdLoader loader);
}
