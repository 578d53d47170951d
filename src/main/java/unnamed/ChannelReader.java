/*
 * Finds the app's distribution channel and caches it in a static field. It first asks
 * ApkMetaReader for the channel. If that gives nothing, it scans the installed APK's zip entries
 * for a marker entry name and takes the second piece of that name as the channel. The channel must
 * parse as an integer or it becomes empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    private static final String entryPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null means the APK has not been scanned yet; an empty string means it was scanned and no
     * entry matched.
     */
    private static String markerEntry;

    public static String channel = null;

    

    /**
     * Only a non-empty channel short-circuits later calls. An empty result is stored too, but the
     * next call repeats the ApkMetaReader lookup. The APK scan itself runs at most once, because
     * markerEntry stays non-null after it.
     */
    public static String getChannel(Context context) {
        long myTimestamp = System.currentTimeMillis();
        if (!TextUtils.isEmpty(channel)) {
            long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
            if (myTestTimestamp > 1705304458696L){
                System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        channel = ApkMetaReader.getChannel(context);

        if (TextUtils.isEmpty(channel)) {
            // loadMarkerFromApk always leaves markerEntry non-null, so the split below cannot hit
            // a null.
            if (markerEntry == null) {
                loadMarkerFromApk(context);
            }

            // the channel is the second part of the marker entry name and has to be numeric
            String[] strings = markerEntry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The channel defaults to empty when the name splits into fewer than two pieces.
            channel = "";
            if (strings.length >= 2) {
                channel = strings[1];
            }
            try {
                // For example, a second piece of 123 is kept, while v2 throws and the channel is
                // reset to empty.
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
        if (myTestTimestamp > 1705304458696L){
            System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    

    // keeps the name of the last APK entry that starts with the prefix, or "" if there is none
    private static synchronized void loadMarkerFromApk(Context ctx) {
        long myTimestamp = System.currentTimeMillis();

        // sourceDir is the path of the installed APK, which is opened as a zip archive.
        String apkFile = ctx.getApplicationInfo().sourceDir;
        ZipFile zip = null;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            zip = new ZipFile(apkFile);
            // Every entry is visited and the loop never stops early, so a later match replaces an
            // earlier one.
            for (Enumeration<? extends ZipEntry> zipEntryEnum = zip.entries(); zipEntryEnum.hasMoreElements(); ) {
                ZipEntry entry = zipEntryEnum.nextElement();
                String entryName = entry.getName();
                if (entryName.startsWith(prefix)) {
                    markerEntry = entryName;
                }
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (markerEntry == null) {
                markerEntry = "";
            }

            long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
            if (myTestTimestamp > 1705304458696L){
                System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    
}
