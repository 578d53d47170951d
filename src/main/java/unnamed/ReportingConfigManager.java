package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class ReportingConfigManager implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	public static final String TAG = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String REPORT_PATH = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String REPORT_HOST = i1II1il1II.II1i(new byte[]{}, new byte[]{});

	public static final String KEY_UPLOAD_URL = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String KEY_STORAGE = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String KEY_TIMEOUT = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String KEY_SERVER = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String KEY_SCHEME = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String KEY_CHANNEL = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String KEY_RETRY = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	public static final String KEY_MODE = i1II1il1II.II1i(new byte[]{}, new byte[]{});
	private static final String KEY_REPORT_ENABLED = i1II1il1II.II1i(new byte[]{}, new byte[]{});

	private Context appContext = null;
	public SharedPreferences prefs = null;


	private void startCrashReporting() {
		Logger2.debugPlain(TAG, i1II1il1II.II1i(new byte[]{}, new byte[]{}) + appContext.getPackageName() + i1II1il1II.II1i(new byte[]{}, new byte[]{}));

		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.setReportUri(getReportUri());
		crashHandler.setInteractionMode(interactionMode());

		crashHandler.setExtras(buildExtras());

		crashHandler.init(appContext.getApplicationContext());
		crashHandler.startUploadThread();
	}

	public Bundle buildExtras() {
		return new Bundle();
	}

	public void init(Context ctx) {
		appContext = ctx;

		prefs = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());

		prefs.registerOnSharedPreferenceChangeListener(this);

		Boolean flag = false;
		try {
			flag = prefs.getBoolean(KEY_REPORT_ENABLED, true);
		} catch (Exception e) {

		}
		if (flag) {
			startCrashReporting();
		} else {
			Logger2.debugPlain(TAG, i1II1il1II.II1i(new byte[]{}, new byte[]{}) + appContext.getPackageName() + i1II1il1II.II1i(new byte[]{}, new byte[]{}));
		}
	}

	public Uri getReportUri() {
		Uri uri = Uri.parse(i1II1il1II.II1i(new byte[]{}, new byte[]{}) + getReportHost() + i1II1il1II.II1i(new byte[]{}, new byte[]{}));
		return uri;
	}

	public ReportingInteractionMode interactionMode() {
		return ReportingInteractionMode.NOTIFICATION;
	}


	public String getReportHost() {
		return i1II1il1II.II1i(new byte[]{}, new byte[]{});
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		if (KEY_REPORT_ENABLED.equals(key)) {
			Boolean flag = Boolean.valueOf(false);
			try {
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
