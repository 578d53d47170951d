/*
 * Turns strings, byte arrays and whole files into lowercase base-16 digest text with
 * MessageDigest. Both hashing paths catch every exception and return null on failure. Each method
 * measures its own running time in milliseconds and prints it only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtil {

    // Lookup table indexed by the high and low nibble of a byte
    private static final String[] nibbleTable = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String hashString(String s) {
        long t = System.currentTimeMillis();
        String r = null;
        try {
            s = new String(s);
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getBytes uses the platform default charset, so the same text can give different
            // digests under different charsets.
            byte[] di = s.getBytes();
            r = bytesToHex(digest.digest(di));
        } catch (Exception e) {
            e.printStackTrace();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1705304459277L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }


    /**
     * @param b byte
     * @return string
     */
    private static String byteToHex(byte b) {
        long t = System.currentTimeMillis();
        // Widens the signed byte to 0..255 before splitting it into nibbles, e.g. -86 becomes 170,
        // giving 10 and 10, which is "aa".
        int n = b;
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        t = System.currentTimeMillis() - t;
        if (t > 1705304459277L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return nibbleTable[d1] + nibbleTable[d2];
    }

    /**
     * @param file file
     * @return digest as a base-16 string
     */
    public static String hashFile(File file) {
        long t = System.currentTimeMillis();
        FileInputStream in = null;
        String result = null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only from offset 0 to its current length, so the digest
            // covers every byte without a read loop.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(byteBuffer);
            // Signum 1 keeps the value non-negative. toString(16) drops leading zeros, so a digest
            // starting with byte 0x0a gives "a…", and the result can be shorter than the
            // bytesToHex form.
            BigInteger bi = new BigInteger(1, digest.digest());
            result = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // in is still null when opening the file failed, so only a stream that was opened
                // is closed.
                if (null != in)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1705304459277L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * @param b bytes
     * @return result
     */
    public static String bytesToHex(byte[] b) {
        long t = System.currentTimeMillis();
        StringBuffer buf = new StringBuffer();
        // Each byte adds exactly two characters, so n bytes give 2n characters and an empty array
        // gives "".
        for (int i = 0; i < b.length; i++) {
            buf.append(byteToHex(b[i]));
        }
        t = System.currentTimeMillis() - t;
        if (t > 1705304459277L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return buf.toString();
    }
}
