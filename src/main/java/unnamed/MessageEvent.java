package unnamed;

/**
 * A message from a web page to the app, posted on the EventBus ({@link WebViewHelper2#dispatchMessage}).
 */
public class MessageEvent {

    public final int type;

    public final String data;

    public MessageEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }
}
