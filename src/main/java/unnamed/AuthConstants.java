/*
 * Shared auth constants: a decoded message and the numeric ERROR_NETWORK code.
 */
package unnamed;

public class AuthConstants {

    public static final String MESSAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int ERROR_NETWORK = 1008;
}
