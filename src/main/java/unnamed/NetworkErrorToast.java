/*
 * Shows a short toast for an error, choosing the message from the Volley error subtype or from a
 * caller-supplied text, with a decoded fallback when neither gives usable text. The two
 * convenience entry points both reduce to showErrorWithMessage. The toast is shown directly on the
 * main thread and posted through MainHandler from any other thread. The return value only reports
 * whether the exception was a VolleyError.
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
import com.syvetor.basis.net.CommonServerError;

public class NetworkErrorToast {
    public static boolean showError(Context context, Exception ex) {
        return showErrorWithMessage(context, ex, null);
    }

    public static boolean showErrorObject(Context context, Object obj) {
        // Anything that is not an Exception, including null, is passed as no exception, so only
        // the fallback message is shown.
        return showErrorWithMessage(context, obj != null && obj instanceof Exception ? (Exception) obj : null, null);
    }

    public static boolean showErrorWithMessage(Context context, Exception ex, String errMessage) {
        if (context == null) {
            return false;
        }
        // Stays false for null or non-Volley exceptions; a caller-supplied errMessage is kept only
        // in that case and is overwritten for every VolleyError.
        boolean isError = false;
        if (ex != null && (ex instanceof VolleyError)) {
            isError = true;
            // The first matching type wins, so a subtype must be tested before any supertype that
            // appears later in this chain.
            if (ex instanceof CommonServerError) {
                // The server message may be null or blank; the check below then swaps in the
                // fallback.
                errMessage = ((CommonServerError) ex).getMessage();
            } else if (ex instanceof TimeoutError) {
                errMessage = StringDecoder.decode(new byte[]{}
                        , new byte[]{});
            } else if (ex instanceof ServerError) {
                errMessage = StringDecoder.decode(new byte[]{}
                        , new byte[]{});
            } else if (ex instanceof ParseError) {
                errMessage = StringDecoder.decode(new byte[]{}
                        , new byte[]{});
            } else if (ex instanceof NetworkError) {
                errMessage = StringDecoder.decode(new byte[]{}
                        , new byte[]{});
            } else if (ex instanceof AuthFailureError) {
                errMessage = StringDecoder.decode(new byte[]{}
                        , new byte[]{});
            } else {
                errMessage = StringDecoder.decode(new byte[]{}
                        , new byte[]{});
            }


        }

        // Catches null caller text, whitespace-only text and blank server messages alike.
        if (errMessage == null || TextUtils.isEmpty(errMessage.trim())) {
            errMessage = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
        }

        // Looper.myLooper() is null on threads without a looper, which also takes the posting
        // branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, errMessage, Toast.LENGTH_SHORT).show();
        } else {
            // Copied to a final local because errMessage is reassigned above and the anonymous
            // Runnable can only capture an effectively final variable.
            final String finalErrorMessage = errMessage;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils2.makeToast(context, finalErrorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            MainHandler.postToMainQueue(runnable);
        }
        return isError;
    }
}
