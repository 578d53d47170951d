package unnamed;

/**
 * EventBus event: the read state of the settings status changed (posted by {@link CountdownManager}).
 */
public class SettingsEventSubscriber {
    private final boolean read;

    public SettingsEventSubscriber(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }
}
