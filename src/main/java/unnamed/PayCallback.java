package unnamed;

/**
 * Result of an Alipay payment: success, or a failure code with its message.
 */
public interface PayCallback {

    void onSuccess();

    void onFailure(int code, String message);
}
