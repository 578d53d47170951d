/*
 * Forwards an event to ComponentManager's event provider only when its name is in ALLOWED_EVENTS;
 * any other event is dropped silently, and context is never used.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class WhitelistEventReporter implements AdServiceProvider {
    private static final List<String> ALLOWED_EVENTS = Arrays.asList(new String[]{});

    @Override
    public void sendReport(final Context context, final String event, final JSONObject data) {
        if (ALLOWED_EVENTS.contains(event)) {
            ComponentManager.Companion.getInstance().getEventProvider().trackEvent(event, data);
        }
    }
}
