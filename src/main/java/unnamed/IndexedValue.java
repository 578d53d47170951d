/*
 * Mutable holder that pairs an int position with a value of any type T. Both fields are public, so
 * the getters and setters are interchangeable with direct field access and add no checks. Any
 * index, including a negative one, and a null value are accepted. Nothing is synchronized.
 */
package unnamed;

/**
 * Generic indexed value holder
 */
public class IndexedValue<T> {
    public int index;
    public T value;

    public T getValue() {
        long t0 = System.currentTimeMillis();
        T result = value;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304459243L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return result;
    }

    public void setValue(T newValue) {
        long t0 = System.currentTimeMillis();
        value = newValue;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304459243L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public void setIndex(int newIndex) {
        long t0 = System.currentTimeMillis();
        index = newIndex;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304459243L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public int getIndex() {
        long t0 = System.currentTimeMillis();
        int result = index;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304459243L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return result;
    }

    /**
     * Leaves index at 0 and value at null, the Java field defaults.
     */
    public IndexedValue() {
    }

    /**
     * Delegates to the two-argument constructor with a null value, so new IndexedValue<>(3) holds
     * index 3 and no value.
     */
    public IndexedValue(int index) {
        this(index, null);
    }

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
