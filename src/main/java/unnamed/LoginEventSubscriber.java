package unnamed;

/**
 * EventBus event carrying a push message (JSON text) for the web page (IdiomWebInterface.handlePushEvent).
 */
public class LoginEventSubscriber {

    private final String data;

    public LoginEventSubscriber(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
