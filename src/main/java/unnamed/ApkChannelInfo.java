package unnamed;

import java.util.Map;

/**
 * The channel written into an APK's signing block, with the other values written beside it.
 */
public class ApkChannelInfo {
    private final String channelName;
    private final Map<String, String> extraInfo;

    public ApkChannelInfo(String channelName, Map<String, String> extraInfo) {
        this.channelName = channelName;
        this.extraInfo = extraInfo;
    }

    public String getChannelName() {
        return channelName;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
