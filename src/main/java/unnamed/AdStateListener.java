package unnamed;

/**
 * The state of one ad component, told to the app or the web page (AdParams.getStateListener).
 * Every event does nothing by default; a listener overrides the ones it needs.
 */
public abstract class AdStateListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShown(CodeNameBean codeName) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onImpression() {
    }

    public void onMediaStart() {
    }

    public void onMediaPause() {
    }

    public void onMediaEnd() {
    }

    public void onSkippedVideo() {
    }

    public void onReward() {
    }

    public void onTimeout() {
    }

    public void onError(CodeNameBean codeNameBean) {
    }
}
