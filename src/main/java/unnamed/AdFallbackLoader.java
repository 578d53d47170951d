/*
 * Decides whether an ad slot can show by inspecting a cached ad loader and swapping out spent
 * ones, and hands actual display to AdWaterfallController. canShow takes the cached loader from
 * pollCachedLoader(true). A loader that is ready, failed or bidding but already shown or expired
 * is removed, the one from pollNext is appended, and the check runs again on the new state. With
 * no cached loader, the answer comes from parent when one is set. isAllowed reports false
 * unconditionally.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdFallbackLoader extends AdPositionLoader2 {
    public AdFallbackLoader(Profile slot, PositionConfigBean positionConfigs) {
        super(slot, positionConfigs);
        // Builds the log prefix from slotId, the slot label and the position id of config, all
        // read after super(...) has run, so every canShow message names the slot and position.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showAd(Activity context, int reason) {
        long startTime = System.currentTimeMillis();
        // Display is delegated with this loader, the activity and the reason passed unchanged.
        AdWaterfallController.showAd(this, context, reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAllowed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This loader never reports itself allowed, whatever the slot state.
        return false;
    }

    /**
     * @return {@code true}：允许广告展示，{@code false}：不允许
     */
    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        final AdLoader cachedLoader = pollCachedLoader(true);
        if (cachedLoader != null) {
            // A loader counts as spent only when it has settled (ready, failed or bidding) and has
            // either been shown or expired. For example, a ready loader that is not yet shown and
            // not expired skips this block and yields true, as does one still loading.
            if ((cachedLoader.isReady() || cachedLoader.isFailed() || cachedLoader.isBidding())
                    && (cachedLoader.isShown() || AdCacheItem.checkExpired(cachedLoader))) {
                // 当前 loader 已不可用，换成下一个 loader 后重新判断
                final AdLoader newLoader = pollNext(cachedLoader.isBidding());
                if (newLoader != null) {
                    AppLogger.infoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + newLoader.getLoaderName(), autoFill);
                    config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The spent loader is swapped out before the recursive call so the next pass
                    // inspects the replacement; each pass either returns a result or swaps in one
                    // more loader from pollNext.
                    removeLoader(cachedLoader);
                    appendLoader(newLoader);
                    boolean result = canShow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458597L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458597L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // No replacement is available, so the slot cannot show.
                return false;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458597L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Nothing is cached here, so the decision falls to the parent loader, or to false when
        // there is none.
        if (parent != null) {
            boolean result = parent.canShow();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458597L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

}
