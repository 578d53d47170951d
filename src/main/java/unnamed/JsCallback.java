package unnamed;

/**
 * Sends a message (a JSON string) back to the web page.
 */
public interface JsCallback {

    void call(String message);
}
