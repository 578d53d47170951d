package unnamed;

import android.content.Context;

/**
 * The host's values about the app's use, a component of {@link ComponentRegistry} ({@link AppLauncher}).
 * A count the host does not keep is -1.
 */
public interface AppLifecycle extends ModuleComponent {

    int getLaunchCount(Context context);

    String getCurrentCity();

    void checkAgreement(Context context, ResultCallback4<Boolean> callback);

    int getActiveDays(Context context);
}
