/*
 * Turns a string into compressed Base64 text and back. encodeBase64 encodes the string to bytes
 * using a charset named by StringDecoder.decode, deflates the bytes through compress and then
 * Base64-encodes them. decodeBase64 runs the same steps in reverse through decompress. Both text
 * methods return null if the charset name is not supported. Malformed Base64 input makes
 * android.util.Base64.decode throw IllegalArgumentException, which is not caught here.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Util {
    public static String encodeBase64(String text) {
        long startTime = System.currentTimeMillis();

        String result = null;
        try {
            // Flag 0 is Base64.DEFAULT, so the output carries '=' padding and line breaks;
            // decodeBase64 passes the same flag, and its decoder skips those line breaks.
            result = Base64.encodeToString(compress(text.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459028L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459028L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String decodeBase64(String text) {
        long startTime = System.currentTimeMillis();

        String result = null;
        try {
            byte[] bytes = decompress(Base64.decode(text, 0));
            // The charset must be the same one encodeBase64 uses, or the round trip will not give
            // back the original text.
            result = new String(bytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459028L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459028L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static byte[] decompress(byte[] bytes) {
        long startTime = System.currentTimeMillis();

        // Depends on ByteCodec.inflate reading exactly what ByteCodec.deflate produces in
        // compress, so change the two together.
        byte[] result = ByteCodec.inflate(bytes);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459028L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static byte[] compress(byte[] bytes) {
        long startTime = System.currentTimeMillis();

        // Passes 1 as the second argument to ByteCodec.deflate; decompress must still be able to
        // inflate whatever this produces.
        byte[] result = ByteCodec.deflate(bytes, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459028L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static void main(String[] args) {
        long startTime = System.currentTimeMillis();

        // Manual check that decodes one fixed string and prints the text, or prints null if the
        // charset lookup failed.
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{});
        System.out.println(decodeBase64(encoded));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459028L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
