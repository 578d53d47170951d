package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdChainNode implements Observer {
    private static final int MAX_ATTEMPTS = 25;
    /** 是否已完成加载流程 */
    private boolean finished = false;
    public boolean started;

    public AdLoader currentLoader;

    private void recordLoaded() {
        long t = System.currentTimeMillis();
        if(config != null){
            AdLoader best =pollFirstLoader();
            if(best != null) {
                config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceInfo().getName());
                config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPositionId());
                config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPriority());
                config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getSummary());
                config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getAdId());
            }

        }
        if (listener != null) {
            AdLoader je =pollFirstLoader();
            String s = je == null ? "" : je.getAdId();
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            listener.onAdLoaded();
        }
        long tt = System.currentTimeMillis() - t;
        if (tt > 1705304458579L) {
            System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoaderTask(AdLoader loader) {
        long t = System.currentTimeMillis();
        loader.setLoading(true);
        long tt = System.currentTimeMillis() - t;
        if (tt > 1705304458578L) {
            System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoading2() {
        long t = System.currentTimeMillis();
        AdLoader best = pollFirstLoader();
        if (best != null) {

            if (best.isReady() || best.isPreloaded()) {
                onBestLoaderChanged(best, currentLoader);
            }
            best.onSelected();
        }
        String s = "";
        if(best != null){
            s = StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.infoWithFile(logTag,placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, autoFill);
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        doLoad();
        tryFillFromBackup(best);
        AdLoader check = pollFirstLoader();
        s = "";
        if(check != null){
            s = StringDecoder.decode(new byte[]{}, new byte[]{}) + check.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + check.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + check.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.infoWithFile(logTag,  placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, autoFill);

        MainHandler.postToMainQueue((this::notifyAdLoaded));
        started = true;
        if (config != null) {
            config.onLoadFinished(adTypeName);
        }
        AdLoader bee = pollFirstLoader();
        String e = "";
        if(bee != null) {
            e = bee.getAdId();
        }
        AppLogger.infoWithFile(logTag, placementId +StringDecoder.decode(new byte[]{}, new byte[]{}) + e + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        long tt = System.currentTimeMillis() - t;
        if (tt > 1705304458578L) {
            System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void notifyFailed() {
        long t = System.currentTimeMillis();
        if (config != null) {
            config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long tt = System.currentTimeMillis() - t;
        if (tt > 1705304458579L) {
            System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /** 主线程 */
    private void notifyAdLoaded() {
        long t = System.currentTimeMillis();
        AdLoader best= pollFirstLoader();
        if (config != null && best != null) {
            config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceInfo().getName());
            config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPositionId());
            config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPriority());
            config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getSummary());
            config.addTrace(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getAdId());
        }
        String s = "";
        if(best != null){
            s = best.getAdId();
        }
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long tt = System.currentTimeMillis() - t;
        if (tt > 1705304458579L) {
            System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    //完成生命周期
    private void finishLoading() {
        long t =System.currentTimeMillis();
        if (finished) {
            long tt = System.currentTimeMillis() - t;
            if (tt > 1705304458579L) {
                System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (head == null) {
            long tt = System.currentTimeMillis() - t;
            if (tt > 1705304458579L) {
                System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader best = getActiveLoader();
        if (best == null) {
            long tt = System.currentTimeMillis() - t;
            if (tt > 1705304458579L) {
                System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = head;
        while (loader != null) {
            if (loader != best && loader.isReady()) {
                if (loader.isBidding()) {
                    loader.notifyBidLoss(best);
                }else {
                    if(loader.biddingEnabled && loader.lossNoticeEnabled){
                        loader.notifyBidLoss(best);
                    }
                }
            }
            loader = loader.getNext();
        }
        clearChain(false);
        appendLoader(best);
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        finished = true;
        long tt = System.currentTimeMillis() - t;
        if (tt > 1705304458579L) {
            System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
