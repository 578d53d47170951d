/*
 * Lazily created singleton that saves and loads one string under a fixed key in
 * ExternalPropertyStore, passing an empty string as the fallback when loading.
 */
package unnamed;

public class SettingsStore {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SettingsStore INSTANCE = null;
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private SettingsStore() {

    }

    public static SettingsStore getInstance() {
        if(INSTANCE == null) {
            synchronized (SettingsStore.class) {
                if(INSTANCE == null) {
                    INSTANCE = new SettingsStore();
                }
            }
        }
        return INSTANCE;
    }

    public void saveValue(String value) {
        ExternalPropertyStore.getInstance().putProperty(storageKey, value);
    }

    public String loadValue() {
        return ExternalPropertyStore.getInstance().getProperty(storageKey, "");
    }
}
