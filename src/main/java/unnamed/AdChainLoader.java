/*
 * Drives loading of an ordered list of ad nodes and picks the one whose ad is shown. requestLoad
 * takes a compare-and-set lock and posts runLoad, which uses findReadyIndex, findNextNode and
 * computeRange to choose an inclusive index range; loadInRange then hands each node in that range
 * to a channel and arms a timeout. Results come back as messages on a main-looper Handler: a
 * timeout calls handleLoaded, MSG_LOAD follows enqueueLoad, and MSG_FAIL calls requestLoad again.
 * selectNextLoaded scans the nodes in order, sets running when it picks a successful loader, and
 * removes pending loaders from the chain. setNodes must run before any load; reset and destroy
 * clear the queued ids and all pending messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告链加载管理器
 */
public class AdChainLoader implements AdChainManager {

    /** 源加载消息码 */
    private static final int MSG_LOAD = 2;
    /** 请求拉取消息码 */
    private static final int MSG_FAIL = 3;
    /** 加载超时消息码 */
    private static final int MSG_TIMEOUT = 4;
    /** 无效索引标记 */
    private static final int NO_INDEX = -1;
    /**
     * Mode flag put in arg1 of MSG_LOAD by enqueueLoad when the loader was queued with parallel
     * false.
     */
    private static final int MODE_PRIMARY = 1;
    /**
     * Mode flag for parallel queuing; only in this mode does the MSG_LOAD handler take the node
     * position from arg2.
     */
    private static final int MODE_SECONDARY = 2;
    /** 加载状态标记 */
    private final AtomicBoolean loading;
    /** 运行状态标记 */
    private final AtomicBoolean running;
    /** 拉取进行中时收到新请求，需要再次拉取 */
    public final AtomicBoolean needsRelease = new AtomicBoolean(false);
    /** 已加载广告集合 */
    public final Set<String> loadedIds;
    /** 广告链引用 */
    private final AbstractAdChain adChain;
    /** 主线程Handler */
    public final Handler handler;
    /** 日志TAG */
    private String logTag;
    /** 调试TAG */
    private String debugTag;
    /** 日志前缀 */
    private String logPrefix;
    /** 广告位ID */
    private String slotId;
    /** 广告节点列表 */
    public List<AdChainNode> nodes;
    /**
     * 构造方法
     * @param ownChain 所属广告链
     */
    public AdChainLoader(AbstractAdChain ownChain) {
        // The chain is kept so the loader can read its expireTime, cacheKey, config and head list,
        // and call back into it.
        adChain = ownChain;
        loading = new AtomicBoolean(false);
        running = new AtomicBoolean(false);
        loadedIds = new HashSet<>();
        // Because the Handler is bound to the main looper, every message type is handled on the
        // main thread, one at a time, in the order it was sent.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {

                long m = System.currentTimeMillis();
                if (msg.what == AdChainLoader.MSG_LOAD) {

                    // 转换为节点位置
                    int pos = AdChainLoader.NO_INDEX;
                    // arg1 holds the mode and arg2 holds the loader priority set by enqueueLoad,
                    // so pos stays NO_INDEX unless the load was queued as parallel.
                    boolean s = msg.arg1 == AdChainLoader.MODE_SECONDARY;
                    if (s) {
                        pos = msg.arg2;
                    }
                    // obj is the position id that enqueueLoad both stored in loadedIds and sent
                    // here.
                    String id = (String) msg.obj;
                    // When an ad has already been picked, the chain's own load path is run through
                    // releaseIfActive. When nothing has been picked yet, the load is fed back into
                    // a new range pass.
                    if (getRunning(AdChainLoader.this).get()) {
                        String l = StringDecoder.decode(new byte[]{}, new byte[]{}) + id + (StringDecoder.decode(new byte[]{}, new byte[]{}) + (s
                                ? StringDecoder.decode(new byte[]{-35, -106, -110, -36, -76, -73, -43, -69, -91, -35, -67, -90}, new byte[]{})
                                : StringDecoder.decode(new byte[]{-35, -106, -110, -36, -76, -73, -42, -105, -124, -48, -125, -100}, new byte[]{})));
                        AppLogger.info(getLogTag(AdChainLoader.this), (getLogPrefix(AdChainLoader.this) + l + StringDecoder.decode(new byte[]{}, new byte[]{})));
                        releaseIfActive();
                    } else {
                        // The message reuses this Handler with arg1 set to pos. Range calculation
                        // therefore happens in a later loop turn and not inside this message.
                        obtainMessage(AdChainLoader.MSG_FAIL, pos, 0, id).sendToTarget();
                    }
                } else if (msg.what == AdChainLoader.MSG_FAIL) {
                    // obj may be null. runLoad sends this message with a null id when a request
                    // arrived while the lock was held.
                    String id = null;
                    Object o = msg.obj;
                    if (o != null) {
                        id = (String) o;
                    }
                    // 转换为节点位置
                    int pos = msg.arg1;
                    // Once the owning chain reports released, no new request is started, and the
                    // retry chain stops here.
                    boolean destroyed = ownChain.released;
                    if (!destroyed) {
                        // requestLoad may find the lock taken. In that case it only sets
                        // needsRelease, and no work is lost.
                        AdChainLoader.this.requestLoad(id, pos);
                    }
                } else if (msg.what == AdChainLoader.MSG_TIMEOUT) {
                    // 超时处理
                    AdLoader loaderNode = (AdLoader) msg.obj;
                    // A timed-out loader is handled the same way as a finished one: it is forced
                    // through handleLoaded.
                    AdChainLoader.dispatchLoaded(AdChainLoader.this, loaderNode);
                }

                long l = System.currentTimeMillis() - m;
                if (l > 1705304458613L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Each call to getChannel asks this selector which channel a loader belongs to.
        selector = new AdSourceSelector();
    }

    /**
     * Handles a loader whose timeout fired. It calls load on it, queues it once through
     * enqueueLoad, and tries a selection before telling the chain the loader was picked. The order
     * matters. enqueueLoad records the position id first, so a second timeout for the same loader
     * posts no second MSG_LOAD. onLoaderSelected is still called whether or not selectNextLoaded
     * picked anything.
     */
    private void handleLoaded(AdLoader loader) {

        long r = System.currentTimeMillis();
        AppLogger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        loader.load();

        // 加入排队
        enqueueLoad(loader, false);

        // 尝试选择
        selectNextLoaded(loader);
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        adChain.onLoaderSelected(loader);

        long m = System.currentTimeMillis() - r;
        if (m > 1705304458614L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the index field of the first node in list order whose loader finished, succeeded and
     * is not bidding, or NO_INDEX (-1) when there is none. For example, if the nodes at indexes 1,
     * 1 and 2 are failed, bidding-success and plain-success, the result is 2.
     */
    private int findReadyIndex() {
        long v = System.currentTimeMillis();

        int reservedIndex = NO_INDEX;
        for (AdChainNode node : nodes) {
            // 已拉取
            AdLoader loader = node.loader;
            boolean is_bidding = loader.loadFinished && loader.loadSucceeded && !loader.isBidding();
            if (is_bidding) {
                reservedIndex = node.index;
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + node.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.index + StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.debug(logTag, logPrefix + msg);
                long l = System.currentTimeMillis() - v;
                if (l > 1705304458614L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return reservedIndex;
            }
        }

        long a = System.currentTimeMillis() - v;
        if (a > 1705304458614L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reservedIndex;
    }

    /**
     * Posts a MSG_TIMEOUT carrying the loader itself, delayed by the chain's expireTime in
     * milliseconds. The loader object is the key used later by cancelTimeout.
     */
    private void scheduleTimeout(AdLoader node) {

        long m = System.currentTimeMillis();
        Handler handl = getHandler();
        long expire = adChain.expireTime;
        handl.sendMessageDelayed(handl.obtainMessage(AdChainLoader.MSG_TIMEOUT, node), expire);

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Android's removeMessages matches obj by identity. Only the timeout armed for this exact
     * loader instance is dropped, and timeouts for other loaders stay queued.
     */
    private void cancelTimeout(AdLoader node) {

        long m = System.currentTimeMillis();
        getHandler().removeMessages(AdChainLoader.MSG_TIMEOUT, node);

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {

        long m = System.currentTimeMillis();
        Handler handl = handler;

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handl;
    }

    /**
     * Static accessor used by the anonymous Handler to read the private log tag.
     */
    public static String getLogTag(AdChainLoader adChainLoader) {

        long m = System.currentTimeMillis();
        String logTag = adChainLoader.logTag;

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Static bridge that lets the Handler's timeout branch call the private handleLoaded.
     */
    public static void dispatchLoaded(AdChainLoader param, AdLoader node) {

        long r = System.currentTimeMillis();
        param.handleLoaded(node);

        long m = System.currentTimeMillis() - r;
        if (m > 1705304458614L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checked before building the longer debug strings, so that the concatenation is skipped when
     * logging is off.
     */
    private boolean isDebugEnabled() {

        long v = System.currentTimeMillis();
        boolean loggingEnabled = AppLogger.isLoggingEnabled();

        long l = System.currentTimeMillis() - v;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loggingEnabled;
    }

    /**
     * Returns the shared flag object itself and not a snapshot of it, so the caller's get reads
     * the current value.
     */
    public static AtomicBoolean getRunning(AdChainLoader adChainLoader) {

        long m = System.currentTimeMillis();
        AtomicBoolean running = adChainLoader.running;

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return running;
    }

    /**
     * Static accessor for the private log prefix, used by the Handler when it builds messages.
     */
    public static String getLogPrefix(AdChainLoader loader) {

        long m = System.currentTimeMillis();
        String logPrefix = loader.logPrefix;

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logPrefix;
    }


    /**
     * Returns true when first ranks lower than second. With different priorities, that means
     * first.priority is greater. With equal priorities, it means first sits later in nodes.
     * Positions count from 1, so first at position 3 and second at position 1 gives true. A loader
     * not found in the list keeps position 0.
     */
    @Override
    public boolean compareLoaders(AdLoader first, AdLoader second) {

        long m = System.currentTimeMillis();
        boolean less = false;

        // 定价相同，按节点顺序比较
        if (first.priority == second.priority) {
            // Zero means not found yet. Counting from 1 lets the loop stop as soon as both loaders
            // are found.
            int firstIndex = 0, secondIndex = 0, count = 0;
            for (AdChainNode node : nodes) {
                count += 1;
                if (node.loader == first) {
                    firstIndex = count;
                } else if (node.loader == second) {
                    secondIndex = count;
                }
                if (firstIndex > 0 && secondIndex > 0) {
                    break;
                }
            }
            less = firstIndex > secondIndex;

            long l1 = System.currentTimeMillis() - m;
            if (l1 > 1705304458614L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return less;
        }

        less = first.priority > second.priority;

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return less;
    }

    /**
     * The list is stored as given and not copied. Changes the caller makes later are seen by every
     * scan in this class.
     */
    @Override
    public void setNodes(List<AdChainNode> nodes) {

        long m = System.currentTimeMillis();
        this.nodes = nodes;

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Once true, runLoad, the MSG_LOAD handler and selectNextLoaded all treat the chain as already
     * having a chosen ad.
     */
    @Override
    public boolean isRunning() {

        long v = System.currentTimeMillis();
        boolean b = running.get();

        long l = System.currentTimeMillis() - v;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Public entry to enqueueLoad. The same position id is still queued only once until reset
     * clears loadedIds.
     */
    @Override
    public void scheduleLoad(AdLoader loader, boolean parallel) {

        long v = System.currentTimeMillis();
        enqueueLoad(loader, parallel);

        long l = System.currentTimeMillis() - v;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setSlotId(String slotId) {

        long m = System.currentTimeMillis();
        this.slotId = slotId;

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A failure frees the node's timeout first, so that no later timeout forces the same loader
     * through handleLoaded. It then lets a loader further down the list be selected.
     */
    @Override
    public void onLoadFailed(AdLoader loader, boolean isSync) {

        long r = System.currentTimeMillis();
        cancelTimeout(loader);
        selectNextLoaded(loader);

        long m = System.currentTimeMillis() - r;
        if (m > 1705304458614L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the same flag that selectNextLoaded sets. After this call, range passes stop, and a
     * later selectNextLoaded returns true at once without scanning.
     */
    @Override
    public void markRunning() {

        long m = System.currentTimeMillis();
        running.set(true);

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only writes a log entry. Neither the loader nor this manager's state is changed.
     */
    @Override
    public void onLoadStarted(AdLoader loader, int priority) {

        long r = System.currentTimeMillis();
        boolean cb = loader.loadFinished;
        AppLogger.warnBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long l = System.currentTimeMillis() - r;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 选择器 */
    private final AdSourceSelector selector;

    /**
     * Membership is keyed by position id, not by loader instance. Two loaders with the same id
     * count as one.
     */
    public boolean isLoaded(AdLoader loader) {

        long v = System.currentTimeMillis();
        // 已加载
        boolean b = loadedIds.contains(loader.getPositionId());

        long l = System.currentTimeMillis() - v;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Queues a loader at most once per position id. It records the id, removes the loader from its
     * channel with the parallel flag, and posts MSG_LOAD with the mode in arg1, the priority in
     * arg2 and the id in obj. A repeated id returns before any message is sent.
     */
    public void enqueueLoad(AdLoader loader, boolean parallel) {

        long r = System.currentTimeMillis();
        // 重复拉取
        if (isLoaded(loader)) {
            long l = System.currentTimeMillis() - r;
            if (l > 1705304458614L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 记录key
        loadedIds.add(loader.getPositionId());
        {
            AdChannel channel = getChannel(loader);
            channel.removeLoader(loader, parallel);
        }

        // The message goes to the back of the main queue. The MSG_LOAD branch of the Handler
        // therefore runs after the current call returns and not inside it.
        handler.obtainMessage(AdChainLoader.MSG_LOAD, parallel ? MODE_SECONDARY : AdChainLoader.MODE_PRIMARY, loader.priority, loader.getPositionId()).sendToTarget();

        long l2 = System.currentTimeMillis() - r;
        if (l2 > 1705304458614L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removing every callback and message with a null token also drops armed timeouts and queued
     * retries. After nodes is set to null, findReadyIndex, findNextNode, loadInRange and
     * computeRange need setNodes again before use.
     */
    @Override
    public void destroy() {

        long v = System.currentTimeMillis();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null); // 必须清理Handler
        }

        loadedIds.clear();
        nodes = null;

        long l = System.currentTimeMillis() - v;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查找下个可加载节点
     * @param reservedIndex 预留索引
     * @return 可加载节点
     */
    public AdChainNode findNextNode(int reservedIndex) {

        // The checks run in a fixed order for each node. A node not yet handed to a channel is
        // returned first, then a node still loading. Only a finished node can end the scan early.
        long m = System.currentTimeMillis();
        for (AdChainNode node : nodes) {
            if (!node.ready.get()) {
                long l = System.currentTimeMillis() - m;
                if (l > 1705304458614L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return node;
            }

            AdLoader loader = node.loader;
            if (!loader.loadFinished) {
                long l = System.currentTimeMillis() - m;
                if (l > 1705304458614L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return node;
            }

            // 超出上限
            if (reservedIndex > 0 && node.index > reservedIndex) {
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
        }

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 加载指定范围内的广告
     * @param startIndex 开始索引
     * @param endIndex 结束索引
     */
    public void loadInRange(int startIndex, int endIndex) {

        // Both bounds are inclusive and compared with node.index, not with list position. Several
        // nodes sharing one index are all loaded together.
        long v = System.currentTimeMillis();
        for (AdChainNode node : nodes) {
            int index = node.index;
            boolean inRange = index >= startIndex && index <= endIndex;
            if (!inRange) {
                continue;
            }

            // A node already marked ready is left alone, so calling this twice over the same range
            // never hands a loader to its channel twice.
            if (node.ready.get()) {
                if (AppLogger.isLoggingEnabled()) {
                    String status = getLoaderStatus(node.loader);
                    AppLogger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.loader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.index
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                continue;
            }

            AdChannel channel = getChannel(node.loader);
            // The counter, the ready flag and the timeout are set up only when the channel accepts
            // the loader. A rejected node stays not-ready, and later findNextNode calls can return
            // it again.
            if (channel.addLoader(node.loader)) {
                adChain.getConfig().incrementCount(adChain.cacheKey);
                node.ready.set(true);
                scheduleTimeout(node.loader);
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.index
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.getChannelName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.index
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.getChannelName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long m = System.currentTimeMillis() - v;
        if (m > 1705304458614L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 选择已加载广告
     * @param loader 当前加载完成的源
     * @return 是否选择成功
     */
    @Override
    public boolean selectNextLoaded(AdLoader loader) {

        // A null loader is allowed. It only affects the id used in the log messages.
        long v = System.currentTimeMillis();
        String id = loader != null ? loader.getPositionId() : "";
        if (isDebugEnabled()) {
            AppLogger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // An empty list or a chain already running returns true. Callers treat this as nothing
        // left to pick, not as a failure.
        if (null == nodes || nodes.size() == 0 || running.get()) {
            if (isDebugEnabled()) {
                AppLogger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            boolean flag = true;
            long l = System.currentTimeMillis() - v;
            if (l > 1705304458614L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }

        // 找到第一个加载成功的AdLoader
        AdChainNode firstNode = null;
        // previousIndex holds the index of the last node that blocks the scan. hasPrevious becomes
        // true only for a node that is not ready or is still loading.
        int previousIndex = 0;
        boolean hasPrevious = false;
        Iterator<AdChainNode> iterator = nodes.iterator();
        while (iterator.hasNext()) {
            AdChainNode next = iterator.next();
            int currentIndex = next.index;

            if (hasPrevious) {
                if (isDebugEnabled()) {
                    AppLogger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + previousIndex
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The scan stops at the first index change after a blocking node, so a later
                // success cannot win over an earlier group still in progress. For nodes at indexes
                // 1 (failed), 1 (loading), 2 (succeeded), the scan stops at index 2 and nothing is
                // picked.
                if (previousIndex != currentIndex) {
                    // 只在同一索引内选择
                    if (isDebugEnabled()) {
                        String msg = logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + previousIndex
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.debug(debugTag, msg);
                    }
                    break;
                }
            }

            if (next.ready.get()) {
                AdLoader nodeLoader = next.loader;
                if (nodeLoader.loadFinished) {
                    if (nodeLoader.loadSucceeded) {
                        firstNode = next;
                        if (isDebugEnabled()) {
                            String status = getLoaderStatus(next.loader);
                            AppLogger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + next.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentIndex
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // The first successful ready node in list order wins, even when it is
                        // bidding, unlike in findReadyIndex.
                        break;
                    } else {
                        if (isDebugEnabled()) {
                            String status = getLoaderStatus(next.loader);
                            AppLogger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + next.loader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentIndex
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
                        }
                        // 加载失败的节点不计入前一索引判断
                        previousIndex = currentIndex;
                        continue;
                    }
                } else {
                    if (isDebugEnabled()) {
                        String msg = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + next.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentIndex
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.debug(debugTag, msg);
                    }
                }
            } else {
                if (isDebugEnabled()) {
                    String msg = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + next.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentIndex
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.debug(debugTag, msg);
                }
            }

            previousIndex = currentIndex;
            hasPrevious = true;
        }

        // 实际选择
        if (firstNode != null) {
            AdLoader nodeLoader = firstNode.loader;
            // running is set before the pending loaders are removed. Any range pass or MSG_LOAD
            // that runs afterwards sees the chain as already having its pick.
            running.set(true);
            AppLogger.debug(logTag, logPrefix + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nodeLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nodeLoader.priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nodeLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 取消未取消的候选
            for (AdLoader ld = adChain.head; ld != null; ) {
                // The next link is read before logAndRemove, so the walk does not depend on ld's
                // link after it has been taken out of the chain.
                AdLoader next2 = ld.getNextLoader();
                // Only loaders still pending are removed. Finished loaders, including the selected
                // one, stay in the chain.
                if (ld.isPending()) {
                    adChain.logAndRemove(ld, true);

                    if (isDebugEnabled()) {
                        AppLogger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + ld.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ld.priority
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                ld = next2;
            }
        }

        // true means a loader was picked on this call. The early return above gives true without
        // any pick.
        boolean selected = firstNode != null;
        long l = System.currentTimeMillis() - v;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }

    /**
     * Clears the queued ids so the same position ids can be queued again, and drops every armed
     * timeout and queued message. running and nodes are left as they are.
     */
    @Override
    public void reset() {

        long m = System.currentTimeMillis();
        loadedIds.clear();

        // 取消超时
        handler.removeCallbacksAndMessages(null);

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A first-time load has no triggering id and no reserved index. requestLoad with NO_INDEX
     * takes the sequential path in computeRange.
     */
    @Override
    public void load() {

        long m = System.currentTimeMillis();
        requestLoad(null, AdChainLoader.NO_INDEX);

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Must be called before the first load or log. All log calls read these three fields.
     */
    @Override
    public void init(String logTag, String logPrefix, String debugTag) {

        long v = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.logTag = logTag;

        long l = System.currentTimeMillis() - v;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls doLoad only when the chain's validateChain returns true. This is the path MSG_LOAD
     * takes once an ad has been picked.
     */
    public void releaseIfActive() {

        long m = System.currentTimeMillis();
        boolean chain = adChain.validateChain();
        if (chain) {
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adChain.doLoad();
        }

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告渠道
     * @param loader 广告加载器
     * @return 渠道对象
     */
    public AdChannel getChannel(AdLoader loader) {

        long m = System.currentTimeMillis();
        AdChannel channel = selector.selectSource(loader);

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * loading acts as a non-blocking lock. Only the caller that flips it from false to true posts
     * runLoad. Any caller that loses sets needsRelease instead of waiting, and runLoad re-issues
     * one request for all of them.
     */
    public void requestLoad(String loadedId, int reservedIndex) {

        // 加载锁，不允许同时其他资源请求
        long r = System.currentTimeMillis();
        boolean loadFlag = loading.compareAndSet(false, true);
        if (loadFlag) {
            if (AppLogger.isLoggingEnabled() && !TextUtils.isEmpty(loadedId)) {
                String suffix = reservedIndex > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedIndex + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix);
            }
            // The pass runs later through MainHandler. The lock stays held until runLoad's finally
            // block releases it.
            MainHandler.postToMainThread(() -> runLoad(loadedId, reservedIndex));
        } else {
            if (AppLogger.isLoggingEnabled() && !TextUtils.isEmpty(loadedId)) {
                String suffix = reservedIndex > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedIndex + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix);
            }
            // Several losing calls fold into one flag, so at most one follow-up pass is triggered,
            // however many requests arrived.
            needsRelease.set(true);
        }

        long l = System.currentTimeMillis() - r;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs one range pass under the lock that requestLoad took. It then releases the lock and, if
     * requests came in meanwhile, sends one MSG_FAIL to start another pass.
     */
    private void runLoad(String loadedId, int reservedIndex) {

        long v = System.currentTimeMillis();
        try {
            // A picked chain needs no more loads. This return and the one for a null range both
            // exit from inside the try block: the lock is still released in finally, but
            // needsRelease is neither read nor cleared.
            if (running.get()) {
                if (AppLogger.isLoggingEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    String status = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loadedId)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(reservedIndex > 0
                                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                    AppLogger.info(logTag, logPrefix + status + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 查找下一个节点
            int[] range = computeRange();
            if (range == null) {
                return;
            }
            // 顺序加载广告
            loadInRange(range[0], range[1]);
            AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // 加载标记状态
            loading.compareAndSet(true, false);
        }

        // compareAndSet both reads and clears the flag. A request that arrives after this point
        // takes the lock and does not set the flag again.
        boolean flag = needsRelease.compareAndSet(true, false);
        if (flag) {
            if (running.get()) {

                long l = System.currentTimeMillis() - v;
                if (l > 1705304458614L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 继续加载
            AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The retry goes through the Handler with a null id and NO_INDEX. The MSG_FAIL branch
            // then calls requestLoad unless the chain is released.
            handler.obtainMessage(AdChainLoader.MSG_FAIL, AdChainLoader.NO_INDEX, 0, null).sendToTarget();
        }

        long l = System.currentTimeMillis() - v;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inclusive index range to load, or null when findNextNode finds no node to start.
     * With a reserved index the range runs from the target to that index; without one it covers
     * the target plus a look-ahead count.
     */
    @WorkerThread
    public int[] computeRange() {

        long m = System.currentTimeMillis();
        int[] res = new int[2];

        // 查找预留索引
        int reservedIndex = findReadyIndex();
        // 加载下一个索引
        AdChainNode target = findNextNode(reservedIndex);
        if (target == null) {
            if (AppLogger.isLoggingEnabled()) {
                // Used only for the log. When nothing is reserved, the index of the last node
                // stands in, which requires nodes to be non-empty.
                int index = reservedIndex;
                if (index == AdChainLoader.NO_INDEX) {
                    int lastIndex = nodes.size() - 1;
                    AdChainNode lastNode = nodes.get(lastIndex);
                    index = lastNode.index;
                }
                String suffix = reservedIndex > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.warn(logTag, logPrefix + suffix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long l = System.currentTimeMillis() - m;
            if (l > 1705304458614L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 已预留结束
        if (reservedIndex > 0) {
            res[0] = target.index;
            res[1] = reservedIndex;
            long l = System.currentTimeMillis() - m;
            if (l > 1705304458614L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }

        // 顺序加载操作
        int madness = 3;
        AdConfig adRecordStats = AdStatsCache2.getAdRecordStats();
        if (adRecordStats != null) {
            madness = adRecordStats.reserved;
        }

        int start = target.index;
        int perhaps = start + madness;
        int lastIndex = nodes.get(nodes.size() - 1).index;
        // The end is capped at the last node's index. With start 2 and look-ahead 3, the range is
        // 2 to 4 when the last index is 4, and 2 to 5 when it is 10.
        int end = Math.min(lastIndex, perhaps);
        if (AppLogger.isLoggingEnabled()) {
            String status = StringDecoder.decode(new byte[]{}, new byte[]{}) + target.loader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + start
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + madness
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + start
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + end
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.debug(logTag, logPrefix + status);
        }
        res[0] = start;
        res[1] = end;

        long l = System.currentTimeMillis() - m;
        if (l > 1705304458614L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Builds a status text for logs: a bidding part, then one of five state parts chosen by
     * finished, succeeded, failed and pending. Nothing in the loader is changed.
     */
    @Override
    public String getLoaderStatus(AdLoader loader) {

        long m = System.currentTimeMillis();
        StringBuilder res = new StringBuilder();
        if (loader.isBidding()) {
            res.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            res.append("");
        }

        if (loader.loadFinished) {
            if (loader.loadSucceeded) {
                res.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (loader.isFailed()) {
                res.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                res.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!loader.isPending()) {
                res.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                res.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        String l = res.toString();
        long l1 = System.currentTimeMillis() - m;
        if (l1 > 1705304458614L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    /**
     * True only when nodes are set and at least one finished, successful, non-bidding loader
     * exists. This is the same test findReadyIndex uses.
     */
    @Override
    public boolean hasCache() {
        return nodes != null && findReadyIndex() != NO_INDEX;
    }

    /**
     * Returns false as soon as another node with a smaller index still has an unfinished loader.
     * With no nodes set, it returns true.
     */
    @Override
    public boolean isSorted(AdLoader loader) {
        if (nodes == null) {
            return true;
        }
        int index = loader.index;
        for (AdChainNode node : nodes) {
            if (node.loader != loader && node.index < index && !node.loader.loadFinished) {
                return false;
            }
        }
        return true;
    }
}
