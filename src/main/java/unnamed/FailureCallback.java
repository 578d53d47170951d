package unnamed;

/**
 * Receives the error of a failed purchase request.
 */
public interface FailureCallback {

    void onFailure(ErrorInfo2 error);
}
