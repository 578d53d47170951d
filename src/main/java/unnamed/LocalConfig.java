package unnamed;

/**
 * Login config kept on the device (parsed from JSON).
 */
public class LocalConfig {
}
