/*
 * Holds a position number and a text label, with getters, setters and toString; nothing checks the
 * values. The no-argument constructor leaves position at 0 and label null.
 */
package unnamed;

/**
 * 位置标签
 */
public class PositionLabel {
   private int position;
   private String label;

    public int getPosition() {
        long startTime = System.currentTimeMillis();
        int result = position;
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458679L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setPosition(int position) {
        long startTime = System.currentTimeMillis();
        this.position = position;
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458679L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458679L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = label;
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458679L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Puts a decoded prefix before position and a decoded separator before label, then closes
        // with a quote and brace. A null label shows as the text "null".
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + label + '\'' +
                '}';
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458679L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public PositionLabel() {
    }

    /**
     * Stores both values as given; label may be null.
     */
    public PositionLabel(int position, String label) {
        this.position = position;
        this.label = label;
    }
}
