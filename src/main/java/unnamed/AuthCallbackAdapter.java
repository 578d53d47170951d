package unnamed;

/**
 * {@link LoadListener} whose result arrives in {@link #onSuccess(AuthResult)}; override what is needed.
 */
public class AuthCallbackAdapter implements LoadListener {

    @Override
    public void onLoaded(AuthResult result) {
        onSuccess(result);
    }

    public void onSuccess(AuthResult authResult) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String err) {
    }
}
