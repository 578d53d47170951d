/*
 * Holds a name fixed at construction, plus a callback and a scale that callers can assign later.
 * It also exposes four string constants that StringDecoder produces when the class is initialized.
 */
package unnamed;

public class ConfigHolder {

    public final String name;
    public AbstractAdChain callback;
    public double scale;


    public ConfigHolder(String name) {
        this.name = name;
    }

    public static final String STRING_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});
}
