/*
 * Holds request-related string constants, each produced by StringDecoder once, when the interface
 * is initialized.
 */
package unnamed;

/**
 * 请求相关String常量
 */
public interface ApiConstants {
    String ENDPOINT_BASE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Interface fields, including these nested ones, are implicitly public static final, so each
     * key is decoded only once.
     */
    interface ConstantKeys {
        String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SIGN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_PLATFORM = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
