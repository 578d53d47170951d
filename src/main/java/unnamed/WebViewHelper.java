/*
 * Static helpers that configure Android WebViews, keep a shared list of DWebViews, run script
 * snippets in pages and route URLs. initWebView and initWebViewWithCallback apply two different
 * settings profiles. Only initWebView adds the view to the weak-reference registry through
 * registerWebView, which is the list setBlockNetworkImageAll later walks. URL strings pass through
 * normalizeUrl, isUrlMatched and encodeUrl, while handleUrlIntent decides whether a link is handed
 * to another app through an Intent. Every literal string comes from StringDecoder.decode at the
 * point of use.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    /**
     * Fallback that encodeUrl returns when the charset name is rejected; it is decoded once, when
     * the class loads.
     */
    public static final String defaultUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Registry guarded by the class lock and null until the first registration; weak references
     * let discarded views be collected without unregistering, and dead entries are purged lazily.
     */
    private static ArrayList<WeakReference<DWebView>> webViews;

    public static void registerWebView(DWebView webView) {
        if (webView == null) {
            return;
        }
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            // Null or cleared entries are gathered here and removed after the loop, since removing
            // inside the for-each would throw ConcurrentModificationException.
            ArrayList<WeakReference<DWebView>> temp = new ArrayList<>();
            for (WeakReference<DWebView> reference : webViews) {
                if (reference == null) {
                    temp.add(reference);
                    continue;
                }
                if (reference.get() == null) {
                    temp.add(reference);
                    continue;
                }
                // Identity comparison, so a view already present returns early and each live view
                // is stored at most once; the purge below does not run on that path.
                if (reference.get() == webView) {
                    return;
                }
            }
            webViews.removeAll(temp);
            webViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * Appends the snippet to a decoded prefix and runs it in the page; on API 19 and later this
     * uses evaluateJavascript with no result callback.
     */
    private static void executeJs(DWebView webView, String arg) {
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + arg, null);
        } else {
            // evaluateJavascript is unavailable before API 19, so the script is loaded as a URL
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg;
            webView.loadUrl(url);
        }
    }

    /**
     * Prefixes a decoded base to the form-encoded input, using a decoded charset name; URLEncoder
     * turns spaces into '+' and reserved characters into %XX sequences.
     */
    public static String encodeUrl(@NonNull String url) {
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return defaultUrl;
        }
    }

    /**
     * Adds a decoded prefix when the url starts with a decoded marker, returns the result
     * unchanged if it fully matches the isUrlMatched pattern, and otherwise wraps it through
     * encodeUrl.
     */
    public static String normalizeUrl(@NonNull String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (isUrlMatched(url)) {
            return url;
        }

        return encodeUrl(url);
    }

    /**
     * True when the url contains either of two decoded substrings; a null url yields false.
     */
    public static boolean isSpecialUrl(String url) {
        return url != null
                && (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            // Detaching first means the parent no longer holds the WebView once it is destroyed.
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = ((ViewGroup)(webView.getParent()));
                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            webView.removeAllViews();
            webView.destroy();
        }
    }

    public static boolean goBackIfPossible(WebView webView) {
        // A false result means there was no history, and nothing was changed.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each notify method hands one fixed decoded snippet to executeJs, so the page receives it
     * after the shared prefix.
     */
    public static void notifyPageShow(DWebView webView) {
        executeJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void notifyPageHide(DWebView webView) {
        executeJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void notifyNetworkState(DWebView webView, boolean networkAvailable) {
        // Chooses between two decoded snippets by network state.
        executeJs(webView, networkAvailable
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void notifyForeground(DWebView webView) {
        executeJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @TargetApi(19)
    public static void initWebView(Context context, DWebView webView, boolean printDebug) {
        if (webView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 19) {
            // Web contents debugging is a process-wide switch, so the last call made for any
            // WebView wins.
            WebView.setWebContentsDebuggingEnabled(printDebug);
        }

        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        // Without settings, only the chrome client has been set; registration and tracking are
        // skipped too.
        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // File and content URLs may load, but scripts from file URLs may not read other files or
        // other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // Database files go in a private app directory with a decoded name; getDir creates it if
        // absent.
        settings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());

        settings.setGeolocationEnabled(true);

        // Registering here is what makes setBlockNetworkImageAll reach views set up by this
        // method.
        registerWebView(webView);

        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load some http subresources such as images;
            // the setting exists only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Script interfaces are cleared before the view is handed to SensorsTracker.
        removeJsInterfaces(webView);
        SensorsTracker.trackWebView(webView);

        // The user agent string is read after the settings above and passed to
        // DeviceInfo2.setCachedId.
        DeviceInfo2.setCachedId(settings.getUserAgentString());

        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Applies the image-blocking flag to every live registered view and drops dead references
     * along the way; with no registrations it returns at once.
     */
    public static void setBlockNetworkImageAll(boolean block) {
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                return;
            }

            ArrayList<WeakReference<DWebView>> temp = new ArrayList<>();
            for (WeakReference<DWebView> reference : webViews) {
                if (reference == null) {
                    temp.add(reference);
                    continue;
                }

                WebView webview = reference.get();
                if (webview == null) {
                    temp.add(reference);
                    continue;
                }

                WebSettings settings = webview.getSettings();
                if (settings != null) {
                    settings.setBlockNetworkImage(block);
                }
            }

            webViews.removeAll(temp);
        }
    }

    public static void removeJsInterfaces(WebView webView) {
        // Below API 17 removes three decoded interface names from the page's script bridge; on 17
        // and later it does nothing.
        if (webView != null && Build.VERSION.SDK_INT < 17) { // JellyBean_MR1
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stricter profile than initWebView: file access, database and geolocation are off,
     * over-scroll is disabled, and the view is not registered, so setBlockNetworkImageAll does not
     * reach it.
     */
    @TargetApi(19)
    public static void initWebViewWithCallback(DWebView webView,
                                               boolean printDebug,
                                               WebViewCallback callback) {
        if (webView == null) {
            return;
        }

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(printDebug);
        }

        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        removeJsInterfaces(webView);

        DeviceInfo2.setCachedId(settings.getUserAgentString());

        settings.setMediaPlaybackRequiresUserGesture(false);

        // Replaces any earlier WebViewClient; a null callback leaves the default behavior in
        // place.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (callback != null) {
                    // The callback runs before the base implementation.
                    callback.onPageLoaded(webView, url);
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                if (callback != null) {
                    // True from onUrlOverride consumes the navigation; otherwise the default
                    // returns false and the WebView loads the URL itself.
                    if (callback.onUrlOverride(webView, url)) {
                        return true;
                    }
                }

                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
    }

    /**
     * url scheme
     *
     * @param url
     * @return 返回码，如果返回true，则表示已经处理过了
     */
    public static boolean handleUrlIntent(Context context, String url) {
        boolean handled = false;

        // Classifies by two decoded prefixes; any other url takes the non-web branch.
        boolean isHttpProtocol = url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Non-web URLs are always reported handled: ignored schemes are dropped, and the rest go
        // to an Intent with a decoded action, with a failed launch such as no matching activity
        // still counted as handled.
        if (!isHttpProtocol) {
            if (isSchemeIgnored(url)) {
                handled = true;
            } else {
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                }
                handled = true;
            }
        } else {
            // A web URL is handed off only when it ends with a decoded suffix, and counts as
            // handled only if startActivity succeeds; otherwise false lets the WebView load it.
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    context.startActivity(intent);
                    handled = true;
                } catch (Exception e) {
                }
            }
        }

        return handled;
    }

    public static boolean isUrlMatched(String url) {
        // The pattern is decoded and compiled on every call, and matches() requires the whole
        // trimmed url to match, not just a substring.
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern p = Pattern.compile(regex.trim());
        Matcher m = p.matcher(url.trim());
        if (m.matches()) {
            return true;
        }
        return false;
    }

    private static boolean isSchemeIgnored(String url) {
        // Null counts as ignored; otherwise true when the url starts with any of four decoded
        // prefixes.
        if (url == null) return true;

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    public static void evaluateScript(BaseWebView webView, String script) {
        try {
            // Null views, null scripts and scripts that are blank after trimming are skipped; any
            // exception from the view is printed and swallowed.
            if (webView != null && script != null) {
                if (!TextUtils.isEmpty(script.trim())) {
                    webView.evaluateJavascript(script);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postJsonData(WebView webView, String url, JSONObject params) {
        // Envelope with two decoded keys set to 0 and a third holding params; with org.json a null
        // params removes that key instead of storing null.
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            // A failing put is only printed, so a partial envelope can still be posted.
            e.printStackTrace();
        }

        // The body is the envelope's JSON text encoded as UTF-8 bytes and sent with postUrl.
        final byte[] httpData = postData.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, httpData);
    }

    /**
     * Hooks used by initWebViewWithCallback: onPageLoaded after each finished page, and
     * onUrlOverride, which claims a navigation by returning true.
     */
    public interface WebViewCallback {
        void onPageLoaded(WebView webView, String url);

        boolean onUrlOverride(WebView webView, String url);
    }
}
