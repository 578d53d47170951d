package unnamed;

/**
 * Answer of an access check: whether access is given, then completion.
 */
public interface LogoutListener {

    void onResult(boolean success);

    void onComplete();
}
