package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * A module of the SDK that {@link ComponentRegistry} creates and attaches to the application.
 */
public interface ModuleComponent {

    void attach(Application application);

    Application getApplication();

    Context getContext();
}
