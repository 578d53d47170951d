package unnamed;

/**
 * Delivers a result or the message of a failure.
 *
 * @param <T> the type of the result
 */
public interface ResultCallback4<T> {

    void onSuccess(T data);

    void onFailure(String message);
}
