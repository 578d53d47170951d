/*
 * Holds DEFAULT_KEY, computed by StringDecoder when the interface initializes.
 */
package unnamed;

public interface ConfigKeys2 {
    String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
