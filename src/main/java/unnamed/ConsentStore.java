/*
 * Implements ConfigStore3 on top of PreferenceStore. A string set of keys and a formatted
 * timestamp are kept in preferences, while boolean flags live only in flagCache and are lost when
 * the process ends. hasKey, readValue, clearAll and removeKey use the default prefs, while
 * saveKeys and countKeys use the settings prefs. Because of that, keys saved through saveKeys are
 * the ones countKeys compares against. The single instance comes from SingletonHolder.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stores a set of keys and a timestamp in preferences, and keeps boolean flags in memory.
 */
public class ConsentStore implements ConfigStore3 {

    /**
     * In-memory boolean flags by key.
     */
    private Map<String, Boolean> flagCache = new HashMap<>();

    /**
     * Falls back to defaultValue when the key is missing or was stored as null. For example,
     * isReady returns true before any flag is set.
     */
    private boolean readFlag(String key, boolean defaultValue) {
        if (!flagCache.containsKey(key)) {
            return defaultValue;
        }
        Boolean value = flagCache.get(key);
        if (value == null) {
            return defaultValue;
        }
        return value.booleanValue();
    }

    /**
     * Private so that SingletonHolder holds the only instance.
     */
    private ConsentStore() {
        // Prevent instantiation from outside
    }

    public static ConsentStore getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public boolean hasKey(String keyToCheck) {
        Context ctx = SdkCore.getApplication();
        PreferenceStore prefs =
                PreferenceStore.forDefaultPrefs(ctx);
        // A missing set reads as empty, so hasKey is false until a key has been stored.
        Set<String> storedKeys = prefs.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());

        return storedKeys.contains(keyToCheck);
    }

    @Override
    public String readValue() {
        Context ctx = SdkCore.getApplication();
        PreferenceStore prefs = PreferenceStore.forDefaultPrefs(ctx);
        // Returns an empty string if nothing has been written yet.
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void clearAll() {
        Context ctx = SdkCore.getApplication();
        PreferenceStore prefs = PreferenceStore.forDefaultPrefs(ctx);

        // Records the current time as a formatted timestamp
        long time = ClockUtils.getCurrentTimeMillis();
        // Nothing is removed here; only a timestamp is written.
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils.formatDate(new Date(time), DateStyle.YYYY_MM_DD_HH_MM_SS));
        prefs.commitAsync();
    }

    @Override
    public void setEnabled(boolean value) {
        // Kept in memory only; the value is not written to preferences.
        flagCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    @Override
    public void saveKeys(Set<String> keysToSave) {
        // A null set is ignored and the stored set is left as it is.
        if (keysToSave == null) {
            return;
        }
        PreferenceStore safePrefs =
                PreferenceStore.forSettingsPrefs(SdkCore.getApplication());
        // Replaces the whole stored set rather than merging with it.
        safePrefs.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), keysToSave);
        safePrefs.commitAsync();
    }

    @Override
    public void removeKey(String keyToRemove) {
        Context ctx = SdkCore.getApplication();
        PreferenceStore prefs = PreferenceStore.forDefaultPrefs(ctx);

        // Copied so that the removal changes a private set instead of the one the store returned.
        // Removing an absent key still writes the set back.
        Set<String> existingSet = new HashSet<>(prefs.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>()));

        existingSet.remove(keyToRemove);

        prefs.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), existingSet);
        prefs.commitAsync();
    }

    @Override
    public int countKeys(Set<String> newKeys) {
        PreferenceStore settingsStore =
                PreferenceStore.forSettingsPrefs(
                        AppUtils4
                                .getApplication()
                );
        // The set is read before the null check, and through AppUtils4 rather than SdkCore.
        Set<String> storedKeySet = settingsStore.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        if (newKeys == null) {
            return 0;
        }
        // Leaves only the keys that are not stored yet
        newKeys.removeAll(storedKeySet);

        return newKeys.size();
    }

    @Override
    public boolean isReady() {
        // Defaults to true when no flag has been set.
        return readFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static class SingletonHolder {
        private static final ConsentStore instance = new ConsentStore();

        private SingletonHolder() {
        }

        public static ConsentStore getInstance() {
            return instance;
        }
    }
}
