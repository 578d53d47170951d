/*
 * Filters ad loaders by eCPM price according to the mode held in the inherited config, on top of
 * AdLoadController2. The constructor builds placementId from a provider prefix, slotId, the
 * profile label, level and a mode-dependent method segment, and every log line starts with it.
 * isPriceAllowed is the single price rule: onBestLoaderChanged uses it to choose between dropping
 * the new best loader and removing, storing and re-appending it. storeLoader and reportUsage use
 * it to skip the superclass for ready loaders that pass. tryFillFromBackup and canShow return
 * false on every path.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Reads config, slotId, level, logTag, log and placementId from the superclass, so super(profile)
 * must have filled them before any method here runs.
 */
public class AdPriceComparator extends AdLoadController2 {

    /**
     * 构造一个 AdPriceComparator
     */
    public AdPriceComparator(Profile profile) {
        // Must run first because the mode checks below and the placementId build read fields the
        // superclass sets up.
        super(profile);
        String providerPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Exactly one branch assigns method; any mode outside the four checked ones leaves it as
        // the empty string.
        String method;
        if (config.isNormalMode()) {
            method = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (config.isPriceCapMode()) {
            method = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (config.isSortMode()) {
            method = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (config.isThresholdMode()) {
            method = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // Only threshold mode also replaces the provider prefix, so placementId differs in two
            // segments in that mode.
            providerPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            method = "";
        }
        // Built once here and never rebuilt, so a later change of config mode does not change the
        // id used in logs.
        placementId = providerPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + method + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 检查 AdLoader 是否已准备好（已加载或准备展示）
     *
     * @param loader AdLoader 实例
     * @return 如果 loader 已准备好则返回 true
     */
    private boolean isLoaderReady3(AdLoader loader) {
        long startTimeMillis = System.currentTimeMillis();
        // The null check is the precondition the callers rely on: because && short-circuits,
        // isPriceAllowed is never reached with a null loader from storeLoader or reportUsage.
        boolean result = (loader != null && (loader.isLoadSucceeded() || loader.isAdReady()));
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

        if (elapsedTimeMillis > 1705304458599L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 核心价格检查逻辑：判断一个已准备好的 Loader 的价格是否满足条件。
     *
     * @param loader 已准备好的 AdLoader
     * @return 如果价格满足当前策略的上限条件则返回 true
     */
    private boolean isPriceAllowed(AdLoader loader) {
        long startTimeMillis = System.currentTimeMillis();

        // Dereferences loader without a null check; callers guarantee non-null, through the check
        // in onBestLoaderChanged or through isLoaderReady3.
        double price = loader.getEcpm();
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        if (config.isPriceCapMode()) {
            // A missing cap counts as 0.0, so only loaders with eCPM at or below zero pass, e.g.
            // price 0.0 passes and 1.5 fails.
            double price2 = config.getPrice() != null ? config.getPrice() : 0.0;
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price2);
            // Inclusive bound: with a cap of 2.0, an eCPM of exactly 2.0 passes.
            boolean result = price <= price2;
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

            if (elapsedTimeMillis > 1705304458599L) {
                System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.isThresholdMode()) {
            Double threshold = config.getPrice();
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold);
            // Strict bound and no default: with threshold 2.0, price 1.5 passes and 2.0 fails; a
            // null threshold makes every loader fail.
            boolean result = threshold != null && price < threshold;
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

            if (elapsedTimeMillis > 1705304458599L) {
                System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

            if (elapsedTimeMillis > 1705304458599L) {
                System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Normal, sort and unknown modes never allow a price, so the callers always take their
            // not-allowed path in those modes.
            return false;
        }
    }

    @Override
    public void onBestLoaderChanged(AdLoader newBestLoader, AdLoader oldBestLoader) {
        long startTimeMillis = System.currentTimeMillis();

        // A null new best loader leaves the loader list untouched; oldBestLoader is not used on
        // any path.
        if (newBestLoader != null) {
            // Only the threshold-mode log below uses this value.
            double price = newBestLoader.getEcpm();
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 检查最佳 Loader 是否满足条件
            if (isPriceAllowed(newBestLoader)) {
                // --- 满足特殊条件时的操作 ---
                if (config.isPriceCapMode()) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (config.isThresholdMode()) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.info(logTag, placementId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + newBestLoader.adPositionId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + price +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // 移除当前最佳 Loader
                removeLoader(newBestLoader);

            } else {
                // --- 不满足特殊条件时的操作 ---

                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The order matters: the loader is taken out of its current slot, stored, then put
                // back at the end, so it is not in the list twice.
                removeLoader(newBestLoader); // 从加载器列表中移除
                // This calls the override below, which runs the readiness and price checks again
                // before reaching the superclass.
                storeLoader(adTypeName, newBestLoader); // 存储该 Loader
                appendLoader(newBestLoader); // 重新添加该 Loader
            }
        }

        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

        if (elapsedTimeMillis > 1705304458599L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity, int i) {
        long startTimeMillis = System.currentTimeMillis();

        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

        if (elapsedTimeMillis > 1705304458599L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 存储一个 AdLoader，但如果该 Loader 已准备好并且价格较低，则不存储。
     *
     * @param position 期望的存储位置
     * @param loader   要存储的 AdLoader
     */
    @Override
    public void storeLoader(String position, AdLoader loader) {

        long startTimeMillis = System.currentTimeMillis();

        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Ready and price-allowed loaders are logged and returned early, so the superclass never
        // stores them; a null or unready loader falls through to super.
        if (isLoaderReady3(loader) && isPriceAllowed(loader)) {
            AppLogger.warn(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

            if (elapsedTimeMillis > 1705304458599L) {
                System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached for null loaders too, so the superclass decides what a null loader means.
        super.storeLoader(position, loader);

        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

        if (elapsedTimeMillis > 1705304458599L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 报告一个 AdLoader 的使用情况，但如果该 Loader 已准备好并且价格较低，则不报告。
     *
     * @param loader 要报告的 AdLoader
     */
    @Override
    public void reportUsage(AdLoader loader) {

        long startTimeMillis = System.currentTimeMillis();

        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Same rule as storeLoader: a ready loader that passes the price rule is logged but never
        // reported.
        if (isLoaderReady3(loader) && isPriceAllowed(loader)) {
            AppLogger.warn(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

            if (elapsedTimeMillis > 1705304458599L) {
                System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unready, null or price-failing loaders are reported through the superclass as usual.
        super.reportUsage(loader);

        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

        if (elapsedTimeMillis > 1705304458599L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 不从备用存储填充 AdLoader。
     *
     * @param loader 要填充的新 AdLoader
     * @return 始终返回 false
     */
    @Override
    public boolean tryFillFromBackup(AdLoader loader) {

        long startTimeMillis = System.currentTimeMillis();

        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

        if (elapsedTimeMillis > 1705304458599L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Returning false means the caller gets no loader from backup storage through this
        // controller.
        return false;
    }

    @Override
    public boolean canShow() {

        long startTimeMillis = System.currentTimeMillis();

        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;

        if (elapsedTimeMillis > 1705304458599L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Returns false regardless of config or loader state, so callers that gate on canShow
        // never show through this controller.
        return false;
    }

}
