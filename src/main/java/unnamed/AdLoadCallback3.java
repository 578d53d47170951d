package unnamed;

/**
 * Asked, before the SDK applies a slot config, whether it may go on.
 */
public interface AdLoadCallback3 {

    interface ResultCallback {

        void onResult(boolean result);
    }
}
