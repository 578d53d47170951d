/*
 * Callback that drives one ad placement's load cycle by reading and writing a shared
 * AdLoadController2. The start task marks loading as begun and sets filled from the available
 * loaders. It then posts an update when preloadEnabled is true, or runs a background task
 * otherwise. onFinish, checkLoaded and the retry branch of canShowAd clear filled and reschedule
 * in the same two ways.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载任务回调
 */
public class AdLoadTask implements AdLoadCallback2 {
    private final AdLoadController2 state;

    public AdLoadTask(AdLoadController2 state) {
        this.state = state;
    }

    /**
     * 执行加载并更新填充状态
     */
    private void loadAd() {
        state.isLoadingStarted = true;
        AppLogger.infoWithFile(state.logTag, state.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + state.expireTime, state.autoFill);

        if (state.preloadEnabled) {
            AdLoader currentLoader = state.findBestLoader2();
            // filled is true only when a best loader was found; a null result leaves the placement
            // unfilled.
            state.filled = currentLoader != null;
            state.postUpdate();
        } else {
            state.filled = state.hasLoader();
            state.runBackgroundTask();
        }
    }

    @Override
    public Runnable createStartTask() {
        return () -> loadAd();
    }

    /**
     * 重置填充状态并继续调度
     */
    @Override
    public void onFinish() {
        state.filled = false;
        if (state.preloadEnabled) {
            state.postUpdate();
        } else {
            state.runBackgroundTask();
        }
    }

    @Override
    public void startPriceLoad() {
    }

    /**
     * 清空链路后重置状态
     */
    @Override
    public void checkLoaded() {
        // The chain is cleared before onFinish resets filled and reschedules.
        this.state.clearChain(true);
        onFinish();
    }

    /**
     * 首次触发且链路未就绪时开始调度
     */
    @Override
    public void onExpired() {
        // isExpired is set before posting, so while it stays set, later calls do nothing.
        if (!state.isExpired && !state.isChainReady()) {
            state.isExpired = true;
            AppLogger.debug(state.logTag, state.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            state.postUpdate();
        }
    }

    /**
     * 通知链路处理器；需要重试时重置状态
     *
     * @return 需要重试时为 false，否则为 true
     */
    @Override
    public boolean canShowAd() {
        if (state.chainedHandler != null) {
            state.chainedHandler.onDismiss();
        } else {
            state.allowFallback = true;
            state.enabled = true;
        }

        // 检测是否需要重试
        if (state.shouldRetry()) {
            onFinish();
            return false;
        }

        return true;
    }

}
