package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotManager {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final int CACHE_SIZE_LARGE = 0x80 << 4;

    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_RETRY = 4;
    private static final int FLAG_BIT_32 = 32;

    private final String positionId;
    private AdCacheStatus adListener;
    private final AtomicBoolean destroyed = new AtomicBoolean();
    private ViewStateHolder adConfig2;
    private boolean canceled;
    private String logTag;
    private final String adPosType;
    private Context context;
    private AdShowTask adListener2;
    private long cacheDuration;
    private String adKey;
    private AdCallback2 adCallback2;
    private AdLoaderChain adChainHead;
    private String vAdPosId;
    private NamedValue adConfig;
    private final AdLoadController statsTracker;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long lastUpdateTime;
    private int adPositionType;
    private String adPositionTypeName;
    private TransactionRecord adConfigHolder;
    private long elapsedTime;
    private int flags = 0;
    private final Map<String, ConfigState> cachedStates = new ConcurrentHashMap<>();
    private boolean isLoading = false;
    private boolean loading;
    private boolean hasPendingCallback;
    private AdLoader currentLoader = null;

    private void cacheConfig(String key, PositionConfigBean config) {
        long ts = System.currentTimeMillis();
        if (config.getAdConfig() == null
                && !config.isBidStrategy()//或者为竞价广告
        ) {
            long tsEnd = System.currentTimeMillis() - ts;
            if (tsEnd > 1705304458666L) {
                System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (adChainHead != null) {
            if (SdkCore.isDebugBuild()) {
                AdLoader adLoader = getActiveLoader();
                if (adLoader != null && !adLoader.isUsed() && !loading) {
                    AppLogger.error(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            loading = false;
            adChainHead.release();
        }

        long startOffsetTime = SystemClock.uptimeMillis() - elapsedTime;
        boolean isCache = isFlag2Set()
                || canLoadAd()
                || canRequestAd()
                || isRequestPending()
                || isFlag1024Set();

        LoadRequest loadRequest = new LoadRequest();
        loadRequest.positionId = key;
        loadRequest.strategyKey = adPosType;
        loadRequest.isCacheEnabled = isCache;
        loadRequest.context = context;
        loadRequest.session = this;
        loadRequest.positionConfig = config;
        loadRequest.listener = adConfig;
        loadRequest.startTime = startOffsetTime;

        adChainHead = AdLoaderFactory7.loadAllForRequest(loadRequest);

        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458666L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setAdPositionType(AdSlotManager instance, int type) {
        long ts = System.currentTimeMillis();
        instance.adPositionType = type;
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    private void clearFlags(int mask) {
        long ts = System.currentTimeMillis();
        flags = flags & ~mask;
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458665L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAdInternal(Activity activity, int type, PositionConfigBean config) {
        long ts = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}
                )
                        + positionId
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                )
                        + (adChainHead != null)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                )
                        + canceled
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                )
                        + this
        );

        if (isDestroyed()
                || (flags == 0)
                || config == null
        ) {
            long tsEnd = System.currentTimeMillis() - ts;
            if (tsEnd > 1705304458667L) {
                System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader currentLoader = getActiveLoader();
        if (canceled && currentLoader != null) {
            isLoading = true;
            this.currentLoader = currentLoader;
            loadAd(activity, type);
            long tsEnd = System.currentTimeMillis() - ts;
            if (tsEnd > 1705304458667L) {
                System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        vAdPosId = config.getVAdPosId();
        adPositionType = config.getAdPositionType();
        adPositionTypeName = config.getAdPositionTypeName();

        AdLoader best = selectBestLoader();
        AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ) + best);
        if (best != null
                && !best.isUsed()
                && !isEcpmBelowBean(config, best)
        ) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}
                    )
                            + best.getSourceType()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getPriority()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.isReusable()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getCacheTime()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getLoadState()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getSessionId()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adKey
            );

            if (best.isReusable()) {
                AdLoader wrapped = best.copyForSession(activity, this, adConfig2, adKey, adListener2);
                if (wrapped != null) {
                    if (adChainHead != null) {
                        wrapped.setLoaderChain(adChainHead);
                    }
                }
                best = wrapped;
            }

            if (best != null) {
                statsTracker.onRequestStart(this, positionId, adKey);
                isLoading = true;
                this.currentLoader = best;

                String cacheKey;
                if (adChainHead != null) {
                    cacheKey = adChainHead.getCacheKey();
                } else {
                    cacheKey = getPositionId2();
                }
                EventReporter9.reportKeyValue(positionId, cacheKey);

                best.show(activity, type, true);
                ConfigState cacheInfo = getState(cacheKey);
                if (cacheInfo != null && cacheInfo.isActive() == true) {
                    resumeLoader(config);
                }
                long tsEnd = System.currentTimeMillis() - ts;
                if (tsEnd > 1705304458667L) {
                    System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        reportLoadEvent(config, type);
        if (adListener2 != null) {
            PositionLabel positionLabel = new PositionLabel();
            positionLabel.setPosition(701);
            positionLabel.setLabel(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            adListener2.reportLabel(positionLabel);
        }

        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void releaseLoader(AdLoader adLoader) {
        long ts = System.currentTimeMillis();
        if (adLoader == null) {
            long tsEnd = System.currentTimeMillis() - ts;
            if (tsEnd > 1705304458667L) {
                System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.stopLoad();
        adLoader.destroy();
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdShowTask getAdEventListener(AdSlotManager instance) {
        long ts = System.currentTimeMillis();
        AdShowTask result = instance.adListener2;
        long tsEnd1 = System.currentTimeMillis() - ts;
        if (tsEnd1 > 1705304458667L) {
            System.out.println(tsEnd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void forceDestroy(AdSlotManager instance) {
        long ts = System.currentTimeMillis();
        instance.onForceDestroy();
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void destroyAd() {
        long ts = System.currentTimeMillis();
        AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{},
                new byte[]{}
        ));
        this.destroyed.set(true);

        if (adListener2 != null) {
            adListener2.clearListener(null);
        }

        AdLoader loader = getActiveLoader();
        if (loader != null) {
            if (!AdLoaderCache3.getCache().isLoadNeeded(this)) {
                AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ));
            } else if (loader.isUsed() == true) {
                AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ) + loader);
                this.releaseLoader(loader);
            }
        }

        context = null;
        adConfig2 = null;
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdCallback2 getLoadCallback(AdSlotManager instance) {
        long ts = System.currentTimeMillis();
        AdCallback2 result = instance.adCallback2;
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void scheduleLoad() {
        long ts = System.currentTimeMillis();
        MainHandler.postToMainQueue(() -> handleConfigLoaded());
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458666L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleConfigLoaded() {
        long ts = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String key = EventReporter9.getDeviceId();
            ConfigState info = getState(key);
            info.setOffset(this.cacheDuration);
            if (highEcpmItem.isSuccess() == true) {
                new EventListener2(this, key).onSuccess(highEcpmItem);
            } else {
                new EventListener2(this, key).onEvent(-1, highEcpmItem.errorMsg);
            }
        } else {
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ));
            }
        }
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
