/*
 * Overrides sendReport from BaseSettingsHolder with a body that sends nothing: the context, tag
 * and JSON arguments are ignored and only a timing check runs.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventLogger extends BaseSettingsHolder {

    @Override
    public void sendReport(Context context, String tag, JSONObject jsonObject) {
        long __start = System.currentTimeMillis();
        long __dt = System.currentTimeMillis() - __start;
        if (__dt > 1705304459124L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
