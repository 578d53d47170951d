/*
 * Opens MMKV stores under IDs prefixed by a tag derived from the current process name, so
 * processes that match a decoded marker get their own storage files. The prefix is computed on the
 * first openStore call and kept in a static field for the life of the process.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

// 按进程隔离MMKV
public class ProcessScopedMmkv {

    /**
     * Null until the first openStore; afterwards either the derived tag or the empty string.
     */
    private static String processPrefix;

    private static void initProcessPrefix() {
        long startTime = System.currentTimeMillis();
        if (processPrefix != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // The name is read once per process, so the prefix cannot change after the first call.
        String name = ProcessUtils.getCurrentProcessName();
        if (name.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            // replaceAll treats its first argument as a regular expression, not a literal.
            processPrefix = name.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            processPrefix += StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            // Processes without the marker get no prefix and open stores under the plain name.
            processPrefix = "";
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459273L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static MMKV openStore(String mmkvName) {
        long startTime = System.currentTimeMillis();
        initProcessPrefix();
        // Example: with prefix "p_" and name "cfg" the store ID is "p_cfg"; with the empty prefix
        // it is just "cfg".
        MMKV mmkv = MMKV.mmkvWithID(processPrefix + mmkvName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459273L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return mmkv;
    }

}
