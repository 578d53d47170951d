package unnamed;

/**
 * The outcome of a model request: the parsed model on success, nothing on failure.
 *
 * @param <T> the type of the model
 */
public class ResultWrapper<T> {

    private final boolean success;
    private final T data;

    private ResultWrapper(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> ResultWrapper<T> success(T data) {
        return new ResultWrapper<>(true, data);
    }

    public static <T> ResultWrapper<T> failure() {
        return new ResultWrapper<>(false, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
