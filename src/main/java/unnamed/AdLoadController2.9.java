package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告拉取控制器
 */
public abstract class AdLoadController2 extends AdLoaderChain implements Observer {

    public void runBackgroundTask() {
        long startTime = System.currentTimeMillis();
        MainHandler.postToMainOrRun(this::runLoadCycle, false);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458578L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回符合展示条件的广告Loader
     *
     * @return 返回符合展示条件的广告Loader
     */
    public AdLoader getActiveLoader() {
        long startTime = System.currentTimeMillis();
        //如果没有缓存广告时，直接返回为null
        if (filled && this.head != null) {
            AdLoader loader = this.head.findShowableLoader();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458578L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458578L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 找到ECPM最高的Loader，
     *
     * @return 返回ECPM最高的Loader
     */
    public AdLoader findBestLoader2() {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.head;
        if (current == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458578L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader bestLoader = null;
        // 最多遍历25次
        int count = 25;

        while (current != null && count > 0) {
            // 检查 isLoaderReady2 为 true 且 ready、valid 均为 true
            if (isLoaderReady2(current) && current.ready && current.valid) {
                if (bestLoader == null && current.ecpm != null) {
                    bestLoader = current;
                } else {
                    // 当前广告的 ecpm 更高时替换
                    Double currentEcpm = current.ecpm;
                    if (currentEcpm != null && currentEcpm > bestLoader.ecpm) {
                        bestLoader = current;
                    }
                }
            }
            // 移动到下一个节点
            current = current.getNextLoader();
            count--;
        }

        // 遍历结束后，检查次数是否用完
        if (count == 0) {
            if (AppLogger.isLoggingEnabled()) {
                AppLogger.debugThrowable(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458578L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    public abstract void onBestLoaderChanged(AdLoader oldLoader, AdLoader newLoader);

    /**
     * 是否有可用的广告Loader。
     *
     * @return 有广告
     */
    public boolean hasLoader() {
        long startTime = System.currentTimeMillis();
        boolean check = (findBestLoader() != null);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458578L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return check;
    }

    /**
     * 收到Observable通知时会被调用
     *
     * @param observable 外部Observable
     * @param data       发送的通知内容
     */
    @Override
    public void update(Observable observable, Object data) {
        long startTime = System.currentTimeMillis();

        if (!(data instanceof ConfigHolder)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458579L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ConfigHolder holder = (ConfigHolder) data;
        String configName = holder.name;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configName)) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (preloadEnabled) {
                postUpdate();
            } else {
                runBackgroundTask();
            }
            doLoad();

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configName)) {
            appendSessionLog(holder.callback);
            startLoading(holder.callback);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configName)) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.scale);
            MainHandler.postToMainQueue(() -> {
                onBidResult(holder);
            });
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configName)) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (preloadEnabled) {
                postUpdate();
            } else {
                runBackgroundTask();
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458579L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
