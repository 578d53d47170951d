/*
 * Forwards reported events and flushes to an EventReporter2 that is built around this object, and
 * posts JSON payloads to the subclass-supplied getUrl as signed requests. The upload outcome is
 * only logged, never returned. Requests from createRequest send cached responses back into the
 * same EventReporter2 through addEvent, so eventLogger is the state shared between outgoing
 * uploads and incoming cached data.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class AbstractEventReporter extends BaseVolleyClient implements Reporter, EventSink {
    /**
     * Runs after the superclass constructor returns, so the logger receives this object before any
     * subclass constructor body has run.
     */
    private final EventReporter2 eventLogger = new EventReporter2(this);

    public AbstractEventReporter(Context context) {
        super(context);
    }

    @Override
    public final void report(String event, JSONObject data) {
        eventLogger.report(event, data);
    }

    @Override
    public void flush() {
        eventLogger.flush();
    }

    @Override
    public final String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void upload(JSONObject json) {
        // DefaultRetryPolicy(15000, 1, 1.0f) gives a 15000 ms first attempt and one retry; Volley
        // adds timeout times multiplier, so the retry waits 30000 ms.
        createRequest().setUrl(getUrl())
                .setBody(json)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f))
                .setResponseListener(new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The response body is ignored; success only produces a debug log.
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        // The error message is appended to the log text, and the payload is not
                        // queued again here.
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    }
                }).build().sendSigned();
    }

    /**
     * Endpoint used by upload; each subclass decides where its events go.
     */
    public abstract String getUrl();

    /**
     * Creates a request builder whose cache listener hands responses to the event logger.
     *
     * @return A prepared Builder
     */
    public final ApiJsonRequest.Builder createRequest() {
        return new ApiJsonRequest.Builder(appContext)
                .setCacheListener(new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        getLogger(AbstractEventReporter.this).addEvent(response);
                    }
                });
    }

    /**
     * Static accessor that lets the anonymous cache listener reach the private logger.
     */
    public static EventReporter2 getLogger(AbstractEventReporter obj) {
        return obj.eventLogger;
    }
}
