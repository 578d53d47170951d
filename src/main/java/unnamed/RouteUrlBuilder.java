/*
 * Builds app navigation and web-page URLs from the base URL that DeviceInfoCollector.getBaseUrl
 * returns for DebugConfig.getEnvironment(), joined with path constants and caller arguments. Most
 * builders URL-encode that joined target and put it after a decoded prefix. Every builder reads
 * the base URL again on each call, so a change of environment shows up on the next call without
 * any cached state. A few methods skip building and navigate straight away, either through ARouter
 * with typed extras or through RouterUtils.navigateWithExtras. Several builders add a second
 * parameter that repeats the whole prefixed target in encoded form.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Has only static members, and each path constant is decoded once when the class is initialized,
 * so all builders share the same values.
 */
public class RouteUrlBuilder {
    /**
     * These initializers run during static initialization, so an exception thrown by
     * StringDecoder.decode here would surface on first use of the class as an
     * ExceptionInInitializerError.
     */
    public static final String DEFAULT_SCHEME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREFIX_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LOG_PATH_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SIGN_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_LOGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_STATUS_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_MY_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_TOKEN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_VERSION_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ROUTE_TAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_CHECK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_COUNTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ERROR_LOG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SIGNATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PAGE_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PROFILE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SEARCH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ORDER_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_LOGOUT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_BANNER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_FEEDBACK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_LOCALE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Goes between the base URL and the query part in buildFlaggedUrl.
     */
    public static final String QUERY_JOIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_FILTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_AMOUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_NOTICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ACCOUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by buildMarkerUrl and containsMarker, so changing it changes both the URL that is
     * built and the check that detects it.
     */
    public static final String PATH_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_MENU = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_GROUP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_UPDATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ASSET = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Compares the current base URL with one decoded string and returns one of two decoded paths,
     * so the result depends on the active environment.
     */
    public static String getAuthPath() {
        return DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds an ARouter postcard for a decoded route, attaches the two ints under decoded keys in
     * argument order, and navigates at once without passing a context.
     */
    public static void navigateWithInts(int i, int i2) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i).withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i2).navigation();
    }

    /**
     * The boolean is sent as a digit, not as true or false. For i=5 and z=true, the text base +
     * QUERY_JOIN + key + "5" + separator + "1" is encoded and placed after the prefix.
     */
    public static String buildFlaggedUrl(int i, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + QUERY_JOIN + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + (z ? 1 : 0));
    }

    public static String buildConfigUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_MESSAGE);
    }

    /**
     * This is the only builder that passes an explicit charset name to URLEncoder. If that name is
     * rejected, the catch prints the trace and returns normally, and string concatenation renders
     * the null str2 as the text "null" after the prefix.
     */
    public static String buildQueryUrl() {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str2 = null;
        try {
            str2 = URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_DEVICE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str + str2;
    }

    public static String buildStatusUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_CHANNEL);
    }

    public static String buildAccountUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_PROFILE);
    }

    /**
     * The int follows a decoded separator after PATH_VERSION_PREFIX. For i=3, the encoded part
     * ends with that separator followed by 3.
     */
    public static String buildIndexUrl(int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_VERSION_PREFIX + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
    }

    /**
     * Adds no prefix and does no encoding, so the caller's text is appended raw after PATH_ASSET
     * and must already be safe to use in a URL.
     */
    public static String joinWithLocale(String str) {
        return DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ASSET + str;
    }

    public static String buildDefaultUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_SHARE);
    }

    public static String buildMenuUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_MY_DETAIL);
    }

    public static String buildLogsUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_PAGE_LIST);
    }

    public static String buildDeviceUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_COUNTER);
    }

    /**
     * The arguments are placed in reverse order: str2 comes right after PATH_UPDATE and its
     * separator, and str comes last.
     */
    public static String buildDetailUrl(String str, String str2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_UPDATE + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    public static String buildLogUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_FEEDBACK);
    }

    /**
     * Takes its target from buildTokenKey, so the route tail is defined in one place and this
     * method only adds the prefix and encoding.
     */
    public static String buildAssetUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(buildTokenKey());
    }

    /**
     * StringBuffer.append writes the boolean as true or false, unlike the 1/0 form in
     * buildFlaggedUrl. For str="a", i=1, i2=2, z=false, the encoded text is base + PATH_RESULT +
     * sep + "a" + sep + "1" + sep + "2" + sep + "false".
     */
    public static String buildTaskUrl(String str, int i, int i2, boolean z) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(new StringBuffer(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment())).append(PATH_RESULT).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(z).toString())).toString();
    }

    public static String buildUpdateUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_SIGNATURE);
    }

    public static String buildNoticeUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_MENU);
    }

    /**
     * A decoded format string takes five arguments in this order: base, PATH_DEFAULT, str, str2,
     * and the boxed long. The result is escaped with Uri.encode, which writes spaces as %20,
     * whereas the URLEncoder builders write spaces as +.
     */
    public static String buildFormattedUrl(String str, String str2, long j) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + Uri.encode(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()), PATH_DEFAULT, str, str2, Long.valueOf(j)));
    }

    /**
     * Chooses between two fixed decoded targets depending on isDeviceChannel. The base URL is not
     * used, so this result does not follow the environment setting.
     */
    public static String buildEnvironmentUrl() {
        String str;
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (DeviceInfoCollector.isDeviceChannel()) {
            str = str2 + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            str = str2 + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String buildProfileUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_LOCALE);
    }

    public static String buildMyDetailUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ORDER);
    }

    /**
     * Navigates to base URL plus a decoded suffix with null extras. sendDefaultLogEvent and
     * sendCleanLogEvent follow the same steps and differ only in their decoded suffix.
     */
    public static void sendLogEvent() {
        RouterUtils.navigateWithExtras(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Passes null, which TextUtils.isEmpty treats as empty, so buildLogoutUrl takes its branch
     * with no argument and encodes the account path alone.
     */
    public static String buildOrderListUrl() {
        return buildLogoutUrl(null);
    }

    /**
     * Appends SettingsConstants.settingText33 after PATH_CHECK. buildSignUrl also uses that value,
     * but without the base URL.
     */
    public static String buildCounterUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_CHECK + SettingsConstants.settingText33);
    }

    /**
     * Uses the same PATH_LOCALE as buildProfileUrl and adds a separator plus the caller's text
     * before encoding.
     */
    public static String buildSearchUrl(String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_LOCALE + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    public static String buildSignUrl() {
        // Unlike most builders, this one does not read the base URL. The encoded part is a decoded
        // head, then settingText33, then a decoded tail.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + SettingsConstants.settingText33 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildMarkerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_MARKER);
    }

    /**
     * The int is appended directly after PATH_TASK with no separator. For i=12, the encoded target
     * ends in PATH_TASK followed by 12.
     */
    public static String buildTaskIdUrl(int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_TASK + i);
    }

    public static String buildMessageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_LOGOUT);
    }

    public static String buildTokenKey() {
        return DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ROUTE_TAIL;
    }

    // Appends a second parameter holding the encoded full URL
    public static String buildSignatureUrl() {
        // The first part encodes only the target. The second part encodes prefix plus target
        // together, so it carries the entire unencoded first URL, encoded once, as its value.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str2 = DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_GROUP;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(str + str2);
        return str + URLEncoder.encode(str2) + str3;
    }

    public static String buildPageListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_SEARCH);
    }

    /**
     * A plain substring test against PATH_MARKER. Calling contains on a null argument throws
     * NullPointerException, so callers must pass a non-null string.
     */
    public static boolean containsMarker(String str) {
        return str.contains(PATH_MARKER);
    }

    public static String buildShareUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_REFRESH);
    }

    /**
     * The caller's text follows PATH_FILTER directly with no separator, and both are encoded
     * together.
     */
    public static String buildFilterUrl(String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_FILTER + str);
    }

    public static void navigateWithString(String str) {
        // Opens a decoded route carrying three boolean extras (true, false, true) and the caller's
        // string under decoded keys, and navigates immediately.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), str).navigation();
    }

    public static void sendDefaultLogEvent() {
        RouterUtils.navigateWithExtras(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildGroupUrl(int i) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The int follows PATH_TOKEN_KEY and a decoded separator. The return value then uses the
        // same two-part scheme as buildSignatureUrl, and buildMarkerIndexUrl repeats these steps
        // exactly.
        String str2 = DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_TOKEN_KEY + StringDecoder.decode(new byte[]{}, new byte[]{}) + i;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(str + str2);
        return str + URLEncoder.encode(str2) + str3;
    }

    public static void sendCleanLogEvent() {
        RouterUtils.navigateWithExtras(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildAmountUrl(double d) {
        // The double is appended using Java's default conversion, so 2.5 becomes "2.5" and
        // 10000000.0 becomes "1.0E7" before encoding.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ERROR_LOG + d);
    }

    public static String buildResultUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_BANNER);
    }

    public static String buildOrderUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ORDER_LIST);
    }

    public static String logAndBuildErrorUrl() {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str2 = DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + LOG_PATH_SUFFIX;
        // Writes the same prefixed, encoded URL that is returned to the error log, under decoded
        // tag and message text. The target is encoded once for the log and once for the return
        // value.
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + URLEncoder.encode(str2));
        return str + URLEncoder.encode(str2);
    }

    public static String buildVersionUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_CONFIG);
    }

    public static String buildAppendUrl(String str) {
        // Shares PATH_ORDER_LIST with buildOrderUrl and appends a decoded separator plus the
        // caller's text before encoding.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ORDER_LIST + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    public static String buildRangeUrl(String str, double d, double d2, boolean z) {
        // Follows the same chain as buildTaskUrl with doubles in place of ints, so the bounds use
        // default double formatting, such as "1.0" for 1.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(new StringBuffer(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment())).append(PATH_RESULT).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(d).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(d2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(z).toString())).toString();
    }

    public static String buildMarkerIndexUrl(int i) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str2 = DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_TOKEN_KEY + StringDecoder.decode(new byte[]{}, new byte[]{}) + i;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(str + str2);
        return str + URLEncoder.encode(str2) + str3;
    }

    // The optional argument is appended to the account path before encoding
    public static String buildLogoutUrl(String str) {
        String encodedPath;
        String template = StringDecoder.decode(new byte[]{}, new byte[]{});
        // TextUtils.isEmpty is true for both null and "", so either input produces the account
        // path with no separator or argument.
        if (TextUtils.isEmpty(str)) {
            encodedPath = URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ACCOUNT);
        } else {
            encodedPath = URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ACCOUNT + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        }
        // The encoded path is the only argument to the decoded template. The formatted URL is then
        // encoded again as a suffix, so the result is the formatted URL followed by an encoded
        // copy of itself.
        String format = String.format(template, encodedPath);
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(format);
        return format + suffix;
    }

    public static String buildRouteTailUrl(String str, int i) {
        // The caller's text is inserted raw after the prefix. Only the base URL with
        // PATH_STATUS_SUFFIX and the int is encoded, so str must not contain characters that need
        // escaping.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(str)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_STATUS_SUFFIX + i))
                .toString();
    }

    public static String getEnvironmentName() {
        // Uses the same isDeviceChannel switch as buildEnvironmentUrl and returns one of two
        // decoded names.
        if (DeviceInfoCollector.isDeviceChannel()) {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            return name;
        } else {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            return name;
        }
    }

    public static String buildTokenUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_LOGS);
    }

    public static String buildAmountQueryUrl(String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_AMOUNT + str);
    }

    public static String buildPathOrderUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_ORDER);
    }

    public static String buildFeedbackUrl() {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Builds the same two-part result as buildSignatureUrl, with PATH_INDEX as the target
        // path.
        String str2 = DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + PATH_INDEX;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(str + str2);
        return str + URLEncoder.encode(str2) + str3;
    }

    public static String buildCheckUrl() {
        // The path is decoded inline at call time rather than taken from a class constant.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
