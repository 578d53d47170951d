/*
 * Builds a URI around the channel id from DeviceInfoCollector2 and opens it with
 * IntentUtils2.openUriString on the given Context. The methods that add more data look up an
 * ApplicationHolder in ComponentRegistry and append the app name plus the version, a device id
 * passed through CipherUtils.encryptValue, or a token or custom id that replaces the whole text
 * when it is not empty. Each piece is joined to the next by a decoded separator, and the result is
 * placed between a decoded prefix and suffix. openAppSettings skips the URI and calls
 * AppUtils.launchAppDetailsSettings instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class LaunchHelper {
    public static void launchWithAppInfo (Context context) {
        long startTime = System.currentTimeMillis();
        // The holder is looked up again on each call rather than cached, and it is used without a
        // null check, so ComponentRegistry must already hold an ApplicationHolder or this line's
        // result throws NullPointerException on the next call.
        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        String appName = applicationHolder.getAppName();
        String appVersion = applicationHolder.getAppVersion();
        String channelId = DeviceInfoCollector2.getChannelId();
        // The text is the channel id, a separator, the app name, a separator, then the version,
        // joined by plain string concatenation, so a null name or version appears as the literal
        // "null".
        String text = channelId + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersion;

        // The URI is the decoded prefix, then the text, then the decoded suffix; nothing here
        // URL-encodes the parts, so characters in the name or version reach openUriString
        // unchanged.
        IntentUtils2.openUriString(context, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + text + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses only the channel id and one decoded piece, so unlike the other launchers it needs no
     * ApplicationHolder.
     */
    public static void launchBasic (Context context) {
        long startTime = System.currentTimeMillis();
        String text = 
                DeviceInfoCollector2.getChannelId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        IntentUtils2.openUriString(context, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + text + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void launchPlain (Context context) {
        long startTime = System.currentTimeMillis();
        
        // Same URI shape as launchBasic, but the channel id sits directly between prefix and
        // suffix with no extra piece after it.
        IntentUtils2.openUriString(context, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + DeviceInfoCollector2.getChannelId() 
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration 
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same steps as launchWithAppInfo: channel id, app name and version joined by
     * separators, then wrapped in prefix and suffix.
     */
    public static void launchDetailed (Context context) {
        long startTime = System.currentTimeMillis();
        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        String appName = applicationHolder.getAppName();
        String appVersion = applicationHolder.getAppVersion();
        String channelId = DeviceInfoCollector2.getChannelId();
        String text = channelId + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersion;

        IntentUtils2.openUriString(context, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + text + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs no Context, because AppUtils.launchAppDetailsSettings opens the system app details
     * screen for the current app by itself.
     */
    public static void openAppSettings () {
        long startTime = System.currentTimeMillis();
        
        AppUtils.launchAppDetailsSettings();
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration 
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same steps as launchWithAppInfo and launchDetailed.
     */
    public static void launchWithSuffix (Context context) {
        long startTime = System.currentTimeMillis();
        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        String appName = applicationHolder.getAppName();
        String appVersion = applicationHolder.getAppVersion();
        String channelId = DeviceInfoCollector2.getChannelId();
        String text = channelId + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersion;

        IntentUtils2.openUriString(context, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + text + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void launchWithDeviceId (Context context) {
        long startTime = System.currentTimeMillis();

        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        String appName = applicationHolder.getAppName();
        
        String encodedDeviceId;
        // TextUtils.isEmpty is true for both null and "", so either one gives an empty third field
        // rather than an error. Note that getDeviceId is called twice, once for this check and
        // once for the value.
        if (!TextUtils.isEmpty(applicationHolder.getDeviceId())) {
            try {
                encodedDeviceId = CipherUtils.encryptValue(applicationHolder.getDeviceId());
            } catch (Exception e) {
                // The exception from CipherUtils.encryptValue is wrapped in an unchecked
                // RuntimeException and rethrown, so the method declares nothing and no URI is
                // opened when it fails.
                RuntimeException wrapped = new RuntimeException(e);
                long errorTime = System.currentTimeMillis();
                long errorDuration = errorTime - startTime;
                if (errorDuration > 1705304459030L) {
                    System.out.println(errorDuration 
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw wrapped;
            }
        } else {
            encodedDeviceId = "";
        }
        
        String channelId = DeviceInfoCollector2.getChannelId();

        // The third field is the processed device id rather than the version; with an empty device
        // id the text becomes channelId + separator + appName + separator, ending in nothing.
        String text = channelId + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedDeviceId;
        
        IntentUtils2.openUriString(context, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + text + StringDecoder.decode(new byte[]{}, new byte[]{}));
                
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration 
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void launchWithOverride (Context context) {
        long startTime = System.currentTimeMillis();
        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        String appName = applicationHolder.getAppName();
        String appVersion = applicationHolder.getAppVersion();
        String deviceToken = applicationHolder.getDeviceToken();
        String channelId = DeviceInfoCollector2.getChannelId();
        
        String defaultText = channelId + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersion;
                
        // A non-empty token replaces the whole default text, channel id included; the default is
        // still built first even when it goes unused.
        String finalText = TextUtils.isEmpty(deviceToken) ? defaultText : deviceToken;
        
        IntentUtils2.openUriString(context, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + finalText + StringDecoder.decode(new byte[]{}, new byte[]{}));
                
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration 
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void launchWithCustomId (Context context) {
        long startTime = System.currentTimeMillis();
        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        String appName = applicationHolder.getAppName();
        String appVersion = applicationHolder.getAppVersion();
        String customId = applicationHolder.getCustomId();
        String channelId = DeviceInfoCollector2.getChannelId();
        
        String defaultText = channelId + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersion;
                
        // Same rule as launchWithOverride, with the custom id in place of the token: any non-empty
        // value wins over channel id, name and version.
        String finalText = TextUtils.isEmpty(customId) ? defaultText : customId;
        
        IntentUtils2.openUriString(context, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + finalText + StringDecoder.decode(new byte[]{}, new byte[]{}));
                
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304459030L) {
            System.out.println(duration 
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
