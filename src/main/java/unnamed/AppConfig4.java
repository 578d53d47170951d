/*
 * Holds app-wide constants: the id, secret and channel strings are decoded once at class
 * initialisation, while DEBUG is fixed off and the version code is a plain number.
 */
package unnamed;

/**
 * 常用的一般配置信息
 */
public final class AppConfig4 {

    public static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3010103;
}
