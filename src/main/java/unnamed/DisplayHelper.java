package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen's metrics, for the device info sent with requests.
 */
public final class DisplayHelper {

    private static final DisplayHelper INSTANCE = new DisplayHelper();

    private DisplayHelper() {
    }

    public static DisplayHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The display's size in pixels, density and dpi.
     */
    public JSONObject getDisplayInfo(Resources resources) {
        JSONObject info = new JSONObject();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        try {
            info.put("width", metrics.widthPixels);
            info.put("height", metrics.heightPixels);
            info.put("density", metrics.density);
            info.put("dpi", metrics.densityDpi);
        } catch (JSONException e) {
            AppLogger.warn(null, "display info: " + e);
        }
        return info;
    }
}
