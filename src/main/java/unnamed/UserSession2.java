/*
 * Keeps one process-wide login session. login posts a phone number and code; on success
 * storeResult saves the phone number under the token key and reports success. fetchRemote posts a
 * product; on success it saves the success time under the timestamp key. getCooldownSeconds reads
 * that time back as the seconds left in a 60-second window. Failures from both requests pass
 * through deliverError, which turns them into a false result with a code and a message.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class UserSession2 {
    /**
     * Each key is used by one writer and one reader: tokenKey by storeResult and getToken,
     * timestampKey by fetchRemote and getRemainingSeconds.
     */
    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private UserSession2() {
    }

    public static UserSession2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        // The fallback is an empty string, so hasToken reports false when nothing has been stored
        // yet.
        return ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeString(tokenKey, "");
    }

    public long getCooldownSeconds() {
        return getRemainingSeconds(60L);
    }

    /**
     * A success goes to storeResult and a failure goes to handleError, and the caller's callback
     * may be null on either path.
     */
    public void login(String phoneNumber, String code, LegacyTypeThird.ResultCallback result) {
        new unnamed.SdkConfigRequester(SdkCore.getApplication())
                .postJsonWithTwoFields(phoneNumber, code,
                        Res -> storeResult(phoneNumber, result, Res),
                        Error -> handleError(result, Error));
    }

    public void fetchRemote(String product, LegacyTypeThird.ResultCallback result) {
        new unnamed.SdkConfigRequester(SdkCore.getApplication())
                .postJsonWithOneField(product, Res -> {
                    // Remember when the request succeeded so the cooldown can be computed
                    ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .encode(timestampKey, SystemClock.elapsedRealtime());
                    if (result != null) {
                        result.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), Res);
                    }
                }, Error -> reportError(result, Error));
    }

    /**
     * verifyToken is started first, but the token is stored and the callback fired right away,
     * without waiting for verifyToken's outcome.
     */
    private void storeResult(String phone, LegacyTypeThird.ResultCallback result, JSONObject jsonObject) {
        SdkCore.getBuyService().verifyToken(
                phone,
                new ResultCallback3() {
                    public void handleSuccess(String data) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }
                },
                new FailureCallback() {
                    @Override
                    public void onFailure(ErrorInfo2 error) {
                    }
                }
        );
        ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(tokenKey, phone);
        if (result != null) {
            result.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        }
    }

    private void handleError(LegacyTypeThird.ResultCallback resultCallback, VolleyError volleyError) {
        deliverError(volleyError, resultCallback);
    }

    private void reportError(LegacyTypeThird.ResultCallback resultCallback, VolleyError volleyError) {
        deliverError(volleyError, resultCallback);
    }

    /**
     * Any error that is not a YGServerError keeps the default code and message. The callback
     * always gets a new JSONObject rather than null.
     */
    private void deliverError(VolleyError volleyError, LegacyTypeThird.ResultCallback resultCallback) {
        String errorCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        String errorKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (volleyError instanceof YGServerError) {
            YGServerError error = (YGServerError) volleyError;
            errorCode = String.valueOf(error.getErrorCode());
            errorKey = error.getMessage();
        }
        if (resultCallback != null) {
            resultCallback.onResult(false, errorCode, errorKey, new JSONObject());
        }
    }

    private long getRemainingSeconds(long duration) {
        // A duration of zero or less falls back to the 60-second window.
        long timeout = duration > 0 ? duration : 60L;
        long timestamp = ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(timestampKey, 0L);
        // A stored value of zero means fetchRemote has never succeeded, so there is no cooldown to
        // wait out.
        if (timestamp == 0L) {
            return 0L;
        }
        long elapsed = SystemClock.elapsedRealtime() - timestamp;
        // A stored time at or beyond the current uptime, as can happen after a reboot, counts as
        // no cooldown.
        if (elapsed <= 0L) {
            return 0L;
        }
        double remainingMs = timeout * 1000.0 - elapsed;
        double raw = remainingMs / 1000.0;
        // Rounding up keeps a partial second in the count. With a timeout of 60 and 12500 ms
        // elapsed, 47500 ms remain, giving 47.5 and then 48. With 61000 ms elapsed, the result is
        // -1, which is clamped to 0.
        long seconds = (long) Math.ceil(raw);
        return seconds >= 0L ? seconds : 0L;
    }

    /**
     * The JVM sets INSTANCE when it first initializes this holder, on the first getInstance call,
     * and class initialization makes that creation happen once across threads.
     */
    private static final class InstanceHolder {
        private static final UserSession2 INSTANCE = new UserSession2();

        private InstanceHolder() {
        }

        public static UserSession2 getInstance() {
            return INSTANCE;
        }
    }
}
