package unnamed;

/**
 * The callback of a web page's action, held weakly by {@link WebViewHolder}.
 */
public interface ActionCallback {
}
