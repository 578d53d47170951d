/*
 * Thin wrapper that passes a string to StringDecoder's one-argument decode and returns its result
 * unchanged.
 */
package unnamed;

public class TextTransformer {
    public static String transform(String transform) {
        long _st_ = System.currentTimeMillis();
        String result = StringDecoder.decode(transform);
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304459123L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
}
