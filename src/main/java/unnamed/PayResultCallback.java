package unnamed;

/**
 * Result of a WeChat payment: success, or a failure code with its message.
 */
public interface PayResultCallback {

    void onSuccess();

    void onFailure(int code, String message);
}
