package unnamed;

/**
 * The one decoder of the code's hidden strings. The strings stay hidden: it decodes nothing
 * and answers an empty string for every call.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decode(String data) {
        return "";
    }
}
