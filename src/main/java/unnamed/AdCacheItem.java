/*
 * Wraps an AdLoader with a creation time taken from SystemClock.elapsedRealtime, so cached ads can
 * be checked for expiry and ordered for reuse. Instances come only from createEntry; wrap stamps
 * the current time, and the constructor writes that time back onto the loader, which lets
 * checkExpired rebuild an item later from the loader alone. isExpired picks a lifetime in minutes,
 * either the bid cache time from AdStatsCache2 or the loader's own expire time, and may recheck an
 * expired, never-shown loader against its own expire time when its AdSlotManager holds it as the
 * active loader. compareTo delegates to comparePriority, so sorting puts higher-ecpm, less-used
 * items first. The pinned flag is only stored and returned here.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 广告缓存项，封装广告加载器及其缓存时间。
 */
public class AdCacheItem implements Comparable {

    /**
     * Public and final, but every expiry and priority decision reads this loader's counters, ecpm
     * and slot manager live, so the same item can compare or expire differently after it is shown
     * or clicked.
     */
    public final AdLoader loader;

    /**
     * Elapsed-realtime milliseconds, not wall-clock time. isExpired and getRemainingMillis
     * subtract it from SystemClock.elapsedRealtime, so any value passed to createEntry must come
     * from that same clock.
     */
    private final long createdTime;

    /**
     * Built once in the constructor from a decoded prefix plus the position id, and used as the
     * tag for every debug log in isExpired.
     */
    private final String logTag;

    /**
     * Only setPinned writes this flag and only getPinned reads it; no expiry or ordering logic in
     * this class consults it.
     */
    private boolean pinned;

    /**
     * 创建缓存项实例，并把创建时间写回加载器。
     * @param loader 广告加载器
     * @param createdTime 创建时间
     */
    private AdCacheItem(AdLoader loader, long createdTime) {
        this.loader = loader;
        this.createdTime = createdTime;
        // Storing the time on the loader is what lets checkExpired recreate an equivalent item
        // from the loader alone. The constructor is private, so this write happens for every
        // instance.
        loader.setCacheTime(createdTime);
        this.pinned = false;
        // The position id is appended to the decoded prefix, so each ad position logs under its
        // own tag.
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId();
    }

