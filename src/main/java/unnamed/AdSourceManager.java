/*
 * Builds and holds one registry of ad platform modules (BaseModule), keyed by name and created
 * from credentials supplied by an AdConfig5 and by AdSourceIdCache. initInstance must run first.
 * Its constructor calls loadAdapters, which sends each platform through loadPlatform,
 * registerAdapter and createAdapter, records the upper-cased names of usable platforms in
 * loadedIds, and then calls startAll when isReady allows. initAdSources adds more platforms later,
 * either by class lookup in platformClasses (initPlatform) or by the factory path. Callers then
 * fetch modules with getAdapter, prepare them with startAdapter or startAll, and load them with
 * loadAdapter, whose result reaches the LoadCallback through notifyCallback.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告加载管理器
 */
public class AdSourceManager {
    /**
     * Ids walked by startAll; an id is prepared only when it matches a key in adapters.
     */
    private final String[] pendingIds = new String[]{};
    /**
     * Maps a platform key to a module class. initAdSources checks it to choose initPlatform, which
     * builds the class through its no-argument constructor.
     */
    private static final Map<String, Class<? extends BaseModule>> platformClasses = new HashMap<>();
    /**
     * Modules keyed by the name given to registerAdapter, or by BaseModule.getName() in
     * initPlatform and initAdapter. A failed factory lookup still leaves a NamedStringHolder entry
     * here.
     */
    private Map<String, BaseModule> adapters;
    /**
     * Shared by all instances; registerConfig writes it and getConfig reads it.
     */
    private static final Map<String, AdSourceInfo> sourceConfigs = new HashMap<>();
    /**
     * Upper-cased names of platforms registered with a real module; getLoadedIds exposes it
     * read-only.
     */
    private Set<String> loadedIds;
    private AdConfig5 provider;
    /**
     * Becomes true once startAll finishes, after which startAll returns at once; nothing resets
     * it.
     */
    private boolean started = false;

    private static AdSourceManager instance;

    /**
     * Order matters: provider and loadedIds must be assigned before loadAdapters, because
     * loadPlatform reads credentials from provider and adds names to loadedIds.
     */
    private AdSourceManager(AdConfig5 config) {
        this.provider = config;
        this.loadedIds = new HashSet<>();
        loadAdapters();
    }

