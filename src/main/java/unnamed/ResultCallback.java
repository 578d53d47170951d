package unnamed;

/**
 * Delivers one result.
 *
 * @param <T> the type of the result
 */
public interface ResultCallback<T> {

    void onResult(T data);
}
