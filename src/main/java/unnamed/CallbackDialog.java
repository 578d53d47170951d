/*
 * A dialog that stores one Callback2 listener through setListener; the listener receives a single
 * string result, and nothing in this class invokes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class CallbackDialog extends Dialog {
    public CallbackDialog(Context context, String title) {
        super(context);
    }

    private Callback2 listener;

    public void setListener(Callback2 listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459652L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-method listener, so callers can pass a lambda to setListener.
     */
    public interface Callback2 {
        void onResult(String result);
    }
}
