/*
 * Turns an exception into a short toast message and reports whether that exception was a Volley
 * request error. Both showExceptionError and showObjectError narrow their argument to an Exception
 * and hand it to showErrorToast. showErrorToast picks a string resource for each Volley error
 * subtype and falls back to the generic network error text when no usable message remains. It
 * shows the toast directly on the main thread and posts it to the main queue when called from any
 * other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToaster {

    /**
     * Passes a null message, so only the exception or the generic fallback text decides what is
     * shown; the result of showErrorToast is returned unchanged.
     */
    public static boolean showExceptionError(Context context, Exception exception) {
        long startTime = System.currentTimeMillis();
        boolean result = showErrorToast(context, exception, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Any object that is not an Exception, null included, becomes a null exception, so the generic
     * text is shown and false is returned.
     */
    public static boolean showObjectError(Context context, Object object) {
        long startTime = System.currentTimeMillis();
        Exception exception = null;
        if (object != null && object instanceof Exception) {
            exception = (Exception) object;
        }
        boolean result = showErrorToast(context, exception, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true only when error is a VolleyError. For every VolleyError the caller's message is
     * replaced, so message only matters when error is null or some other exception. A null context
     * returns false and shows nothing.
     */
    public static boolean showErrorToast(final Context context, Exception error, String message) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean isVolleyError = false;
        if (error != null && error instanceof VolleyError) {
            isVolleyError = true;
            // This subtype supplies its own message rather than a resource string; if that message
            // is null or blank, the check below still swaps in the generic text.
            if (error instanceof YGServerError) {
                message = error.getMessage();
            } else if (error instanceof TimeoutError) {
                message = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (error instanceof ServerError) {
                message = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (error instanceof ParseError) {
                message = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (error instanceof NetworkError) {
                message = context.getString(R.string.yg_sdk_net_work_error);
            } else if (error instanceof AuthFailureError) {
                message = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                message = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // Covers a null message, an empty one and a whitespace-only one such as "  ", so the toast
        // never shows blank text.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = context.getString(R.string.yg_sdk_net_work_error);
        }
        // Comparing the current thread's looper with the main looper tells whether this call is on
        // the UI thread, where the toast can be built and shown right away.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // The anonymous Runnable can only capture an effectively final variable, and message
            // was reassigned above, so it gets a final copy.
            final String finalMessage = message;
            MainHandler.postToMainQueue(new Runnable() {
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    if (context != null) {
                        ToastUtils2.makeToast(context, finalMessage, Toast.LENGTH_SHORT).show();
                    }
                    long runElapsed = System.currentTimeMillis() - runStartTime;
                    if (runElapsed > 1705304459255L) {
                        System.out.println(runElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result reflects the error type, not whether a toast appeared; on a background thread
        // the posted toast is shown only after this method has returned.
        return isVolleyError;
    }
}
