/*
 * Gives implementing subclasses a getSettings accessor that looks up ApplicationHolder from
 * ComponentRegistry by its class on every call, rather than keeping its own reference.
 */
package unnamed;

public abstract class BaseSettingsHolder implements AdServiceProvider {
    public ApplicationHolder getSettings() {
        long currentTimeMillis = System.currentTimeMillis();
        ApplicationHolder settings = ComponentRegistry.getInstance(ApplicationHolder.class);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459123L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return settings;
    }
}
