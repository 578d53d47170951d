/*
 * Groups shared constants in nested interfaces: three numeric load states, one tag string and
 * seven key strings. The strings are built by StringDecoder calls, so they are not compile-time
 * constants.
 */
package unnamed;

public interface AppConstants2 {
    /**
     * The states rise in order from none (0) to loading (1) to ready (2).
     */
    interface StateConstants {
        int stateNone = 0;

        int stateLoading = 1;

        int stateReady = 2;
    }

    interface TagConstants {
        String tagName = StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    /**
     * Each key is computed by StringDecoder when this interface is first initialized, not inlined
     * where it is used.
     */
    interface KeyConstants {
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        
        String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String key4 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String key6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        
        String key7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
}
