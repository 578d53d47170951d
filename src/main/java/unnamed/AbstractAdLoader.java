/*
 * Drives ad loading for one placement through a chain of loader nodes. onDismiss resets the helper
 * and dispatcher, then (unless skipped or preloaded) asks the dispatcher asynchronously for a node
 * list. onLoadedList stores that list, hands it to the AdChainManager and calls prepareLoad, which
 * either reports failure when nothing is left or starts the helper's load. Priority comparison,
 * sort checks, cache checks and per-loader bookkeeping are delegated to loadHelper, while doLoad
 * adds chain logging before the superclass load. dispatcher must be assigned before onDismiss or
 * reset, since both call it without a null check.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 抽象广告加载器，用于管理、调度加载广告资源。
 */
public abstract class AbstractAdLoader extends AbstractAdChain {

    /**
     * Returned by getTag and passed as the tag to loadHelper.init and dispatcher.setLogInfo, so
     * every log line from this chain shares it.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created once in the constructor and reused across cycles: reset and init prepare it again,
     * and only release destroys it.
     */
    public final AdChainManager loadHelper;
    /**
     * Latest node list from the dispatcher; null before the first callback and after release, and
     * isEmpty treats null or empty as nothing left to load.
     */
    public List<AdChainNode> loaders2;
    /**
     * Not assigned in this class; reset and onDismiss dereference it directly.
     */
    public LoadDispatcher dispatcher;
    /**
     * Used only as text in the prepareLoad and onDismiss log messages.
     */
    public String sourceName;

    /**
     * 构造函数
     *
     * @param positionParam 命名参数
     * @param positionBean 广告位信息
     */
    public AbstractAdLoader(Profile positionParam, PositionConfigBean positionBean) {
        super(positionParam);
        // The helper is given this loader as its owner; positionBean is not stored or used here.
        this.loadHelper = new AdChainLoader(this);
    }

    /**
     * Checked by onDismiss after reset: true sends that call to resetState and onLoadFailed
     * instead of fetching a new node list.
     */
    public abstract boolean isPreloaded();

