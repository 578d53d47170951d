/*
 * Carries the settings an ad SDK starts with. Most fields are filled once through the nested
 * Builder and read back by getters, and a few can be changed afterwards. Builder.build gives a
 * default to every flagged field whose setter was never called, taking it from a public static
 * method that returns a private method's constant, and then calls the all-argument constructor;
 * toBuilder runs the other way and copies an instance into a fresh builder. The getResolved
 * methods and getFallbackUrl pass a stored value through resolveAppCredential, which may replace
 * it with an override from AdSourceIdCache, found by the upper-cased source name. Most methods put
 * their work between two System.currentTimeMillis reads and a print that fires only past a fixed
 * constant; that print branch does not touch the result. The fields declared after the Builder sit
 * outside the constructor, and build assigns only mappingEnabled among them.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告 SDK 配置，由 {@link Builder} 构建。
 */
public class AdConfig5 {

    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;

    public static final int TYPE_BANNER = 1;
    public static final int TYPE_INTERSTITIAL = 2;

    /**
     * Set only through the constructor and read by getSourceType; build passes 1 here when
     * Builder.setSourceType was never called, through getMaxRetry and then getMinimumCount, the
     * same number as TYPE_BANNER.
     */
    private int sourceType;
    private boolean enabled;
    /**
     * The source name as stored. resolveAppCredential takes its own adName parameter, and the
     * resolved getters below pass a decoded string there rather than this field.
     */
    private String adName;
    private String appId;
    /**
     * Read raw by getAppKey, and used as the default that getResolvedAppKey passes to
     * resolveAppCredential with credential type 0.
     */
    private String appKey;
    /**
     * Read raw by getAppSecret, and used as the default of getResolvedSecret, which looks up
     * credential type 0, the override's appId field.
     */
    private String appSecret;
    private String slotId;
    private String title;
    private String subtitle;
    private String description;
    private String channel;
    private String placementId;
    private String packageName;
    private String versionName;
    /**
     * Filled by Builder.setAdName. Builder.setLogoUrl writes the builder's separate logoLink field
     * and does not reach this one.
     */
    private String logoUrl;
    /**
     * Filled by Builder.setPriority. It has no set flag, so an untouched builder leaves it 0.
     */
    private int width;
    /**
     * Filled by Builder.setVersionCode. It has no set flag and stays 0 when that setter is never
     * called.
     */
    private int height;
    private String landingUrl;
    /**
     * Filled by Builder.setClickLink. Builder.setClickUrl writes imageUrl instead, so the two
     * similar names lead to different fields.
     */
    private String clickUrl;
    /**
     * A SdkCore.DoneCallback stored under the name level. Builder.setLevel sets it, getLevel
     * returns it and toBuilder copies it; nothing in this class calls it.
     */
    private SdkCore.DoneCallback level;
    private String iconUrl;
    /**
     * Filled by Builder.setClickUrl. It is also the default that getResolvedAppSecretOrKey passes
     * with credential type 1.
     */
    private String imageUrl;
    private String videoUrl;
    private String coverUrl;
    /**
     * Filled by Builder.setImageUrl, and used as the default of getResolvedExtra, which looks up
     * credential type 1.
     */
    private String extra;
    private String timeoutText;
    private String titleKey;
    /**
     * Filled by Builder.setExtra. It is the default of getResolvedAppSecret, which looks up
     * credential type 1, the override's appKey field.
     */
    private String titleDefault;
    /**
     * Filled by Builder.setMaterialKey, and used as the default of getResolvedSlotKey with
     * credential type 0.
     */
    private String materialKey;
    /**
     * Filled by Builder.setPackageNameKey, and used as the default of getResolvedPackageNameKey
     * with credential type 1.
     */
    private String packageNameKey;
    /**
     * Builds as true when Builder.setAutoClose was never called, through isSupported and then
     * isPersistent; an explicit false is kept because the builder flags the call.
     */
    private boolean autoClose;
    /**
     * Builds as the decoded string from getDefaultText when Builder.setBrandName was never called.
     * An explicit null stays null, because the flag is set.
     */
    private String brandName;
    /**
     * Builds as the decoded string from getTitleOrDefault when Builder.setBannerTitle was never
     * called. It is read raw by getBannerTitle.
     */
    private String bannerTitle;
    private List<String> urlList;
    private boolean autoRefresh;
    private boolean showCloseButton;
    private String tagline;
    private String hint;
    private String adUnit;
    private String material;
    private String creativeId;
    private String tag;
    /**
     * Filled by Builder.setLandingKey, and used as the default of getResolvedAdSlot with
     * credential type 0.
     */
    private String adSlot;
    private boolean preloadEnabled;
    /**
     * Builds as false when Builder.setCloseable was never called, through isAutoReload and then
     * isFallbackEnabled.
     */
    private boolean closeable;
    /**
     * Filled by the deprecated Builder.setDebug and not by setDebugEnabled, which writes
     * debugEnabled. It builds as false when unset, through isLoaded and then isExpired.
     */
    @Deprecated
    private boolean legacy;
    /**
     * getNonEmptyText returns a decoded string in its place whenever this is null or empty; the
     * field itself is never changed.
     */
    private String textValue;
    private String promoText;
    private String rewardName;
    /**
     * Filled by Builder.setCountdownTitle, and used as the default of getResolvedCreativeUrl with
     * credential type 0.
     */
    private String creativeUrl;
    /**
     * Never returned raw. getFallbackUrl always passes it through resolveAppCredential with
     * credential type 1.
     */
    private String fallbackUrl;
    /**
     * Filled by Builder.setSlotCount(boolean). That setter has no flag, so an unset value builds
     * as false.
     */
    private boolean silent;
    private boolean tracked;
    /**
     * Filled by Builder.setSlotCountValue(int). It builds as -1 when unset, through
     * getNoneIndexValue and then getNoneIndex.
     */
    private int slotCount;
    /**
     * Filled by Builder.setPremium and read by isAutoPlayEnabled, not by the static isAutoPlay. It
     * builds as false when unset, through isClickable and then isClosed.
     */
    private boolean autoPlay;
    /**
     * Builds as false when Builder.setCallbackEnabled was never called, through isAutoPlay and
     * then isLocked.
     */
    private boolean callbackEnabled;
    /**
     * Filled by Builder.setTargetName and returned by getExtraInfo.
     */
    private String extraInfo;
    /**
     * Builds as false when Builder.setCanTrack was never called, through isReady and then
     * isCached.
     */
    private boolean canTrack;
    private Class<? extends AdServiceProvider> adClass;
    private Class<? extends RewardHandler> rewardActivityClass;
    private LoginCallback2 listener;
    private AdCallback callback;
    private Class<? extends Activity> targetActivity;
    private AdLoadCallback3 adConfig;
    private String displayName;
    private String rewardTitle;
    private boolean debugEnabled;
    /**
     * Builds as null, not as an empty array, when Builder.setLogConfigs was never called. The
     * constructor and getLogConfigs pass the same array reference along.
     */
    private LogConfigE[] logConfigs;
    private boolean fullScreen;
    /**
     * Builds as 0 when Builder.setCacheSize was never called, through getDefaultLevel and then
     * getMinValue.
     */
    private int cacheSize;
    private List<String> trackers;
    /**
     * Builds as 0 when Builder.setLoadCount was never called, through getPriority and then
     * getDefaultPriority.
     */
    private int loadCount;
    private ParamEncoder strategy;
    /**
     * Filled by Builder.setShowLogo. Besides autoClose, it is the only flagged boolean that builds
     * as true when unset, through isVisible and then isValid.
     */
    private boolean required;
    /**
     * Builds as false when unset, through isDebugMode and then isHidden. setSkipEnabled can
     * overwrite it after build.
     */
    private boolean skipEnabled;
    /**
     * Builds as false when Builder.setAnimated was never called, through isPremium and then
     * isLoading.
     */
    private boolean animated;
    /**
     * Lists stored by key and looked up by getTrackerList. Unset, it builds as a new empty
     * HashMap, so lookups give null; after an explicit setExtraParams(null), getTrackerList throws
     * NullPointerException.
     */
    private Map<String, List<String>> extraParams;

