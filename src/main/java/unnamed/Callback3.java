package unnamed;

/**
 * Accepts one value.
 *
 * @param <T> the type of the value
 */
public interface Callback3<T> {

    void accept(T value);
}
