package unnamed;

/**
 * The app came to the foreground (1) or went to the background (2), posted on the EventBus
 * ({@link ActivityLifecycleTracker}).
 */
public class LifecycleEvent {

    public final int state;

    public LifecycleEvent(int state) {
        this.state = state;
    }
}
