// Stand-in for the Kuaishou ad SDK's KSAdVideoPlayConfigImpl: how a native ad's video view plays (sound on or off).
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    private boolean videoSoundEnable = true;

    public KSAdVideoPlayConfigImpl() {
    }

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }
}
