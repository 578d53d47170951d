package unnamed;

/**
 * The build's settings that the code reads (product and channel names, keys, levels). The texts
 * are hidden strings of the build; the numbers are the build's defaults.
 */
public final class SettingsConstants {

    public static final String settingText01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText52 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText53 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText54 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText56 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String settingText57 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String businessConfig = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String umengPushSecret = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String userIdPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** The build's level, used when no level is configured. */
    public static final int settingInt01 = 0;

    public static final int settingInt03 = 0;

    /** The channel id used when the package carries none. */
    public static final int defaultChannel = 0;

    /** Time in the background (ms) after which the splash is shown again, when the server gives none. */
    public static final long settingLong01 = 0L;

    private SettingsConstants() {
    }
}
