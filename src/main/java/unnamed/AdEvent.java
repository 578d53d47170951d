package unnamed;

/**
 * An ad event passed to AdListener2.onAdEvent and reported through EventReporter9.sendObject.
 */
public class AdEvent {

    public String type;

    public String message;

    public AdEvent() {
    }

    public AdEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
