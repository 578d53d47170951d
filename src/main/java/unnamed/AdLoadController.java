/*
 * Tracks one ad position's request lifecycle in a single RequestRetryState and hands that state to
 * EventReporter9 at set points. onRequestStart calls ensureLoaded, which may create a request id
 * and then runs doLoad. doLoad fills the state from the slot's strategy and AccessGate, computes a
 * chain result and reports the event. onAdLoaded records a failed outcome and onNoAd a successful
 * one; both then run processLoad, which clears the requesting and processing flags and reports the
 * chain. The config methods fill descriptive fields, and reset clears per-request fields but keeps
 * the request id and both flags.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告控制器
 * 管理广告加载流程、状态机和上下文
 */
public class AdLoadController {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    /**
     * Position id, copied into the state's reason in the constructor and again in bindConfig, so
     * reports carry it before any config is bound.
     */
    private final String posId;

    /**
     * The one mutable record for this position: every callback writes into it, and the reporters
     * get this same instance, so a field keeps its value across requests until reset or another
     * write replaces it.
     */
    private final RequestRetryState adState;

    // 加载锁，防止重复加载
    private final AtomicBoolean requesting;
    /**
     * Set by doLoad only after the request id and ad unit checks pass, and cleared only by
     * processLoad; ensureLoaded reloads unless both this and requesting are true.
     */
    private final AtomicBoolean processing;
    /**
     * Uptime of the first onRequestStart since construction or the last reset; null means none is
     * recorded, and getUptime then falls back to the current uptime.
     */
    private Long startTime;

    /**
     * 构造广告控制器
     *
     * @param posId 广告位ID
     */
    public AdLoadController(String posId) {
        this.posId = posId;
        this.adState = new RequestRetryState();
        // Writes the position id into the state at once, so events sent before bindConfig already
        // carry it.
        adState.setReason(posId);
        requesting = new AtomicBoolean(false);
        processing = new AtomicBoolean(false);
    }

