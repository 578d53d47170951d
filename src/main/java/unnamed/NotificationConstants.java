/*
 * Holds fixed notification values: a debug switch set to false, a numeric notification id, and
 * title, content and suffix texts.
 */
package unnamed;

public final class NotificationConstants {
    public static final boolean DEBUG_ENABLED =
            false;
    public static final int NOTIFICATION_ID = 5010011;
    public static final String TEXT_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_CONTENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

}
