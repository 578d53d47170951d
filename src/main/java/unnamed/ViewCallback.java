package unnamed;

/**
 * The host's callback for an ad request's view, carried by {@link ViewStateHolder}.
 */
public interface ViewCallback {
}
