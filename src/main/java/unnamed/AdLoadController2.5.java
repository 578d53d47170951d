package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

// Part 5 of 9 of one long class. This file holds the private loader-selection, logging and
// bid-price helpers. Members it uses but does not declare are listed below.
// Used here, declared in other parts:
//   public final Handler loadHandler
//   private void startLoading2()
//   public void postUpdate()
//   public boolean isChainReady()
//   public void runBackgroundTask()
//   public AdLoader findBestLoader2()
public abstract class AdLoadController2 extends AdLoaderChain implements Observer {

    /**
     * 渠道竞价结果阈值。
     */
    private double bestPrice = -1;
    /**
     * 渠道会话为空或没有首个渠道时为 true。
     */
    public boolean allowFallback;
    public boolean isLoadingStarted;
    private AdLoader pendingLoader;
    public boolean enabled;
    private boolean isAdDisabled;
    public boolean started;
    public boolean preloadEnabled2;
    /**
     * 渠道逻辑抽象对象。
     */
    public AbstractAdChain adSession;
    /**
     * 当前执行渠道信息。
     */
    public AdLoader currentLoader;

    private static final int MAX_ATTEMPTS = 25;

    /**
     * 遍历渠道链查找最优渠道：出价高于当前最优渠道的竞价渠道直接返回，
     * 否则返回价格最高的已加载成功渠道。
     *
     * @param skip 跳过的渠道。
     * @return 最优渠道，没有时为 null。
     */
    private AdLoader findBestLoader(AdLoader skip) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        AdLoader bestLoader = null;
        if (loader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458578L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        while (true) {
            if (loader == null) {
                loader = bestLoader;
                break;
            }
            if (loader != skip) {
                // 竞价渠道：出价更高时直接返回该渠道
                if (loader.isBidding() && loader.hasBidResponse()) {
                    if (bestLoader == null && loader.ecpm != null) {
                        break;
                    }
                    Double price = loader.ecpm;
                    if (price != null && price > bestLoader.ecpm) {
                        break;
                    }
                }
                // 已加载成功的渠道
                if (loader.loadFinished && loader.loadSucceeded) {
                    if (bestLoader != null || loader.ecpm == null) {
                        Double price = loader.ecpm;
                        if (price != null && price > bestLoader.ecpm) {
                            bestLoader = loader;
                        }
                    } else {
                        bestLoader = loader;
                    }
                }
            }
            // 处理下一个任务
            loader = loader.getNext();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458579L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 开启广告执行过程。
     *
     * @param adSession 渠道集合。
     */
    private void startLoading(AbstractAdChain adSession) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adSession = adSession;
        enabled = true;
        if (adSession == null) {
            allowFallback = true;
            if (validateChain() || preloadEnabled2) {
                if (preloadEnabled) {
                    postUpdate();
                } else {
                    runBackgroundTask();
                }
            } else {
                AppLogger.infoWithFile(TAG, placementId + StringDecoder.decode(new byte[]{},
                        new byte[]{}), autoFill);
            }
        } else {
            currentLoader = adSession.pollFirstLoader();
            allowFallback = currentLoader == null;
            if (validateChain() || preloadEnabled2) {
                if (preloadEnabled) {
                    postUpdate();
                } else {
                    runBackgroundTask();
                }
            } else {
                AppLogger.infoWithFile(TAG, placementId + StringDecoder.decode(new byte[]{},
                        new byte[]{}), autoFill);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458579L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将广告执行日志添加到日志缓存中。
     *
     * @param adSession 本次请求执行信息。
     */
    private void appendSessionLog(AbstractAdChain adSession) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer sessionLog = adSession != null ? adSession.getLogBuffer() : null;
        if (sessionLog != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(sessionLog)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458579L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟发送渠道消息。
     *
     * @param loader 广告渠道信息。
     */
    private void scheduleLoaderMessage(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Message msg = Message.obtain(loadHandler, 1, loader);
        loadHandler.sendMessageDelayed(msg, expireTime);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458578L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理竞价价格：最优渠道价格不低于竞价价格时，加入该渠道并开始加载。
     *
     * @param price 竞价价格信息。
     */
    private void checkBidPrice(double price) {
        long currentTimeMillis = System.currentTimeMillis();
        bestPrice = price;

        if (started) {
            AppLogger.debug(TAG, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458579L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (preloadEnabled2) {
            AppLogger.debug(TAG, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458579L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!isChainReady()) {
            AppLogger.debug(TAG, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458579L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader bestLoader = findBestLoader2();
        if (bestLoader != null) {
            // 渠道价格不低于竞价价格时加入该渠道并开始加载
            if (bestLoader.getPrice() >= price && price >= 0) {
                AppLogger.debug(TAG, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + price + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + bestLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(bestLoader);
                startLoading2();
            } else {
                AppLogger.debug(TAG, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + price + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + bestLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(TAG, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458579L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价请求结果回调方法。
     *
     * @param holder 控制器参数信息。
     */
    private void onBidResult(ConfigHolder holder) {
        long currentTimeMillis = System.currentTimeMillis();
        checkBidPrice(holder.scale);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458579L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理渠道请求结果。
     *
     * @param loader 渠道加载信息。
     */
    private void handleLoaderResult(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // 移除渠道信息，清空加载状态
        if (loader != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader);
        }
        started = false;
        filled = false;
        isAdDisabled = true;
        if (preloadEnabled) {
            postUpdate();
        } else {
            runBackgroundTask();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458578L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始执行等待加载的任务。
     */
    private void startPendingLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoWithFile(TAG, placementId + StringDecoder.decode(new byte[]{},
                new byte[]{}), autoFill);
        isLoadingStarted = true;
        handleLoaderResult(pendingLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458579L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断渠道链上的渠道是否都已结束且未加载成功，并且没有满足条件的竞价渠道。
     *
     * @return 都满足时为 true，否则为 false。
     */
    private boolean isLoadAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        while (loader != null) {
            // 竞价渠道满足条件
            if (loader.isBidding() && loader.hasBidResponse() && loader.isBidValid()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304458578L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // 渠道未结束或已加载成功
            if (!loader.loadFinished || loader.loadSucceeded) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304458578L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // 处理下一个任务
            loader = loader.getNext();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458578L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
