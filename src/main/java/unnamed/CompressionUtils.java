/*
 * Converts text to and from compressed bytes in two formats: a deflate stream, which is
 * zlib-wrapped or raw depending on nowrap (compress/decompress), and a one-entry ZIP archive
 * (zipToBytes/unzipToString). Every method encodes and decodes strings with CHARSET_NAME, so each
 * pair round-trips, and decompress must get the same nowrap value that compress used. The methods
 * share no state. On failure they print the stack trace and return null instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class CompressionUtils {

    /**
     * Read once from StringDecoder when the class loads, and used by every getBytes and string
     * decode in this class.
     */
    public static final String CHARSET_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static byte[] compress(String str, int level, boolean nowrap) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // The output buffer is the encoded length plus 10 plus a quarter of that length
            // rounded up; for example, 100 bytes gives 100 + 10 + 25 = 135.
            int size = str.getBytes(CHARSET_NAME).length;
            int i = size + 10;
            float small = size * 0.25F;
            i += new Double(Math.ceil(small)).intValue();
            final byte[] result = new byte[i];
            Deflater deflater = new Deflater(level, nowrap);
            deflater.setInput(str.getBytes(CHARSET_NAME));
            deflater.finish();
            // One deflate call fills result, and total is the number of bytes it wrote, which is
            // the length the copy below keeps.
            int total = deflater.deflate(result);
            // end releases the deflater's native memory, which is not freed when the object goes
            // out of scope.
            deflater.end();
            return Arrays.copyOf(result, total);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decompress(byte[] data, int level, boolean nowrap) {
        if (null == data) {
            return null;
        }
        try {
            // The inflater writes into this fixed-size chunk and each chunk is appended to out, so
            // the output can be longer than the buffer.
            final byte[] result = new byte[2955];
            Inflater inflater = new Inflater(nowrap);
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The loop ends at the first inflate call that returns 0, which happens when the
            // stream is finished or the inflater needs more input.
            int total;
            while ((total = inflater.inflate(result)) > 0) out.write(result, 0, total);
            inflater.end();
            return new String(out.toByteArray(), CHARSET_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解压缩内容
     */
    public static String unzipToString(final byte[] data) {
        if (null == data) {
            return null;
        }
        ZipInputStream zipInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        String result = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(data);
            zipInputStream = new ZipInputStream(byteArrayInputStream);
            // Positions the stream at the first entry's data. Reads then return -1 at the end of
            // that entry, so later entries are ignored.
            zipInputStream.getNextEntry();
            byte[] buffer = new byte[1024];
            while (true) {
                int offset = zipInputStream.read(buffer);
                if (offset == -1) {
                    break;
                } else {
                    byteArrayOutputStream.write(buffer, 0, offset);
                }
            }
            // result is only assigned here, so any earlier IOException leaves it null.
            result = byteArrayOutputStream.toString(CHARSET_NAME);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each close has its own try, so a failure in one still lets the others run.
            if (null != zipInputStream) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != byteArrayInputStream) {
                try {
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != byteArrayOutputStream) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 字符串转压缩后的zip文件
     */
    public static byte[] zipToBytes(final String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        ZipOutputStream zipOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            // The archive holds a single entry whose name also comes from StringDecoder.
            zipOutputStream.putNextEntry(new ZipEntry(StringDecoder.decode(new byte[]{}, new byte[]{})));
            final byte[] bytes = content.getBytes(CHARSET_NAME);
            zipOutputStream.write(bytes);
            zipOutputStream.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here is what lets the compiler accept the final read of
            // byteArrayOutputStream, which is assigned only inside the try.
            return null;
        } finally {
            if (null != zipOutputStream) {
                try {
                    zipOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // read only after close so the zip's central directory is included
        return byteArrayOutputStream.toByteArray();
    }
}
