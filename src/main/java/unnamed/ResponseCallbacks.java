package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The listeners of a request: Volley's {@link Response.Listener} and {@link Response.ErrorListener}
 * under the names the callers use, so that they can be handed to Volley requests.
 */
public interface ResponseCallbacks {

    interface SuccessListener<T> extends Response.Listener<T> {

        void onSuccess(T response);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    interface ErrorListener extends Response.ErrorListener {

        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }
}
