/*
 * Opens an MMKV store by id through ProcessScopedMmkv.openStore and returns it, printing the
 * elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvProvider {

    public static MMKV getMmkv(String mmkvId) {
        long tc = System.currentTimeMillis();
        MMKV openStore = ProcessScopedMmkv.openStore(mmkvId);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458697L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return openStore;
    }
}
