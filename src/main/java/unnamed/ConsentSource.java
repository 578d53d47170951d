package unnamed;

import android.content.Context;

/**
 * Asks the server whether consent is given, and forgets the answer.
 */
public interface ConsentSource {

    void fetchConsent(ResultCallback3<Boolean> callback);

    void reset(Context context);
}
