/*
 * Computes digests of strings and files with the algorithm whose name StringDecoder.decode
 * returns, and renders them as lowercase hex. md5 and md5Short share toHex, while fileMd5 formats
 * through BigInteger instead. Failures are printed and turned into a fallback value rather than
 * thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtil2 {
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * The text is encoded with the platform default charset before hashing. If the digest step
     * fails after the copy on the next line, the unhashed input text is returned.
     */
    public static String md5(String data) {
        String resultString = null;
        try {
            resultString = new String(data);
            MessageDigest md = MessageDigest
                    .getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultString = toHex(md.digest(resultString.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultString;
    }

    /**
     * Gives two characters per byte, so a 16-byte digest yields 32 characters and an empty array
     * yields an empty string.
     */
    public static String toHex(byte[] bytes) {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            ret.append(byteToHex(bytes[i]));
        }
        return ret.toString();
    }

    private static String byteToHex(byte b) {
        // Maps the signed byte into 0..255 and then splits it into two nibbles: -1 becomes 255,
        // which gives 15 and 15, so "ff", and 10 gives "0a".
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static String md5Short(String path) {
        String resultString;
        try {
            MessageDigest md = MessageDigest
                    .getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultString = toHex(md.digest(path.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
            resultString = null;
        }
        // Middle 16 characters of the 32-character digest, or the input itself on failure
        if (resultString != null && resultString.length() == 32) {
            return resultString.substring(8, 24);
        }
        return path;
    }

    public static String fileMd5(File file) {
        String result = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MappedByteBuffer maf = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest
                    .getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md5.update(maf);

            // Unlike toHex, BigInteger drops leading zero digits, so a digest starting with byte
            // 0x0f yields text beginning "f" that is shorter than 32 characters. On any failure,
            // result stays null.
            result = new BigInteger(1, md5.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
