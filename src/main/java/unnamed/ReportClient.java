/*
 * Sends three kinds of report to the address returned by getServerUrl: a numeric event, a status
 * code with a message, and a set of device details. Each sender first turns a path suffix into a
 * signed URL through encryptWithKey, then builds a JSON payload and passes it to a request
 * builder. Events and statuses go through the parent's createHelper with method 1 and sendRaw.
 * Device details go through JsonRequest and send, with the caller's own listeners. Exceptions
 * raised while building or sending the payload are printed and swallowed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportClient extends BaseVolleyClient {

    public ReportClient(Context context) {
        super(context);
    }

    /**
     * The listeners only log, so the caller gets no result back and cannot tell whether the event
     * arrived.
     */
    public void sendEvent(int event) {
        long startTime = System.currentTimeMillis();

        // Runs outside the try block, so an exception from signing the URL is not caught here.
        String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);

            createHelper()
                    .setUrl(url)
                    .setParams(jsonObject)
                    .setSuccessListener(s -> {
                        long start = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1705304458719L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(e -> {
                        long start = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1705304458719L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setMethod(1)
                    .build()
                    .sendRaw();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458719L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike sendEvent, both listeners also pass the code and message to AdLogger2.logStatus. The
     * fourth argument is true on success and false on error, so logStatus learns the outcome
     * whichever listener fires.
     */
    public void sendStatus(int errorCode, String message) {
        long startTime = System.currentTimeMillis();

        String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);

            createHelper()
                    .setUrl(url)
                    .setParams(jsonObject)
                    .setSuccessListener(s -> {
                        long start = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLogger2.logStatus(errorCode, message, false, true);
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1705304458719L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(e -> {
                        long start = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                        AdLogger2.logStatus(errorCode, message, false, false);
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1705304458719L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setMethod(1)
                    .build()
                    .sendRaw();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458719L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Results go straight to the caller's listeners rather than to local logging, and the request
     * is built with a retry count of 1.
     */
    public void postDeviceInfo(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject jsonObject = new JSONObject();
            String webUserAgent = DeviceInfo.getWebUserAgent();
            String sysUserAgent = DeviceInfo.getSystemPropertyValue();

            // Each user agent is sent only when non-empty, and it is URL-encoded first. A missing
            // value leaves its key out instead of sending an empty string.
            if (!TextUtils.isEmpty(webUserAgent)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(sysUserAgent)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(sysUserAgent));
            }
            // The install time, the two flags and the tunnel check are put every time, unlike the
            // conditional fields below.
            long installTime = DeviceInfo.getInstallTime(appContext);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isFirstSecureFlagSet(appContext));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isSecondSecureFlagSet(appContext));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils4.hasTunnelInterface());

            // SIM readiness is added only when isCodeInRange returns false.
            if (!PlatformChecker.PlatformCheckHelper.isCodeInRange()) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isSimCardReady());
            }
            // The selected value is sent as a one-element JSON array, and only when
            // matchesAnyPlatform is false and the value is non-empty. For example, "x" becomes
            // ["x"], and an empty selection omits the key.
            if (!PlatformChecker.PlatformCheckHelper.matchesAnyPlatform()) {
                String selected = ConfigLoader.getInstance().getSelected();
                if (!TextUtils.isEmpty(selected)) {
                    JSONArray scenes = new JSONArray();
                    scenes.put(selected);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scenes);
                }
            }

            // Logs the complete payload before the request is built, so the debug output matches
            // what is sent.
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());

            JsonRequest.newBuilder(appContext)
                    .setUrl(url)
                    .setBody(jsonObject)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setRetryCount(1)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458719L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the suffix differs between the three senders; the access key and server URL come from
     * the same calls every time.
     */
    @Override
    public String encryptWithKey(String suffix) {
        long startTime = System.currentTimeMillis();

        String signedUrl = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getAccessKey(), getServerUrl(), suffix);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458719L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return signedUrl;
    }

    /**
     * The address is decoded again on each call rather than stored in a field.
     */
    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();

        String url = StringDecoder.decode(new byte[]{}, new byte[]{});

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458719L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return url;
    }
}
