/*
 * Swaps a Toast's internal handler for a DelegatingHandler that wraps the original. The static
 * initializer resolves, once, a field declared on Toast and a handler field on that field's type,
 * making both accessible; injectHandler then reads the inner object from a given toast and
 * replaces its handler with the wrapper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/** Replaces a toast's internal handler with a proxy via reflection. */
public class ToastHandlerHook extends Toast {
    private static Field sTN;
    private static Field sHandler;

    static {
        // Any lookup failure is swallowed and leaves the fields null; injectHandler then throws a
        // NullPointerException, which its own catch prints.
        try {
            Field declaredField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sTN = declaredField;
            declaredField.setAccessible(true);
            Field declaredField2 = sTN.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sHandler = declaredField2;
            declaredField2.setAccessible(true);
        } catch (Exception unused) {
        }
    }

    /**
     * Only forwards the context; the hook itself works through the static method.
     */
    public ToastHandlerHook(Context context) {
        super(context);
    }

    public static void injectHandler(Toast toast) {
        try {
            Object obj = sTN.get(toast);
            // The current handler is read first and passed into the wrapper, so calling this twice
            // on one toast wraps the wrapper.
            sHandler.set(obj, new DelegatingHandler((Handler) sHandler.get(obj)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
