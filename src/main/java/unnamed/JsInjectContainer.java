package unnamed;

/**
 * Holds what a web plugin injects into the page (handed to WebViewPlugin.onCreate).
 */
public class JsInjectContainer {
}
