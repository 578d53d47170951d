/*
 * Holds two loader keys, decoded by StringDecoder when first accessed.
 */
package unnamed;

public class ConfigKeys3 {
    public interface LoaderKeys {
        String loaderKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
