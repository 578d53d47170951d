package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads the channel values that a packaging tool writes into the APK Signing Block (as a JSON
 * object under one block id), without touching the signed contents.
 */
public final class ApkFileReader {
    /** Block id of the channel values. */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    private ApkFileReader() {
    }

    /** The channel and its extra values, or null if the APK holds none. */
    public static ApkChannelInfo readChannelInfo(File apkFile) {
        Map<String, String> map = readMetaMap(apkFile);
        if (map == null) {
            return null;
        }
        String channel = map.remove(CHANNEL_KEY);
        return new ApkChannelInfo(channel, map);
    }

    /** All values of the channel block, or null if the APK holds none or cannot be read. */
    public static Map<String, String> readMetaMap(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        try (RandomAccessFile raf = new RandomAccessFile(apkFile, "r")) {
            ByteBuffer value = findBlockValue(raf.getChannel(), CHANNEL_BLOCK_ID);
            if (value == null) {
                return null;
            }
            byte[] bytes = new byte[value.remaining()];
            value.get(bytes);
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    private static ByteBuffer findBlockValue(FileChannel channel, int id) throws IOException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            return null;
        }
        // End of central directory: at the end of the file, before a comment of at most 65535 bytes.
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xFFFF);
        ByteBuffer tail = read(channel, fileSize - tailSize, tailSize);
        int eocd = -1;
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE && (tail.getShort(i + 20) & 0xFFFF) == tailSize - EOCD_MIN_SIZE - i) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            return null;
        }
        long centralDirOffset = tail.getInt(eocd + 16) & 0xFFFFFFFFL;
        if (centralDirOffset < 32) {
            return null;
        }
        // The signing block ends with its size and its magic, right before the central directory.
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != SIG_BLOCK_MAGIC_LO || footer.getLong(16) != SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        long blockSize = footer.getLong(0);
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8 || blockSize + 8 > centralDirOffset) {
            return null;
        }
        ByteBuffer block = read(channel, centralDirOffset - blockSize - 8, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            return null;
        }
        // id-value pairs: uint64 length, then uint32 id and the value
        int pos = 8;
        int end = block.capacity() - 24;
        while (pos + 8 <= end) {
            long length = block.getLong(pos);
            if (length < 4 || length > end - pos - 8) {
                return null;
            }
            int pairId = block.getInt(pos + 8);
            if (pairId == id) {
                ByteBuffer value = block.duplicate();
                value.position(pos + 12);
                value.limit(pos + 8 + (int) length);
                return value.slice();
            }
            pos += 8 + (int) length;
        }
        return null;
    }

    private static ByteBuffer read(FileChannel channel, long position, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        buffer.flip();
        return buffer.order(ByteOrder.LITTLE_ENDIAN);
    }
}