    /**
     * 是否跳过本次加载
     *
     * @return true 时不再继续加载
     */
    public boolean shouldSkip() {
        // As written this always returns false, so onDismiss never stops here unless a subclass
        // overrides it.
        long now = System.currentTimeMillis();
            boolean var = false;
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public void resetTiming() {
        long now = System.currentTimeMillis();
        // Only clears the helper; unlike reset, it does not run init or update the dispatcher's
        // log info.
        loadHelper.reset();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 已预加载时调用，默认不做处理
     */
    public void resetState() {
        // Hook run by onDismiss in the preloaded branch just before onLoadFailed; empty here.
        long now = System.currentTimeMillis();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 清除加载节点链，默认不做处理
     *
     * @param force 是否强制清除
     */
    @Override
    public void clearChain(boolean force) {
        long now = System.currentTimeMillis();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 准备加载，加载之前设置加载节点和状态
     */
    public void prepareLoad() {
        long now = System.currentTimeMillis();
        // Once the inherited released flag is set, this returns before touching the loaders, so a
        // list that arrives after release does not start a load.
        if (released) {
            long elapsed= System.currentTimeMillis() - now;
            if(elapsed > 1705304458585L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The inherited loaders are cleared before the empty check, so a failed prepare leaves no
        // nodes from an earlier cycle.
        loaders.clear();
        // Per isEmpty below, a null or empty loaders2 lands here even when the superclass still
        // has entries; failure is then reported and loadHelper.load is not called.
        if (isEmpty()) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadFailed();
            long elapsed= System.currentTimeMillis() - now;
            if(elapsed > 1705304458585L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        log.append(sourceName).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Loads from the nodes that onLoadedList handed to the helper through setNodes.
        loadHelper.load();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 保存收到的加载节点列表并准备加载
     */
    private void onLoadedList(List<AdChainNode> loaders) {
        long now = System.currentTimeMillis();
        // loaders2 must be assigned before prepareLoad, because prepareLoad's isEmpty check reads
        // it.
        this.loaders2 = loaders;
        loadHelper.setNodes(loaders2);
        prepareLoad();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 是否输出加载链日志
     *
     * @return 日志是否开启
     */
    public boolean isLoadEnabled() {
        long now = System.currentTimeMillis();
        // Mirrors the global logger switch, so the chain dump in doLoad runs only when logging is
        // enabled.
        boolean var = AppLogger.isLoggingEnabled();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }


    /**
     * 输出加载链日志后开始加载
     */
    @Override
    public void doLoad() {
        long now = System.currentTimeMillis();
        if (isLoadEnabled()) {
            // Walks from head through getNextLoader until null, logging each node with its status
            // from the helper, then the current loader; super.doLoad runs whether or not this
            // logging happens.
            AdLoader index = this.head;
            AppLogger.debug(getTag(), placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            while (index != null) {
                String var2 = loadHelper.getLoaderStatus(index);
                AppLogger.debug(getTag(), placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + index.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + index.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + var2);
                index = index.getNextLoader();
            }
            if (currentLoader != null) {
                AppLogger.info(getTag(), placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.debug(getTag(), placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.doLoad();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Empty override; scheduling goes through loadHelper.scheduleLoad inside scheduleShowIfReady
     * instead.
     */
    @Override
    public void scheduleLoad() {
        long now = System.currentTimeMillis();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Not called anywhere in this class.
     */
    public abstract boolean isAllowed();


    /**
     * 是否广告没有广告可请求了
     *
     * @return true 广告是否已经请求结束了，所有可请求的都请求了
     */
    @Override
    public boolean isEmpty() {
        long now = System.currentTimeMillis();
        boolean var;
        // Example: with the superclass non-empty and three stored nodes, the result is false; with
        // loaders2 null or of size 0, it is true whatever the superclass reports.
        if (!super.isEmpty() && loaders2 != null && loaders2.size() != 0) {
            var = false;
        } else {
            var = true;
        }
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }


    /**
     * 是否存在缓存并且加载数大于 1
     *
     * @return true 存在缓存，并且被使用;false：否则
     */
    @Override
    public boolean hasPendingCache() {
        long now = System.currentTimeMillis();
        boolean var;
        // True only when the helper reports a cache and loadCount is above 1; for example, with a
        // cache and loadCount 1 the result is false.
        if(loadHelper.hasCache()){
             var = loadCount > 1;
        }else {
            var = false;
        }
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }


    /**
     * 交由加载助手判断该加载节点的状态
     */
    @Override
    public boolean isSortedUpTo(AdLoader loaderContainer) {
        long now = System.currentTimeMillis();
        boolean var = loadHelper.isSorted(loaderContainer);
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public boolean isLoaderReady(AdLoader loaderContainer) {
        long now = System.currentTimeMillis();
        // A loader counts as ready if either the superclass check or the loader's own isReady says
        // so.
        boolean var = super.isLoaderReady(loaderContainer) || loaderContainer.isReady();
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }


    @Override
    public void onLoaded(AdLoader loaderContainer) {
        long now = System.currentTimeMillis();
        // The helper is told about the loader with its priority before the superclass handles it,
        // and notified again afterwards; onLoaded passes true and onLoaderReady passes false as
        // the second argument.
        loadHelper.onLoadStarted(loaderContainer, loaderContainer.priority);
        super.onLoaded(loaderContainer);
        loadHelper.onLoadFailed(loaderContainer, true);
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onLoaderReady(AdLoader adLoader) {
        long now = System.currentTimeMillis();
        loadHelper.onLoadStarted(adLoader, adLoader.priority);
        super.onLoaderReady(adLoader);
        loadHelper.onLoadFailed(adLoader, false);
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 比较两个调度的优先级
     *
     * @param currentAdLoader 当前调度
     * @param nextAdLoader    下一个调度
     * @return true：nextAdLoader为更高优先级，false：否则
     */
    @Override
    public boolean isHigherPriority(AdLoader currentAdLoader, AdLoader nextAdLoader) {
        long now = System.currentTimeMillis();
        // The actual ordering rule lives in the helper's compareLoaders.
        boolean var = loadHelper.compareLoaders(currentAdLoader, nextAdLoader);
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }


    @Override
    public void scheduleShowIfReady(AdLoader loaderContainer) {
        long now = System.currentTimeMillis();
        // Nothing happens unless validateChain is true. Example with loadCount 3: a count of 0
        // schedules with false, a count of 2 schedules with true, and a count of 3 only logs. With
        // loadCount 1, a count of 0 schedules and a count of 1 reaches the last branch, which only
        // logs.
        if (DelayUtil.getElapsedCount() < loadCount && validateChain()) {
            AppLogger.infoBlock(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + DelayUtil.getElapsedCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadHelper.scheduleLoad(loaderContainer, DelayUtil.getElapsedCount() > 0);
        } else if (validateChain() && loadCount > 1 && DelayUtil.getElapsedCount() >= loadCount) {
            AppLogger.infoBlock(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + DelayUtil.getElapsedCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (validateChain() && loadCount <= 1) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long now = System.currentTimeMillis();
        String var = TAG;
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public void onDismiss() {
        long now = System.currentTimeMillis();
        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs first so the helper and dispatcher carry the current tag and placement before the
        // skip, preloaded or fetch paths run.
        reset();
        if (shouldSkip()) {
            long elapsed= System.currentTimeMillis() - now;
            if(elapsed > 1705304458585L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isPreloaded()) {
            AppLogger.warn(logTag, sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetState();
            onLoadFailed();
            long elapsed= System.currentTimeMillis() - now;
            if(elapsed > 1705304458585L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Loading continues only when the dispatcher delivers the list to onLoadedList, which sets
        // the nodes and calls prepareLoad.
        dispatcher.loadAsync(this::onLoadedList);
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reset() {
        long now = System.currentTimeMillis();
        // Clearing comes before init, so the helper restarts empty with the current logTag,
        // placementId and tag; the dispatcher then gets the same tag and placement.
        loadHelper.reset();
        loadHelper.init(logTag, placementId, getTag());
        dispatcher.setLogInfo(getTag(), placementId);
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long now = System.currentTimeMillis();
        // After the superclass release, the helper is destroyed and loaders2 is dropped, so
        // isEmpty reports true from then on.
        super.release();
        loadHelper.destroy();
        loaders2 = null;
        long elapsed= System.currentTimeMillis() - now;
        if(elapsed > 1705304458585L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
