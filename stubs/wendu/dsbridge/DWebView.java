// Stand-in for dsbridge's DWebView: a WebView whose page calls the registered JS API objects (methods marked @JavascriptInterface) and which runs script in the page.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Page side of the bridge (this stand-in's own protocol):
 * <ul>
 * <li>{@code window._dsbridge.call("namespace.method", argJson)} calls a synchronous method
 * ({@code (arg)} returning a value) and returns its answer as JSON text
 * ({@code {"code":0,"data":...}}, code -1 when there is no such method);</li>
 * <li>{@code window._dsbridge.call("namespace.method", argJson, callbackId)} calls an asynchronous method
 * ({@code (arg, CompletionHandler)}); its answers arrive as
 * {@code window._dsbridgeAnswer(callbackId, data, done)}.</li>
 * <li>{@link #callHandler} runs {@code window._dsbridgeHandle(name, argsArray)} in the page.</li>
 * </ul>
 * The default namespace is "".
 */
public class DWebView extends WebView {

    static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        setUp();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Registers a JS API object under a namespace (null or "" for the default one). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        synchronized (javascriptObjects) {
            javascriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    /** Runs a script in the page, on the main thread. */
    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> DWebView.super.evaluateJavascript(script, null));
        }
    }

    /** Calls a handler that the page registered. */
    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    /** Calls a handler that the page registered; its answer (JSON text) goes to the given receiver. */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(JSONObject.wrap(arg));
            }
        }
        final String script = "window._dsbridgeHandle&&window._dsbridgeHandle(" + JSONObject.quote(method) + "," + array + ")";
        mainHandler.post(() -> DWebView.super.evaluateJavascript(script, value -> {
            if (handler != null) {
                handler.onValue((T) value);
            }
        }));
    }

    private Object findObject(String namespace) {
        synchronized (javascriptObjects) {
            return javascriptObjects.get(namespace);
        }
    }

    private static Method findMethod(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            if (async && types.length == 2 && types[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && types.length <= 1) {
                return m;
            }
        }
        return null;
    }

    /** The page's argument, in the form the method takes. */
    private static Object argument(Class<?> type, String argJson) throws JSONException {
        if (type == String.class) {
            return argJson;
        }
        Object value = argJson == null || argJson.trim().isEmpty() ? null : new JSONTokener(argJson).nextValue();
        if (value == JSONObject.NULL) {
            value = null;
        }
        if (type == JSONObject.class && value != null && !(value instanceof JSONObject)) {
            JSONObject wrapped = new JSONObject();
            wrapped.put("data", value);
            value = wrapped;
        }
        return value;
    }

    private static String toJs(Object value) {
        Object wrapped = JSONObject.wrap(value);
        if (wrapped == null) {
            return "null";
        }
        if (wrapped instanceof String) {
            return JSONObject.quote((String) wrapped);
        }
        return wrapped.toString();
    }

    private void answer(String callbackId, Object data, boolean done) {
        evaluateJavascript("window._dsbridgeAnswer&&window._dsbridgeAnswer(" + JSONObject.quote(callbackId) + ","
                + toJs(data) + "," + done + ")");
    }

    /** The object the page reaches as window._dsbridge. */
    private final class Bridge {

        @JavascriptInterface
        public String call(String method, String argJson) {
            return dispatch(method, argJson, null);
        }

        @JavascriptInterface
        public String call(String method, String argJson, String callbackId) {
            return dispatch(method, argJson, callbackId);
        }

        private String dispatch(String method, String argJson, final String callbackId) {
            JSONObject result = new JSONObject();
            try {
                String namespace = "";
                String name = method == null ? "" : method;
                int dot = name.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = name.substring(0, dot);
                    name = name.substring(dot + 1);
                }
                boolean async = callbackId != null && !callbackId.isEmpty();
                Object target = findObject(namespace);
                Method m = target == null ? null : findMethod(target, name, async);
                if (m == null) {
                    result.put("code", -1);
                    result.put("message", "no JS API method " + method);
                    return result.toString();
                }
                m.setAccessible(true);
                Class<?>[] types = m.getParameterTypes();
                Object data;
                if (async) {
                    CompletionHandler<Object> handler = new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            answer(callbackId, retValue, true);
                        }

                        @Override
                        public void complete() {
                            answer(callbackId, null, true);
                        }

                        @Override
                        public void setProgressData(Object value) {
                            answer(callbackId, value, false);
                        }
                    };
                    data = m.invoke(target, argument(types[0], argJson), handler);
                } else if (types.length == 1) {
                    data = m.invoke(target, argument(types[0], argJson));
                } else {
                    data = m.invoke(target);
                }
                result.put("code", 0);
                result.put("data", JSONObject.wrap(data));
            } catch (InvocationTargetException e) {
                putError(result, e.getCause() != null ? e.getCause() : e);
            } catch (Exception e) {
                putError(result, e);
            }
            return result.toString();
        }

        private void putError(JSONObject result, Throwable t) {
            try {
                result.put("code", -1);
                result.put("message", String.valueOf(t));
            } catch (JSONException ignored) {
            }
        }
    }
}
