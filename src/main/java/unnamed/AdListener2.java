package unnamed;

public interface AdListener2 extends AdListener {
    default void onAdError(PositionLabel positionLabel) {
    }

    default void onAdShowFailedWithError(PositionLabel positionLabel) {
    }

    default void onRewardFailed(PositionLabel positionLabel) {
    }

    default void onAdEvent(AdEvent event) {
    }

    /** A video ad's media started or paused (AdWrapper forwards them to the host's AdStateListener). */
    default void onAdMediaStart() {
    }

    default void onAdMediaPause() {
    }
}
