/*
 * Sends ad events and a config request through the client base class. reportEvent queues work on
 * BackgroundExecutor3 and returns at once; the queued task runs postEvent, then sendEvent, which
 * passes the key and params to the EventTracker3 instance for appContext. requestConfig builds a
 * request with method code 0, sends it signed, and only logs on success. Each method times its own
 * body and prints the elapsed milliseconds only past a fixed threshold, which never changes
 * results.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdEventReporter extends BaseVolleyClient {
    public AdEventReporter(Context controller) {
        super(controller);
    }

    @Override
    public String getServerUrl() {
        long l = System.currentTimeMillis();
        // The decoded string is the whole result; the timing lines around it only print.
        String string = StringDecoder.decode(new byte[]{}, new byte[]{});
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459113L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public void requestConfig(String url) {
        long l = System.currentTimeMillis();
        // The url is first passed through buildUrlWithAltKey; only a success listener is attached,
        // and it just logs.
        createHelper().setUrl(buildUrlWithAltKey(url)).setMethod(0).setSuccessListener(object -> {
            long n = System.currentTimeMillis();
            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long n2 = System.currentTimeMillis() - n;
            if (n2 > 1705304459113L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).build().sendSigned();
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459113L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(String type, JSONObject data) {
        long l = System.currentTimeMillis();
        // type and data are captured by reference, so changes the caller makes to data before the
        // task runs can reach the sent event.
        BackgroundExecutor3.post(() -> {
            postEvent(type, data);
        });
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459113L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void postEvent(String type, JSONObject data) {
        long l = System.currentTimeMillis();
        sendEvent(type, data);
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459113L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEvent(String key, JSONObject params) {
        long l = System.currentTimeMillis();
        // The tracker is fetched for appContext on every call rather than held in a field.
        EventTracker3.getInstance(appContext).report(key, params);
        long n = System.currentTimeMillis() - l;
        if (n > 1705304459113L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
