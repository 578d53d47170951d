/*
 * Declares a contract for a key store: shared key constants, plus operations to clear, remove,
 * test, count and save keys, check readiness, read a value and toggle enabling.
 */
package unnamed;

import java.util.Set;

public interface ConfigStore3 {

    /**
     * Interface fields are implicitly public static final, so each decode call runs once, when the
     * interface is first initialized.
     */
    String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_QUATERNARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    void clearAll();

    void removeKey(String key);

    boolean hasKey(String key);

    int countKeys(Set<String> keys);

    void saveKeys(Set<String> keys);

    boolean isReady();

    String readValue();

    void setEnabled(boolean enabled);

}
