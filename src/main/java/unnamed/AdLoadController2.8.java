package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain
        implements Observer {

    public boolean enabled;

    public final Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>(); // 加载器状态
    private static final int MAX_ATTEMPTS = 25; // 最大链表长度

    private AdLoader pendingLoader;
    public boolean preloadEnabled2;
    public boolean isLoadingStarted;
    private AdLoader delayedLoader;

    // 检测加载链是否完成
    public boolean isChainReady() {
        long loadTimeStart = System.currentTimeMillis();
        AdLoader cur; // 当前加载器
        int steps; // 步骤计数
        for (cur = this.head, steps = MAX_ATTEMPTS; cur != null && steps > 0; cur = cur.getNextLoader(), steps--) {
            Boolean state = loaderStates.get(cur);
            boolean isFinished = cur.isLoadSucceeded() && Boolean.TRUE.equals(state); // 是否加载成功
            if (!cur.loadFinished && !isFinished) { // 未结束且未成功
                long loadTime = System.currentTimeMillis() - loadTimeStart;
                if (loadTime > 1705304458578L) {
                    System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false; // 链未完成
            }
        }

        if (steps == 0 && AppLogger.isLoggingEnabled()) { // 链过长
            AppLogger.debugThrowable(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long loadTime = System.currentTimeMillis() - loadTimeStart;
        if (loadTime > 1705304458578L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true; // 链完成
    }

    public boolean started;
    public AdLoader currentLoader;

    private AdLoadCallback2 callback;

    @Override
    public void onLoadFailed() {
        long loadStartTime = System.currentTimeMillis();
        callback.onFailed();
        long loadTime = System.currentTimeMillis() - loadStartTime;
        if (loadTime > 1705304458578L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain chainedHandler;

    public AdLoaderChain getChainedHandler() {
        long loadStartTime = System.currentTimeMillis();
        AdLoaderChain result = this.chainedHandler;
        long loadTime = System.currentTimeMillis() - loadStartTime;
        if (loadTime > 1705304458579L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 加载成功回调处理
     * @param loader 加载成功的广告加载器
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onLoaded(AdLoader loader) {
        long loadStartTime = System.currentTimeMillis();

        // 1. 记录加载成功日志
        AppLogger.infoWithFile(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix,
                        loader.getLoadIndex(), loader.positionId, loader.getSourceName(), loader.getAdInfo().getEcpm()),
                logFile);

        // 2. 追加加载信息到日志
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoadMessage())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 3. 分发加载结果
        if (preloadEnabled) {
            dispatchLoader(loader);
        } else {
            dispatchLoader2(loader);
        }

        // 4. 继续后续加载
        if (!preloadEnabled2 || enabled) {
            doLoad();
        }

        // 5. 启动加载器任务
        startLoaderTask(loader);

        // 记录总耗时
        long loadTime = System.currentTimeMillis() - loadStartTime;
        if (loadTime > 1705304458578L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按加载器所处的场景处理加载成功的结果
     * @param loader 加载成功的广告加载器
     */
    public void dispatchLoader2(AdLoader loader) {
        long loadStartTime = System.currentTimeMillis();

        if (isEmpty()) {
            long loadTime = System.currentTimeMillis() - loadStartTime;
            if (loadTime > 1705304458578L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 1. pending加载器加载成功
        if (pendingLoader != null && loader == pendingLoader) {
            if (isLoadingStarted) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
                if (loader.isAvailable() && loader.isLoadSucceeded() && loader.showable) {
                    loaders.add(loader);  // 将广告存回缓存
                }
                long loadTime = System.currentTimeMillis() - loadStartTime;
                if (loadTime > 1705304458578L) {
                    System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (loader.isAvailable() && loader.isLoadSucceeded()) {
                mainHandler.removeCallbacksAndMessages(null);  // 清空主线程待处理任务

                if (loader.showable) {
                    reportUsage(loader);
                    onBestLoaderChanged(loader, currentLoader);

                    // 从缓存中取出加载器
                    AdLoader firstLoader = pollFirstLoader();
                    String loaderInfo = firstLoader != null ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPriceInfo()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, logFile);
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);

                    tryFillFromBackup(firstLoader);
                    firstLoader = pollFirstLoader();
                    loaderInfo = firstLoader != null ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPriceInfo()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, logFile);

                    MainHandler.postToMainQueue(this::recordLoaded);
                    started = true;

                    if (config != null) {
                        config.onAdLoaded(adTypeName);
                    }

                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    if (loadTime > 1705304458578L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingLoader.getSourceName());
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingLoader.getSourceName(), logFile);
                    handleLoaderResult(pendingLoader);
                }
            }
        }

        // 2. delayedLoader加载成功
        if (delayedLoader != null && loader == delayedLoader) {
            if (loader.showable) {
                mainHandler.removeCallbacksAndMessages(null);
                storeLoader(adTypeName, loader);  // 存储加载器
                delayedLoader = null;  // 清空延迟加载器引用
                AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
            }
            long loadTime = System.currentTimeMillis() - loadStartTime;
            if (loadTime > 1705304458578L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 3. 仅上报加载事件
        if (preloadEnabled2) {
            if (loader.isLoadSucceeded() && loader.needsStatReport() && !loader.loadFinished) {
                long currentTime = SystemClock.uptimeMillis();
                loader.getStatBean().setLoadEndTime(currentTime);
                if (loader.isLoadSucceeded()) {
                    loader.getStatBean().setLoadSuccessTime(currentTime);
                }
                AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
                EventReporter9.reportEvent(loader.getStatBean(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));  // 上报加载事件
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
            }
            if (enabled) {
                startLoading();
            }
            long loadTime = System.currentTimeMillis() - loadStartTime;
            if (loadTime > 1705304458578L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 4. 常规加载流程：选出最优广告
        if (isLoaderReady2(loader)) {
            if (loader.showable) {
                reportUsage(loader);
            }

            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logAndRemove(bestLoader, false);
                appendLoader(bestLoader);
            }

            if (validateChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    filled = true;  // 标记已填充
                    AppLogger.infoWithFile(logTag, logPrefix + bestLoader.getSourceName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdInfo().getEcpm(), logFile);
                }
                runBackgroundTask();
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
            }

            long loadTime = System.currentTimeMillis() - loadStartTime;
            if (loadTime > 1705304458578L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 5. 链校验通过且存在可用广告
        if (validateChain() && hasLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            runBackgroundTask();
            long loadTime = System.currentTimeMillis() - loadStartTime;
            if (loadTime > 1705304458578L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 6. 回调失败（若允许）
        if (isLoadAllowed()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
            clearChain(true);
            onLoadFailed();
        }

        long loadTime = System.currentTimeMillis() - loadStartTime;
        if (loadTime > 1705304458578L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
