/*
 * Turns crash reporting on or off from a boolean in the app's default shared preferences, setting
 * up the CrashHandler singleton with a report URI, an interaction mode and extras before starting
 * it. init must run first: it stores the context, loads the preferences, registers this object as
 * their change listener and applies the current value. Until init runs, the context and prefs
 * fields are null. Later edits to that one key either restart reporting or make the handler
 * restore its default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class ReportingConfigManager implements
		SharedPreferences.OnSharedPreferenceChangeListener, com.syvetor.basis.componentprovider.IReportService {

	public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String REPORT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String REPORT_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String KEY_UPLOAD_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_TIMEOUT = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_SERVER = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_SCHEME = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_RETRY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String KEY_REPORT_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});

	private Context appContext = null;
	public SharedPreferences prefs = null;


	/**
	 * The URI, mode and extras are set before init and startReportThread, so the handler starts
	 * with its configuration in place. Each re-enable runs the whole sequence again.
	 */
	private void startCrashReporting() {
		AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.setReportUri(getReportUri());
		crashHandler.setInteractionMode(interactionMode());

		crashHandler.setExtras(buildExtras());

		crashHandler.init(appContext.getApplicationContext());
		crashHandler.startReportThread();
	}

	/**
	 * Returns an empty Bundle. This method and the three public hooks below can be overridden to
	 * supply the extras, URI, mode and host.
	 */
	public Bundle buildExtras() {
		return new Bundle();
	}

	public void init(Context ctx) {
		appContext = ctx;

		prefs = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());

		prefs.registerOnSharedPreferenceChangeListener(this);

		Boolean flag = false;
		try {
			// A missing key counts as enabled. If the read throws, the flag stays false and
			// reporting is not started.
			flag = prefs.getBoolean(KEY_REPORT_ENABLED, true);
		} catch (Exception e) {

		}
		if (flag) {
			startCrashReporting();
		} else {
			AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public Uri getReportUri() {
		// The report host is placed between a fixed prefix and suffix, so overriding getReportHost
		// changes only the host part of the URI.
		Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getReportHost() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return uri;
	}

	public ReportingInteractionMode interactionMode() {
		return ReportingInteractionMode.NOTIFICATION;
	}


	public String getReportHost() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		if (KEY_REPORT_ENABLED.equals(key)) {
			Boolean flag = Boolean.valueOf(false);
			try {
				// Reads through the field set in init, not the listener's prefs argument, with the
				// same default and failure rules as init.
				flag = this.prefs.getBoolean(KEY_REPORT_ENABLED, true);
			} catch (Exception e) {

			}
			if (flag) {
				startCrashReporting();
			} else {
				CrashHandler crashHandler = CrashHandler.getInstance();
				crashHandler.restoreDefaultHandler();
			}
		}
	}
}
