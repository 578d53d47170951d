package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A task that {@link PreloadManager} runs for every ad (revenue, ARPU, price and count reports).
 */
public interface AdLoader2 {

    /** Id of the platform event this task reports. */
    int getPlatformId();

    /** Runs the task for one ad that was loaded or shown. */
    void load(AdLoader adLoader, AdLoadCallback callback);

    /** Runs the task without an ad. */
    void load(AdLoadCallback callback);

    /** Told the value the task computed. */
    interface AdLoadCallback {
        void onResult(String value);
    }
}
