package unnamed;

/**
 * A logger bound to one tag, made by {@link AppLogger#forTag(String)}.
 */
public class TagLogger {

    private final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        AppLogger.info(tag, message);
    }
}
