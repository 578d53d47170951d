/*
 * Maps network names to AdVersion constants and turns them into AdVersionInfo records holding a
 * target code and name. getVersionInfo copies both values straight from the AdVersion constant on
 * every call. loadVersionInfo instead reads them from AdSourceManager configuration and memoizes
 * the result in versionInfoCache. preloadVersions runs every registered name through
 * loadVersionInfo to fill that cache ahead of time. The static initializer fills adVersionsByName
 * when the class loads, and all the lookups depend on it. Every method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdVersionRegistry {
    public static final String NAME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CODE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Its key set decides which names the lookups accept: a name missing here gives an empty
     * record from getVersionInfo and null from loadVersionInfo.
     */
    public static final Map<String, AdVersion> adVersionsByName = new HashMap();
    /**
     * Entries are added only after a non-null config is found, so a name whose config lookup
     * returned null is tried again on the next call.
     */
    public static final Map<String, AdVersionInfo> versionInfoCache = new HashMap();

    /**
     * Mutable holder whose fields keep their defaults, 0 and null, when getVersionInfo is given an
     * unregistered name.
     */
    public static final class AdVersionInfo {
        public String targetName;

        public int targetCode;

        /**
         * The timing wrapper does not change the result; it only returns the field as set by the
         * registry's lookups.
         */
        public int getTargetCode() {
            long t = System.currentTimeMillis();
            int tmp = this.targetCode;
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458605L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tmp;
        }

        public String getTargetName() {
            long t = System.currentTimeMillis();
            String tmp = this.targetName;
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458605L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tmp;
        }
    }

    static {
        // Each key is a decoded string, so callers must pass exactly the same string to match; if
        // two keys decoded equal, the later put would replace the earlier entry.
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        adVersionsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * Never returns null and never caches: every call builds a new record, and an unknown name
     * yields one with code 0 and name null.
     */
    @NonNull
    public static AdVersionInfo getVersionInfo(String name) {
        long t = System.currentTimeMillis();
        AdVersionInfo info = new AdVersionInfo();
        AdVersion version = adVersionsByName.get(name);
        if (version == null) {
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458606L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return info;
        }
        info.targetCode
                = version.getTargetCode();
        info.targetName
                = version.getTargetName();
        long cost
                = System.currentTimeMillis() - t;
        if (cost
                > 1705304458606L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Resolves in three steps: the name must be registered, a cached record is returned as is,
     * otherwise a record is built from the config and cached. Unlike getVersionInfo, it returns
     * null for an unregistered name or a missing config.
     */
    public static AdVersionInfo loadVersionInfo(String name) {
        long t = System.currentTimeMillis();
        if (adVersionsByName.get(name) == null) {
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458606L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The cache is checked only after the registration check, so it never holds entries for
        // names outside adVersionsByName.
        Map<String, AdVersionInfo> map = versionInfoCache;
        if (map.containsKey(name)) {
            AdVersionInfo obj = map.get(name);
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458606L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return obj;
        }
        // The values come from the config, not from the AdVersion constant, so they can differ
        // from what getVersionInfo returns for the same name.
        AdSourceInfo config = AdSourceManager.getConfig(name);
        if (config == null) {
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458606L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdVersionInfo info = new AdVersionInfo();
        info.targetCode
                = config.versionCode;
        info.targetName
                = config.versionName;
        // Later calls for this name return this same instance, so changes made to it by a caller
        // are seen by every later caller.
        map.put(name, info);
        long cost
                = System.currentTimeMillis() - t;
        if (cost
                > 1705304458606L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Goes through every registered name once, so after a run the cache holds an entry for each
     * name whose config was non-null.
     */
    public static void preloadVersions() {
        long t = System.currentTimeMillis();
        Iterator it = adVersionsByName.keySet().iterator();
        while (it.hasNext()) {
            loadVersionInfo((String) it.next());
        }
        long cost = System.currentTimeMillis()
                - t;
        if (cost > 1705304458606L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
