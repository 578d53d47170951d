package unnamed;

/**
 * Told the SDK settings from the server (StartupController.requestSettings): code 200 with the
 * session, or -1 (no network), -2 (disabled), 500 (request failed).
 */
public interface ConsentCallback {

    void onResult(AdSlotConfig config);
}
