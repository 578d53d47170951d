package unnamed;

/**
 * Result of a login config or user request.
 *
 * @param <T> the type of the result
 */
public interface ConfigListener<T> {

    void onSuccess(T data);

    void onError(String message);
}
