package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Where {@link EventReporter6} puts its events: into the stat store of {@link EventTracker3}, which uploads
 * them in batches; a tracking url is requested once.
 */
public class StatsStore {

    private final Context context;

    public StatsStore(Context context) {
        this.context = context;
    }

    public void saveJson(String eventName, JSONObject data) {
        EventTracker3.getInstance(context).report(eventName, data);
    }

    public void recordUrl(String url) {
        VolleyHelper.getNetworkRequestQueue(context).add(new TimedStringRequest(url,
                response -> AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), url),
                error -> AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), url)));
    }
}