    /**
     * 按加载器记录的缓存时间判断是否已过期
     * @param loader 广告加载器
     * @return true=已过期
     */
    public static boolean checkExpired(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader, or one whose cache time is still zero, is reported as not expired, so
        // callers get false instead of an exception.
        if (loader == null || loader.getCacheTime() == 0) {
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1705304458631L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Rebuilding through createEntry calls setCacheTime again with the value just read, so the
        // loader's stored time does not change; the verdict then follows all of the isExpired
        // rules.
        AdCacheItem cacheItem = createEntry(loader, loader.getCacheTime());
        boolean result = cacheItem.isExpired();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 创建缓存项
     * @param loader 广告加载器
     * @return AdCacheItem
     */
    public static AdCacheItem wrap(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Stamps the current elapsed time. For example, a loader wrapped at elapsedRealtime
        // 1,000,000 with a 30-minute lifetime expires once elapsedRealtime reaches 2,800,000.
        AdCacheItem cacheItem = createEntry(loader, SystemClock.elapsedRealtime());
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheItem;
    }

    /**
     * 创建缓存项
     * @param loader 广告加载器
     * @param createdTime 创建时间
     * @return AdCacheItem
     */
    public static AdCacheItem createEntry(AdLoader loader, long createdTime) {
        long startTime = System.currentTimeMillis();
        AdCacheItem cacheItem = new AdCacheItem(loader, createdTime);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheItem;
    }

    /**
     * 检查广告加载器是否未展示过
     * @param loader 广告加载器
     * @return true=未展示
     */
    private boolean isLoaderUsable(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // "Usable" means a non-null loader whose show count is exactly zero; a null loader counts
        // as not usable.
        boolean result = loader != null && loader.getShowCount() == 0;
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 判断缓存项是否过期
     * @return true=缓存项已过期
     */
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        boolean isLoaderUnused = isLoaderUsable(this.loader);
        // Only a never-shown loader, while AdPositionManager reports loading enabled, uses
        // bidCacheTime from the record stats, and only when those stats exist. Every other case
        // uses loader.getExpireTime().
        int cachedTimeMinutes =
            (isLoaderUnused && AdPositionManager.getInstance().isLoadEnabled())
                ? (AdStatsCache2.getAdRecordStats() != null ? AdStatsCache2.getAdRecordStats().bidCacheTime
                    : loader.getExpireTime())
                : loader.getExpireTime();
        long elapsedTime = SystemClock.elapsedRealtime() - createdTime;
        // Minutes are converted to milliseconds, and reaching the limit exactly counts as expired.
        // For example, 5 minutes gives 300,000 ms, so an elapsed time of 300,000 is already
        // expired.
        boolean isTimeExpired = elapsedTime >= TimeUnit.MINUTES.toMillis(cachedTimeMinutes);
        AppLogger.debug(logTag,
            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(this.hashCode())
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoaderUnused
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedTime / 1000
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedTimeMinutes
            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSlotManager loaderSlotConfig = loader.getSlotManager();
        boolean result;
        // The second check applies only to items that are both past the chosen lifetime and never
        // shown.
        if(isTimeExpired && isLoaderUnused) {
            // Whichever branch runs, isAdConfigCache ends true only when the loader has a slot
            // manager that reports this loader as its active loader; the branches log different
            // messages.
            boolean isFollowingAdPositionConfigAdCache =
                loaderSlotConfig == null || loader.isFullscreenAd()
                    || loader.isBannerAd()
                    || loader.isNativeAd();
            boolean isAdConfigCache;
            if (isFollowingAdPositionConfigAdCache) {
                isAdConfigCache = loader.getSlotManager() != null
                    && loader.getSlotManager().getActiveLoader() == this.loader;
                AppLogger.debug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + isAdConfigCache);
            } else {
                AdSlotManager config = loader.getSlotManager() != null ? loader.getSlotManager() : loader.getSlotManager();
                isAdConfigCache = config != null && config.getActiveLoader() == this.loader;
                AppLogger.debug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + isAdConfigCache);
            }
            // The active loader is judged again against its own expire time. For example, with a
            // bid cache time of 5 minutes, an expire time of 30 and 10 minutes elapsed, the first
            // check says expired and this recheck says not expired, so the item survives.
            // Otherwise the first verdict stands.
            if(isAdConfigCache) {
                cachedTimeMinutes = loader.getExpireTime();
                isTimeExpired = elapsedTime >= TimeUnit.MINUTES.toMillis(cachedTimeMinutes);
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedTimeMinutes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTimeExpired);
            } else {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedTimeMinutes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            result = isTimeExpired;
        } else if (isTimeExpired) {
            // Expired and already shown: there is no recheck; the expiry is only logged.
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedTimeMinutes
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = isTimeExpired;
        } else {
            result = isTimeExpired;
        }
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getPinned() {
        long startTime = System.currentTimeMillis();
        boolean result = pinned;
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getCreatedTime() {
        long startTime = System.currentTimeMillis();
        long result = createdTime;
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();
        // Comparable is raw here, so comparing against anything that is not an AdCacheItem throws
        // ClassCastException from this cast.
        int result = comparePriority((AdCacheItem)o);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取当前缓存项剩余可复用时间
     * @return 剩余时间（毫秒）
     */
    public long getRemainingMillis() {
        long startTime = System.currentTimeMillis();
        // The remaining time uses loader.getExpireTime() alone, independent of the bid cache
        // lifetime that isExpired may apply, and is clamped at zero. With a 30-minute expiry, 10
        // minutes elapsed leaves 1,200,000 ms and 40 minutes elapsed leaves 0.
        long elapsedTime = SystemClock.elapsedRealtime() - createdTime;
        // The int expire time is multiplied by a long, so the product is computed in long
        // arithmetic.
        long remainingTime = Math.max(0,
            loader.getExpireTime() * TimeUnit.MINUTES.toMillis(1) - elapsedTime);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remainingTime;
    }

    /**
     * 根据广告及广告加载器优先级比较
     * @param other 另一个缓存项
     * @return -1=高优先级，1=低优先级，0=相同优先级
     */
    public int comparePriority(AdCacheItem other) {
        long startTime = System.currentTimeMillis();
        // Items wrapping the same loader instance compare equal, including an item compared with
        // itself.
        if (this.loader == other.loader) {
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1705304458631L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Because && binds tighter than ||, this branch is taken when both loaders share one cache
        // kind: both cached, both shared-cached or both pool-cached. Otherwise the shown-count
        // rules apply when both loaders have been shown, and ecpm decides the rest.
        if (this.loader.isCached() && other.loader.isCached() || this.loader.isSharedCached() && other.loader.isSharedCached()
            || this.loader.isPoolCached() && other.loader.isPoolCached()) { // 同类型时 ecpm 高的优先，相同则创建时间早的优先
            if (this.loader.getEcpm() > other.loader.getEcpm()) {
                long consumedTime = System.currentTimeMillis() - startTime;
                if (consumedTime > 1705304458631L) {
                    System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (this.loader.getEcpm() < other.loader.getEcpm()) {
                long consumedTime = System.currentTimeMillis() - startTime;
                if (consumedTime > 1705304458631L) {
                    System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // Equal ecpm falls back to creation time, earlier first. For example, times of 1000
            // and 2000 give -1 for the item created at 1000.
            int result = this.createdTime <= other.getCreatedTime() ? -1 : 1;
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1705304458631L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (!isLoaderUsable(this.loader) && !isLoaderUsable(other.loader)) { // 都已展示过，展示次数少的优先
            if (this.loader.getShowCount() < other.loader.getShowCount()) {
                long consumedTime = System.currentTimeMillis() - startTime;
                if (consumedTime > 1705304458631L) {
                    System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (this.loader.getShowCount() > other.loader.getShowCount()) {
                long consumedTime = System.currentTimeMillis() - startTime;
                if (consumedTime > 1705304458631L) {
                    System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // 展示次数相同时，点击次数少的优先
            if (this.loader.getClickCount() < other.loader.getClickCount()) {
                long consumedTime = System.currentTimeMillis() - startTime;
                if (consumedTime > 1705304458631L) {
                    System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (this.loader.getClickCount() > other.loader.getClickCount()) {
                long consumedTime = System.currentTimeMillis() - startTime;
                if (consumedTime > 1705304458631L) {
                    System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // 仍相同时按加载器 hashCode 排序
            int result = Integer.compare(this.loader.hashCode(), other.loader.hashCode());
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1705304458631L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else { // 其余情况 ecpm 高的优先
            // This covers pairs such as one shown and one unshown loader, or loaders of different
            // cache kinds. Higher ecpm sorts first, and equal ecpm falls back to the order of the
            // loaders' hashCode values.
            int result = this.loader.getEcpm() != other.loader.getEcpm() ? (this.loader.getEcpm() > other.loader.getEcpm() ? -1 : 1)
                : Integer.compare(this.loader.hashCode(), other.loader.hashCode());
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1705304458631L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 设置是否固定广告。
     * @param pinned 是否需要固定广告
     */
    public void setPinned(boolean pinned) {
        long startTime = System.currentTimeMillis();
        // Only the flag is stored; nothing else changes, and neither expiry nor ordering is
        // affected.
        this.pinned = pinned;
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // The slot id is appended only when the loader has a slot manager; otherwise an empty
        // string takes its place.
        String result =
            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getShowCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClickCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + '}'
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (loader.getSlotManager() == null ? "" : AdSlotManager.getSlotId(loader.getSlotManager()))
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705304458631L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
