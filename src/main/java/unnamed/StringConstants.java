package unnamed;

/**
 * 字符串常量
 *
 */
public interface StringConstants {
    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
}
