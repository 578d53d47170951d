package unnamed;

/**
 * Result of a WeChat payment, posted on the EventBus: code 0 success, 1 cancelled, 2 error, 3 other failure.
 */
public class PayEvent {

    public int code;

    public String message;
}