    /**
     * Stores each argument unchanged, with no checks and no copies, so the lists, the map and the
     * array stay shared with whoever passed them in. Builder.build is the caller in this class,
     * and it has already replaced the arguments of any flagged setter that was never called.
     */
    public AdConfig5(int sourceType, boolean enabled, String adName, String appId, String appKey, String appSecret,
            String slotId, String title, String subtitle, String description, String channel, String placementId,
            String packageName, String versionName, String logoUrl, int width, int height, String landingUrl,
            String clickUrl, SdkCore.DoneCallback level, String iconUrl, String imageUrl, String videoUrl,
            String coverUrl, String extra, String timeoutText, String titleKey, String titleDefault,
            String materialKey, String packageNameKey, boolean autoClose, String brandName, String bannerTitle,
            List<String> urlList, boolean autoRefresh, boolean showCloseButton, String tagline, String hint,
            String adUnit, String material, String creativeId, String tag, String adSlot, boolean preloadEnabled,
            boolean closeable, boolean legacy, String textValue, String promoText, String rewardName,
            String creativeUrl, String fallbackUrl, boolean silent, boolean tracked, int slotCount,
            boolean autoPlay, boolean callbackEnabled, String extraInfo, boolean canTrack,
            Class<? extends AdServiceProvider> adClass, Class<? extends RewardHandler> rewardActivityClass,
            LoginCallback2 listener, AdCallback callback, Class<? extends Activity> targetActivity,
            AdLoadCallback3 adConfig, String displayName, String rewardTitle, boolean debugEnabled,
            LogConfigE[] logConfigs, boolean fullScreen, int cacheSize, List<String> trackers, int loadCount,
            ParamEncoder strategy, boolean required, boolean skipEnabled, boolean animated,
            Map<String, List<String>> extraParams) {
        this.sourceType = sourceType;
        this.enabled = enabled;
        this.adName = adName;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.slotId = slotId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.channel = channel;
        this.placementId = placementId;
        this.packageName = packageName;
        this.versionName = versionName;
        this.logoUrl = logoUrl;
        this.width = width;
        this.height = height;
        this.landingUrl = landingUrl;
        this.clickUrl = clickUrl;
        this.level = level;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.extra = extra;
        this.timeoutText = timeoutText;
        this.titleKey = titleKey;
        this.titleDefault = titleDefault;
        this.materialKey = materialKey;
        this.packageNameKey = packageNameKey;
        this.autoClose = autoClose;
        this.brandName = brandName;
        this.bannerTitle = bannerTitle;
        this.urlList = urlList;
        this.autoRefresh = autoRefresh;
        this.showCloseButton = showCloseButton;
        this.tagline = tagline;
        this.hint = hint;
        this.adUnit = adUnit;
        this.material = material;
        this.creativeId = creativeId;
        this.tag = tag;
        this.adSlot = adSlot;
        this.preloadEnabled = preloadEnabled;
        this.closeable = closeable;
        this.legacy = legacy;
        this.textValue = textValue;
        this.promoText = promoText;
        this.rewardName = rewardName;
        this.creativeUrl = creativeUrl;
        this.fallbackUrl = fallbackUrl;
        this.silent = silent;
        this.tracked = tracked;
        this.slotCount = slotCount;
        this.autoPlay = autoPlay;
        this.callbackEnabled = callbackEnabled;
        this.extraInfo = extraInfo;
        this.canTrack = canTrack;
        this.adClass = adClass;
        this.rewardActivityClass = rewardActivityClass;
        this.listener = listener;
        this.callback = callback;
        this.targetActivity = targetActivity;
        this.adConfig = adConfig;
        this.displayName = displayName;
        this.rewardTitle = rewardTitle;
        this.debugEnabled = debugEnabled;
        this.logConfigs = logConfigs;
        this.fullScreen = fullScreen;
        this.cacheSize = cacheSize;
        this.trackers = trackers;
        this.loadCount = loadCount;
        this.strategy = strategy;
        this.required = required;
        this.skipEnabled = skipEnabled;
        this.animated = animated;
        this.extraParams = extraParams;
    }

