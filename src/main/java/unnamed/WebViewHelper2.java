/*
 * Static helpers for Android WebViews: they configure a view's settings, splice values into a
 * string after a marker, run JavaScript, open URLs through an intent, POST JSON, destroy views and
 * post messages on the default EventBus. setupWebView configures a view, then registers it in a
 * shared list of weak references guarded by the class lock. setBlockNetworkImages later walks that
 * list to change image blocking on each live view and prunes cleared entries. Most methods read
 * the clock on entry and print the elapsed milliseconds with a suffix only when they exceed a
 * fixed threshold, without changing the result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * All members are static; the only state is the webViews registry, which is read and written only
 * inside blocks synchronized on this class.
 */
public class WebViewHelper2 {


    /**
     * Returns url unchanged when url is null or blank, when Method is null, or when the decoded
     * marker is absent. Otherwise the value goes right after the first character of the marker's
     * first occurrence, whatever the marker's length.
     */
    public static String insertValueAt(String url, Object Method) {
        long e = System.currentTimeMillis();
        if (url != null && !TextUtils.isEmpty(url.trim()) && Method != null) {
            int errorMsg = url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (errorMsg != -1) {
                Object text;
                // String values are wrapped before insertion
                if (Method instanceof String) {
                    text = StringDecoder.decode(new byte[]{}, new byte[]{}) + Method + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    text = Method;
                }

                // Worked case: if the marker starts at index 4, characters 0 to 4 are kept, the
                // value is appended, then the rest from index 5 follows, so nothing of the
                // original is lost.
                url = url.substring(0, errorMsg + 1) + text + url.substring(errorMsg + 1, url.length());
            }
        }

        long f = System.currentTimeMillis();
        // Timing check only: prints elapsed milliseconds plus a decoded suffix when the threshold
        // is exceeded, and has no effect on the returned url.
        if (f - e > 1705304458703L) {
            System.out.println(f - e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return url;
    }

    /**
     * A null view or script, or a script of only whitespace, does nothing. Exceptions thrown by
     * the evaluation are printed and not passed to the caller.
     */
    public static void runJavascript(DWebView wv, String url) {
        long e = System.currentTimeMillis();
        if (wv != null && url != null) {
            try {
                if (!TextUtils.isEmpty(url.trim())) {
                    wv.evaluateJavascript(url);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        long f = System.currentTimeMillis();
        if (f - e > 1705304458703L) {
            System.out.println(f - e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * url2 must be non-null, since startsWith is called on it before any check. Returns false when
     * url2 starts with either decoded prefix. Otherwise it returns true, even if starting the
     * activity failed.
     */
    public static boolean openExternalUrl(Context context, String url2) {
        long e = System.currentTimeMillis();
        boolean ret = false;
        if (!url2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !url2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Internal URLs are treated as handled without starting an activity
            if (!isInternalUrl(url2)) {
                try {
                    // The intent action is a decoded string and the data is the parsed URL. Any
                    // exception from startActivity, such as no activity matching the intent, is
                    // swallowed.
                    Intent e1 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url2));
                    context.startActivity(e1);
                } catch (Exception ignored) {
                }
            }
            ret = true;
        }

        long f = System.currentTimeMillis();
        if (f - e > 1705304458703L) {
            System.out.println(f - e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    /**
     * Null counts as internal. The four decoded prefixes are tested in order and the first match
     * returns true; false comes only when none matches.
     */
    private static boolean isInternalUrl(String url) {
        long e = System.currentTimeMillis();
        if (url == null) {
            long f3 = System.currentTimeMillis();
            if (f3 - e > 1705304458703L) {
                System.out.println(f3 - e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long f2 = System.currentTimeMillis();
            if (f2 - e > 1705304458703L) {
                System.out.println(f2 - e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long f1 = System.currentTimeMillis();
            if (f1 - e > 1705304458703L) {
                System.out.println(f1 - e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long f = System.currentTimeMillis();
            if (f - e > 1705304458703L) {
                System.out.println(f - e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            boolean matches = url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long f4 = System.currentTimeMillis();
            if (f4 - e > 1705304458703L) {
                System.out.println(f4 - e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return matches;
        }
    }

    /**
     * Returns without changes when the view or context is null. Settings are applied, then the
     * view is registered, mixed-content mode is set on API 21 and above, and interfaces are
     * removed last.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, WebView webView, boolean isDebug) {
        long startTime = System.currentTimeMillis();
        if (webView == null || context == null) {
            long f1 = System.currentTimeMillis();
            if (f1 - startTime > 1705304458703L) {
                System.out.println(f1 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            context = context.getApplicationContext();
            if (Build.VERSION.SDK_INT >= 19) {
                // This call is static and affects every WebView in the process, not just this one.
                WebView.setWebContentsDebuggingEnabled(isDebug);
            }

            webView.setWebChromeClient(new WebChromeClient());
            WebSettings isDebug2 = webView.getSettings();
            // A null settings object ends setup before registration, so such a view is never
            // reached by setBlockNetworkImages.
            if (isDebug2 == null) {
                long f = System.currentTimeMillis();
                if (f - startTime > 1705304458703L) {
                    System.out.println(f - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                isDebug2.setJavaScriptEnabled(true);
                isDebug2.setJavaScriptCanOpenWindowsAutomatically(true);
                isDebug2.setAppCacheEnabled(true);
                isDebug2.setDomStorageEnabled(true);
                isDebug2.setUseWideViewPort(true);
                isDebug2.setLoadWithOverviewMode(true);
                isDebug2.setSupportZoom(true);
                isDebug2.setBuiltInZoomControls(true);
                isDebug2.setDisplayZoomControls(false);
                isDebug2.setAllowFileAccess(true);
                isDebug2.setLoadsImagesAutomatically(true);
                isDebug2.setCacheMode(WebSettings.LOAD_DEFAULT);
                isDebug2.setSupportMultipleWindows(false);
                isDebug2.setDatabaseEnabled(true);
                // getDir with mode 0 creates the named private directory under the application
                // context if it does not exist, and its path becomes the database location.
                isDebug2.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath());
                isDebug2.setGeolocationEnabled(true);
                isDebug2.setTextZoom(100);
                isDebug2.setAllowUniversalAccessFromFileURLs(false);

                registerWebView(webView);
                if (Build.VERSION.SDK_INT >= 21) {
                    isDebug2.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }

                removeJsInterfaces(webView);
                long f2 = System.currentTimeMillis();
                if (f2 - startTime > 1705304458703L) {
                    System.out.println(f2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

    /**
     * Created lazily on first registration. Weak references let registered views be garbage
     * collected; cleared or null entries are pruned during later registrations and image-blocking
     * passes.
     */
    private static ArrayList<WeakReference<WebView>> webViews = null;

    // Keeps a weak reference to the view, dropping references whose views are gone
    public static void registerWebView(WebView webView) {
        long start = System.currentTimeMillis();

        if (webView == null) {
            long arrayList = System.currentTimeMillis();
            if (arrayList - start > 1705304458703L) {
                System.out.println(arrayList - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {

            synchronized (WebViewHelper2.class) {
                if (webViews == null) {
                    webViews = new ArrayList<>();
                }

                // Collects cleared or null entries for removal. If the view is found, the loop
                // stops early and nothing is removed or added, so duplicates are never stored.
                ArrayList arrayList = new ArrayList();
                Iterator<WeakReference<WebView>> iterator = webViews.iterator();
                boolean alreadyRegistered = false;

                while (iterator.hasNext()) {
                    WeakReference<WebView> weakReference = iterator.next();
                    if (weakReference == null) {
                        arrayList.add(weakReference);
                        continue;
                    }
                    if (weakReference.get() == null) {
                        arrayList.add(weakReference);
                        continue;
                    }
                    if (weakReference.get() == webView) {
                        alreadyRegistered = true;
                        break;
                    }
                }

                if (!alreadyRegistered) {
                    webViews.removeAll(arrayList);
                    // Stale entries are removed before the new reference is appended at the end of
                    // the list.
                    webViews.add(new WeakReference(webView));
                }
            }

            long arrayList2 = System.currentTimeMillis();
            if (arrayList2 - start > 1705304458703L) {
                System.out.println(arrayList2 - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }


    /**
     * The callback receives its result asynchronously once the script finishes. An empty url with
     * a callback gives false at once; below API 19, or when the evaluation throws, the callback
     * gets true instead.
     */
    public static void checkJavascriptResult(WebView webView, String url, ValueCallback<Boolean> valueCallback) {
        long start = System.currentTimeMillis();
        String original = url;
        if (TextUtils.isEmpty(url) && valueCallback != null) {
            valueCallback.onReceiveValue(Boolean.valueOf(false));
            return;
        }

        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // replaceAll treats each decoded argument as a regular expression, and every match
                // is removed from the url before it is formatted into the script.
                original = url.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                original = original.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String finalOriginal = original;
                // The same cleaned string fills both format arguments of the decoded template.
                webView.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), finalOriginal, finalOriginal), new ValueCallback<String>() {
                    public void onReceiveValue(String value) {
                        long arrayList = System.currentTimeMillis();
                        if (valueCallback != null) {
                            // evaluateJavascript delivers the result as a JSON-encoded string. The
                            // callback gets true only for an exact match with the decoded value; a
                            // null value gives false.
                            valueCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), value));
                        }

                        long f = System.currentTimeMillis();
                        if (f - arrayList > 1705304458703L) {
                            System.out.println(f - arrayList + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } catch (Exception ex) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(Boolean.valueOf(true));
                }
            }
        } else if (valueCallback != null) {
            valueCallback.onReceiveValue(Boolean.valueOf(true));
        }

        long f = System.currentTimeMillis();
        if (f - start > 1705304458703L) {
            System.out.println(f - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Like insertValueAt but for several values; the same null, blank and missing-marker cases
     * return url unchanged. An empty args array rebuilds a string equal to url.
     */
    public static String insertArgs(String url, Object... args) {
        long f = System.currentTimeMillis();
        String result = url;
        if (url != null && !TextUtils.isEmpty(url.trim()) && args != null) {
            int StringBuffer1 = url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringBuffer1 != -1) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(url.substring(0, StringBuffer1 + 1));
                int varargs = 0;
                Object[] argArray = args;
                int argCount = args.length;

                // Non-null arguments are joined with a separator; strings are wrapped first
                for (int i = 0; i < argCount; ++i) {
                    Object arg = argArray[i];


                    if (arg != null) {
                        if (arg instanceof String) {
                            arg = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        // varargs counts appended values, not loop positions, so skipped nulls
                        // never cause a leading or doubled separator. For args ("a", null, 3) the
                        // wrapped "a", one separator and 3 are emitted.
                        if (varargs == 0) {
                            buffer.append(arg);
                        } else {
                            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(arg);
                        }

                        ++varargs;
                    }

                }

                // Resumes from just after the marker's first character, matching the split point
                // used in insertValueAt.
                buffer.append(url.substring(StringBuffer1 + 1, url.length()));
                result = buffer.toString();
            }

        }


        long arrayList = System.currentTimeMillis();
        if (arrayList - f > 1705304458703L) {
            System.out.println(arrayList - f + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Does nothing on API 17 and above. Below that, the three decoded interface names are removed
     * from the view; setupWebView calls this as its final step.
     */
    public static void removeJsInterfaces(WebView webView) {
        long f = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT < 17) {
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        long f1 = System.currentTimeMillis();
        if (f1 - f > 1705304458703L) {
            System.out.println(f1 - f + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Null data posts nothing. Otherwise a MessageEvent carrying type and data goes to the default
     * EventBus, and its subscribers receive it according to their own thread modes.
     */
    public static void dispatchMessage(int type, String data) {
        long f = System.currentTimeMillis();
        if (data == null) {
            long f2 = System.currentTimeMillis();
            if (f2 - f > 1705304458703L) {
                System.out.println(f2 - f + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            MessageEvent event = new MessageEvent(type, data);
            EventBus.getDefault().post(event);
            long f1 = System.currentTimeMillis();
            if (f1 - f > 1705304458703L) {
                System.out.println(f1 - f + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }


    /**
     * Builds a body with two decoded keys set to 0 and a third holding uriObj. If put throws, the
     * error is printed and whatever was added is still posted. wv must be non-null.
     */
    public static void postJsonData(WebView wv, String url, JSONObject uriObj) {
        long f = System.currentTimeMillis();
        JSONObject requestObj = new JSONObject();

        try {
            requestObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            requestObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            requestObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uriObj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String data = requestObj.toString();
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] postData = data.getBytes();
        wv.postUrl(url, postData);


        long f1 = System.currentTimeMillis();
        if (f1 - f > 1705304458703L) {
            System.out.println(f1 - f + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The view is detached from its parent before destroy so the layout no longer holds it. It is
     * not removed from the registry; its weak reference is dropped only after the view is
     * collected.
     */
    public static void destroyWebView(WebView webView) {
        long f = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            webView.removeAllViews();
            webView.destroy();

        }

        long f1 = System.currentTimeMillis();
        if (f1 - f > 1705304458703L) {
            System.out.println(f1 - f + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Applies the flag to every registered view whose reference is still live; with no registry
     * yet it does nothing. WebView methods are expected on the thread that created the views, so
     * callers must respect that.
     */
    public static void setBlockNetworkImages(boolean value) {
        long f = System.currentTimeMillis();
        synchronized (WebViewHelper2.class) {
            if (webViews == null) {
                long f1 = System.currentTimeMillis();
                if (f1 - f > 1705304458703L) {
                    System.out.println(f1 - f + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                ArrayList refList = new ArrayList();
                Iterator<WeakReference<WebView>> iterator = webViews.iterator();

                while (iterator.hasNext()) {
                    WeakReference ref = iterator.next();

                    if (ref == null) {
                        refList.add(ref);
                    } else {
                        Object webView = ref.get();
                        if (webView == null) {
                            refList.add(ref);
                        } else {
                            WebSettings webSettings = ((WebView) webView).getSettings();
                            if (webSettings != null) {
                                webSettings.setBlockNetworkImage(value);
                            }
                        }
                    }
                }

                // Stale entries are removed after the loop, because removing from the list while
                // its iterator is open would throw ConcurrentModificationException.
                webViews.removeAll(refList);
                long f2 = System.currentTimeMillis();
                if (f2 - f > 1705304458703L) {
                    System.out.println(f2 - f + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }
}
