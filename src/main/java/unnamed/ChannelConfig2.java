package unnamed;

/**
 * Notification channel id and name.
 */
public class ChannelConfig2 {

    public String channelId;
    public String channelName;

    public ChannelConfig2(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
