/*
 * Nested Keys holds one implicitly static constant, KEY, produced by StringDecoder when Keys
 * initializes.
 */
package unnamed;

public interface StringKeys {
    public interface Keys {
        final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
