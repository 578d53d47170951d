package unnamed;

/**
 * A stored on/off switch for debug behaviour.
 */
public interface DebugSwitch {

    boolean setDebugEnabled(boolean enabled);

    boolean isDebugEnabled();
}
