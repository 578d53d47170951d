/*
 * Wraps one mutable string as a key whose equality and hash code depend only on that string, with
 * canEqual letting equals reject objects that do not accept this class.
 */
package unnamed;

public class CacheKey2 {
    private String value;

    public boolean canEqual(Object other) {
        return other instanceof CacheKey2;
    }

    /**
     * Changing the value after the key is stored in a hash-based collection changes its hash and
     * can strand the entry.
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CacheKey2)) return false;
        final CacheKey2 other = (CacheKey2) o;
        // Asking the other side whether it accepts this object keeps equals symmetric if a
        // subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $value = this.getValue();
        // A null value contributes 43, so a key with no value hashes to 1 * 59 + 43 = 102.
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
