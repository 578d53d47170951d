/*
 * Fixed application settings held as static constants: a port number, three strings decoded once
 * when the class loads, and a debug flag set to false.
 */
package unnamed;

public final class AppConfig3 {
    public static final int PORT = 30001;

    public static final String STRING_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG = false;
}