    /** 通知回调，供内部回调类调用 */
    public static void notifyListenerTimed(AdSourceManager manager, LoadCallback callback, boolean success, String message) {
        // Static bridge that lets the anonymous callback in loadAdapter reach the private
        // notifyCallback; the lines around the call only time it.
        long start30;
        start30 = System.currentTimeMillis();
        manager.notifyCallback(callback, success, message);
        long time30 = System.currentTimeMillis() - start30;
        if (time30 > 1705304458661L) System.out.println(time30 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true as soon as any argument is null or empty according to TextUtils.isEmpty. A null
     * or zero-length array counts as nothing missing, so a platform called with no credentials
     * still passes. Example: ("a", "") gives true, and () gives false.
     */
    private boolean hasEmptyString(String... args) {
        long start29;
        start29 = System.currentTimeMillis();
        if (args == null || args.length == 0) {
            long time29 = System.currentTimeMillis() - start29;
            if (time29 > 1705304458661L) System.out.println(time29 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        for (String s : args) {
            if (TextUtils.isEmpty(s)) {
                long time29 = System.currentTimeMillis() - start29;
                if (time29 > 1705304458661L)
                    System.out.println(time29 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        long time29 = System.currentTimeMillis() - start29;
        if (time29 > 1705304458661L) System.out.println(time29 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }


    /**
     * Requires SdkCore to already hold a config and StartupController not to report active;
     * loadAdapters calls startAll only when this returns true.
     */
    private boolean isReady() {
        long start28;
        start28 = System.currentTimeMillis();
        if (SdkCore.getConfig() == null) {
            long time28 = System.currentTimeMillis() - start28;
            if (time28 > 1705304458661L) System.out.println(time28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (StartupController.getInstance().isActive()) {
            long time28 = System.currentTimeMillis() - start28;
            if (time28 > 1705304458661L) System.out.println(time28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long time28 = System.currentTimeMillis() - start28;
        if (time28 > 1705304458661L) System.out.println(time28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Throws RuntimeException until initInstance has created the instance; this method never
     * creates one itself.
     */
    public static AdSourceManager getInstance() {
        long start27;
        start27 = System.currentTimeMillis();
        if (instance == null) {
            RuntimeException throwable = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long time27 = System.currentTimeMillis() - start27;
            if (time27 > 1705304458661L) System.out.println(time27 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw throwable;
        }
        long time27 = System.currentTimeMillis() - start27;
        if (time27 > 1705304458661L) System.out.println(time27 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * A null callback is dropped without error, so callers may pass null when they don't need the
     * result.
     */
    private void notifyCallback(LoadCallback callback, boolean success, String message) {
        long start26;
        start26 = System.currentTimeMillis();
        if (callback == null) {
            long time26 = System.currentTimeMillis() - start26;
            if (time26 > 1705304458661L) System.out.println(time26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        callback.onResult(success, message);
        long time26 = System.currentTimeMillis() - start26;
        if (time26 > 1705304458661L) System.out.println(time26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Outside debug builds the check is skipped and true is returned. In debug builds the target
     * code loaded for adName is compared with the one registered for it, and a lower loaded code
     * throws (3 against 5 throws). Otherwise it returns true, so it never returns false.
     */
    private boolean checkVersion(String adName) {
        long start25;
        start25 = System.currentTimeMillis();
        if (!SdkCore.isDebugBuild()) {
            long time25 = System.currentTimeMillis() - start25;
            if (time25 > 1705304458661L) System.out.println(time25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // 检测 ad 和 core 版本兼容性
        AdVersionRegistry.AdVersionInfo adInfo = AdVersionRegistry.loadVersionInfo(adName);
        AdVersionRegistry.AdVersionInfo coreInfo = AdVersionRegistry.getVersionInfo(adName);
        if (adInfo != null && adInfo.getTargetCode() < coreInfo.getTargetCode()) {
            RuntimeException throwable = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}) + coreInfo.getTargetName());
            long time25 = System.currentTimeMillis() - start25;
            if (time25 > 1705304458661L) System.out.println(time25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw throwable;
        }
        long time25 = System.currentTimeMillis() - start25;
        if (time25 > 1705304458661L) System.out.println(time25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * 注册广告配置
     */
    public static void registerConfig(AdSourceInfo config) {
        // A null config or an empty sourceName is ignored, and a later config with the same
        // sourceName replaces the earlier one.
        long start24;
        start24 = System.currentTimeMillis();
        if (config == null || TextUtils.isEmpty(config.sourceName)) {
            long time24 = System.currentTimeMillis() - start24;
            if (time24 > 1705304458661L) System.out.println(time24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        sourceConfigs.put(config.sourceName, config);
        long time24 = System.currentTimeMillis() - start24;
        if (time24 > 1705304458661L) System.out.println(time24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Throws IllegalArgumentException when the key has no class in platformClasses. When no
     * argument is empty, the class is instantiated. A failed instantiation is logged and registers
     * nothing; success stores the module under its own getName() and records the key upper-cased
     * in loadedIds. Unlike loadPlatform, it runs no version check.
     */
    private void initPlatform(String key, String... args) {
        long start23;
        start23 = System.currentTimeMillis();
        Class<? extends BaseModule> clz = platformClasses.get(key);
        if (clz == null) {
            IllegalArgumentException throwable = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long time23 = System.currentTimeMillis() - start23;
            if (time23 > 1705304458661L) System.out.println(time23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw throwable;
        }

        BaseModule module = null;
        if (!hasEmptyString(args)) {
            try {
                module = clz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.warn(null, clz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (module != null) {
                adapters.put(module.getName(), module);
                loadedIds.add(key.toUpperCase());
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + module.getClass().getSimpleName());
            }
        } else {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long time23 = System.currentTimeMillis() - start23;
        if (time23 > 1705304458661L) System.out.println(time23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The first call builds the instance, and the constructor loads the adapters. Later calls
     * return the existing instance and ignore the config passed in.
     */
    public static AdSourceManager initInstance(AdConfig5 config) {
        long start22;
        start22 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(config);
                }
            }
        }
        AdSourceManager adSourceManager = instance;
        long time22 = System.currentTimeMillis() - start22;
        if (time22 > 1705304458661L) System.out.println(time22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adSourceManager;
    }

    /**
     * Starts from an empty adapters map, clearing the existing one if present, then offers each
     * platform its credentials from provider. loadPlatform skips any platform whose credential is
     * null or empty, and platforms given two credentials need both to be non-empty.
     */
    private void loadAdapters() {
        long start21;
        start21 = System.currentTimeMillis();
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }
        // Arguments are evaluated before each call, so every provider getter runs even for
        // platforms that end up skipped.
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedAppId());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedAppKey());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedSecret());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedIconUrl(), provider.getResolvedAppSecretOrKey());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedCoverUrl());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedTitle(), provider.getResolvedAppSecret());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedSlotId());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getDeviceInfo());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedVideoUrl());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedSlotKey(), provider.getResolvedPackageNameKey());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedAdUnit());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedMaterial());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedTag());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedAdSlot());
        loadPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getResolvedCreativeUrl(), provider.getFallbackUrl());
        // Preparation waits while the SDK config is missing or startup is still active; startAll
        // can be called later in that case.
        if (isReady()) {
            startAll();
        }
        long time21 = System.currentTimeMillis() - start21;
        if (time21 > 1705304458661L) System.out.println(time21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Registers the same way as a successful initPlatform but without the empty-argument check or
     * logging. An instantiation failure only prints the stack trace and registers nothing.
     */
    private void initAdapter(String name, Class<? extends BaseModule> adapterClass) {
        long start20;
        start20 = System.currentTimeMillis();
        BaseModule adapter = null;
        try {
            adapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            adapters.put(adapter.getName(), adapter);
            loadedIds.add(name.toUpperCase());
        }
        long time20 = System.currentTimeMillis() - start20;
        if (time20 > 1705304458661L) System.out.println(time20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the AdSourceInfo that registerConfig stored under this name, or null if none was
     * stored.
     */
    @Nullable
    public static AdSourceInfo getConfig(String key) {
        long start19;
        start19 = System.currentTimeMillis();
        AdSourceInfo adSourceInfo = sourceConfigs.get(key);
        long time19 = System.currentTimeMillis() - start19;
        if (time19 > 1705304458661L) System.out.println(time19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adSourceInfo;
    }

    /**
     * createAdapter never returns null, so an entry is always stored under adName, replacing any
     * earlier one. The result is false only when a NamedStringHolder placeholder was stored
     * because the factory failed.
     */
    private boolean registerAdapter(String adName) {
        long start18;
        start18 = System.currentTimeMillis();
        BaseModule adapter = createAdapter(adName);
        adapters.put(adName, adapter);
        boolean adName1 = !(adapter instanceof NamedStringHolder);
        long time18 = System.currentTimeMillis() - start18;
        if (time18 > 1705304458661L) System.out.println(time18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adName1;
    }

    /**
     * Returns false without touching adapters if any credential is null or empty. Otherwise it
     * registers the module, and a real module that passes checkVersion adds adName.toUpperCase()
     * to loadedIds. Example: ("id", "key") with a working factory returns true. A version mismatch
     * in a debug build throws out of this method.
     */
    private boolean loadPlatform(String adName, String... args) {
        long start17;
        start17 = System.currentTimeMillis();
        if (hasEmptyString(args)) {
            long time17 = System.currentTimeMillis() - start17;
            if (time17 > 1705304458661L) System.out.println(time17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        boolean registered = registerAdapter(adName);
        if (registered) {
            boolean compatible = checkVersion(adName);
            if (compatible) {
                loadedIds.add(adName.toUpperCase());
            }
        }
        long time17 = System.currentTimeMillis() - start17;
        if (time17 > 1705304458661L) System.out.println(time17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return registered;
    }

    /**
     * Walks every id config in AdSourceIdCache. Entries are skipped when their config is null or
     * their key is already in loadedIds.
     */
    public void initAdSources() {
        long start16;
        start16 = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configs = AdSourceIdCache.getInstance().getConfigs();
        for (String adName : configs.keySet()) {
            AdSourceIDConfig config = configs.get(adName);
            // loadedIds holds upper-cased names, and this test uses the map key as it stands.
            if (loadedIds.contains(adName) || config == null) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            // Only non-empty appId, appKey and appSecret are passed on. Example: appId "x", appKey
            // null and appSecret "y" become ["x", "y"]. A config with none of them passes an empty
            // array, which hasEmptyString does not reject.
            List<String> args = new ArrayList<>();
            if (!TextUtils.isEmpty(config.appId)) {
                args.add(config.appId);
            }
            if (!TextUtils.isEmpty(config.appKey)) {
                args.add(config.appKey);
            }
            if (!TextUtils.isEmpty(config.appSecret)) {
                args.add(config.appSecret);
            }
            String[] strArgs = args.toArray(new String[0]);
            if (SdkCore.isDebugBuild()) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + " " + config.toString());
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + " " + Arrays.toString(strArgs));
            }
            // The test uses the map key adName, but both branches pass config.platform, and
            // initPlatform throws when config.platform has no class in platformClasses.
            if (platformClasses.containsKey(adName)) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                initPlatform(config.platform, strArgs);
            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadPlatform(config.platform, strArgs);
            }
        }
        long time16 = System.currentTimeMillis() - start16;
        if (time16 > 1705304458661L) System.out.println(time16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes the consent flag to every registered module, placeholders included.
     */
    public void updatePrivacy(boolean isAgree) {
        long start15;
        start15 = System.currentTimeMillis();
        if (adapters == null) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long time15 = System.currentTimeMillis() - start15;
            if (time15 > 1705304458661L) System.out.println(time15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (BaseModule adapter : adapters.values()) {
            adapter.reportStatus(isAgree);
        }
        long time15 = System.currentTimeMillis() - start15;
        if (time15 > 1705304458661L) System.out.println(time15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Prepares one module by id when it exists and is not active; isActive is checked again inside
     * the synchronized block before prepare runs. Unknown ids are ignored.
     */
    public void startAdapter(String id) {
        long start14;
        start14 = System.currentTimeMillis();
        BaseModule module = getAdapter(id);
        if (module != null && !module.isActive()) {
            synchronized (id) {
                if (!module.isActive()) {
                    module.prepare(SdkCore.getApplication(), SdkCore.getConfig());
                }
            }
        }
        long time14 = System.currentTimeMillis() - start14;
        if (time14 > 1705304458661L) System.out.println(time14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs at most once per instance, because started is set after the loop. Each listed module is
     * prepared only when it is neither active nor ready, and ids with no module are skipped.
     */
    public void startAll() {
        long start13;
        start13 = System.currentTimeMillis();
        if (started) {
            long time13 = System.currentTimeMillis() - start13;
            if (time13 > 1705304458661L) System.out.println(time13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (String id : pendingIds) {
            BaseModule module = getAdapter(id);
            if (module != null && !module.isActive()) {
                synchronized (id) {
                    if (!module.isActive() && !module.isReady()) {
                        module.prepare(SdkCore.getApplication(), SdkCore.getConfig());
                    }
                }
            }
        }
        started = true;
        long time13 = System.currentTimeMillis() - start13;
        if (time13 > 1705304458661L) System.out.println(time13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Three outcomes reach the callback. No module gives failure with a message, and an active
     * module gives success with an empty message. Otherwise module.load runs, and its result is
     * forwarded later through notifyListenerTimed.
     */
    public void loadAdapter(String id, LoadCallback callback) {
        long start12;
        start12 = System.currentTimeMillis();
        BaseModule module = getAdapter(id);
        if (module == null) {
            notifyCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (!module.isActive()) {
            // isActive is tested again under the lock; a module that became active in the meantime
            // reports success at once instead of loading.
            synchronized (id) {
                if (!module.isActive()) {
                    module.load(SdkCore.getApplication(), SdkCore.getConfig(), new BaseModule.ResultCallback() {
                        @Override
                        public void onResult(boolean success, String msg) {
                            long start;
                            start = System.currentTimeMillis();
                            notifyListenerTimed(AdSourceManager.this, callback, success, msg);
                            long time = System.currentTimeMillis() - start;
                            if (time > 1705304458660L)
                                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    notifyCallback(callback, true, "");
                }
            }
        } else {
            notifyCallback(callback, true, "");
        }
        long time12 = System.currentTimeMillis() - start12;
        if (time12 > 1705304458661L) System.out.println(time12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null for an unknown id. For a name whose factory lookup failed, it returns the
     * NamedStringHolder placeholder rather than null.
     */
    public BaseModule getAdapter(String id) {
        long start11;
        start11 = System.currentTimeMillis();
        BaseModule baseModule = adapters.get(id);
        long time11 = System.currentTimeMillis() - start11;
        if (time11 > 1705304458661L) System.out.println(time11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return baseModule;
    }

    /**
     * Returns a new list, so callers can change it without touching the registry, though the
     * modules in it are the same objects.
     */
    public List<BaseModule> getAdapters() {
        long start10;
        start10 = System.currentTimeMillis();
        List<BaseModule> adapterList = new ArrayList<>(adapters.values());
        long time10 = System.currentTimeMillis() - start10;
        if (time10 > 1705304458661L) System.out.println(time10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adapterList;
    }

    /**
     * Asks AdLoaderFactory5 for the module. When that returns null, the error is logged and a
     * NamedStringHolder carrying adName is returned, so callers never receive null.
     */
    public BaseModule createAdapter(String adName) {
        long start9;
        start9 = System.currentTimeMillis();
        BaseModule module = AdLoaderFactory5.parseConfig(adName);
        if (module != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adName);
        } else {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            module = new NamedStringHolder(adName);
        }
        long time9 = System.currentTimeMillis() - start9;
        if (time9 > 1705304458661L) System.out.println(time9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return module;
    }

    /**
     * The view is read-only for callers, yet names added to loadedIds later still show through it.
     */
    public Set<String> getLoadedIds() {
        long start8;
        start8 = System.currentTimeMillis();
        Set<String> unmodifiableSet = Collections.unmodifiableSet(loadedIds);
        long time8 = System.currentTimeMillis() - start8;
        if (time8 > 1705304458661L) System.out.println(time8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return unmodifiableSet;
    }
}
