package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks once which of its rules (packages whose presence marks a risky device) apply on this device.
 * The matched rules are reported with the device info; the first one is the selected rule, and a config
 * request takes a non-empty selection as a reason to mark the device.
 */
public class ConfigLoader {

    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private final String[] rules = {
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
    };
    private final List<String> validItems = new ArrayList<>();
    private volatile boolean loaded;

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void getConfig(Context context, ResultCallback3<String> callback) {
        BackgroundExecutor3.post(() -> {
            load(context);
            String selected = getSelected();
            MainHandler.postToMainQueue(() -> callback.onSuccess(selected));
        });
    }

    private synchronized void load(Context context) {
        if (loaded) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String rule : rules) {
            if (TextUtils.isEmpty(rule)) {
                continue;
            }
            try {
                packageManager.getPackageInfo(rule, 0);
                validItems.add(rule);
            } catch (Exception ignored) {
                // not installed
            }
        }
        loaded = true;
    }

    public synchronized List<String> getValidItems() {
        return new ArrayList<>(validItems);
    }

    public synchronized String getSelected() {
        return validItems.isEmpty() ? "" : validItems.get(0);
    }
}
