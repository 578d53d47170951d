package unnamed;

/**
 * The host's callback for an ad request's view, carried by {@link ViewStateHolder}.
 */
public interface ViewCallback {

    /** Builds the view of a native ad of the given template type into parent. */
    AdView2 createView(int type, android.content.Context context, android.view.ViewGroup parent, NativeAdController<?> controller);
}
