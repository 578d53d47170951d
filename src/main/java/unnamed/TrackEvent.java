package unnamed;

/**
 * State of a log upload ({@link AppEventManager#uploadLog}), posted on the EventBus: 1 started, 2 done, 3 failed.
 */
public class TrackEvent {

    public final int state;

    public TrackEvent(int state) {
        this.state = state;
    }
}
