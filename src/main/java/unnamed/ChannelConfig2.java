package unnamed;

/**
 * A notification channel: its id and the name shown in the system settings.
 */
public class ChannelConfig2 {

    public final String channelId;

    public final String channelName;

    public ChannelConfig2(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
