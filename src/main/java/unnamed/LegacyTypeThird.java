package unnamed;

import org.json.JSONObject;

/**
 * The phone login, a component of {@link ComponentRegistry} ({@link ReplacementTypeThird}): sends the SMS
 * code, logs in with it and keeps the token.
 */
public interface LegacyTypeThird extends ModuleComponent {

    /**
     * The answer of a request: whether it succeeded, the server's code and message, and its data.
     */
    interface ResultCallback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }

    void fetchRemote(String phoneNumber, ResultCallback callback);

    void login(String phoneNumber, String code, ResultCallback callback);

    boolean hasToken();

    String getToken();

    /**
     * The seconds left before another code may be sent.
     */
    long getCooldownSeconds();
}
