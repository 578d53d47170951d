/*
 * Declares one operation that turns a non-null map of string parameters into a single encoded
 * string, plus a nested holder of five key names.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ParamEncoder {
    /**
     * The map is annotated non-null, so implementations need not handle null.
     */
    String encodeParams(@NonNull Map<String, String> map);

    /**
     * These fields are implicitly public static final and are decoded once, when ParamKeys is
     * first used.
     */
    interface ParamKeys {
        String keyName1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyName2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyName3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyName4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyName5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
