/*
 * Immutable holder for one string. getValue and getRawValue both return the stored field
 * unchanged. toString joins two StringDecoder fragments with the value and with Object's default
 * toString, which is the class name and hash code. A null value prints as "null" through string
 * concatenation.
 */
package unnamed;

import androidx.annotation.NonNull;

public class NamedValue {
    private final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    public String getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getRawValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Calls super.toString so the text includes Object's class-name-and-hash form after the value.
     */
    @Override
    @NonNull
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String superString = super.toString();
        String result = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.value
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + superString;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
