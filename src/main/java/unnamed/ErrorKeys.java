/*
 * Holds two string constants, each computed by StringDecoder.decode when the interface
 * initializes.
 */
package unnamed;

public interface ErrorKeys {

    String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
}
