package unnamed;

/**
 * Told whether the device's user data is there, with the user's id.
 */
public interface LoginCallback2 {

    void onResult(boolean success, String userId);
}
