/*
 * Answers two connectivity questions: whether the active network is available, and whether any
 * network interface has one of two decoded names. Each method times itself from entry and prints
 * the elapsed milliseconds only if they exceed 1705304459278.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils4 {

    public static boolean isNetworkAvailable(final Context context) {

        long two = System.currentTimeMillis();

        // A null context, a missing ConnectivityManager or no active network all return false.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - two;
            if (elapsed > 1705304459278L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSystemService returns null when the name matches no service; that case is handled
        // below.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (cm == null) {
            long elapsed = System.currentTimeMillis() - two;
            if (elapsed > 1705304459278L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            long elapsed = System.currentTimeMillis() - two;
            if (elapsed > 1705304459278L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // isAvailable reports that connectivity is possible, not that the network is connected.
        boolean b = info.isAvailable();
        long elapsed = System.currentTimeMillis() - two;
        if (elapsed > 1705304459278L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return b;
    }

    public static boolean hasTunnelInterface() {

        long two = System.currentTimeMillis();
        try {
            // Any exception thrown here, such as a SocketException from listing interfaces, is
            // printed, and the method falls through to false.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Names must match exactly, including case; the first match returns true.
                if (intf.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || intf.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    long elapsed = System.currentTimeMillis() - two;
                    if (elapsed > 1705304459278L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - two;
        if (elapsed > 1705304459278L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }
}
