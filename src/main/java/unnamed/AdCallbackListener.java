package unnamed;

/**
 * The life-cycle events of one shown ad (the no-op implementation is {@link AdLogger}).
 */
public interface AdCallbackListener {

    void onAdShown();

    void onAdEvent(Object event);

    void onAdReady();

    void onAdReward();

    void onAdStarted();

    void onAdCompleted();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String error);

    void onAdLoaded();

    void onSkippedVideo();
}
