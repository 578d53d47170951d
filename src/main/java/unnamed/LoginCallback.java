package unnamed;

/**
 * Told whether the user id was reported (StartupController.loginUser), with the error message.
 */
public interface LoginCallback {

    void onResult(boolean success, String message);
}
