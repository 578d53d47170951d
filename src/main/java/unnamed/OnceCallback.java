package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes on only the first result it is given; later results are dropped.
 *
 * @param <T> the type of the result
 */
public class OnceCallback<T> implements ResultCallback<T> {

    private final ResultCallback<T> delegate;
    private final AtomicBoolean delivered = new AtomicBoolean(false);

    public OnceCallback(ResultCallback<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(T data) {
        if (delivered.compareAndSet(false, true) && delegate != null) {
            delegate.onResult(data);
        }
    }
}
