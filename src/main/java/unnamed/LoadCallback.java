package unnamed;

/**
 * Result of loading an ad source adapter ({@link AdSourceManager#loadAdapter}).
 */
public interface LoadCallback {

    void onResult(boolean success, String message);
}
