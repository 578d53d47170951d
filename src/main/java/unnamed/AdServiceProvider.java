package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Receives the SDK's reports; the host names its class in {@link ApplicationHolder#getProviderClass()}
 * and {@link ServiceLocator} creates it.
 */
public interface AdServiceProvider {

    void sendReport(Context context, String event, JSONObject data);
}