    /**
     * Supplies animated's default in build. It returns isLoading, which returns a literal false,
     * so the result is always false.
     */
    public static boolean isPremium() {
        long startTime = System.currentTimeMillis();
        boolean result = isLoading();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isTestMode, as tracked's default.
     */
    private static boolean isMuted() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isAutoReload, as closeable's default.
     */
    private static boolean isFallbackEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns isHidden's false, and build uses it as skipEnabled's default.
     */
    public static boolean isDebugMode() {
        long startTime = System.currentTimeMillis();
        boolean result = isHidden();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Allocates a new HashMap on every call. Two builds that never set extraParams therefore get
     * separate maps, and a change to one is not seen in the other.
     */
    private static Map<String, List<String>> createAdMap() {
        long startTime = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Returns isMuted's false, and build uses it as tracked's default.
     */
    public static boolean isTestMode() {
        long startTime = System.currentTimeMillis();
        boolean result = isMuted();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns isLocked's false, and build uses it as callbackEnabled's default. It does not read
     * the autoPlay field; isAutoPlayEnabled does that.
     */
    public static boolean isAutoPlay() {
        long startTime = System.currentTimeMillis();
        boolean result = isLocked();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns isValid's true, and build uses it as required's default.
     */
    public static boolean isVisible() {
        long startTime = System.currentTimeMillis();
        boolean result = isValid();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns isClosed's false, and build uses it as autoPlay's default.
     */
    public static boolean isClickable() {
        long startTime = System.currentTimeMillis();
        boolean result = isClosed();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null, not a zero-length array. Callers of getLogConfigs on a config built without
     * setLogConfigs must check for null before using the array.
     */
    private static LogConfigE[] emptyConfigs() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns 0, through getDefaultLevel, as cacheSize's default.
     */
    private static int getMinValue() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * The public route to emptyConfigs. build uses its null as logConfigs' default.
     */
    public static LogConfigE[] getConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] result = emptyConfigs();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isDebugMode, as skipEnabled's default.
     */
    private static boolean isHidden() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns getEmptyDesc's decoded string, and build uses it as brandName's default. The string
     * is decoded again on every call.
     */
    public static String getDefaultText() {
        long startTime = System.currentTimeMillis();
        String result = getEmptyDesc();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 按广告源名称查找覆盖配置；credentialType: 0=appId, 1=appKey, 2=appSecret，-1 直接用默认值
    private String resolveAppCredential(String defaultValue, String adName, int credentialType) {
        // Returns the cached override for credentialType or else defaultValue. The override wins
        // only when the entry for the upper-cased name exists, is non-null and has a non-blank
        // value in the chosen field; type -1 returns before the cache is read. Example: with a
        // cache entry "ABC" holding appId "a1" and appKey "k1", ("d","abc",0) gives "a1" and
        // ("d","abc",1) gives "k1"; ("d","abc",-1) and ("d","xyz",0) both give "d".
        long startTime = System.currentTimeMillis();
        if (credentialType == -1) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458675L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultValue;
        } else {
            // Read again on every call and never kept in this object, so each resolved getter sees
            // whatever the cache holds when it runs.
            Map<String, AdSourceIDConfig> sdkConfigs = AdSourceIdCache.getInstance().getConfigs();
            // This is the parameter, not the field of the same name. Upper-casing uses the default
            // locale, so a stored key must equal that upper-cased form, for example "abc" looks up
            // "ABC"; a null name throws NullPointerException here.
            String upperName = adName.toUpperCase();
            // containsKey together with the null check below lets a key mapped to null fall
            // through to the default instead of throwing.
            if (sdkConfigs.containsKey(upperName)) {
                AdSourceIDConfig config = sdkConfigs.get(upperName);
                if (config != null) {
                    String fetchedKey = null;
                    // A credentialType other than 0, 1 or 2 leaves fetchedKey null. For example,
                    // type 3 with a fully filled entry still returns defaultValue.
                    switch (credentialType) {
                        case 0:
                            fetchedKey = config.appId;
                            break;
                        case 1:
                            fetchedKey = config.appKey;
                            break;
                        case 2:
                            fetchedKey = config.appSecret;
                            break;
                    }
                    // TextUtils.isEmpty treats null and empty alike, so an entry whose chosen
                    // field is blank never replaces the default. With appId blank, ("d","abc",0)
                    // gives "d".
                    if (!TextUtils.isEmpty(fetchedKey)) {
                        // Logs the source name and the chosen override through AppLogger.debug;
                        // the tag and the message pieces are decoded strings.
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetchedKey);
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1705304458675L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return fetchedKey;
                    }
                }
            }
            // Reached when the name has no entry, the entry is null, the type is not 0 to 2, or
            // the chosen field is blank. It logs the default that is about to be returned.
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultValue);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458675L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultValue;
        }
    }

    /**
     * Returns isExpired's false, and build uses it as legacy's default.
     */
    public static boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean result = isExpired();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns getDefaultPriority's 0, and build uses it as loadCount's default.
     */
    public static int getPriority() {
        long startTime = System.currentTimeMillis();
        int result = getDefaultPriority();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns getMinimumCount's 1, and build uses it as sourceType's default.
     */
    public static int getMaxRetry() {
        long startTime = System.currentTimeMillis();
        int result = getMinimumCount();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns -1, through getNoneIndexValue, as slotCount's default.
     */
    private static int getNoneIndex() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Returns isCached's false, and build uses it as canTrack's default.
     */
    public static boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean result = isCached();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isClickable, as autoPlay's default.
     */
    private static boolean isClosed() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns isPersistent's true, and build uses it as autoClose's default.
     */
    public static boolean isSupported() {
        long startTime = System.currentTimeMillis();
        boolean result = isPersistent();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isAutoPlay, as callbackEnabled's default.
     */
    private static boolean isLocked() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isReady, as canTrack's default.
     */
    private static boolean isCached() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Decodes its string anew on each call, with nothing cached. getTitleOrDefault exposes it as
     * bannerTitle's default.
     */
    private static String getEmptyTitle() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Decodes its string anew on each call. getDefaultText exposes it as brandName's default.
     */
    private static String getEmptyDesc() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Declared with the raw Map type. build assigns the result to Map<String, List<String>>, which
     * compiles as an unchecked conversion; the map is always the fresh HashMap from createAdMap.
     */
    public static Map getAdMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = createAdMap();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Same as new Builder(). Every set flag starts false, so any flagged field whose setter is
     * skipped takes its static default in build.
     */
    public static Builder newBuilder() {
        long startTime = System.currentTimeMillis();
        Builder builder = new Builder();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Returns isFallbackEnabled's false, and build uses it as closeable's default.
     */
    public static boolean isAutoReload() {
        long startTime = System.currentTimeMillis();
        boolean result = isFallbackEnabled();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isDisabled, as debugEnabled's default.
     */
    private static boolean isPaused() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isLoaded, as legacy's default.
     */
    private static boolean isExpired() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 1, through getMaxRetry, as sourceType's default.
     */
    private static int getMinimumCount() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Returns getEmptyTitle's decoded string, and build uses it as bannerTitle's default.
     */
    public static String getTitleOrDefault() {
        long startTime = System.currentTimeMillis();
        String result = getEmptyTitle();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns getNoneIndex's -1, and build uses it as slotCount's default.
     */
    public static int getNoneIndexValue() {
        long startTime = System.currentTimeMillis();
        int result = getNoneIndex();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns isPaused's false, and build uses it as debugEnabled's default.
     */
    public static boolean isDisabled() {
        long startTime = System.currentTimeMillis();
        boolean result = isPaused();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0, through getPriority, as loadCount's default.
     */
    private static int getDefaultPriority() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Returns a literal true, through isSupported, as autoClose's default.
     */
    private static boolean isPersistent() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns a literal true, through isVisible, as required's default.
     */
    private static boolean isValid() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns getMinValue's 0, and build uses it as cacheSize's default.
     */
    public static int getDefaultLevel() {
        long startTime = System.currentTimeMillis();
        int result = getMinValue();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a literal false, through isPremium, as animated's default.
     */
    private static boolean isLoading() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites the value that build stored. Builder.setPlacementId is the route at build time,
     * and getPlacementId returns whatever was set last.
     */
    public void setPlacementId(String placementId) {
        long startTime = System.currentTimeMillis();
        this.placementId = placementId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value given to Builder.setTargetName, or null if that setter was never called.
     */
    public String getExtraInfo() {
        long startTime = System.currentTimeMillis();
        String result = this.extraInfo;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the LoginCallback2 after build; getListener returns the latest one, and toBuilder
     * copies it.
     */
    public void setListener(LoginCallback2 listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns creativeId as stored, with no cache lookup, unlike the getResolved methods.
     */
    public String getCreativeId() {
        long startTime = System.currentTimeMillis();
        String result = this.creativeId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the class from Builder.setTargetActivity. It is separate from the builder's
     * activityClass, which setActivityClass writes.
     */
    public Class<? extends Activity> getTargetActivity() {
        long startTime = System.currentTimeMillis();
        Class<? extends Activity> result = this.targetActivity;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Gives the decoded default when Builder.setBannerTitle was never called, and otherwise the
     * value as set, null included.
     */
    public String getBannerTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.bannerTitle;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Looks up credential type 0, so an override gives the cached entry's appId field; the cache
     * entry is picked by the decoded name passed in, and appKey is only the fallback.
     */
    public String getResolvedAppKey() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.appKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Changes skipEnabled after build; it does not touch the builder, whose value stays as it was.
     */
    public void setSkipEnabled(boolean skipEnabled) {
        long startTime = System.currentTimeMillis();
        this.skipEnabled = skipEnabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True unless Builder.setShowLogo(false) was called, because the unset default comes from
     * isVisible.
     */
    public boolean isRequired() {
        long startTime = System.currentTimeMillis();
        boolean result = this.required;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True unless Builder.setAutoClose(false) was called, because the unset default comes from
     * isSupported.
     */
    public boolean isAutoClose() {
        long startTime = System.currentTimeMillis();
        boolean result = this.autoClose;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The list given to Builder.setTrackers, or null when never set, since trackers has no flag
     * and no default; it is separate from the extraParams lists.
     */
    public List<String> getTrackers() {
        long startTime = System.currentTimeMillis();
        List<String> result = this.trackers;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the AdCallback after build; getAdCallback returns the latest one.
     */
    public void setAdCallback(AdCallback callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts from titleDefault, filled by Builder.setExtra, and looks up credential type 1, so an
     * override gives the cached entry's appKey field.
     */
    public String getResolvedAppSecret() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.titleDefault, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns the stored array itself, or null when Builder.setLogConfigs was never called.
     */
    public LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] result = this.logConfigs;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the package name exactly as given to Builder.setPackageName.
     */
    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        String result = this.packageName;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from imageUrl, filled by Builder.setClickUrl, and looks up credential type 1, the
     * cached entry's appKey field.
     */
    public String getResolvedAppSecretOrKey() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.imageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Reads no field of this object and returns SdkCore.getSessionId() at the moment of the call.
     */
    public String getDeviceInfo() {
        long startTime = System.currentTimeMillis();
        String result = SdkCore.getSessionId();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from coverUrl and looks up credential type 0, so an override gives the cached entry's
     * appId field.
     */
    public String getResolvedCoverUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.coverUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Starts from materialKey and looks up credential type 0, the cached entry's appId field.
     */
    public String getResolvedSlotKey() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.materialKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns the value from Builder.setClickLink. The value from Builder.setClickUrl lives in
     * imageUrl and has no raw getter here.
     */
    public String getClickUrl() {
        long startTime = System.currentTimeMillis();
        String result = this.clickUrl;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns landingUrl as given to Builder.setLandingUrl, with no resolution.
     */
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        String result = this.landingUrl;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from appId and looks up credential type 0, so a non-blank cached appId replaces it;
     * getWxAppId returns the same field unresolved.
     */
    public String getResolvedAppId() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.appId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Gives the decoded default when Builder.setBrandName was never called; an explicit null is
     * kept as null.
     */
    public String getBrandName() {
        long startTime = System.currentTimeMillis();
        String result = this.brandName;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * It has no set flag, so false unless Builder.setShowCloseButton(true) was called.
     */
    public boolean isShowCloseButton() {
        long startTime = System.currentTimeMillis();
        boolean result = this.showCloseButton;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless Builder.setDebugEnabled(true) was called. It is independent of the deprecated
     * legacy flag written by setDebug.
     */
    public boolean isDebugEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.debugEnabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * -1 when Builder.setSlotCountValue was never called. Builder.setSlotCount(boolean) writes
     * silent, not this.
     */
    public int getSlotCount() {
        long startTime = System.currentTimeMillis();
        int result = this.slotCount;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns description as stored; null when never set.
     */
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String result = this.description;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from titleKey and looks up credential type 0, the cached entry's appId field.
     */
    public String getResolvedTitle() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.titleKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * The ParamEncoder from Builder.setStrategy, or null; no default is supplied.
     */
    public ParamEncoder getStrategy() {
        long startTime = System.currentTimeMillis();
        ParamEncoder result = this.strategy;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 0 when Builder.setCacheSize was never called.
     */
    public int getCacheSize() {
        long startTime = System.currentTimeMillis();
        int result = this.cacheSize;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * It has no set flag, so false unless Builder.setAutoRefresh(true) was called.
     */
    public boolean isAutoRefresh() {
        long startTime = System.currentTimeMillis();
        boolean result = this.autoRefresh;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A plain lookup in extraParams. For example, with {"click": ["u1"]}, "click" gives ["u1"] and
     * "show" gives null; the unset default map gives null for every key, and an explicit null map
     * throws NullPointerException.
     */
    public List<String> getTrackerList(String key) {
        long startTime = System.currentTimeMillis();
        List<String> list = this.extraParams.get(key);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns hint as stored.
     */
    public String getHint() {
        long startTime = System.currentTimeMillis();
        String result = this.hint;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value from Builder.setPriority; 0 when never set.
     */
    public int getWidth() {
        long startTime = System.currentTimeMillis();
        int result = this.width;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless Builder.setCloseable(true) was called, because the unset default comes from
     * isAutoReload.
     */
    public boolean isCloseable() {
        long startTime = System.currentTimeMillis();
        boolean result = this.closeable;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the SdkCore.DoneCallback stored as level, or null.
     */
    public SdkCore.DoneCallback getLevel() {
        long startTime = System.currentTimeMillis();
        SdkCore.DoneCallback result = this.level;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from appSecret and looks up credential type 0, so an override gives the cached
     * entry's appId field.
     */
    public String getResolvedSecret() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.appSecret, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Reflects the last setSkipEnabled call when there was one after build, and otherwise the
     * built value.
     */
    public boolean isSkipEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.skipEnabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Copies this object into a new Builder, one setter per constructor field, so calling build on
     * the result reproduces those fields. Because the flagged setters are all called, every flag
     * is marked set, and values such as required false or a null logConfigs are kept rather than
     * replaced by defaults. Fields outside the constructor, such as adsAllowed, trackerConfig and
     * mappingEnabled, are not copied; the rebuilt object's mappingEnabled follows the new
     * builder's hasFocus.
     */
    public Builder toBuilder() {
        long startTime = System.currentTimeMillis();
        // Setter names do not all match their fields: setSourceName fills adName, setAdName
        // logoUrl, setPriority width, setVersionCode height, setClickLink clickUrl, setClickUrl
        // imageUrl, setImageUrl extra, setExtra titleDefault, setLandingKey adSlot, setDebug
        // legacy, setCountdownTitle creativeUrl, setSlotCount silent, setSlotCountValue slotCount,
        // setPremium autoPlay, setTargetName extraInfo and setShowLogo required.
        Builder builder = new Builder().setSourceType(sourceType).setEnabled(enabled).setSourceName(adName)
                .setAppId(appId).setAppKey(appKey).setAppSecret(appSecret).setSlotId(slotId).setTitle(title)
                .setSubtitle(subtitle).setDescription(description).setChannel(channel).setPlacementId(placementId)
                .setPackageName(packageName).setVersionName(versionName).setAdName(logoUrl).setPriority(width)
                .setVersionCode(height).setLandingUrl(landingUrl).setClickLink(clickUrl).setLevel(level)
                .setIconUrl(iconUrl).setClickUrl(imageUrl).setVideoUrl(videoUrl).setCoverUrl(coverUrl)
                .setImageUrl(extra).setTimeoutText(timeoutText).setTitleKey(titleKey).setExtra(titleDefault)
                .setMaterialKey(materialKey).setPackageNameKey(packageNameKey).setAutoClose(autoClose)
                .setBrandName(brandName).setBannerTitle(bannerTitle).setUrlList(urlList)
                .setAutoRefresh(autoRefresh).setShowCloseButton(showCloseButton).setTagline(tagline).setHint(hint)
                .setAdUnit(adUnit).setMaterial(material).setCreativeId(creativeId).setTag(tag)
                .setLandingKey(adSlot).setPreloadEnabled(preloadEnabled).setCloseable(closeable).setDebug(legacy)
                .setTextValue(textValue).setPromoText(promoText).setRewardName(rewardName)
                .setCountdownTitle(creativeUrl).setFallbackUrl(fallbackUrl).setSlotCount(silent)
                .setTracked(tracked).setSlotCountValue(slotCount).setPremium(autoPlay)
                .setCallbackEnabled(callbackEnabled).setTargetName(extraInfo).setCanTrack(canTrack)
                .setAdClass(adClass).setRewardActivityClass(rewardActivityClass).setListener(listener)
                .setAdCallback(callback).setTargetActivity(targetActivity).setAdConfig(adConfig)
                .setDisplayName(displayName).setRewardTitle(rewardTitle).setDebugEnabled(debugEnabled)
                .setLogConfigs(logConfigs).setFullScreen(fullScreen).setCacheSize(cacheSize)
                .setTrackers(trackers).setLoadCount(loadCount).setStrategy(strategy).setShowLogo(required)
                .setSkipEnabled(skipEnabled).setAnimated(animated).setExtraParams(extraParams);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Starts from adSlot, filled by Builder.setLandingKey, and looks up credential type 0.
     */
    public String getResolvedAdSlot() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.adSlot, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns timeoutText as stored.
     */
    public String getTimeoutText() {
        long startTime = System.currentTimeMillis();
        String result = this.timeoutText;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Skips both the timing wrapper and resolveAppCredential and returns appKey exactly as the
     * builder passed it.
     */
    public String getAppKey() {
        return this.appKey;
    }

    /**
     * Returns appSecret as stored. getResolvedSecret is the variant that consults the cache.
     */
    public String getAppSecret() {
        return this.appSecret;
    }

    /**
     * Returns title as stored; null when Builder.setTitle was never called.
     */
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.title;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns versionName as stored.
     */
    public String getVersionName() {
        long startTime = System.currentTimeMillis();
        String result = this.versionName;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from videoUrl and looks up credential type 0.
     */
    public String getResolvedVideoUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.videoUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns the latest placementId, including any change made by setPlacementId after build.
     */
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String result = this.placementId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns subtitle as stored.
     */
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        String result = this.subtitle;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The AdServiceProvider subclass from Builder.setAdClass, or null; no instance is created
     * here.
     */
    public Class<? extends AdServiceProvider> getAdClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends AdServiceProvider> result = this.adClass;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * It has no set flag, so false unless Builder.setFullScreen(true) was called.
     */
    public boolean isFullScreen() {
        long startTime = System.currentTimeMillis();
        boolean result = this.fullScreen;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from material and looks up credential type 0.
     */
    public String getResolvedMaterial() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.material, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns the latest channel, including any change made by setChannel after build.
     */
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String result = this.channel;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the adName field, which resolveAppCredential does not use.
     */
    public String getAdName() {
        long startTime = System.currentTimeMillis();
        String result = this.adName;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from extra, filled by Builder.setImageUrl, and looks up credential type 1.
     */
    public String getResolvedExtra() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.extra, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Starts from tag and looks up credential type 0.
     */
    public String getResolvedTag() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns rewardTitle as stored.
     */
    public String getRewardTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.rewardTitle;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the AdLoadCallback3 stored under the name adConfig, from Builder.setAdConfig.
     */
    public AdLoadCallback3 getAdConfig() {
        long startTime = System.currentTimeMillis();
        AdLoadCallback3 result = this.adConfig;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 1 when Builder.setSourceType was never called; any explicit value, including 0, is kept.
     */
    public int getSourceType() {
        long startTime = System.currentTimeMillis();
        int result = this.sourceType;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless Builder.setAnimated(true) was called.
     */
    public boolean isAnimated() {
        long startTime = System.currentTimeMillis();
        boolean result = this.animated;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns displayName as stored.
     */
    public String getDisplayName() {
        long startTime = System.currentTimeMillis();
        String result = this.displayName;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the latest AdCallback. It is separate from the LogoutListener that getCallback
     * returns.
     */
    public AdCallback getAdCallback() {
        long startTime = System.currentTimeMillis();
        AdCallback result = this.callback;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns promoText as stored.
     */
    public String getPromoText() {
        long startTime = System.currentTimeMillis();
        String result = this.promoText;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the latest LoginCallback2, from the builder or from setListener.
     */
    public LoginCallback2 getListener() {
        long startTime = System.currentTimeMillis();
        LoginCallback2 result = this.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless Builder.setCanTrack(true) was called.
     */
    public boolean isCanTrack() {
        long startTime = System.currentTimeMillis();
        boolean result = this.canTrack;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns rewardName as stored.
     */
    public String getRewardName() {
        long startTime = System.currentTimeMillis();
        String result = this.rewardName;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns tagline as stored.
     */
    public String getTagline() {
        long startTime = System.currentTimeMillis();
        String result = this.tagline;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless Builder.setCallbackEnabled(true) was called.
     */
    public boolean isCallbackEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.callbackEnabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * It has no set flag, so false unless Builder.setPreloadEnabled(true) was called.
     */
    public boolean isPreloadEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.preloadEnabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from adUnit and looks up credential type 0.
     */
    public String getResolvedAdUnit() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.adUnit, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * It has no set flag and no default chain, so false unless Builder.setEnabled(true) was
     * called.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.enabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from slotId and looks up credential type 0.
     */
    public String getResolvedSlotId() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.slotId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Starts from creativeUrl, filled by Builder.setCountdownTitle, and looks up credential type
     * 0.
     */
    public String getResolvedCreativeUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.creativeUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Starts from packageNameKey and looks up credential type 1.
     */
    public String getResolvedPackageNameKey() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.packageNameKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * The value from Builder.setSlotCount(boolean); false when never called.
     */
    public boolean isSilent() {
        long startTime = System.currentTimeMillis();
        boolean result = this.silent;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The RewardHandler subclass from Builder.setRewardActivityClass, or null.
     */
    public Class<? extends RewardHandler> getRewardActivityClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends RewardHandler> result = this.rewardActivityClass;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts from iconUrl and looks up credential type 0.
     */
    public String getResolvedIconUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.iconUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * For example, "abc" comes back as "abc", while null or an empty textValue comes back as the
     * decoded replacement string.
     */
    public String getNonEmptyText() {
        long startTime = System.currentTimeMillis();
        String result = TextUtils.isEmpty(this.textValue)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.textValue;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless Builder.setTracked(true) was called, because the unset default comes from
     * isTestMode.
     */
    public boolean isTracked() {
        long startTime = System.currentTimeMillis();
        boolean result = this.tracked;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value from the deprecated Builder.setDebug; false when unset.
     */
    @Deprecated
    public boolean isLegacy() {
        long startTime = System.currentTimeMillis();
        boolean result = this.legacy;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike the other plain getters, this resolves with credential type 1, so a non-blank cached
     * appKey replaces fallbackUrl.
     */
    public String getFallbackUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveAppCredential(this.fallbackUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns the stored map itself; when unset, that is the empty HashMap made during build.
     */
    public Map<String, List<String>> getExtraParams() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> result = this.extraParams;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the list given to Builder.setUrlList, the same reference, or null.
     */
    public List<String> getUrlList() {
        long startTime = System.currentTimeMillis();
        List<String> result = this.urlList;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value from Builder.setAdName, not from Builder.setLogoUrl.
     */
    public String getLogoUrl() {
        long startTime = System.currentTimeMillis();
        String result = this.logoUrl;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458675L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value from Builder.setVersionCode; 0 when never set.
     */
    public int getHeight() {
        long startTime = System.currentTimeMillis();
        int result = this.height;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites channel after build; getChannel returns the new value.
     */
    public void setChannel(String channel) {
        long startTime = System.currentTimeMillis();
        this.channel = channel;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 0 when Builder.setLoadCount was never called.
     */
    public int getLoadCount() {
        long startTime = System.currentTimeMillis();
        int result = this.loadCount;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the autoPlay field filled by Builder.setPremium; false when that setter was never
     * called.
     */
    public boolean isAutoPlayEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.autoPlay;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458676L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects the values for one AdConfig5, and each setter returns this for chaining. A field
     * with a companion Set flag gets a static default in build when its setter was never called,
     * while a field without one passes its Java default of null, false or 0. Nothing is checked
     * until build, and build can be called again, giving a new object each time.
     */
    public static class Builder {
        private int sourceType;
        /**
         * Tells an explicit setSourceType(0) apart from no call at all; without the flag, 0 would
         * build as 1.
         */
        private boolean sourceTypeSet;
        private boolean enabled;
        private String adName;
        private String appId;
        private String appKey;
        private String appSecret;
        private String slotId;
        private String title;
        private String subtitle;
        private String description;
        private String channel;
        private String placementId;
        private String packageName;
        private String versionName;
        private String logoUrl;
        private int width;
        private int height;
        private String landingUrl;
        private String clickUrl;
        private SdkCore.DoneCallback level;
        private String iconUrl;
        private String imageUrl;
        private String videoUrl;
        private String coverUrl;
        private String extra;
        private String timeoutText;
        private String titleKey;
        private String titleDefault;
        private String materialKey;
        private String packageNameKey;
        private boolean autoClose;
        /**
         * Needed because autoClose defaults to true: setAutoClose(false) must build as false
         * rather than fall back to the default.
         */
        private boolean autoCloseSet;
        private String brandName;
        /**
         * An explicit setBrandName(null) marks the field set and so stays null instead of becoming
         * the decoded default.
         */
        private boolean brandNameSet;
        private String bannerTitle;
        private boolean bannerTitleSet;
        private List<String> urlList;
        private boolean autoRefresh;
        private boolean showCloseButton;
        private String tagline;
        private String hint;
        private String adUnit;
        private String material;
        private String creativeId;
        private String tag;
        private String adSlot;
        private boolean preloadEnabled;
        private boolean closeable;
        private boolean closeableSet;
        private boolean legacy;
        private boolean legacySet;
        private String textValue;
        private String promoText;
        private String rewardName;
        private String creativeUrl;
        private String fallbackUrl;
        private boolean silent;
        private boolean tracked;
        private boolean trackedSet;
        private int slotCount;
        private boolean slotCountSet;
        private boolean autoPlay;
        private boolean autoPlaySet;
        private boolean callbackEnabled;
        private boolean callbackEnabledSet;
        private String extraInfo;
        private boolean canTrack;
        private boolean canTrackSet;
        private Class<? extends AdServiceProvider> adClass;
        private Class<? extends RewardHandler> rewardActivityClass;
        private LoginCallback2 listener;
        private AdCallback callback;
        private Class<? extends Activity> targetActivity;
        private AdLoadCallback3 adConfig;
        private String displayName;
        private String rewardTitle;
        private boolean debugEnabled;
        private boolean debugEnabledSet;
        private LogConfigE[] logConfigs;
        private boolean logConfigsSet;
        private boolean fullScreen;
        private int cacheSize;
        private boolean cacheSizeSet;
        private List<String> trackers;
        private int loadCount;
        private boolean loadCountSet;
        private ParamEncoder strategy;
        private boolean required;
        /**
         * Needed because required defaults to true: setShowLogo(false) must build as false rather
         * than true.
         */
        private boolean requiredSet;
        private boolean skipEnabled;
        private boolean skipEnabledSet;
        private boolean animated;
        private boolean animatedSet;
        private Map<String, List<String>> extraParams;
        /**
         * An explicit setExtraParams(null) stays null because of this flag, and getTrackerList
         * then throws on the built object.
         */
        private boolean extraParamsSet;

        /**
         * Writes autoPlay and marks it set; the built object exposes it through isAutoPlayEnabled.
         */
        public Builder setPremium(boolean autoPlay) {
            long startTime = System.currentTimeMillis();
            this.autoPlay = autoPlay;
            this.autoPlaySet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the ParamEncoder unchanged; there is no flag, so an unset strategy builds as
         * null.
         */
        public Builder setStrategy(ParamEncoder strategy) {
            long startTime = System.currentTimeMillis();
            this.strategy = strategy;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the class object only; nothing here instantiates it.
         */
        public Builder setAdClass(Class<? extends AdServiceProvider> adClass) {
            long startTime = System.currentTimeMillis();
            this.adClass = adClass;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are seen through
         * getUrlList on every config built from it.
         */
        public Builder setUrlList(List<String> urlList) {
            long startTime = System.currentTimeMillis();
            this.urlList = urlList;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the creative id that getCreativeId returns unresolved.
         */
        public Builder setCreativeId(String creativeId) {
            long startTime = System.currentTimeMillis();
            this.creativeId = creativeId;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes adSlot, which getResolvedAdSlot later resolves with credential type 0.
         */
        public Builder setLandingKey(String adSlot) {
            long startTime = System.currentTimeMillis();
            this.adSlot = adSlot;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes height, which getHeight returns.
         */
        public Builder setVersionCode(int height) {
            long startTime = System.currentTimeMillis();
            this.height = height;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes required and marks it set; without this call the built value is true.
         */
        public Builder setShowLogo(boolean required) {
            long startTime = System.currentTimeMillis();
            this.required = required;
            this.requiredSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes width, which getWidth returns.
         */
        public Builder setPriority(int width) {
            long startTime = System.currentTimeMillis();
            this.width = width;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes extra, which getResolvedExtra later resolves with credential type 1.
         */
        public Builder setImageUrl(String extra) {
            long startTime = System.currentTimeMillis();
            this.extra = extra;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks the array as set even when it is null, so build keeps it instead of calling
         * getConfigs.
         */
        public Builder setLogConfigs(LogConfigE[] logConfigs) {
            long startTime = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            this.logConfigsSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes callbackEnabled and marks it set; unset, it builds as false.
         */
        public Builder setCallbackEnabled(boolean callbackEnabled) {
            long startTime = System.currentTimeMillis();
            this.callbackEnabled = callbackEnabled;
            this.callbackEnabledSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes creativeUrl, which getResolvedCreativeUrl resolves.
         */
        public Builder setCountdownTitle(String creativeUrl) {
            long startTime = System.currentTimeMillis();
            this.creativeUrl = creativeUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes imageUrl, not clickUrl; imageUrl is the default of getResolvedAppSecretOrKey.
         */
        public Builder setClickUrl(String imageUrl) {
            long startTime = System.currentTimeMillis();
            this.imageUrl = imageUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Takes a boolean and writes silent; the int slot count goes through setSlotCountValue.
         */
        public Builder setSlotCount(boolean silent) {
            long startTime = System.currentTimeMillis();
            this.silent = silent;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes legacy and marks it set; debugEnabled is untouched and has its own setter.
         */
        @Deprecated
        public Builder setDebug(boolean legacy) {
            long startTime = System.currentTimeMillis();
            this.legacy = legacy;
            this.legacySet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes titleDefault, which getResolvedAppSecret resolves with credential type 1.
         */
        public Builder setExtra(String titleDefault) {
            long startTime = System.currentTimeMillis();
            this.titleDefault = titleDefault;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes extraInfo, which getExtraInfo returns.
         */
        public Builder setTargetName(String extraInfo) {
            long startTime = System.currentTimeMillis();
            this.extraInfo = extraInfo;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes logoUrl, which getLogoUrl returns; the source name goes through setSourceName
         * instead.
         */
        public Builder setAdName(String logoUrl) {
            long startTime = System.currentTimeMillis();
            this.logoUrl = logoUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Turns the collected values into an AdConfig5. For example, new Builder().build() gives
         * sourceType 1, autoClose and required true, slotCount -1, cacheSize and loadCount 0,
         * logConfigs null, a new empty extraParams map, decoded strings for brandName and
         * bannerTitle, and false for the other flagged booleans. Unflagged fields pass through as
         * held. Lists, arrays and maps set on the builder are shared by every object it builds.
         */
        public AdConfig5 build() {
            long startTime = System.currentTimeMillis();
            // setSourceType(0) sets the flag, so 0 is kept; with no call, the chain from
            // getMaxRetry to getMinimumCount gives 1.
            int sourceTypeValue = !sourceTypeSet ? AdConfig5.getMaxRetry() : sourceType;
            boolean autoCloseValue = !autoCloseSet ? AdConfig5.isSupported() : autoClose;
            String brandNameValue = !brandNameSet ? AdConfig5.getDefaultText() : brandName;
            String bannerTitleValue = !bannerTitleSet ? AdConfig5.getTitleOrDefault() : bannerTitle;
            boolean closeableValue = !closeableSet ? AdConfig5.isAutoReload() : closeable;
            boolean legacyValue = !legacySet ? AdConfig5.isLoaded() : legacy;
            boolean trackedValue = !trackedSet ? AdConfig5.isTestMode() : tracked;
            int slotCountValue = !slotCountSet ? AdConfig5.getNoneIndexValue() : slotCount;
            boolean autoPlayValue = !autoPlaySet ? AdConfig5.isClickable() : autoPlay;
            boolean callbackEnabledValue = !callbackEnabledSet ? AdConfig5.isAutoPlay() : callbackEnabled;
            boolean canTrackValue = !canTrackSet ? AdConfig5.isReady() : canTrack;
            boolean debugEnabledValue = !debugEnabledSet ? AdConfig5.isDisabled() : debugEnabled;
            // Unset gives null rather than an empty array, through getConfigs and emptyConfigs.
            LogConfigE[] logConfigsValue = !logConfigsSet ? AdConfig5.getConfigs() : logConfigs;
            int cacheSizeValue = !cacheSizeSet ? AdConfig5.getDefaultLevel() : cacheSize;
            int loadCountValue = !loadCountSet ? AdConfig5.getPriority() : loadCount;
            boolean requiredValue = !requiredSet ? AdConfig5.isVisible() : required;
            boolean skipEnabledValue = !skipEnabledSet ? AdConfig5.isDebugMode() : skipEnabled;
            boolean animatedValue = !animatedSet ? AdConfig5.isPremium() : animated;
            // Unset calls getAdMap, which makes a new HashMap for each build, so two configs from
            // one builder without setExtraParams do not share a map.
            Map<String, List<String>> extraParamsValue = !extraParamsSet ? AdConfig5.getAdMap() : extraParams;
            // The argument order must match the constructor's parameter list exactly. Many
            // neighbouring parameters share a type, String or boolean, so a swapped pair still
            // compiles and moves values between fields without notice.
            AdConfig5 result = new AdConfig5(sourceTypeValue, enabled, adName, appId, appKey, appSecret, slotId,
                    title, subtitle, description, channel, placementId, packageName, versionName, logoUrl, width,
                    height, landingUrl, clickUrl, level, iconUrl, imageUrl, videoUrl, coverUrl, extra, timeoutText,
                    titleKey, titleDefault, materialKey, packageNameKey, autoCloseValue, brandNameValue,
                    bannerTitleValue, urlList, autoRefresh, showCloseButton, tagline, hint, adUnit, material,
                    creativeId, tag, adSlot, preloadEnabled, closeableValue, legacyValue, textValue, promoText,
                    rewardName, creativeUrl, fallbackUrl, silent, trackedValue, slotCountValue, autoPlayValue,
                    callbackEnabledValue, extraInfo, canTrackValue, adClass, rewardActivityClass, listener, callback,
                    targetActivity, adConfig, displayName, rewardTitle, debugEnabledValue, logConfigsValue,
                    fullScreen, cacheSizeValue, trackers, loadCountValue, strategy, requiredValue, skipEnabledValue,
                    animatedValue, extraParamsValue);
            // Assigned after construction because the constructor has no parameter for it;
            // hasFocus is false unless setHasFocus(true) was called.
            result.mappingEnabled = hasFocus;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Stores textValue as given; getNonEmptyText replaces a null or empty value when it is
         * read.
         */
        public Builder setTextValue(String textValue) {
            long startTime = System.currentTimeMillis();
            this.textValue = textValue;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * It has no flag, so the built value is false unless this is called with true.
         */
        public Builder setShowCloseButton(boolean showCloseButton) {
            long startTime = System.currentTimeMillis();
            this.showCloseButton = showCloseButton;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes materialKey, which getResolvedSlotKey resolves with credential type 0.
         */
        public Builder setMaterialKey(String materialKey) {
            long startTime = System.currentTimeMillis();
            this.materialKey = materialKey;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores description for getDescription, with no resolution.
         */
        public Builder setDescription(String description) {
            long startTime = System.currentTimeMillis();
            this.description = description;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes iconUrl, which getResolvedIconUrl resolves with credential type 0.
         */
        public Builder setIconUrl(String iconUrl) {
            long startTime = System.currentTimeMillis();
            this.iconUrl = iconUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes debugEnabled and marks it set; unset, it builds as false through isDisabled.
         */
        public Builder setDebugEnabled(boolean debugEnabled) {
            long startTime = System.currentTimeMillis();
            this.debugEnabled = debugEnabled;
            this.debugEnabledSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes appId, the default for getResolvedAppId and the value getWxAppId returns.
         */
        public Builder setAppId(String appId) {
            long startTime = System.currentTimeMillis();
            this.appId = appId;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the Activity class returned by getTargetActivity; setActivityClass writes a
         * different field.
         */
        public Builder setTargetActivity(Class<? extends Activity> targetActivity) {
            long startTime = System.currentTimeMillis();
            this.targetActivity = targetActivity;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes coverUrl, which getResolvedCoverUrl resolves with credential type 0.
         */
        public Builder setCoverUrl(String coverUrl) {
            long startTime = System.currentTimeMillis();
            this.coverUrl = coverUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes skipEnabled and marks it set; unset, it builds as false through isDebugMode.
         */
        public Builder setSkipEnabled(boolean skipEnabled) {
            long startTime = System.currentTimeMillis();
            this.skipEnabled = skipEnabled;
            this.skipEnabledSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes titleKey, which getResolvedTitle resolves with credential type 0.
         */
        public Builder setTitleKey(String titleKey) {
            long startTime = System.currentTimeMillis();
            this.titleKey = titleKey;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores landingUrl for getLandingUrl.
         */
        public Builder setLandingUrl(String landingUrl) {
            long startTime = System.currentTimeMillis();
            this.landingUrl = landingUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * It has no flag, so autoRefresh builds as false unless this is called with true.
         */
        public Builder setAutoRefresh(boolean autoRefresh) {
            long startTime = System.currentTimeMillis();
            this.autoRefresh = autoRefresh;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the LoginCallback2; the built object can replace it later through its own
         * setListener.
         */
        public Builder setListener(LoginCallback2 listener) {
            long startTime = System.currentTimeMillis();
            this.listener = listener;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes appSecret, which getAppSecret returns raw and getResolvedSecret resolves.
         */
        public Builder setAppSecret(String appSecret) {
            long startTime = System.currentTimeMillis();
            this.appSecret = appSecret;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes slotId, which getResolvedSlotId resolves with credential type 0.
         */
        public Builder setSlotId(String slotId) {
            long startTime = System.currentTimeMillis();
            this.slotId = slotId;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the AdCallback; the built object can replace it through setAdCallback.
         */
        public Builder setAdCallback(AdCallback callback) {
            long startTime = System.currentTimeMillis();
            this.callback = callback;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * It has no flag, so fullScreen builds as false unless this is called with true.
         */
        public Builder setFullScreen(boolean fullScreen) {
            long startTime = System.currentTimeMillis();
            this.fullScreen = fullScreen;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores displayName for getDisplayName.
         */
        public Builder setDisplayName(String displayName) {
            long startTime = System.currentTimeMillis();
            this.displayName = displayName;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the AdLoadCallback3 kept under the name adConfig.
         */
        public Builder setAdConfig(AdLoadCallback3 adConfig) {
            long startTime = System.currentTimeMillis();
            this.adConfig = adConfig;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores packageName for getPackageName; packageNameKey has its own setter.
         */
        public Builder setPackageName(String packageName) {
            long startTime = System.currentTimeMillis();
            this.packageName = packageName;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks brandName set even for null, so build skips getDefaultText.
         */
        public Builder setBrandName(String brandName) {
            long startTime = System.currentTimeMillis();
            this.brandName = brandName;
            this.brandNameSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores tagline for getTagline.
         */
        public Builder setTagline(String tagline) {
            long startTime = System.currentTimeMillis();
            this.tagline = tagline;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores title for getTitle.
         */
        public Builder setTitle(String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes slotCount and marks it set, so an explicit -1 and the unset default give the same
         * result.
         */
        public Builder setSlotCountValue(int slotCount) {
            long startTime = System.currentTimeMillis();
            this.slotCount = slotCount;
            this.slotCountSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks bannerTitle set even for null, so build skips getTitleOrDefault.
         */
        public Builder setBannerTitle(String bannerTitle) {
            long startTime = System.currentTimeMillis();
            this.bannerTitle = bannerTitle;
            this.bannerTitleSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the build-time placementId; AdConfig5.setPlacementId can change it later.
         */
        public Builder setPlacementId(String placementId) {
            long startTime = System.currentTimeMillis();
            this.placementId = placementId;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores promoText for getPromoText.
         */
        public Builder setPromoText(String promoText) {
            long startTime = System.currentTimeMillis();
            this.promoText = promoText;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores rewardName for getRewardName.
         */
        public Builder setRewardName(String rewardName) {
            long startTime = System.currentTimeMillis();
            this.rewardName = rewardName;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps the caller's list reference; trackers has no flag and builds as null when this is
         * never called.
         */
        public Builder setTrackers(List<String> trackers) {
            long startTime = System.currentTimeMillis();
            this.trackers = trackers;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes closeable and marks it set; unset, it builds as false.
         */
        public Builder setCloseable(boolean closeable) {
            long startTime = System.currentTimeMillis();
            this.closeable = closeable;
            this.closeableSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores subtitle for getSubtitle.
         */
        public Builder setSubtitle(String subtitle) {
            long startTime = System.currentTimeMillis();
            this.subtitle = subtitle;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes animated and marks it set; unset, it builds as false through isPremium.
         */
        public Builder setAnimated(boolean animated) {
            long startTime = System.currentTimeMillis();
            this.animated = animated;
            this.animatedSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes clickUrl, which getClickUrl returns; despite the name, setClickUrl fills
         * imageUrl.
         */
        public Builder setClickLink(String clickUrl) {
            long startTime = System.currentTimeMillis();
            this.clickUrl = clickUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores rewardTitle for getRewardTitle.
         */
        public Builder setRewardTitle(String rewardTitle) {
            long startTime = System.currentTimeMillis();
            this.rewardTitle = rewardTitle;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes loadCount and marks it set; unset, it builds as 0.
         */
        public Builder setLoadCount(int loadCount) {
            long startTime = System.currentTimeMillis();
            this.loadCount = loadCount;
            this.loadCountSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps the caller's map reference, so entries added to that map later show up in
         * getTrackerList.
         */
        public Builder setExtraParams(Map<String, List<String>> extraParams) {
            long startTime = System.currentTimeMillis();
            this.extraParams = extraParams;
            this.extraParamsSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes cacheSize and marks it set; unset, it builds as 0.
         */
        public Builder setCacheSize(int cacheSize) {
            long startTime = System.currentTimeMillis();
            this.cacheSize = cacheSize;
            this.cacheSizeSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes material, which getResolvedMaterial resolves with credential type 0.
         */
        public Builder setMaterial(String material) {
            long startTime = System.currentTimeMillis();
            this.material = material;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * It has no flag, so enabled stays false unless this is called with true.
         */
        public Builder setEnabled(boolean enabled) {
            long startTime = System.currentTimeMillis();
            this.enabled = enabled;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the build-time channel; AdConfig5.setChannel can change it later.
         */
        public Builder setChannel(String channel) {
            long startTime = System.currentTimeMillis();
            this.channel = channel;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes adName, the value getAdName returns.
         */
        public Builder setSourceName(String adName) {
            long startTime = System.currentTimeMillis();
            this.adName = adName;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes sourceType and marks it set, so an explicit 0 is not replaced by the default 1.
         */
        public Builder setSourceType(int sourceType) {
            long startTime = System.currentTimeMillis();
            this.sourceType = sourceType;
            this.sourceTypeSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes appKey, which getAppKey returns raw and getResolvedAppKey uses as the fallback.
         */
        public Builder setAppKey(String appKey) {
            long startTime = System.currentTimeMillis();
            this.appKey = appKey;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes tag, which getResolvedTag resolves with credential type 0.
         */
        public Builder setTag(String tag) {
            long startTime = System.currentTimeMillis();
            this.tag = tag;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes adUnit, which getResolvedAdUnit resolves with credential type 0.
         */
        public Builder setAdUnit(String adUnit) {
            long startTime = System.currentTimeMillis();
            this.adUnit = adUnit;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes packageNameKey, which getResolvedPackageNameKey resolves with credential type 1.
         */
        public Builder setPackageNameKey(String packageNameKey) {
            long startTime = System.currentTimeMillis();
            this.packageNameKey = packageNameKey;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the SdkCore.DoneCallback in level, with no flag.
         */
        public Builder setLevel(SdkCore.DoneCallback level) {
            long startTime = System.currentTimeMillis();
            this.level = level;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores timeoutText for getTimeoutText.
         */
        public Builder setTimeoutText(String timeoutText) {
            long startTime = System.currentTimeMillis();
            this.timeoutText = timeoutText;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes canTrack and marks it set; unset, it builds as false through isReady.
         */
        public Builder setCanTrack(boolean canTrack) {
            long startTime = System.currentTimeMillis();
            this.canTrack = canTrack;
            this.canTrackSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes fallbackUrl, which getFallbackUrl always resolves with credential type 1.
         */
        public Builder setFallbackUrl(String fallbackUrl) {
            long startTime = System.currentTimeMillis();
            this.fallbackUrl = fallbackUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes videoUrl, which getResolvedVideoUrl resolves with credential type 0.
         */
        public Builder setVideoUrl(String videoUrl) {
            long startTime = System.currentTimeMillis();
            this.videoUrl = videoUrl;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes autoClose and marks it set, so false is kept even though the unset default is
         * true.
         */
        public Builder setAutoClose(boolean autoClose) {
            long startTime = System.currentTimeMillis();
            this.autoClose = autoClose;
            this.autoCloseSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the RewardHandler subclass for getRewardActivityClass.
         */
        public Builder setRewardActivityClass(Class<? extends RewardHandler> rewardActivityClass) {
            long startTime = System.currentTimeMillis();
            this.rewardActivityClass = rewardActivityClass;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores hint for getHint.
         */
        public Builder setHint(String hint) {
            long startTime = System.currentTimeMillis();
            this.hint = hint;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores versionName for getVersionName.
         */
        public Builder setVersionName(String versionName) {
            long startTime = System.currentTimeMillis();
            this.versionName = versionName;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * It has no flag, so preloadEnabled builds as false unless this is called with true.
         */
        public Builder setPreloadEnabled(boolean preloadEnabled) {
            long startTime = System.currentTimeMillis();
            this.preloadEnabled = preloadEnabled;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes tracked and marks it set; unset, it builds as false through isTestMode.
         */
        public Builder setTracked(boolean tracked) {
            long startTime = System.currentTimeMillis();
            this.tracked = tracked;
            this.trackedSet = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Joins the builder's values from sourceType through extraParams, in field order, with a
         * decoded string before each value and one at the end. The fields from hasFocus onward do
         * not appear. It shows what the builder holds, not the defaults build would apply.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            // Arrays.deepToString prints the elements of logConfigs, or "null" for a null array,
            // where plain string concatenation would give only the array's type and hash code.
            String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + logoUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + landingUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + clickUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + level
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + titleKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + titleDefault
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + materialKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageNameKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoClose
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + brandName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerTitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + urlList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoRefresh
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showCloseButton
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagline
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hint
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnit
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + material
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + creativeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + preloadEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + closeable
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + legacy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + textValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + promoText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + creativeUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + silent
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tracked
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoPlay
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + canTrack
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardActivityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetActivity
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + displayName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardTitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullScreen
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheSize
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + trackers
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + required
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + skipEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + animated
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraParams
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458674L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // What the app's start gives besides (AdSdkConfig): kept with the builder.
        private boolean hasFocus;
        private String iconName;
        private String levelName;
        private String logoLink;
        private String brand;
        private Class<? extends Activity> activityClass;

        /**
         * build copies this value into the built object's mappingEnabled after the constructor
         * runs; toBuilder does not call this setter.
         */
        public Builder setHasFocus(boolean hasFocus) {
            this.hasFocus = hasFocus;
            return this;
        }

        public Builder setIconName(String iconName) {
            this.iconName = iconName;
            return this;
        }

        public Builder setLevelName(String levelName) {
            this.levelName = levelName;
            return this;
        }

        /**
         * Writes logoLink, a field separate from logoUrl; the built object's logoUrl comes from
         * setAdName.
         */
        public Builder setLogoUrl(String logoUrl) {
            this.logoLink = logoUrl;
            return this;
        }

        /** The activity that closes the ad pages. */
        public Builder setActivityClass(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }
    }

    /** Whether ads may be requested without the remote settings (StartupController.requestSettings). */
    private boolean adsAllowed;

    /**
     * False until setAdsAllowed(true) is called on this object; neither build nor toBuilder
     * touches it.
     */
    public boolean isAdsAllowed() {
        return adsAllowed;
    }

    /**
     * Changes the value after build; toBuilder does not copy it into the new builder.
     */
    public void setAdsAllowed(boolean adsAllowed) {
        this.adsAllowed = adsAllowed;
    }
    // Members of the network, device-info and privacy code: kept here, unset unless the app sets them.
    private boolean supportGroupPackages;
    private String baseUrl;
    private String oaidConfig;
    private boolean locationEnabled;
    private LogoutListener logoutCallback;

    /**
     * Whether the server may answer with group packages (sent with the config requests).
     */
    public boolean ensureInitialized() {
        // Only reads supportGroupPackages and returns it; despite the name, it does no
        // initialization.
        return supportGroupPackages;
    }

    /**
     * Returns baseUrl unchanged, with no default and no resolution.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The app id for the OAID from the Shuzilm SDK; without it the OAID is asked from MSA.
     */
    public String getOaidConfig() {
        return oaidConfig;
    }

    /**
     * Returns locationEnabled, which keeps Java's default of false unless assigned.
     */
    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    /**
     * Told when the user revokes the privacy policy.
     */
    public LogoutListener getCallback() {
        // Returns the LogoutListener field; it is unrelated to the AdCallback returned by
        // getAdCallback.
        return logoutCallback;
    }

    /**
     * The app id the host registered with WeChat (its login and pay).
     */
    public String getWxAppId() {
        // Returns the appId field unresolved; getResolvedAppId is the variant that may swap in a
        // cached override.
        return appId;
    }

    /** Address the screen-time tracker (ActivityLifecycleTracker) reports to; without one it does not run. */
    private String trackerConfig;

    /**
     * Returns trackerConfig as last set; toBuilder does not copy it.
     */
    public String getTrackerConfig() {
        return trackerConfig;
    }

    /**
     * Changes the value on this object only; toBuilder does not carry it to a rebuilt copy.
     */
    public void setTrackerConfig(String trackerConfig) {
        this.trackerConfig = trackerConfig;
    }

    /** Whether init fetches the product-to-position mapping (AdPositionManager): the builder's setHasFocus. */
    private boolean mappingEnabled;
    /** Whether that fetch waits for the full init even in the pre-init; the app sets nothing for it. */
    private boolean mappingDeferred;

    /**
     * Assigned once in build from the builder's hasFocus; a copy made through toBuilder gets false
     * unless setHasFocus(true) is called on the new builder.
     */
    public boolean isMappingEnabled() {
        return mappingEnabled;
    }

    public boolean isMappingDeferred() {
        return mappingDeferred;
    }
}
