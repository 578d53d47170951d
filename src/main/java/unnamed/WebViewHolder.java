/*
 * Keeps a Context strongly and a WebView and ActionCallback through weak references, so the holder
 * alone does not keep the view or callback alive. The getters return null once release has dropped
 * the references or once the garbage collector has cleared the targets. release also sets the
 * released flag.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    private static final String decodedValue = StringDecoder.decode(new byte[] {}, new byte[] {});
    public WeakReference<WebView> webViewRef;
    /**
     * Held strongly until release sets it to null.
     */
    public Context context;
    public WeakReference<ActionCallback> callbackRef;
    /**
     * Set only by release; nothing in this class resets it to false.
     */
    public boolean released = false;

    public WebViewHolder ( Context context, WebView webView, ActionCallback callback ) {
        this.context = context;
        this.webViewRef = new WeakReference<>( webView );
        this.callbackRef = new WeakReference<>( callback );
    }

    /**
     * Clears each weak reference before nulling the field. A second call finds both fields null
     * and only sets the flag and context again.
     */
    public void release () {
        long a3_ = System.currentTimeMillis();
        this.released = true;
        if ( this.webViewRef != null ) {
            this.webViewRef.clear();
            this.webViewRef = null;
        }
        if ( this.callbackRef != null ) {
            this.callbackRef.clear();
            this.callbackRef = null;
        }
        this.context = null;
        long a4_ = System.currentTimeMillis();
        long a5_ = a4_ - a3_;
        if ( a5_ > 1705304459243L )
            System.out.println( a5_ + StringDecoder.decode( new byte[] {}, new byte[] {} ) );
    }

    public WebView getWebView () {
        long a6_ = System.currentTimeMillis();
        // Null after release, or after the WebView has been collected, so callers must check the
        // result before use.
        WebView webView = this.webViewRef != null ? this.webViewRef.get() : null;
        long a7_ = System.currentTimeMillis();
        long a8_ = a7_ - a6_;
        if ( a8_ > 1705304459243L )
            System.out.println( a8_ + StringDecoder.decode( new byte[] {}, new byte[] {} ) );
        return webView;
    }

    public ActionCallback getCallback () {
        long a9_ = System.currentTimeMillis();
        // Null after release, or after the callback has been collected, as with getWebView.
        ActionCallback callback = this.callbackRef != null ? this.callbackRef.get() : null;
        long a10_ = System.currentTimeMillis();
        long a11_ = a10_ - a9_;
        if ( a11_ > 1705304459243L )
            System.out.println( a11_ + StringDecoder.decode( new byte[] {}, new byte[] {} ) );
        return callback;
    }
}
