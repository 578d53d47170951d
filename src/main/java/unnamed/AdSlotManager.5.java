package unnamed;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdSlotManager {

    private static final int FLAG_RETRY = 1 << 2;
    private static final int FLAG_BIT_1 = 1 << 0;
    private static final int FLAG_BIT_8 = 1 << 3;
    private static final int FLAG_BIT_1024 = 1 << 10;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private final AdLoadController statsTracker;

    private StringBuilder logBuffer;

    public volatile boolean enabled;
    private String vAdPosId;
    private Context context;

    private String adKey;
    private boolean canceled;
    public String activeAdType;

    private AdLoaderChain adChainHead;
    private long fetchTimeout;
    private long lastUpdateTime;
    private TransactionRecord adConfigHolder;

    private final String positionId;
    private int flags = 0;
    private boolean isLoading = false;
    private AdLoader currentLoader = null;
    private AdCallback2 adCallback2;
    private ViewStateHolder adConfig2;
    private AdLoader adLoader;
    private AdShowTask adListener2;
    private List<AdListener> callbacks = new CopyOnWriteArrayList<>();

    private static final int FLAG_AUTO_RELOAD = 1 << 7;
    private static final int FLAG_BIT_32 = 1 << 5;
    private static final int CACHE_SIZE_LARGE = 2048;

    // True when the loader is loaded and its ecpm is below the position's bid limit
    public boolean isEcpmBelowBean(PositionConfigBean bean,AdLoader loader) {
        long __s = System.currentTimeMillis();
        boolean ret;
        if (loader != null && loader.isLoaded()) {
            if (bean == null) {
                bean = AdStatsCache2.getPositionConfig(positionId);
            }
            double price = -1;
            if (bean != null) {
                price = bean.getBidEcpmLimit();
            }
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            ret = loader.getEcpm() < price;
        } else {
            ret = false;
        }
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private static final int DEFAULT_TIMEOUT_SECONDS = 64;

    public void load() {
        long __s = System.currentTimeMillis();
        prepareLoad();
        addFlags(256);
        addFlags(2);
        startLoad();
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public void showDebugToast() {
        long __s = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        statsTracker.onLoadError(adConfig2 != null ? adConfig2.getContainer() : null);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAutoReloadEnabled() {
        long __s = System.currentTimeMillis();
        boolean ret = hasFlag(FLAG_AUTO_RELOAD);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458665L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public boolean isActiveLoaderReady() {
        long __s = System.currentTimeMillis();
        boolean ret = getActiveLoader() != null && getActiveLoader().isReady();
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void reportLoader(String name, AdLoader loader) {
        long __s = System.currentTimeMillis();
        getAdSource().logLoader(name, loader);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean tryAttachLoader(AdLoader loader) {
        long __s = System.currentTimeMillis();
        if (adChainHead != null) {
            boolean topLoader = adChainHead.isTopLoader(loader);
            long __e = System.currentTimeMillis();
            long __cost = __e - __s;
            if (__cost > 1705304458667L) {
                System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return topLoader;
        }
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void setAdListener(AdListener listener) {
        long __s = System.currentTimeMillis();
        adListener2 = new AdShowTask(listener, callbacks) {
            // Hands the active loader to the stats tracker
            private void notifyTracker() {
                long __s = System.currentTimeMillis();
                AdLoadController tracker = AdSlotManager.getTracker(AdSlotManager.this);
                AdSlotManager manager = AdSlotManager.this;
                tracker.trackShow(manager, manager.getActiveLoader());
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowed() {
                long __s = System.currentTimeMillis();
                AdStatsReporter.reportShow(AdSlotManager.getPositionCode(AdSlotManager.this));
                TaskRunner.execute(() -> notifyTracker());
                super.onAdShowed();
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowFailed(PositionLabel label) {
                long __s = System.currentTimeMillis();
                AdStatsReporter.reportShowError(AdSlotManager.getPositionCode(AdSlotManager.this), label);
                AdSlotManager.postAdTask(AdSlotManager.this, label);
                super.onAdShowFailed(label);
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long __s = System.currentTimeMillis();
                AdSlotManager.setLoading(AdSlotManager.this, true);
                super.onAdClosed();
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String message) {
                long __s = System.currentTimeMillis();
                AppLogger.debug(AdSlotManager.decodeLogPrefix(AdSlotManager.this),
                        AdSlotManager.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (AdSlotManager.this.isLoggingEnabled()) {
                    AdStatsReporter.reportLoadFailed(AdSlotManager.getPositionCode(AdSlotManager.this), message);
                }
                AdSlotManager.forceDestroy(AdSlotManager.this);
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(message)) {
                    AdSlotManager.this.enabled = true;
                }
                super.onAdFailed(message);
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long __s = System.currentTimeMillis();
                AdLoader loader = AdSlotManager.this.getActiveLoader();
                AppLogger.debug(AdSlotManager.decodeLogPrefix(AdSlotManager.this),
                        new StringBuilder().append(AdSlotManager.this)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(loader != null ? loader.getAdStyle() : -1).toString());
                // A loader under the bid limit is treated as a failed load
                if (AdSlotManager.this.isEcpmBelowBean(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long __e = System.currentTimeMillis();
                    long __cost = __e - __s;
                    if (__cost > 1705304458663L) {
                        System.out.println(__cost + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (AdSlotManager.this.isLoggingEnabled()) {
                    AdStatsReporter.reportLoaded(AdSlotManager.getPositionCode(AdSlotManager.this), AdSlotManager.this.getActiveLoader());
                }
                AdSlotManager.forceDestroy(AdSlotManager.this);
                super.onAdLoaded();
                if (AdSlotManager.this.isCacheEnabled() && loader != null && !loader.isExpired() && !loader.isBidding()
                        && loader.getCacheLevel() != 0) {
                    if (AdSlotManager.this.isSharedCache()) {
                        AdCachePool.getSharedPool().cacheShared(AdSlotManager.this.activeAdType, loader);
                    } else {
                        AdCachePool.getLocalPool().cacheLocal(AdSlotManager.this.activeAdType, loader);
                    }
                }
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String appendLog(String line) {
        long __s = System.currentTimeMillis();
        String ret;
        if (!SdkCore.isDebugBuild()) {
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (logBuffer == null) {
                logBuffer = new StringBuilder("");
            }
            logBuffer.append(line);
            logBuffer.append("\n");
            ret = logBuffer.toString();
        }
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public boolean isLoggingEnabled() {
        long __s = System.currentTimeMillis();
        boolean ret = hasFlag(FLAG_BIT_1);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458665L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getPositionId() {
        long __s = System.currentTimeMillis();
        if (TextUtils.isEmpty(vAdPosId)) {
            String ret = positionId;
            long __e = System.currentTimeMillis();
            long __cost = __e - __s;
            if (__cost > 1705304458666L) {
                System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        String ret = vAdPosId;
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public AdLoader getCurrentLoader() {
        long __s = System.currentTimeMillis();
        AdLoader ret = currentLoader;
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public AdLoader getActiveLoader() {
        long __s = System.currentTimeMillis();
        AdLoader node = adChainHead != null ? adChainHead.pollFirstLoader() : null;
        if (node != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getLoaderType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getLoaderId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.isBidding() + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.isLoaded()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adChainHead.getCacheKey());
        }
        // While loading, an absent or expired loader is replaced by the best available one
        if (isLoading && (node == null || node.isExpired())) {
            node = selectBestLoader();
        }
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return node;
    }

    public String getFlagsString() {
        long __s = System.currentTimeMillis();
        String binaryString = Integer.toBinaryString(flags);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458665L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binaryString;
    }

}
