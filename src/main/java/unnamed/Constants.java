/*
 * Declares a nested constant holding a decoded key string.
 */
package unnamed;

public interface Constants {
    interface Keys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
