package unnamed;

/**
 * A switch from the server config: whether it is on, and its interval.
 */
public class ConfigStrategy {

    public boolean enabled;

    public long interval;
}
