/*
 * Keeps a process-wide singleton list of names, persisted in a PrefsStore as one delimited string.
 * The constructor loads that string and splits it into the list. findCurrentProcess returns the
 * first name that AppUtils2.isPackageInstalled accepts. updateProcessNames replaces the list in
 * memory, rewrites the stored string only when the contents differ, and reports whether they did.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class ProcessNameList {

    /**
     * Null when nothing is stored. It holds either the fixed-size list from Arrays.asList or the
     * list reference a caller passed to updateProcessNames.
     */
    private List<String> processNames;

    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ProcessNameList instance;

    /**
     * Created as each instance is built, so SdkCore.getApplication must already return the
     * application.
     */
    private PrefsStore prefs = new PrefsStore(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static ProcessNameList getInstance() {
        long start = System.currentTimeMillis();
        // The lock is taken only while no instance exists. Later calls skip the synchronized
        // block.
        if (null == instance) {
            synchronized (ProcessNameList.class) {
                try {
                    if (null == instance) {
                        instance = new ProcessNameList();
                    }
                } catch (Throwable e) {
                    long end = System.currentTimeMillis();
                    long duration = end - start;
                    if (duration > 1705304458707L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // The error is rethrown, and instance stays null, so the next call tries to
                    // construct it again.
                    throw e;
                }
            }
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458707L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    public ProcessNameList() {
        String processNameStr = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty stored value leaves processNames null, and findCurrentProcess then
        // returns null.
        if (!TextUtils.isEmpty(processNameStr)) {
            processNames = Arrays.asList(processNameStr.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String findCurrentProcess() {
        long start = System.currentTimeMillis();
        if (null == processNames || processNames.size() <= 0) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705304458707L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The first match in stored order wins. With ["a","b"] and both installed, the result is
        // "a".
        for (String processName : processNames) {
            if (AppUtils2.isPackageInstalled(SdkCore.getApplication(), processName)) {

                long end = System.currentTimeMillis();
                long duration = end - start;
                if (duration > 1705304458707L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458707L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns true only when the stored string was rewritten.
     */
    public boolean updateProcessNames(List<String> currentConfig) {
        long start = System.currentTimeMillis();
        // Two lists count as equal when they have the same size and every old name appears in the
        // new list. Old ["a","b"] and new ["b","a"] count as unchanged, so nothing is written.
        boolean unchanged = true;
        int originSize = null == processNames ? 0 : processNames.size();
        int currentSize = null == currentConfig ? 0 : currentConfig.size();
        // 如果增删改，更新
        if (originSize != currentSize) {
            unchanged = false;
        } else if (originSize > 0) { // 相等 且大于0
            // 剩余就是相等，且元素大于0
            for (String process : processNames) {
                boolean found = false;
                for (String processIn : currentConfig) {
                    if (processIn.equals(process)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    unchanged = false;
                    break;
                }
            }
        }
        // The list is replaced even when unchanged, so its new order applies in memory while the
        // stored order stays the same.
        processNames = currentConfig;
        if (!unchanged) {
            StringBuffer processNameSb = new StringBuffer();
            // A null or empty config writes an empty string, which the constructor later reads
            // back as no names.
            if (null != currentConfig) {
                for (String processName : currentConfig) {
                    if (processNameSb.length() > 0) {
                        processNameSb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    processNameSb.append(processName);
                }
            }
            // Names are joined with the same delimiter the constructor splits on, so the list
            // survives a reload.
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), processNameSb.toString());
        }

        boolean changed = !unchanged;

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458707L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return changed;
    }

}
