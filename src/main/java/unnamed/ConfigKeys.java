/*
 * Holds string constants decoded from byte arrays when the interface initializes: one in the
 * nested Keys and three at top level.
 */
package unnamed;

public interface ConfigKeys {


    interface Keys {
        String keyName=StringDecoder.decode(new byte[]{},new byte[]{});
    }

    String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyTertiary = StringDecoder.decode(new byte[]{}, new byte[]{});
}
