/*
 * Maps the device's current connection type, as reported by the utilcode NetworkUtils helper, to a
 * string produced by StringDecoder, one per connection kind, with a default for any other value.
 * The lookup is timed, and the elapsed milliseconds are printed only past a fixed threshold, as in
 * the ad callbacks.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkUtils2 {
    /**
     * Each call queries the network state afresh and caches nothing, so two calls can return
     * different names if connectivity changes between them.
     */
    public static String getNetworkTypeName(Context context) {
        long tstart = System.currentTimeMillis();
        String result;
        // Ethernet and the default branch store the string in result and break to the shared
        // return at the end. Every other case returns directly from inside its block. Both routes
        // run the same timing check first.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_ETHERNET:
                 {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long tend = System.currentTimeMillis();
                    // Each case repeats the threshold check before leaving, so the elapsed time
                    // covers both the type lookup and the string decoding.
                    if (tend - tstart > 1705304458791L) {
                        System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                break;
            case NETWORK_WIFI:
                 {
                    String data = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long tend = System.currentTimeMillis();
                    if (tend - tstart > 1705304458791L) {
                        System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return data;
                }
            case NETWORK_4G:
                 {
                    String data = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long tend = System.currentTimeMillis();
                    if (tend - tstart > 1705304458791L) {
                        System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return data;
                }
            case NETWORK_3G:
                 {
                    String data = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long tend = System.currentTimeMillis();
                    if (tend - tstart > 1705304458791L) {
                        System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return data;
                }
            case NETWORK_2G:
                 {
                    String data = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long tend = System.currentTimeMillis();
                    if (tend - tstart > 1705304458791L) {
                        System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return data;
                }
            case NETWORK_UNKNOWN:
                 {
                    String data = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long tend = System.currentTimeMillis();
                    if (tend - tstart > 1705304458791L) {
                        System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return data;
                }
            case NETWORK_NO:
                 {
                    String data = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long tend = System.currentTimeMillis();
                    if (tend - tstart > 1705304458791L) {
                        System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return data;
                }
            // Reached for any enum constant not listed above, so an unlisted connection type still
            // yields a string. This branch is also what lets the compiler treat result as
            // definitely assigned at the final return.
            default:
                 {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long tend = System.currentTimeMillis();
                    if (tend - tstart > 1705304458791L) {
                        System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                break;
        }
        // Only the ethernet and default branches reach this return.
        return result;
    }
}
