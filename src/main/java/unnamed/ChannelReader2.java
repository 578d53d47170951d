/*
 * Works out the app's channel string and caches it in the static channel field. getChannel tries
 * ApkMetaReader first. It then scans the installed APK's zip entries for a name that starts with a
 * prefix and takes the second token of that name. If the result is not an integer, debug builds
 * ask ExternalPropertyStore, and after that the int stored in default SharedPreferences (falling
 * back to SettingsConstants.defaultChannel) is used. setChannel writes that stored int, which
 * getChannel reads only when every earlier source fails.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader2 {
    public static String channel;
    /**
     * Preference key under which the int channel is kept; loadStoredValue and saveStoredValue both
     * use it.
     */
    private static final String prefKey = StringDecoder.decode(new byte[]{},new byte[]{});
    private static int defaultChannelId = SettingsConstants.defaultChannel;
    /**
     * Null means the APK has not been scanned yet; the finally block in scanApkChannel turns it
     * into at least an empty string, so getChannel scans at most once.
     */
    private static String channelEntry = null;

    private static int loadStoredValue(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(prefKey, defaultChannelId);
    }

    private static synchronized void scanApkChannel(Context context){
        String sourceDir = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder.decode(new byte[]{},new byte[]{});
        ZipFile apkFile = null;
        try {
            apkFile = new ZipFile(sourceDir);
            Enumeration<?> entries = apkFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // An entry containing this marker ends the scan through the catch block;
                // channelEntry keeps any match found before it, otherwise it becomes empty.
                if (entryName.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    throw new Exception(StringDecoder.decode(new byte[]{},new byte[]{}));
                }

                // The loop keeps going after a match, so the last matching entry in zip order
                // wins.
                if (entryName.startsWith(prefix)) {
                    channelEntry = entryName;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (channelEntry == null) {
                channelEntry = "";
            }
        }

    }

    private static void saveStoredValue(Context context,int value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(prefKey, value);
        edit.apply();
    }



    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        channel = ApkMetaReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntry == null) {
                scanApkChannel(context);
            }

            // If the separator splits the entry name into at least two parts (for a name of the
            // form a<sep>b<sep>c this gives b), the second part becomes the channel; an empty
            // entry gives one part and leaves channel empty.
            String[] split = channelEntry.split(StringDecoder.decode(new byte[]{},new byte[]{}));
            channel = "";
            if (split.length >= 2) {
                channel = split[1];
            }
        }

        try {
            // The parse only checks the value; a non-numeric, empty or null channel throws and
            // falls through to the fallbacks below.
            Integer.parseInt(channel);
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                channel = ExternalPropertyStore.getInstance()
                        .getProperty(StringDecoder.decode(new byte[]{},new byte[]{}), "");
            }
            if (TextUtils.isEmpty(channel)) {
                // The stored value is an int, so the channel returned down this path is always
                // numeric.
                channel = String.valueOf(loadStoredValue(context));
            }
        }

        return channel;
    }

    public static void setChannel(Context context,int id) {
        // -1 resets the stored value to the default instead of storing -1 itself.
        if (id == -1) {
            saveStoredValue(context,defaultChannelId);
        } else {
            saveStoredValue(context,id);
        }
    }
}
