package unnamed;

/**
 * Asked, before the SDK applies a slot config, whether it may go on.
 */
public interface AdLoadCallback3 {

    interface ResultCallback {

        void onResult(boolean result);
    }

    /** Asks the app whether the config of the load may be applied; the answer goes to callback. */
    void onLoad(AdSlotConfig config, ResultCallback callback);
}