    /**
     * 记录请求结果
     *
     * @param type 监控类型
     * @param adId 广告ID
     */
    private void recordResult(int type, String adId) {
        // With an initialized SDK config, this always sets the config's skip flag; only type 1
        // (from doLoad) may also start a request, and only when no request id exists yet. Type 0
        // (from onLoadError) changes nothing else.
        long begin = System.currentTimeMillis();
        // 上报监控
        AdConfig5 config = SdkCore.getConfig();
        if (config != null && SdkCore.isInitialized()) {
            // The flag set here gates onRequestStart, onAdLoaded, onNoAd and onRequestSucceeded,
            // so until a call reaches this line those callbacks return early or only log.
            config.setSkipEnabled(true);
            String requestId = adId;
            if (type == 1) {
                // 更新记录
                if (TextUtils.isEmpty(adState.getContentType())) {
                    // onRequestSucceeded calls setRequesting and so creates the request id, which
                    // lets doLoad get past its own null check on its first run.
                    onRequestSucceeded(requestId);
                }
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458659L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前加载器的实际返回结果
     */
    private int resolveChainResult(AdLoaderChain loader) {
        // Returns -1 for a null chain, -2 when unwrapping yields nothing, 0 when an empty node
        // counts as finished, a node's level when its chain fails validation while still loading,
        // or the status of the first ready leaf once it has completed. Every other way out of the
        // walk yields -2.
        long begin = System.currentTimeMillis();
        AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int fallbackResult = -1;
        if (loader == null) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705304458659L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        // A level-0 AdLoadController2 is swapped for its chained handler, so the walk starts at
        // the handler, which may be null.
        AdLoaderChain currentLoader = unwrapFirstNode(loader);
        // Starting at -2 means a filled node, or a root reached with no decision, returns -2
        // unchanged.
        int result = -2;
        if (currentLoader == null) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost2 = System.currentTimeMillis() - begin;
            if (cost2 > 1705304458659L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        // 找到当前广告链里面最优的广告
        while (true) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLevel());
            boolean loaded = currentLoader.getFilled();
            // 如果当前节点是可以上报节点则判断父节点是否加载完毕
            boolean canReportWinner = currentLoader.getReportEnabled();
            // A filled node stops the walk without setting result, so the method returns -2 here.
            if (loaded) {
                AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLevel());
                break;
            } else if (canReportWinner) {
                // An unfilled node that can report defers to its parent; at the root,
                // fallbackResult becomes -2 and the null check at the end of the loop returns it.
                AdLoaderChain parent = currentLoader.getParent();
                if (parent == null) {
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallbackResult = -2;
                }
                currentLoader = parent;
            } else {
                // 非上报节点，判断广告链是否加载完毕能上报
                boolean noAd = false == currentLoader.validateChain();
                boolean errNum = currentLoader.isEmpty();
                // The completed check is made on the starting loader, not the current node, or
                // else the node must be an AdFallbackLoader; for example, an empty fallback node
                // returns 0 whatever its level.
                if (errNum && (loader.getCompleted() || currentLoader instanceof AdFallbackLoader)) {
                    result = 0;
                    AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                    break;
                }

                if (noAd) {

                    // A node still loading whose chain fails validation returns its own level; for
                    // example, a level-2 node gives 2.
                    if (currentLoader.getCompleted() == false) {
                        result = currentLoader.getLevel();
                        AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                        break;
                    } else {
                        // 当前广告加载完毕但是无广告可以返回，取第一个就绪加载器的错误码
                        AdLoader firstChildLeaf = currentLoader.findFirstReady();
                        if (firstChildLeaf != null) {
                            result = firstChildLeaf.getStatus();
                        }
                        AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                        break;
                    }
                }

                // Reaching the root with no decision ends the walk with -2.
                if (currentLoader.getParent() == null) {
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                currentLoader = currentLoader.getParent();
            }
            // currentLoader can only be null here after the report branch has climbed past the
            // root.
            if (currentLoader == null) {
                result = fallbackResult;
                break;
            }
        }
        long cost2 = System.currentTimeMillis() - begin;
        if (cost2 > 1705304458659L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private AdLoaderChain unwrapFirstNode(AdLoaderChain first) {
        long begin = System.currentTimeMillis();
        // Only a level-0 node of type AdLoadController2 is unwrapped; any other node comes back as
        // it is. The argument must be non-null, which both callers check first.
        if (first.getLevel() == 0 && first instanceof AdLoadController2) {
            first = ((AdLoadController2) first).getChainedHandler();
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458659L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return first;
    }

    /**
     * 写入竞胜层级并上报加载链路
     */
    private void saveChain(AdLoaderChain loader) {
        long begin = System.currentTimeMillis();
        // The depth is overwritten with walkChain's level just before reporting, so the 0, 1 or 2
        // set by applyConfig, applyStrategyConfig or reset is not what the chain report carries.
        adState.setDepth(walkChain(loader));
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter9.reportChain(adState);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458659L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告ID
     */
    private String extractId(ViewStateHolder callback) {
        long begin = System.currentTimeMillis();
        String result = null;
        // A null callback gives a null id; onRequestSucceeded's empty check then skips storing a
        // description.
        if (callback != null) {
            result = callback.getTag();
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458659L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 生成新的请求标识并标记为请求中
     */
    private void setRequesting() {
        long begin = System.currentTimeMillis();
        // Each call replaces any earlier id with a new one; setting requesting after the id means
        // the flag is only true once an id exists.
        adState.setContentType(IdProvider.generateId());
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adState.getContentType());
        requesting.set(true);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458659L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 确保广告加载已启动
     * 请求标记或处理标记未置位时开始加载
     */
    private void ensureLoaded(AdSlotManager ad) {
        long begin = System.currentTimeMillis();
        boolean started = requesting.get();
        boolean loading = processing.get();
        // Loading is skipped only while both flags are true. A new id is made only when requesting
        // is false; if requesting is true but processing is false, the existing id is reused and
        // the load runs again.
        if (!started || !loading) {
            if (started == false) {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setRequesting();
            } else {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            startLoad(ad);
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始广告加载
     */
    private void startLoad(AdSlotManager ad) {
        long begin = System.currentTimeMillis();
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        doLoad(ad);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458659L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理加载完成逻辑
     */
    private void processLoad(AdSlotManager ad) {
        long begin = System.currentTimeMillis();
        boolean shouldProcess = true;
        // 状态码为500时，标记对应广告状态
        if (adState.getHttpStatus() == 500) {
            String adId = adState.getUrl();
            if (!TextUtils.isEmpty(adId)) {
                ConfigState data = ad.getState(adId);
                if (data.isActive() == false) {
                    shouldProcess = false;
                    data.setVerified(true);
                }
            }
        }


        // 计算竞胜结果
        int next = resolveChainResult(ad.getPool());
        adState.setAttemptCount(next);

        if (shouldProcess) {
            // Clearing both flags lets the next ensureLoaded make a new request id and load again.
            processing.set(false);
            requesting.set(false);
            saveChain(ad.getPool());
        } else {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458659L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取请求开始时间，未记录时返回当前uptime
     */
    public long getUptime(String source) {
        long begin = System.currentTimeMillis();
        // Falling back to the current uptime makes a caller's elapsed time come out near zero when
        // no request start has been recorded.
        long result = startTime != null ? startTime : SystemClock.uptimeMillis();
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录加载失败信息并处理加载结果
     *
     * @param ad     广告实例
     * @param loader 广告加载器
     * @param data   错误信息
     */
    public void onAdLoaded(AdSlotManager ad, AdLoader loader, PositionLabel data) {
        long begin = System.currentTimeMillis();
        // Position code 701 is dropped before anything is written to the state.
        if (data != null && data.getPosition() == 701) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705304458658L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unlike recordResult, this assumes SdkCore.getConfig() is non-null; it needs both a
        // request id and the skip flag.
        if (adState.getContentType() != null && SdkCore.getConfig().isSkipEnabled()) {
            if (loader != null) {
                // setRatio takes the strategy's weight and setWeight its ratio, the same pairing
                // doLoad and onNoAd use; keep all three matched.
                adState.setRatio(loader.getStrategy().getWeight());
                adState.setWeight(loader.getStrategy().getRatio());
            }
            // Ready false marks the outcome as failed; classifyStatus derives the status from the
            // position code, and the label becomes the origin.
            adState.setReady(false);
            if (data != null) {
                adState.classifyStatus(data.getPosition());
                adState.setOrigin(data.getLabel());
            }
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            processLoad(ad);
        } else {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录加载成功状态并处理加载结果
     */
    public void onNoAd(AdSlotManager ad, AdLoader loader) {
        long begin = System.currentTimeMillis();
        if (adState.getContentType() != null && SdkCore.getConfig().isSkipEnabled()) {
            if (loader != null) {
                adState.setRatio(loader.getStrategy().getWeight());
                adState.setWeight(loader.getStrategy().getRatio());
            }
            // Ready true, retry level 0 and HTTP 200 mark success; because the status is 200,
            // processLoad never takes its 500 branch from here and always clears the flags.
            adState.setReady(true);
            adState.setRetryLevel(0);
            adState.setHttpStatus(200);
            adState.setOrigin("");
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            processLoad(ad);
        } else {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @DESC: 配置下发
     */
    public void applyConfig(PositionConfigBean config) {
        long begin = System.currentTimeMillis();
        // Depth 0 tells this path apart from applyStrategyConfig's 1; the index becomes 1 when the
        // ad config list is non-empty and 2 when it is null or empty.
        adState.setDepth(0);
        adState.setRegion(config.getAutoStrategyId());
        adState.setSize(config.getAutoStrategyType());
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            setStateReady();
        } else {
            setStateEmpty();
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告加载失败
     */
    public void onLoadError(String adId) {
        long begin = System.currentTimeMillis();
        // Passing type 0 only turns on the skip flag and never starts a request.
        recordResult(0, adId);
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录广告加载链路
     */
    public void loadChain(AdLoaderChain loader) {
        long begin = System.currentTimeMillis();
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Public entry for saveChain: it writes the winning depth and sends the chain report.
        saveChain(loader);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458659L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求开始
     */
    public void onRequestStart(AdSlotManager ad, String data, String requestKey) {
        long begin = System.currentTimeMillis();
        // Does nothing until recordResult has turned on the skip flag.
        if (!SdkCore.getConfig().isSkipEnabled()) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705304458658L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // ensureLoaded runs before startTime is set, so doLoad and its report run before the first
        // start time is recorded.
        ensureLoaded(ad);

        // 记录首次请求开始时间
        if (startTime == null) {
            long startMs = SystemClock.uptimeMillis();
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + startMs);
            startTime = startMs;
        } else {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行实际加载
     */
    public void doLoad(AdSlotManager ad) {
        long begin = System.currentTimeMillis();

        AdLoader loader = ad.getActiveLoader();
        ViewStateHolder callback = ad.getReporter();
        String adUnit = "";
        if (ad.getPool() != null) {
            adUnit = ad.getPool().getCacheKey();
        }

        // 发送监控信息，记录监控信息
        recordResult(1, extractId(callback));

        // 广告id不存在通知不请求
        if (adState.getContentType() == null) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705304458659L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An empty cache key, including the case of a null pool, also returns before processing is
        // set.
        if (TextUtils.isEmpty(adUnit)) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost2 = System.currentTimeMillis() - begin;
            if (cost2 > 1705304458659L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 加锁，防止反复执行设置请求值，并记录是否在加载
        processing.set(true);

        long now = SystemClock.uptimeMillis();
        adState.setTimestamp(now);
        // The deadline is only set by the first load since reset, because reset clears it to null.
        if (adState.getDeadline() == null) {
            adState.setDeadline(now);
        }
        // Elapsed time is measured from the base time that onRequestSucceeded sets; for example, a
        // base of 1000 and now of 1600 gives 600.
        long elapsed = adState.getTimestamp() - adState.getBaseTime();
        long remaining = adState.getRemainingTime();
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}) + remaining);

        // 设置流量配置上报参数
        AdPositionStrategy preloadConfig = ad.getState(adUnit).getStrategy();
        if (preloadConfig != null && !TextUtils.isEmpty(preloadConfig.getLocation())) {
            adState.setRatio(preloadConfig.getWeight());
            adState.setWeight(preloadConfig.getRatio());
            adState.setScore(preloadConfig.getDensity());
            adState.setTitle(preloadConfig.getLocation());
            adState.setMessage(preloadConfig.getDescription());
        } else {
            // With no usable strategy, index 1 (ad config present) sets score -1 and clears title
            // and message; any other index sets score 0 and leaves them as they were.
            if (adState.getIndex() == 1) {
                adState.setScore(-1.0);
                adState.setTitle("");
                adState.setMessage("");
            } else {
                adState.setScore(0.0);
            }
        }

        // Active is cleared before the gate check so only the blocked-with-loader case below can
        // set it.
        adState.setActive(false);

        // 检查拦截控制器状态
        AccessGate controller = AccessGate.getInstance();
        // When blocked, the chain is not walked: the retry count becomes -2 and the index becomes
        // 4 with active true if a loader exists, or 3 without one.
        if (controller.isBlocked()) {
            if (loader != null) {
                adState.setActive(true);
                adState.setIndex(4);
            } else {
                adState.setIndex(3);
            }
            adState.setRetryCount(-2);
        } else {
            long startCheckWinner = System.currentTimeMillis();
            int next = resolveChainResult(ad.getPool());
            adState.setRetryCount(next);
            long endCheckWinner = System.currentTimeMillis() - startCheckWinner;
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adState.getRetryCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + endCheckWinner + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Enabled is captured once per reset cycle, so the first load's active value sticks until
        // reset sets it back to null.
        if (adState.getEnabled() == null) {
            adState.setEnabled(adState.isActive());
        }
        // 尚未标记请求中时生成新的请求标识
        if (requesting.compareAndSet(false, true)) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setRequesting();
        }

        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reports the whole state as filled in above, request id included.
        EventReporter9.reportEvent(adState);
        long cost2 = System.currentTimeMillis() - begin;
        if (cost2 > 1705304458659L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStateReady() {
        long begin = System.currentTimeMillis();
        // Index 1 is the value doLoad checks when no strategy location is set.
        adState.setIndex(1);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public RequestRetryState getAdState() {
        long begin = System.currentTimeMillis();
        // Returns the field itself, so a caller's changes affect every later report.
        RequestRetryState requestRetryState = adState;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestRetryState;
    }

    public void setStateEmpty() {
        long begin = System.currentTimeMillis();
        // Index 2 marks a position whose ad config list is null or empty.
        adState.setIndex(2);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录请求标识并开始请求上报
     */
    public void onRequestSucceeded(String requestId) {
        long begin = System.currentTimeMillis();
        // The description is stored even when the skip flag is off and the method returns early.
        if (!TextUtils.isEmpty(requestId)) {
            adState.setDescription(requestId);
        }
        if (!SdkCore.getConfig().isSkipEnabled()) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705304458658L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 重置请求时间
        adState.setBaseTime(SystemClock.uptimeMillis());
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always makes a new request id, replacing any current one.
        setRequesting();
        EventReporter9.reportUserRecord(adState);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateStrategyId(RangeFinder.Match error) {
        long begin = System.currentTimeMillis();
        String errorCodeLabel = null;
        if (error != null) {
            errorCodeLabel = error.name;
        }

        // A null match or an empty name leaves the region as it is.
        if (TextUtils.isEmpty(errorCodeLabel)) {
            long cost2 = System.currentTimeMillis() - begin;
            if (cost2 > 1705304458658L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String current = adState.getRegion();
        // The match name replaces a region set by applyConfig or applyStrategyConfig only when the
        // two differ.
        if (TextUtils.isEmpty(current) || !errorCodeLabel.equals(current)) {
            adState.setRegion(errorCodeLabel);
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reset() {
        long begin = System.currentTimeMillis();
        // Clears only the per-request fields; the request id, both flags, region and the values
        // from bindConfig are kept. Depth 2 stays until saveChain overwrites it.
        adState.setCreatedAt(0);
        startTime = null;
        adState.setDepth(2);
        adState.setEnabled(null);
        adState.setDeadline(null);
        adState.setAttemptCount(-1);
        adState.setRatio(0);
        adState.setWeight(0);
        adState.setScore(-1);
        adState.setMessage("");
        adState.setTitle("");
        adState.setIndex(0);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void bindConfig(PositionConfigBean config, String adId) {
        long begin = System.currentTimeMillis();
        adState.setReason(posId);
        adState.setServiceName(config.getAdPosName());
        adState.setDelayMs(config.getAdPositionType());
        adState.setHost(config.getAdPositionTypeName());
        adState.setReferrer(config.getVAdPosId());
        adState.setBody(config.getVadPosName());
        adState.setToken(config.getStgId());
        adState.setPath(config.getStgName());
        adState.setSummary(config.getCrowdId());
        // This ad id is the url that processLoad looks up on status 500.
        adState.setUrl(adId);
        PositionConfigBean.PositionConfigItem item = null;
        // The priority comes from the last item in the ad config list; with a null or empty list
        // it is 0.
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            item = config.getAdConfig().get(config.getAdConfig().size() - 1);
        }
        int priority = 0;
        if (item != null) {
            priority = item.getPriorityS();
        }
        adState.setPriority(priority);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @DESC: 配置下发
     */
    public void applyStrategyConfig(PositionConfigBean config) {
        long begin = System.currentTimeMillis();
        adState.setDepth(1);
        adState.setRegion(config.getAutoStrategyId());
        adState.setSize(config.getAutoStrategyType());
        boolean fromCache = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (fromCache) {
            setStateReady();
        } else {
            setStateEmpty();
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdId() {
        long begin = System.currentTimeMillis();
        // Returns the request id that setRequesting generated, or null before the first one.
        String contentType = adState.getContentType();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }

    /**
     * 从当前加载器开始向上查询数据，得到竞胜层级
     */
    public int walkChain(AdLoaderChain current) {
        // Returns -1 for a null chain, -2 when unwrapping yields null, and -1 when the first node
        // is an AdChainLoader2 or a root is still loading. Otherwise it returns the level of the
        // first node that has ended or is filled while climbing, and -1 if none is found.
        long begin = System.currentTimeMillis();
        AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int result = -1;
        if (current == null) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705304458659L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdLoaderChain first = unwrapFirstNode(current);
        if (first == null) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705304458659L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }

        if (first instanceof AdChainLoader2) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705304458659L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        // 沿父节点向上查找竞胜层级
        while (true) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getLevel());
            // 已有广告标记为竞胜
            if (first.getEnded()) {
                result = first.getLevel();
                AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                break;
            }

            boolean rootNode = first.getParent() == null;
            boolean working = first.getLoading();
            // Only a root that is still loading returns -1 early; a loading node below the root is
            // passed over.
            if (rootNode && working) {
                AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - begin;
                if (cost > 1705304458659L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }

            // 加载器已有广告填充
            if (first.getFilled()) {
                result = first.getLevel();
                AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                break;
            }

            // 直接退出循环
            if (first.getParent() == null) {
                break;
            } else {
                first = first.getParent();
            }

            // first cannot be null after climbing, because the parent was checked just above.
            if (first == null) {
                break;
            }
        }
        long currInfo = System.currentTimeMillis() - begin;
        if (currInfo > 1705304458659L) {
            System.out.println(currInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置广告请求时间
     */
    public void setTimestamp(long timestamp) {
        long begin = System.currentTimeMillis();
        // This is the created-at time that reset puts back to 0.
        adState.setCreatedAt(timestamp);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1705304458658L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
