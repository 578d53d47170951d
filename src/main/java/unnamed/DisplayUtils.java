package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class DisplayUtils {
	public static boolean isAtLeastLollipop() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}
	/**
	 * Removes the full-screen and no-limits flags from the window.
	 */
	public static void clearFullScreenFlags(final Activity activity) {
		final Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}
	/**
	 * Returns the action bar height (in pixels). If the action bar size cannot be resolved, {@code 0} is returned.
	 */
	public static int getActionBarHeight(final Context context) {
		final TypedValue abHeightTypedValue = new TypedValue();
		if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, abHeightTypedValue, true)) {
			return TypedValue.complexToDimensionPixelSize(abHeightTypedValue.data, context.getResources().getDisplayMetrics());
		}
		return 0;
	}
	/**
	 * Determine whether a navigation bar is disabled or not by user settings.
	 *
	 * @return disabled or not.
	 */
	public static boolean isNavBarSettingDisabled(final Context context) {
		return Settings.Secure.getInt(context.getContentResolver(), secureNavBarKey, 0) == 0;
	}
	/**
	 * Device screen density.
	 */
	public static float getDensity(final Context context) {
		return context.getResources().getDisplayMetrics().density;
	}
	public static int pxToDp(final Context context, final int pxValue) {
		return (int) ((pxValue / getDensity(context)) + 0.5);
	}
	/**
	 * Adds the no-limits and full-screen flags to the window.
	 */
	public static void setFullScreenFlags(final Activity activity) {
		final Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	/**
	 * Returns whether the screen is not full screen; always {@code true} for a context that is not an activity.
	 */
	public static boolean isNotFullScreen(Context activity) {
		if (activity instanceof Activity) {
			return ((((Activity) activity).getWindow().getAttributes().flags & 0x400) != 1024); 		// 0x400 10000000000
		} else {
			return true;
		}
	}
	/**
	 * Converts physical pixels to device-independent pixels (dp) using the system density.
	 * @return equal dp value.
	 */
	public static int pxToDp (final float pxValue) {
		return (int)(pxValue / density + 0.5f);
	}
	/**
	 * Returns the locale tag.
	 * @param context the context instance to obtain the locale data.
	 * @return the locale tag.
	 */
	public static String getLocaleTag(final Context context) {
		final Configuration config = context.getResources().getConfiguration();
		final Locale locale;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			final LocaleList localeList = config.getLocales();
			locale = localeList.get(0);
		} else {
			//noinspection deprecation
			locale = config.locale;
		}
		return locale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
	}
	/**
	 * Returns the navigation bar height from the system dimension resource, or -1 if the resource is not found.
	 */
	private static int getNavBarResourceHeight(final Context context) {
		final int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : -1;
	}
	/**
	 * Based on {@link ViewConfiguration#hasPermanentMenuKey}; always {@code true} before Honeycomb and {@code false} on Honeycomb releases.
	 */
	public static boolean hasPermanentMenuKey2(final Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			return true;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return ViewConfiguration.get(context).hasPermanentMenuKey();
		} else {
			return false;
		}
	}
	/**
	 * Returns real screen size contains system UI e.g. navigation bar and so on.
	 * @return the real screen size, or the display metrics size if it cannot be obtained.
	 */
	private static int[] getRealScreenSize(final Context context) {
		final int[] screenSize = new int[2];

		final Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();	// return screen size (not real screen size).
		display.getMetrics(metrics);
		screenSize[0] = metrics.widthPixels;
		screenSize[1] = metrics.heightPixels;

		try {
			screenSize[0] = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
			screenSize[1] = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
		} catch (Exception e) {
		}

		//noinspection InlinedApi
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			try {
				final Point realSize = new Point();
				display.getRealSize(realSize);
				Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class).invoke(display, realSize);
				screenSize[0] = realSize.x;
				screenSize[1] = realSize.y;
			} catch (Exception e) {
			}
		}

		return screenSize;
	}
	/**
	 * Returns whether the global setting read by this check is enabled (non-zero).
	 */
	public static boolean isDeveloperOptionEnabled(final Context context) {
		return Settings.Global.getInt(context.getContentResolver(), globalDeveloperKey, 0) != 0;
	}
	/**
	 * Returns {@code true} if the device has neither the menu key nor the back key; otherwise {@code false}.
	 */
	public static boolean hasNoHardwareNavKeys(final Context context) {
		final boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
		final boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
		return !hasMenuKey && !hasBackKey;
	}
	/** Determine whether the secure setting read by this check is enabled (non-zero). */
	public static boolean isSecureSettingEnabled(final Context context) {
		return Settings.Secure.getInt(context.getContentResolver(), secureGestureKey, 0) != 0; // default is 0
	}
	/**
	 * Returns whether the country of the current locale matches a fixed country code, ignoring case.
	 */
	public static boolean isCountryCodeMatch(final Context context) {
		final Configuration config = context.getResources().getConfiguration();
		final Locale locale;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			final LocaleList localeList = config.getLocales();
			locale = localeList.get(0);
		} else {
			//noinspection deprecation
			locale = config.locale;
		}
		return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}


	/** Determine whether this device has navigation setting or not. */
	public static boolean hasNavigationBarSetting(final Context context) {
		if (!isNavBarPresentReflective()) {
			return false;
		} else if (RomUtils.isBrandVariantA()) {
			return isSecureSettingEnabled(context);
		} else {
			return true;
		}
	}
	/**
	 * Return current context available height, calculated by an activity.
	 * <p>
	 * This method is rough and accurate in most cases, but not 100%.
	 */
	public static int getAvailableHeight(final Activity activity) {
		return computeAvailableHeight(activity, NavBarUtils.isNavBarHidden(activity));
	}
	public static DisplayMetrics getDisplayMetrics(final Context context) {
		return context.getResources().getDisplayMetrics();
	}
	/**
	 * Return current context available height, computed by a view.
	 * <p>
	 * This method is rough and accurate in most cases, but not 100%.
	 */
	public static int getAvailableHeight(final View view) {
		return computeAvailableHeight(view.getContext(), NavBarUtils.isNavBarHiddenForView(view));
	}
	/**
	 * Returns the status bar height.
	 * @param context a context instance.
	 * @return the status bar height, or 0 if it cannot be resolved.
	 */
	public static int getStatusBarHeight(final Context context) {
		if (RomUtils.isKnownDevice()) {
			final int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
		}
		// Otherwise read the resource id from a field of a class looked up by reflection.
		try {

			final Class<?> classForName = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			final Object object = classForName.newInstance();
			final Field field = classForName.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
			final int resourceId = Integer.parseInt(field.get(object).toString());
			return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	/**
	 * Return current context available height, calculated by a view or activity.
	 * <p>
	 * This method is rough and accurate in most cases, but not 100%.
	 */
	public static int computeAvailableHeight(final Context context, final boolean isNavBarHidden) {
		final int usedHeight = getRealScreenSize2(context)[1];
		final boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (!isNavBarHidden) {
			return isLandscape && RomUtils.isBrandMarker() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O
					? usedHeight - (getStatusBarHeight(context) * 2) : usedHeight;
		} else {
			if (isLandscape && RomUtils.isBrandVariantB() && !isNavBarSettingDisabled(context)) {
				return usedHeight - NavBarUtils.getNavBarSize(context)[1];
			} else {
				return usedHeight;
			}
		}
	}
	public static int dpToPx(final Context context, final int dpValue) {
		return (int) ((dpValue * getDensity(context)) + 0.5);
	}
	/**
	 * Returns whether the global setting read by this check is zero; also {@code true} if the setting is missing.
	 * @param context a context to get content resolver.
	 * @return whether animation is disabled or not by user settings.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public static boolean isAnimationDisabled(final Context context) {
		return Settings.Global.getInt(context.getContentResolver(), globalAnimatorKey, 0) == 0;
	}
	/**
	 * Determine if the device has the navigation bar or not, using reflection.
	 */
	private static boolean isNavBarPresentReflective() {
		boolean hasNavBar = false;
		try {
			final Class<?> holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			final Method getterMethod = holderClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
			getterMethod.setAccessible(true);

			final Object instance = getterMethod.invoke(null);
			final Class<?> instanceClass = instance.getClass();
			final Method checkMethod = instanceClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
			checkMethod.setAccessible(true);
			hasNavBar = (Boolean) checkMethod.invoke(instance);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return hasNavBar;
	}
	/**
	 * Return current context visible height, calculated by a view or activity.
	 * <p>
	 * This method is rough and accurate in most cases, but not 100%.
	 */
	private static int computeVisibleHeight(final Context context, final boolean isNavBarHidden) {
		final int usedHeight = getRealScreenSize2(context)[1];
		final boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		if (!isNavBarHidden) {
			return isPortrait && RomUtils.isBrandMarker() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O
					? usedHeight - (getStatusBarHeight(context) * 2) : usedHeight;
		} else {
			return usedHeight;
		}
	}
	/**
	 * Return current context visible height, computed by a view.
	 * <p>
	 * This method is rough and accurate in most cases, but not 100%.
	 */
	public static int getVisibleHeight(final View view) {
		return computeVisibleHeight(view.getContext(), NavBarUtils.isNavBarHiddenForView(view));
	}
	public static boolean isFullScreen(final Activity activity) {
		//WindowManager.LayoutParams.FLAG_FULLSCREEN
		return (activity.getWindow().getAttributes().flags & 0x00000400) == 0x00000400;
	}

	public static int spToPx(final Context context, final int spValue) {
		return (int) ((spValue * getScaledDensity(context)) + 0.5);
	}
	public static boolean isExternalStorageMounted() {
		return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
	}
	public static int getScreenWidth(Context mActivity) {
		return getDisplayMetrics(mActivity).widthPixels;
	}
	/**
	 * Return current context visible height, calculated by an activity.
	 * <p>
	 * This method is rough and accurate in most cases, but not 100%.
	 */
	public static int getVisibleHeight(final Activity activity) {
		return computeVisibleHeight(activity, NavBarUtils.isNavBarHidden(activity));
	}
	/**
	 * Returns the navigation bar height. Returns 0 if the device has a hardware menu or back key.
	 *
	 * @param context a context instance.
	 * @return the navigation bar height.
	 */
	public static int getNavigationBarHeight(final Context context) {
		if (!hasNoHardwareNavKeys(context)) {
			return 0;
		}
		final int resourceHeight = getNavBarResourceHeight(context);
		return resourceHeight >= 0 ? resourceHeight : getRealScreenSize2(context)[1] - getFullScreenHeight(context);
	}
	public static boolean isPackageInstalled(Context ctx, String packageName) {
		try {
			if (ctx.getPackageManager().getPackageInfo(packageName, 0) != null) {
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}
	/**
	 * Converts pixel units into scale-pixel units.
	 * @param pxValue   pixel unit to convert.
	 * @return scale-pixel units for the given pixels.
	 */
	public static int pxToSp(final Context context, final int pxValue) {
		return (int) ((pxValue / getScaledDensity(context)) + 0.5);
	}
	/** Whether a device is tablet; the result is cached after the first call. */
	public static final boolean isTabletDevice(final Context context) {
		if (cachedTabletFlag == null) {
			final PackageManager packageManager = context.getPackageManager();
			final boolean isTablet = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
			final boolean hasOtherFeature = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
			cachedTabletFlag = isTablet || hasOtherFeature;
		}
		return cachedTabletFlag;
	}

	private static final String navBarCheckKey = StringDecoder.decode(new byte[]{},
			new byte[]{});
	private static final String secureGestureKey = StringDecoder.decode(new byte[]{},
			new byte[]{});
	private static final String secureNavBarKey = StringDecoder.decode(new byte[]{},
			new byte[]{});
	private static final String globalAnimatorKey = StringDecoder.decode(new byte[]{},
			new byte[]{});
	private static final String globalDeveloperKey = StringDecoder.decode(new byte[]{},
			new byte[]{});


	/** System display density. */
	public static final float density = Resources.getSystem().getDisplayMetrics().density;

	/**
	 * Returns real screen size contains system UI e.g. navigation bar and so on.
	 * @return the real screen size, or the display metrics size if it cannot be obtained.
	 */
	public static int[] getRealScreenSize2(final Context context) {
		return getRealScreenSize(context);
	}
	/**
	 * Device screen scaled density.
	 */
	public static float getScaledDensity(final Context context) {
		return context.getResources().getDisplayMetrics().scaledDensity;
	}
	/**
	 * Convert device-indepent pixels (dp) to actual physical pixels using the system density.
	 * @return equal pixels.
	 */
	public static int dpToPx(final int dpValue) {
		return (int) ((dpValue * density) + 0.5f);
	}
	private static Boolean cachedTabletFlag = null;
	@SuppressLint("MissingPermission")
	public static boolean isNetworkConnected(final Context context) {
		return ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo() != null;
	}
	public static int getFullScreenHeight(final Context context) {
		final int usedHeight = getDisplayMetrics(context).heightPixels;
		if (RomUtils.isKnownDevice() && isDeveloperOptionEnabled(context)) {
			return usedHeight + getNavBarResourceHeight(context);
		} else {
			return usedHeight;
		}
	}
}
