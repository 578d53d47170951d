/*
 * Keeps the app's settings behind one lazily created singleton, spread over several stores. A
 * launch counter and a few strings and a boolean go to an MMKV store, most flags, ints, longs and
 * strings go to the default preferences through PreferenceStore, and one level goes to
 * ExternalPropertyStore. A flag and an int live only in an in-process HashMap and are lost when
 * the process ends. Most keys come from StringDecoder at each call. Decisions such as
 * isEnabledByRemoteConfig and canProceed read a remote switch first and fall back to stored
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import java.util.Date;
import java.util.HashMap;

/**
 * Instances hold only the in-memory cache; every persisted value is read from its store on each
 * call.
 */
public class AppSettings {

	/**
	 * Volatile so that the double-checked lock in getInstance never hands another thread a partly
	 * built instance.
	 */
	private static volatile AppSettings instance;


	/**
	 * Resolved once when the class loads and passed to StorageProvider for every MMKV access here.
	 */
	private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]
				{});
		private static final String intCacheKey = StringDecoder.decode(new byte[]
		{}, new byte[]{});

	private static final String counterKey = StringDecoder.decode(new byte[]
		{}, new byte[]{});



	private final String boolCacheKey = StringDecoder.decode(new byte[]
		{}, new byte[]{});

	private final String flagKey = StringDecoder.decode(new byte[]
		{}, new byte[]{});

	/**
	 * Holds a Boolean under flagKey and an Integer under intCacheKey; nothing here writes it to
	 * disk.
	 */
	private HashMap<String, Object> memoryCache = new HashMap<>();


	/**
	 * Returns a constant false whatever the stored state.
	 */
	public boolean isDisabledBuildDefault(){
		return false;
	}






	/**
	 * Uses the char code of the device id's last character, so "…b" (98) gives true while "…a"
	 * (97) and "…7" (55) give false.
	 */
	public static boolean isEvenDeviceId(Context context) {
		String deviceId = DeviceInfoCollector.getDeviceId(context);
		// isEmpty covers both null and "", returning before charAt, which would throw on an empty
		// id.
		if (TextUtils.isEmpty(deviceId)) {
			return false;
		}
		// parity of the last character's char code
		return Integer.valueOf(deviceId.charAt(deviceId.length() - 1)) % 2 == 0;
	}

	/**
	 * Reads through getLaunchCount and writes back one more, so the first launch stores 1; with no
	 * store available nothing is counted.
	 */
	public static void incrementLaunchCount() {
		MMKV mmkv = StorageProvider.getInstance()
			.getMmkv(storeName);
		if (mmkv != null) {
			long count = getLaunchCount();
			count++;
			mmkv.encode(counterKey, count);
		}
	}

	/**
	 * Gives 0 both when the store is unavailable and when the counter was never written.
	 */
	public static long getLaunchCount() {
		MMKV mmkv = StorageProvider.getInstance()
			.getMmkv(storeName);
		long count = 0;
		if (mmkv != null) {
			count = mmkv.decodeLong(counterKey, 0l);
		}
		return count;
	}

	public static AppSettings getInstance(){
		if(instance == null){
			// The second null check inside the lock stops two threads that both passed the first
			// check from each creating an instance.
			synchronized (AppSettings.class){
				if(instance == null){
					instance = new AppSettings();
				}
			}
		}
	  return instance;
	}

	/**
	 * commit writes synchronously, so the flag is on disk before the method returns.
	 */
	public void saveSplashFlag(boolean value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
	}

	public void saveStoredString(String value) {
		// Uses the store returned by getMmkv without a null check, so if it returns null the
		// encode call throws NullPointerException.
		MMKV mmkv = StorageProvider.getInstance().getMmkv(storeName);
		mmkv.encode(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
	}

	/**
	 * decodeString yields null when the key was never written.
	 */
	public String readStoredString() {
		MMKV mmkv = StorageProvider.getInstance().getMmkv(storeName);
		return mmkv.decodeString(StringDecoder.decode(new byte[]{},
				new byte[]{}));
	}

	public void saveStoredStringValue(String value) {
		MMKV mmkv = StorageProvider.getInstance().getMmkv(storeName);
		mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
				value);
	}

	public String getStoredStringValue() {
		MMKV mmkv = StorageProvider.getInstance().getMmkv(storeName);
		return mmkv.decodeString(StringDecoder.decode(new byte[]{},
				new byte[]{}));
	}

	public void saveStoredText(String value) {
		MMKV mmkv = StorageProvider.getInstance().getMmkv(storeName);
		mmkv.encode(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
	}

	public String readStoredText() {
		MMKV mmkv = StorageProvider.getInstance().getMmkv(storeName);
		return mmkv.decodeString(StringDecoder.decode(new byte[]{},
				new byte[]{}));
	}

	public void storeBoolean(boolean value) {

		MMKV mmkv = StorageProvider.getInstance().getMmkv(storeName);
		mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
				value);
	}

	public boolean getStoredBoolean() {
		MMKV mmkv = StorageProvider.getInstance().getMmkv(storeName);
		// Reads false when the key is absent.
		return mmkv.getBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), false);
	}

	/**
	 * Defaults to false until setMemoryFlag runs; isMemoryFlagSet reads the same entry but
	 * defaults to true.
	 */
	public boolean getMemoryFlag() {
		if (memoryCache.containsKey(flagKey)) {
			return (boolean) memoryCache.get(flagKey);
		}
		return false;
	}

	public void setMemoryFlag(boolean memoryFlag) {
		memoryCache.put(flagKey, memoryFlag);
	}

	public boolean readCachedBoolean() {
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getBoolean(StringDecoder.decode(new byte[]{},
		new byte[]{}), false);
	}

	public void markCachedTrue() {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), true);
		prefs.commit();
	}

	/**
	 * parseInt throws NumberFormatException if the stored property or its decoded default is not a
	 * number; a parsed 0 is swapped for SettingsConstants.settingInt01, so "0" gives that constant
	 * and "3" gives 3.
	 */
	public int getConfiguredLevel() {
		int cacheLevel = Integer.parseInt(ExternalPropertyStore.getInstance().getProperty(StringDecoder.decode(
				new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
		if(cacheLevel == 0){
			cacheLevel = SettingsConstants.settingInt01;
		}
		return cacheLevel;
	}


	public void saveLevelToConfig(int value) {
		// Stored as a decimal string so getConfiguredLevel can parse it back.
		ExternalPropertyStore.getInstance().putProperty(StringDecoder.decode(new byte[]{},
				new byte[]{}), String.valueOf(value));
	}


	public void saveCachedInt(int value) {

		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putInt(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
	}

	public boolean isCachedKeySet() {
		// contains reports whether the key is present at all, so a stored false still counts as
		// set.
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).contains(StringDecoder.decode(new byte[]{},
				new byte[]{}));
	}

	public boolean isCachedOptIn() {
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), false);
	}
	/**
	 * Unlike isCachedOptIn, an absent key here reads as true.
	 */
	public boolean isCachedDefaultTrue() {
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), true);
	}
	public boolean isCachedTrueDefault() {
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), true);
	}
	public void saveAdFlag(boolean value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
	}

	public int getCachedInt() {
		// Returns 0 when nothing was stored.
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getInt(StringDecoder.decode(new byte[]{},
				new byte[]{}), 0);
	}

	public void saveCachedLong(long value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putLong(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
	}

	public long getCachedLong() {
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getLong(StringDecoder.decode(new byte[]{},
				new byte[]{}), 0l);
	}

	public void saveDebugFlag(boolean value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
	}

	public void savePrivacyFlag(boolean value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
	}

	public boolean isCachedEnabled() {
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), false);
	}

	/**
	 * Returns false only when the stored string equals the decoded comparison value; a missing key
	 * is read as "" and compared like any other value.
	 */
	public boolean isCachedValueValid() {
		String value = PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getString(StringDecoder.decode(new byte[]{},
				new byte[]{}), "");
		if (StringDecoder.decode(new byte[]{},
				new byte[]{}).equals(value)) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
			return false;
		}
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
		return true;
	}

	/**
	 * Checks in order: a non-null remote switch wins outright; otherwise a stored value is used
	 * only when isCachedOptIn is true; else false. Example: remote null, opt-in false gives false.
	 */
	public boolean isEnabledByRemoteConfig() {

		// 获取配置
		Boolean aBoolean = ComponentManager.Companion.getInstance().getConfigService().getRemoteSwitch();

		if (aBoolean != null) {
			return aBoolean;
		}


		if (isCachedOptIn()) {
			// Absent key reads as true, so opted-in users without a stored choice get true.
			boolean value = PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getBoolean(StringDecoder.decode(new byte[]{},
					new byte[]{}), true);
			StringDecoder.decode(new byte[]{}, new byte[]{});
			String msg = StringDecoder.decode(new byte[]{},
					new byte[]{});
			msg += value;
			return value;
		}

		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{},
				new byte[]{});
		return false;
	}

	/**
	 * Commits before posting so subscribers reading the preference see the new value; the
	 * AppEventHandler event is posted only when isCachedOptIn is true at that moment.
	 */
	public void setPrivacyAndNotify(boolean value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
		if (isCachedOptIn()) {
			EventBus.getDefault().post(new AppEventHandler(value));
		}
	}

	public boolean isPolicyAccepted() {
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getBoolean(StringDecoder.decode(new byte[]{},
				new byte[]{}), false);
	}

	public void saveCachedString(String value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putString(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
	}

	public void saveCachedStringAsync(String value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putString(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		// apply queues the disk write and returns at once, unlike the commit used by the
		// neighbouring writers.
		prefs.apply();
	}

	public void saveCachedStringNow(String value) {
		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		prefs.putString(StringDecoder.decode(new byte[]{},
				new byte[]{}), value);
		prefs.commit();
	}

	@Nullable
	public String getCachedString() {
		// Null signals that no string was ever stored.
		return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getString(StringDecoder.decode(new byte[]{},
				new byte[]{}), null);
	}

	/**
	 * True only when the key checked by isCachedKeySet exists and isEnabledByRemoteConfig is
	 * false; an absent key returns false without consulting the remote switch.
	 */
	public boolean canProceed() {
		if (getInstance().isCachedKeySet()) {
			return !getInstance().isEnabledByRemoteConfig();
		}
		return false;
	}

	/**
	 * Same entry as getMemoryFlag but defaults to true when unset.
	 */
	public boolean isMemoryFlagSet() {
		if (memoryCache.containsKey(flagKey)) {
			return (boolean) memoryCache.get(flagKey);
		}
		return true;
	}

	/**
	 * Treats a missing stored date or an empty formatted date as expired.
	 */
	public boolean isExpiredDate() {
		String formerDate = PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getString(StringDecoder.decode(new byte[]{},
				new byte[]{}), "");
		String currentDate = DateUtils.formatAsDate(new Date());
		if (TextUtils.isEmpty(formerDate) || TextUtils.isEmpty(currentDate)) {
			return true;
		}
		long days = DateUtils.daysBetweenStrings(currentDate, formerDate);
		// Strictly greater: a result of 55 is not expired, 56 is, and negative results are not.
		if (days > 55) {
			return true;
		}
		return false;
	}


	/**
	 * Writes a decoded value only when the stored string is empty or equals a decoded match value;
	 * any other stored string is left untouched.
	 */
	public void initCachedDefault() {

		PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
		String cachedTime = prefs.getString(StringDecoder.decode(new byte[]{},
				new byte[]{}), "");
		if (TextUtils.isEmpty(cachedTime)) {
			prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			prefs.commit();
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachedTime)) {
			prefs.putString(StringDecoder.decode(new byte[]{},
					new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			prefs.commit();
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}
	}

	/**
	 * Returns -1 when the key is absent, maps to null, or holds something that cannot be cast to
	 * int, since the catch swallows the cast failure.
	 */
	public int getMemoryInt() {
		// 判断是否为空
		if (memoryCache.containsKey(intCacheKey)) {
			Object obj = memoryCache.get(intCacheKey);
			if (null != obj) {
				try {
					return (int) obj;
				}catch (Exception exp){

				}
			}
		}
		return -1;
	}

	public void setMemoryInt(int memoryInt) {
		memoryCache.put(intCacheKey, memoryInt);
	}


    /**
     * Returns "" rather than null when the key is absent.
     */
    public String getCachedValue() {
        return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }

    public String getCachedText() {
        return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }


    /**
     * Whether the logged-in user's login was already reported (AppInitializer reports it once).
     */
    public boolean isUserReported() {
        return PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getBoolean(USER_REPORTED_KEY, false);
    }

    public void setUserReported(boolean reported) {
        PreferenceStore prefs = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
        prefs.ensureEditor();
        prefs.putBoolean(USER_REPORTED_KEY, reported);
        prefs.commit();
    }

    /**
     * A plain literal, so isUserReported and setUserReported share it directly.
     */
    private static final String USER_REPORTED_KEY = "user_login_reported";
}
