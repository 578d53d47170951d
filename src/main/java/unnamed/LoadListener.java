/*
 * Callback for a load that reports an AuthResult, a cancellation, or an error message.
 */
package unnamed;

public interface LoadListener {
    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    void onLoaded(AuthResult result);

    void onCancel();

    void onError(String err);
}
