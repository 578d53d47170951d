package unnamed;

/**
 * An error report object: the store or key concerned, the value read and a message.
 */
public class ErrorInfo {
    public String tag;
    public String key;
    public String value;
    public String message;
}
