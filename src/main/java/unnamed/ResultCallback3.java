package unnamed;

/**
 * Delivers a successful result.
 *
 * @param <T> the type of the result
 */
public interface ResultCallback3<T> {

    void onSuccess(T data);
}
