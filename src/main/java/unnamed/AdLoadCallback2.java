package unnamed;

/**
 * How an {@link AdLoadController2} level goes on: plain waterfall ({@link AdLoadTask}),
 * client price bidding ({@link PriceBidLoader}) or server bidding ({@link AdRequestHandler2}).
 */
public interface AdLoadCallback2 {

    /** The task posted when the level's load time is up. */
    Runnable createStartTask();

    /** The level failed: hand over to the next chain or schedule again. */
    void onFinish();

    /** Starts the price / bid request. */
    void startPriceLoad();

    /** The level may start bidding: starts it once. */
    void onExpired();

    /** Every loader has finished: takes the best ready loader or clears the chain. */
    void checkLoaded();

    /** True when the ad may be shown; false when a retry was started. */
    boolean canShowAd();
}
