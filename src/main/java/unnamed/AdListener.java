package unnamed;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdClicked();

    void onAdShowed();

    void onAdShowFailed();

    void onRewardFinish();

    void onAdClosed();

    void onVideoFinish();

    void onSkippedVideo();

    void onRewardVerify();
}
