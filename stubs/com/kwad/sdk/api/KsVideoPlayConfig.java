// Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig: orientation and sound of a full-screen or rewarded ad.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    final boolean showLandscape;
    boolean videoSoundEnable = true;

    KsVideoPlayConfig(boolean showLandscape) {
        this.showLandscape = showLandscape;
    }

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public static class Builder {
        private boolean showLandscape;

        public Builder() {
        }

        public Builder showLandscape(boolean landscape) {
            this.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(showLandscape);
        }
    }
}
