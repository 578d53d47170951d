/*
 * Decides whether an ad placement may be shown, from a JSON array of rules keyed by placement.
 * updateRules parses the JSON into ruleCache at once and writes the raw text to MMKV on a
 * background executor. getRules rebuilds the cache from that stored text while ruleCache is null,
 * so rules survive a restart. isShowAllowed reads the placement's rule and weighs its day and
 * times limits against the days since the user's ctime and AppSettings.getLaunchCount(). The one
 * instance comes from InstanceHolder.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdFrequencyManager {
    /**
     * One element of the rules JSON array, with fields bound through the JSONField names.
     */
    public static class AdRule {
        @JSONField(name = "adPlacement")
        public String placement;
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;
        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Returns null when userGroup is absent, and parseRules then skips the rule entirely.
         */
        public String[] splitUserGroups() {
            if (this.userGroup != null) {
                return this.userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFrequencyManager.class.getSimpleName();
    /**
     * Null means no parse has yet produced a map, so getRules keeps retrying from storage. An
     * empty map means the rules parsed but none matched the current code.
     */
    private Map<String, AdRule> ruleCache = null;
    /**
     * Holds the raw rules JSON under cacheKey, not the filtered map.
     */
    private final MMKV storage = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * The JVM creates INSTANCE once, when this holder class is first initialised by getInstance().
     */
    public static final class InstanceHolder {
        private static final AdFrequencyManager INSTANCE = new AdFrequencyManager();

        private InstanceHolder() {
        }

        public static AdFrequencyManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    private AdFrequencyManager() {
    }

    /**
     * Changes nothing when the device id is empty or str is null, so ruleCache keeps its earlier
     * value. A fresh map replaces the old one only once parseArray returns a list.
     */
    private void parseRules(String str) {
        if (!TextUtils.isEmpty(DeviceInfoCollector.getDeviceId(SdkCore.getContext()))) {
            if (str != null) {
                try {
                    List<AdRule> parseArray = JSON.parseArray(str, AdRule.class);
                    if (parseArray != null) {
                        this.ruleCache = new HashMap();
                        for (AdRule adRule : parseArray) {
                            String[] splitUserGroups = adRule.splitUserGroups();
                            if (splitUserGroups == null) continue;
                            for (String str2 : splitUserGroups) {
                                // Keeps a rule only if one of its groups matches the current code.
                                // Several matches just re-put the same rule, and a later rule for
                                // the same placement overwrites an earlier one.
                                if (CodeUtils.containsCurrentCode(str2)) {
                                    this.ruleCache.put(adRule.placement, adRule);
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    private Map<String, AdRule> getRules() {
        if (this.ruleCache == null) {
            // The stored text is the unfiltered JSON, so each reload filters the groups again
            // against the code current at that moment.
            parseRules(this.storage.decodeString(cacheKey, ""));
        }
        return this.ruleCache;
    }

    public static AdFrequencyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private void saveRules(String str) {
        try {
            this.storage.encode(cacheKey, str);
        } catch (Exception unused) {
        }
    }

    /**
     * Parses on the caller's thread, so the next isShowAllowed sees the new rules at once. Only
     * the storage write is deferred. Null or empty input is ignored.
     */
    public void updateRules(String str) {
        if (!TextUtils.isEmpty(str)) {
            parseRules(str);
            BackgroundExecutor3.getInstance().execute(() -> saveRules(str));
        }
    }

    // Allowed while the days since the user's recorded time are below the rule's day limit
    // and today's count is within the rule's times limit (-1 means no limit).
    public boolean isShowAllowed(final String str) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str2 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
        Map<String, AdRule> rules = getRules();
        // No parsed rules, an empty map or an unknown placement all deny the ad.
        if (rules == null) {
            String str4 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
            String str5 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else if (rules.isEmpty()) {
            String str4 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
            String str5 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else if (!rules.containsKey(str)) {
            String str4 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
            String str5 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            AdRule adRule = rules.get(str);
            if (adRule == null) {
                String str4 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
                String str5 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            String ruleFound = str + StringDecoder.decode(new byte[]{}, new byte[]{});
            String str3 = adRule.dayAndTimes;
            try {
                // dayAndTimes must hold two integers: the day limit first, then the times limit. A
                // missing part, a non-number or a null value throws and ends in the catch, which
                // returns false.
                String[] split = str3.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int parseInt = Integer.parseInt(split[0]);
                int parseInt2 = Integer.parseInt(split[1]);
                String str4 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + parseInt;
                String str5 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + parseInt2;
                com.talratra.guang.base.beans.UserInfo userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
                long currentTimeMillis = System.currentTimeMillis();
                // Counts from the user's ctime. Without user info, the current time is used as the
                // start as well.
                long days = DateUtils2.daysBetween(userInfo != null ? userInfo.getCtime() : currentTimeMillis, System.currentTimeMillis());
                String str6 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + days + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Example: with a day limit of 3, a user at 3 days is denied and one at 2 days
                // goes on to the count check.
                if (days >= parseInt) {
                    String str7 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;
                    String str8 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                String str7 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;
                // A times limit of -1 allows the ad without reading the launch count.
                if (parseInt2 == -1) {
                    String str8 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + parseInt2;
                    String str9 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return true;
                }
                long todayCount = AppSettings.getLaunchCount();
                String str8 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayCount + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The count may equal the limit. With a limit of 5, a count of 5 is allowed and 6
                // is denied.
                if (todayCount > parseInt2) {
                    String str9 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;
                    String str10 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                String str9 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + parseInt2;
                String str10 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            } catch (Exception e) {
                String str4 = str + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
                String str5 = str + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
    }

}
