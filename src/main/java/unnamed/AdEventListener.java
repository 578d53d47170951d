package unnamed;

/**
 * Receives the events of one kind (AdQueueManager: LoadedAdEvent).
 */
public interface AdEventListener<T> {

    void onEvent(T event);
}
