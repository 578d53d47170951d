/*
 * Holds a single mutable boolean that starts at the value given to the constructor and can be read
 * and replaced later. Neither the field nor its accessors are synchronized.
 */
package unnamed;

public class FlagHolder {
    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = flag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458435L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
