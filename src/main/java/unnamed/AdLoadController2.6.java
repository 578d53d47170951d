package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    private static final int MAX_ATTEMPTS = 25;
    public boolean preloadEnabled2;
    public AbstractAdChain adSession;
    private boolean isAdDisabled;
    private boolean isPaused;
    public AdLoaderChain chainedHandler;
    public boolean started;
    public boolean enabled;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        if (preloadEnabled) {
            checkAndDispatch();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adSession != null) {
            if (!enabled) {
                AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (!adSession.reportEnabled) {
                if (!adSession.validateChain()) {
                    AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        } else if (!enabled && !preloadEnabled2) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (isPaused) {
            if (started && pollFirstLoader() != null) {
                AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getConfig().loadAd(cacheKey);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (!isAdDisabled) {
                AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        if (!preloadEnabled2 && !validateChain()) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getConfig().loadAd(cacheKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLoaderReady(AdLoader ad) {
        long startTime = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.l1i1li1lI() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.iilIl1i() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.iilIl1i()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.II1lIi()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (preloadEnabled) {
            dispatchLoader(ad);
        } else {
            dispatchLoader2(ad);
        }
        if (!preloadEnabled2 || enabled) {
            doLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setParent2(AdLoaderChain adLoaderChain) {
        long startTime = System.currentTimeMillis();
        chainedHandler = adLoaderChain;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadAd(AdLoader ad) {
        long startTime = System.currentTimeMillis();
        if (preloadEnabled2) {
            ad.iliiIi11II(0.0);
        }
        ad.Ii11IlI1ii();
        startLoaderTask(ad);
        if (preloadEnabled) {
            dispatchLoader(ad);
        } else {
            dispatchLoader2(ad);
        }
        if (preloadEnabled2) {
            ad.lIlii1i1I1(2);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void requestAd() {
        long startTime = System.currentTimeMillis();
        doLoad();
        tryFillFromBackup(null);
        AdLoader pollFirstLoader = pollFirstLoader();
        if (pollFirstLoader != null) {
            loading = true;
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            MainHandler.postToMainQueue(() -> onLoaderSuccess(pollFirstLoader));
        } else {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, autoFill);
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            MainHandler.postToMainQueue(() -> notifyFailed());
        }
        started = true;
        if (config != null) {
            config.onAdRequested(adTypeName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isLoaderReady2(AdLoader ad) {
        long startTime = System.currentTimeMillis();
        if (!ad.Ilil() || !ad.llll11() || !ad.liIlI() || ad.il1Illi1II) {
            boolean z = ad.iilIIiil && ad.iIIiIIli;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return z;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public AdLoader findFirstLoader(boolean z) {
        long startTime = System.currentTimeMillis();
        if (filled) {
            if (head != null) {
                AdLoader loader = head.lII1iiiI();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return loader;
            }
            if (!z) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            AdLoader pollNext = pollNext(false);
            if (pollNext != null) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollNext.iilIl1i(), autoFill);
                appendLoader(pollNext);
                AdLoader pollFirstLoader = pollFirstLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return pollFirstLoader;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

}
