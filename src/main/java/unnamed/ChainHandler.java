package unnamed;

import android.content.Context;

/**
 * One link of a chain that takes a payload (a push or page action): handles it or passes it on.
 */
public interface ChainHandler {
    boolean canHandle(Context context, String payload);

    ChainHandler getNext();

    void setNext(ChainHandler next);
}
