package unnamed;

import wendu.dsbridge.DWebView;

/**
 * A JS API object that a web page fragment adds to its web view: told when the view is made and destroyed.
 */
public interface WebViewPlugin {

    void onCreate(DWebView dWebView, JsInjectContainer injectJSContainer);

    void onDestroy(DWebView dWebView);
}
