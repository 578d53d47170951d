/*
 * Reads and writes one debug-enabled flag in the settings preferences of the SDK application,
 * behind a lazily created singleton.
 */
package unnamed;

public class FlagStore implements DebugSwitch {

    // 单例模式
    public static FlagStore getInstance() {
        return Holder.getInstance();
    }

    @Override
    public boolean setDebugEnabled(boolean enabled) {
        PreferenceStore prefs = PreferenceStore.forSettingsPrefs(SdkCore.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}),
                enabled);
        // Returns the commit result, so callers learn whether the write was saved.
        return prefs.commit();
    }

    @Override
    public boolean isDebugEnabled() {
        PreferenceStore prefs = PreferenceStore.forSettingsPrefs(SdkCore.getApplication());
        // A missing key reads as false, so debugging stays off until it is enabled.
        return prefs.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}),
                false);
    }

    public static class Holder {

        // 创建实例
        private static final FlagStore INSTANCE = new FlagStore();

        private Holder() {
        }

        public static FlagStore getInstance() {
            return INSTANCE;
        }
    }
}
