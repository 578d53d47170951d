package unnamed;

/**
 * Told when the app comes to the foreground, goes to the background or stops.
 */
public interface LifecycleListener {

    void onResume();

    void pause();

    void onStop();

    void start();
}
