/*
 * Holds one string constant, decoded once when Keys is first initialized.
 */
package unnamed;

public interface LookupKeys3 {

    interface Keys {
        String LOOKUP_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
