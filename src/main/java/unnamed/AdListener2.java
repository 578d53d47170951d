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
}
