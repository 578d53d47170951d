/*
 * Finds an IPv4 address for the active connection. getLocalIpAddress asks ConnectivityManager for
 * the active network. For mobile data it delegates to getMobileIpAddress, which scans the network
 * interfaces. For Wi-Fi it reads WifiManager's integer address and formats it with intToIpString.
 * Any other network type, or no connection, yields null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils3 {
    /**
     * 获取当前IP地址，此IP地址要求已经联网
     */
    public static String getLocalIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) SdkCore.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) { // 当前使用2G/3G/4G网络
                return getMobileIpAddress();

            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) { // 当前使用无线网络
                WifiManager wifiManager = (WifiManager) SdkCore.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                return intToIpString(wifiInfo.getIpAddress());
            }
        }
        return null;
    }

    /**
     * Takes the lowest byte first to match the little-endian int from WifiInfo. For example,
     * 0x0101A8C0 yields 192, 168, 1, 1, joined by the separator strings.
     */
    public static String intToIpString(int i) {
        return (i & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (i >> 8 & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (i >> 16 & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (i >> 24 & 0xFF);
    }

    public static String getMobileIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) SdkCore.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Repeats the connectivity check, so a direct call also returns null unless mobile data is
        // the active connection.
        if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        // Returns the first non-loopback IPv4 address in interface enumeration
                        // order. IPv6 addresses are skipped.
                        if (!inetAddress.isLoopbackAddress()) {
                            if (inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                }
            } catch (SocketException e) {
                // After a SocketException the trace is printed and the method falls through to
                // return null.
                e.printStackTrace();
            }

        }
        return null;
    }
}
