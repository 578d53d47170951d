/*
 * An ad slot built on AdPositionLoader2. The constructor builds placementId from decoded fragments
 * and the inherited slotId, profile label and level. showAd hands this slot to
 * AdWaterfallController, and isAllowed returns false on every path. canShow takes the head cached
 * loader. If that loader cannot be shown, canShow swaps in the next loader and checks again, and
 * when there is no cached loader it defers to parent.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdSlot extends AdPositionLoader2 {

    public PositionAdSlot(Profile profile, PositionConfigBean positionConfigBean) {
        super(profile, positionConfigBean);
        // slotId and level are read after super returns, so they hold whatever the superclass
        // constructor set. The order is fragment, slotId, fragment, label, fragment, level,
        // fragment.
        placementId = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showAd(Activity activity, int expectedCacheCount) {
        long startTime = System.currentTimeMillis();
        // Passes this, so the controller works against this slot's loaders and state.
        AdWaterfallController.showAd(this, activity, expectedCacheCount);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAllowed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The timing wraps no work. The result is false regardless of input.
        return false;
    }

    /**
     * 缓存的加载器不能直接展示时，换成下一个加载器后重新判断
     */
    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        // With no cached loader, the code falls through to the parent branch below.
        AdLoader adLoader = pollCachedLoader(true);
        if (adLoader != null) {
            // Showable if the loader holds none of the three cache kinds, or if it is unshown and
            // not expired. Example: cached and already shown makes both clauses false, so the else
            // branch swaps it out.
            if ((!adLoader.isCached() && !adLoader.isSharedCached() && !adLoader.isPoolCached())
                    || (!adLoader.isShown() && !AdCacheItem.checkExpired(adLoader))) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458598L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else {
                // Whether the current loader was pool-cached is passed to pollNext.
                AdLoader nextLoader = pollNext(adLoader.isPoolCached());
                if (nextLoader != null) {
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getDescription(), autoFill);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The stale loader is removed and the replacement appended before the
                    // recursive check, so canShow sees the new head. Recursion ends when a loader
                    // qualifies or pollNext returns null.
                    removeLoader(adLoader);
                    appendLoader(nextLoader);
                    boolean result = canShow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458598L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458598L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
        } else if (parent != null) {
            // The decision is delegated entirely to the parent slot.
            boolean result = parent.canShow();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458598L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Neither a cached loader nor a parent is available.
        return false;
    }

}
