/*
 * A plain mutable configuration record for one ad slot; callers read and write its public fields
 * directly. resolveShown decides whether the slot is shown: a non-null forceShow overrides
 * everything, and otherwise autoRefresh decides. StatusCodes groups the integer result codes that
 * code may hold.
 */
package unnamed;

import java.util.List;

public class AdSlotConfig {
    public boolean enabled;
    public ConfigStrategy strategy;
    public boolean preload;
    public int priority;
    public String slotId;
    public long expireTime;
    public String platform;
    public List<String> keywords;

    /**
     * Returns forceShow whenever it has been set, so null means no override. For example,
     * forceShow=false returns false even while autoRefresh is true.
     */
    public boolean resolveShown() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean bool = this.forceShow;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            long dur = System.currentTimeMillis() - currentTimeMillis;
            long dur_sup = 1705304458715L;
            if (dur > dur_sup) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return booleanValue;
        }
        boolean z = this.autoRefresh;
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458715L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Boxed so that null can mean unset; resolveShown falls back to autoRefresh only in that case.
     */
    public Boolean forceShow;
    /**
     * Defaults to true, so a fresh config with forceShow left null resolves as shown.
     */
    public boolean autoRefresh = true;
    public int code;
    public int maxRetries = 1;

    public interface StatusCodes {
        int UNKNOWN_ERROR = -1;
        int ERROR_TIMEOUT = -2;
        int SERVER_ERROR = 500;
        int SUCCESS = 200;
    }
}
