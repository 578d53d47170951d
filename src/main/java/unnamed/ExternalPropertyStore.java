package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Properties kept in a file in the app's external files folder (debug overrides such as the level,
 * the channel or the device ids), so they can be read and edited outside the app.
 */
public class ExternalPropertyStore {

    private static final String FILE_NAME = "settings.properties";

    private static volatile ExternalPropertyStore instance;

    private final Properties properties = new Properties();

    private File file;

    private boolean loaded;

    private ExternalPropertyStore() {
    }

    public static ExternalPropertyStore getInstance() {
        if (instance == null) {
            synchronized (ExternalPropertyStore.class) {
                if (instance == null) {
                    instance = new ExternalPropertyStore();
                }
            }
        }
        return instance;
    }

    public synchronized String getProperty(String key, String defaultValue) {
        load();
        return key == null ? defaultValue : properties.getProperty(key, defaultValue);
    }

    public synchronized void putProperty(String key, String value) {
        if (key == null) {
            return;
        }
        load();
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        save();
    }

    private void load() {
        if (loaded) {
            return;
        }
        Context context = SdkCore.getContext();
        if (context == null) {
            return;
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        file = new File(dir, FILE_NAME);
        loaded = true;
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
            loaded = false;
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
