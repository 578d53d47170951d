/*
 * Splash-ad link in the ad chain: the constructor builds a placementId log prefix from the config
 * state, and the overrides decide which loaders join and how a ready loader is stored. addLoader
 * turns away unavailable loaders; notifyLoaderReady stores the loader, re-registers it when an
 * observable is attached, then defers to the parent. showAd does nothing, and tryFillFromBackup
 * and canShow always return false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class SplashAdAdapter extends AbstractAdChain {

    public SplashAdAdapter(Profile profile) {
        super(profile);

        // Default label, replaced only in the last config branch.
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logType = "";
        // The checks run in order and the first true one picks logType, so a config that can both
        // load and request ads gets the load tag; if none holds, logType stays empty.
        if(config.canLoadAd()) logType = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if(config.canRequestAd()) logType = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if(config.isRequestPending()) logType = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if(config.isFlag1024Set()) {
            logType = StringDecoder.decode(new byte[]{}, new byte[]{});
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Concatenates the label, the inherited slot id, the profile label, the level and logType
        // with separators into the prefix used by later log calls.
        placementId = label
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + level
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + logType + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showAd(Activity hostAct, int timeoutMs) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458603L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unavailable loaders are logged and never reach the parent chain.
        if (!loader.isAvailable()) {
            AppLogger.info(logTag, placementId + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458603L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458603L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyLoaderReady(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        // With no observable attached the loader is only stored under adTypeName; otherwise its
        // old record is logged and removed, then it is stored and appended again.
        if (adObservable == null) {
            storeLoader(adTypeName, loader);
        } else {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logAndRemove(loader, false);
            storeLoader(adTypeName, loader);
            appendLoader(loader);
        }
        // Runs after the local bookkeeping, so the parent sees the loader already stored.
        super.notifyLoaderReady(loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458603L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean tryFillFromBackup(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458603L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Backup fill is never attempted for this adapter.
        return false;
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458603L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, so callers that check canShow never display through this adapter.
        return false;
    }

}
