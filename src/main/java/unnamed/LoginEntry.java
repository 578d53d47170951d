package unnamed;

import android.content.Context;

/**
 * Sign-in entry shown to the user.
 */
public interface LoginEntry {

    void showPrivacy(Context context, LoadListener listener);
}
