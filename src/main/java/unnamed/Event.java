package unnamed;

/**
 * An event with a code, posted on the event bus ({@link EventReporter#recordCode}).
 */
public class Event {

    private final int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
