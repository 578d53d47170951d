package unnamed;

public final class AdConfig {

    public static final boolean DEBUG = false;

    public static final int PLATFORM_ID = 30014;
    public static final String CONFIG_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_C = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
