package unnamed;

/**
 * Called once a load has finished.
 *
 * @param <T> the type of what was loaded
 */
public interface LoadListener2<T> {

    void onLoaded(T data);
}
