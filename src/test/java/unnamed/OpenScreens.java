package unnamed;

import android.app.Activity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The screens a test starts, closed after it so that no later test finds them on the activity stack. */
public class OpenScreens extends ExternalResource {

    private final List<Activity> screens = new ArrayList<>();

    public <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        screens.add(activity);
        return activity;
    }

    @Override
    protected void after() {
        for (Activity activity : screens) {
            activity.finish();
        }
    }
}
