/*
 * Replaces the Handler held by a Toast's inner object with a DelegatingHandler that wraps the
 * original. The static block looks up both fields by reflection once, when the class loads.
 * hookToast then reads the inner object from the given toast, reads its handler and swaps in the
 * wrapper. If the lookup failed, the fields stay null, and hookToast's first get throws
 * NullPointerException, which its catch prints.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHandlerHook2 extends Toast {

    private static Field tnField;
    private static Field handlerField;

    // Resolve the toast's inner object field and its handler field via reflection
    static {
        // Lookup failures are swallowed so that loading the class never fails; only later
        // hookToast calls are affected.
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            tnField.setAccessible(true);

            // The handler field is looked up on the inner field's declared type, so it depends on
            // the first lookup succeeding.
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    public ToastHandlerHook2(Context context) {
        super(context);
    }

    public static void hookToast(Toast toast) {
        long t0 = System.currentTimeMillis();
        try {
            Object tnObject = tnField.get(toast);
            Handler originalHandler = (Handler) handlerField.get(tnObject);
            // Each call wraps whatever handler is present, so hooking the same toast twice nests
            // one DelegatingHandler inside another.
            handlerField.set(tnObject, new DelegatingHandler(originalHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304459280L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
