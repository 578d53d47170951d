package unnamed;

public interface AdListener2 extends AdListener {
    void onAdShowFailedWithError(PositionLabel positionLabel);

    void onRewardFailed(PositionLabel positionLabel);
}
