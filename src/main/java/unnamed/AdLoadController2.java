package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    public  static final int PRIORITY_NONE = -1; 
    public  static final int PRIORITY_HIGH = 1;
    private static final int MAX_CHAIN_DEPTH = 25;


    public  boolean isLoadingStarted;
    
    public  AbstractAdChain adSession; 
    public  final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdLoadCallback2 callback;
    public  AdLoader currentLoader;
    private AdLoader pendingLoader;
    private AdLoader delayedLoader;
    public  AdLoaderChain chainedHandler;
    public  boolean started;
    public  boolean enabled;
    public  final Handler loadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long currentTimeMillis = System.currentTimeMillis();
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                AdLoadController2.getLoaderStates(AdLoadController2.this).put(loader, Boolean.TRUE);
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            }
            long endTime = System.currentTimeMillis();
            long usedTime = endTime - currentTimeMillis;
            if (usedTime > 1705304458577L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };
    private boolean isAdDisabled;
    private boolean isClosed;
    private boolean hasNotified = false;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public  boolean allowFallback;
    public  boolean preloadEnabled2;
    
    private double bestPrice = -1.0;

    public boolean isExpired = false;

    public AdLoadController2(Profile profile) {
        super(profile);
    }

    // 执行加载操作
    private void startLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        isLoadingStarted = true;
        String str = logTag;
        AppLogger.infoWithFile(str, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        handleLoaderResult(loader);
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // True when every loader in the chain (up to 25) has finished and none succeeded
    private boolean checkChainReady() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        int depth = 25;

        while (loader != null && depth > 0) {
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {   
                    long endTime = System.currentTimeMillis();
                    long usedTime = endTime - currentTimeMillis;
                    if (usedTime > 1705304458578L) {
                        System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                loader = loader.getNextLoader();
                depth--;
            } else {
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - currentTimeMillis;
                if (usedTime > 1705304458578L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        if (depth == 0 && AppLogger.isLoggingEnabled()) {
            AppLogger.debugThrowable(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458578L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void onLoaderSuccess(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void checkAndDispatch() {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = this.placementId;
        String str = logTag;
        AppLogger.debug(str, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean chainReady;
        boolean chainReady2 = false;
        if (this.preloadEnabled2 || isChainReady()) {
            chainReady = true;
        } else {
            chainReady = false;
        }
        int isHandlerExist = this.chainedHandler == null ? 1 : 0;
        int b1 = this.enabled && this.adSession == null ? 1 : 0;
        AdLoaderChain abstractAdChain = this.adSession;
        int b2 = (abstractAdChain == null || (!abstractAdChain.validateChain() && !this.adSession.reportEnabled)) ? 0 : 1;
        if (!(isHandlerExist == 0 && b1 == 0 && b2 == 0)) {
            chainReady2 = true;
        }
        AppLogger.debug(str, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainReady2);
        if (chainReady && chainReady2) {
            getLoadManager().dispatch(loadParams);
            AppLogger.debug(str, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Picks the ready loader with the highest non-null ecpm
    private AdLoader findBestLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        AdLoader bestLoader = null;
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long usedTime = endTime - currentTimeMillis;
            if (usedTime > 1705304458578L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        while (loader != null) {
            if (isLoaderReady2(loader)) {
                Double price = loader.ecpm;
                if (((bestLoader == null && price != null) || (price != null && price > bestLoader.ecpm))) {
                    bestLoader = loader;
                }
            }
            loader = loader.getNextLoader();
        }

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458578L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    public static Map getLoaderStates(AdLoadController2 controller) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<AdLoader, Boolean> loaderStates = controller.loaderStates;
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderStates;
    }

    private void reportLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader m = pollFirstLoader();
        if (this.config != null && m != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getSource().getSourceType());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getAdStyle());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getPriority());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getSummary());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getPositionId());
        }
        String key = m != null ? m.getPositionId() : "";
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
