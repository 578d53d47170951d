package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Shows the startup (splash) ad in the splash screen's container, then lets the app go on.
 */
public interface StartupAdProvider {

    void showStartupAd(Activity activity, ViewGroup container, Runnable next);
}
