/*
 * Static helpers for installing a file, answering permission checks, showing rationale and
 * settings dialogs, keeping a persisted ID, sharing text, listing user app labels and reading
 * device identifiers. Most helpers use the Application from getApplication instead of a caller
 * context, so the activities they start carry FLAG_ACTIVITY_NEW_TASK. The has*Permission helpers
 * all go through checkPermission, which can be answered by ExternalPropertyStore values when
 * DebugConfig.isDebug() is true, and otherwise delegates to AppUtils2. Settings dialogs can end in
 * openAppSettings, and getUniqueId generates its value once and keeps it in PreferenceStore for
 * later calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppUtils4 {

	/**
	 * 私有构造器
	 */
	private AppUtils4() {

	}


	/**
	 * 生成唯一ID
	 * @return
	 */
	private static String generateUniqueId() {
		// The ID is the current time in milliseconds followed by five random decimal digits. For
		// example, 1234567890123 with digits 4, 8, 2, 1, 3 gives "123456789012348213".
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(String.valueOf(System.currentTimeMillis()));
		Random random = new Random();
		for (int i = 0; i < 5; i++) {
			stringBuilder.append(random.nextInt(10));
		}
		return stringBuilder.toString();
	}

	/**
	 * @param path    文件路径
	 * @param context 上下文
	 */
	public static void installApk(String path, Context context) {
		// FLAG_ACTIVITY_NEW_TASK is set because the caller's context may not be an activity.
		// FileUriUtils fills in the data and type for the file before
		// AppUtils2.startActivitySafely launches the intent.
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		File file = new File(path);
		FileUriUtils.setFileData(context, intent, StringDecoder.decode(new byte[]{}, new byte[]{}), file, false);

		AppUtils2.startActivitySafely(context, intent);
	}

	/**
	 * Outside debug mode, and in debug mode when the stored value matches neither decoded string,
	 * the answer comes from AppUtils2.isPackageInstalled with the same string.
	 */
	public static boolean checkPermission(Context context, String permission) {
		if (DebugConfig.isDebug()) {
			// 按权限名的哈希值选取对应的配置项
			int index = -1;
			// The hash code only narrows the choice to one case. The equals check inside each case
			// confirms the name, so a colliding hash leaves index at -1.
			switch (permission.hashCode()) {
				case -973170826:
					if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						index = 0;
					}
					break;
				case -69877540:
					if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						index = 3;
					}
					break;
				case 1855462465:
					if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						index = 2;
					}
					break;
				case 2049668591:
					if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						index = 1;
					}
					break;
				default:
					break;
			}
			String permissionGranted;
			// Each index from 0 to 3 reads a different property key. An unmatched name (index -1)
			// reads no property at all.
			if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						if (index != 3) {
							permissionGranted = "";
						} else {
							permissionGranted = ExternalPropertyStore.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					} else {
						permissionGranted = ExternalPropertyStore.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				} else {
					permissionGranted = ExternalPropertyStore.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			} else {
				permissionGranted = ExternalPropertyStore.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			}


			// A stored value equal to the first decoded string forces true, and one equal to the
			// second forces false. Any other value lets the call fall through to the normal check.
			if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionGranted)) {
				return true;
			}

			if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionGranted)) {
				return false;
			}
		}

		return AppUtils2.isPackageInstalled(context, permission);
	}


	public static boolean hasInstallPermission() {
		return checkPermission(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static void showRationaleDialog(Activity activity, String msg, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
		new AlertDialog.Builder(activity)
				.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
				.setMessage(msg)
				.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(DialogInterface dialog, int which) {
						// again(true) tells PermissionUtils to go on with the request, and the
						// negative button passes false to stop it. The tracking call runs after
						// the listener has been answered.
						shouldRequest.again(true);
						SensorsDataAutoTrackHelper.trackDialog(dialog, which);
					}
				})
				.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(DialogInterface dialog, int which) {
						shouldRequest.again(false);
						SensorsDataAutoTrackHelper.trackDialog(dialog, which);
					}
				})
				.show();
	}


	/**
	 * The map is keyed by package name. It stays empty when context is null.
	 */
	public static Map<String, String> getUserAppLabels(Context context) {
		Map<String, String> map = new HashMap<>();
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			List<PackageInfo> list = pm.getInstalledPackages(0);
			for (int i = 0; i < list.size(); i++) {
				PackageInfo info = list.get(i);
				// Packages with FLAG_SYSTEM set in their ApplicationInfo are skipped, so only
				// user-installed apps are considered.
				if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
					// 过滤系统应用
					continue;
				}
				String packageName = info.packageName;
				CharSequence lb = pm.getApplicationLabel(list.get(i).applicationInfo);
				// Apps whose label equals their package name are left out of the map.
				if (!lb.equals(packageName)) {
					map.put(packageName, String.valueOf(lb));
				}
			}
		}
		return map;
	}

	public static boolean hasStoragePermission() {
		return checkPermission(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static void showSettingsDialog(Context context, String msg, boolean finishActivity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		builder.setMessage(msg);
		builder.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(DialogInterface dialog, int which) {
				// Both buttons dismiss the dialog. When finishActivity is true, each also finishes
				// the activity resolved from context, if one is found.
				dialog.dismiss();
				if (finishActivity) {
					Activity activity = ActivityUtils.getActivityByContext(context);
					if (activity != null) {
						activity.finish();
					}
				}
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		});
		builder.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (finishActivity) {
					Activity activity = ActivityUtils.getActivityByContext(context);
					if (activity != null) {
						activity.finish();
					}
				}
				// openAppSettings starts from the Application context, so having already finished
				// the activity does not stop the settings screen from opening.
				AppUtils4.openAppSettings();
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		});
		// The dialog cannot be cancelled, so the user must pick one of the two buttons.
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * 读取已保存的唯一ID，没有则生成并保存
	 */
	public static String getUniqueId() {
		// The ID is generated only when nothing is stored under the key. It is written back and
		// committed, so later calls read the same value for as long as the store keeps it.
		PreferenceStore storage = PreferenceStore.getInstance(getApplication());
		String id = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
		if (TextUtils.isEmpty(id)) {
			id = generateUniqueId();
			storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
			storage.commit();
		}
		return id;
	}

	public static Application getApplication() {
		// All the helpers here that take no Context rely on this SdkCore Application.
		return SdkCore.getApplication();
	}

	public static void showSettingsDialog(Context context, String msg) {
		showSettingsDialog(context, msg, false);
	}

	public static boolean hasContactsPermission(Context context) {
		return checkPermission(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
	}


	public static void shareText(String shareText, String title) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
		sendIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
		sendIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), shareText);
		sendIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The chooser is created with a null title.
		Intent shareIntent = Intent.createChooser(sendIntent, null);
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // started from the Application's context
		getApplication().startActivity(shareIntent);
	}

	public static boolean hasLocationPermission() {
		return checkPermission(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * 读取设备信息
	 *
	 * @param context
	 * @return 设备ID和MAC地址
	 */
	public static String[] getDeviceIdAndMac(Context context) {
		// Each slot stays null when context is null. If the second call throws after the first
		// succeeds, only index 0 is filled, because the exception is swallowed.
		String[] deviceInfo = new String[2];
		if (context != null) {
			try {
				deviceInfo[0] = DeviceConfig.getDeviceId(context);
				deviceInfo[1] = DeviceConfig.getMac(context);
			} catch (Exception e) {
			}
		}
		return deviceInfo;
	}

	public static void openAppSettings() {
		Context context = getApplication();
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The settings Uri is a decoded prefix followed by this app's package name.
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
		// context.
		intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
