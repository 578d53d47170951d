package unnamed;

/**
 * An EventBus event that the main screen subscribes to (see {@link SubscriberIndex}).
 */
public class UserEventSubscriber {
}
