/*
 * Shared interface joining ModuleComponent and ConsentSource and exposing one decoded string
 * constant.
 */
package unnamed;

public interface AppConstants6 extends ModuleComponent, ConsentSource {
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{},new byte[]{});
}
