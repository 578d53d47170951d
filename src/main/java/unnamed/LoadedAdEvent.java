package unnamed;

/**
 * A loaded ad of the high-eCPM pool: its info, the event type and the ad position.
 */
public class LoadedAdEvent {

    private final AdRequestConfig wrapper;
    private final int type;
    private final int adPosition;

    public LoadedAdEvent(AdRequestConfig wrapper, int type, int adPosition) {
        this.wrapper = wrapper;
        this.type = type;
        this.adPosition = adPosition;
    }

    public AdRequestConfig getWrapper() {
        return wrapper;
    }

    public int getType() {
        return type;
    }

    public int getAdPosition() {
        return adPosition;
    }
}
