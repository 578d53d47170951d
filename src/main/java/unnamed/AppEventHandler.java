package unnamed;

/**
 * EventBus event: the privacy setting changed (posted by {@link AppSettings#setPrivacyAndNotify}).
 */
public class AppEventHandler {
    private final boolean enabled;

    public AppEventHandler(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
