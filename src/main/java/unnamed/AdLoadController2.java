/*
 * Drives the loading chain of one ad placement. It takes the results of single ad loaders, picks
 * which loaded or bidding loader wins, and hands the winner, or the current loader from a session
 * result, to the listener and the slot manager. Results come in through onLoaded and
 * onLoaderReady, and the inherited preloadEnabled flag sends them either to dispatchLoader, which
 * ends by scheduling startLoading3 through postUpdate, or to dispatchLoader2, which ends by
 * scheduling runLoadCycle through runBackgroundTask; both passes run through MainHandler and end
 * in a hand-off that calls doLoad, posts a loaded notice and sets started. Observable updates
 * carrying a ConfigHolder start a session, deliver a bid price or just rerun selection. The steps
 * share started, filled, isPaused, the pending and delayed bidding loaders and loaderStates, whose
 * entries turn TRUE when a delayed loadHandler message fires after expireTime; release and every
 * settled result cancel the pending timeouts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告拉取控制器
 */
public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    public  static final int PRIORITY_NONE = -1; 
    public  static final int PRIORITY_HIGH = 1;
    private static final int MAX_CHAIN_DEPTH = 25;
    /**
     * Caps how many chain nodes isChainReady walks; checkChainReady and findBestLoader2 apply the
     * same limit, written there as the literal 25.
     */
    private static final int MAX_ATTEMPTS = 25; // 最大链表长度


    /**
     * Set to true by startLoad and startPendingLoad, that is, once a delayed bidding timeout has
     * fired. After that, runLoadCycle skips its validateChain guard. dispatchLoader2 also treats a
     * late result from pendingLoader as a spare ad to put back into loaders, not as a winner.
     * Nothing in this class sets it back to false.
     */
    public  boolean isLoadingStarted;
    
    /**
     * 渠道逻辑抽象对象。
     */
    public  AbstractAdChain adSession; 
    /**
     * Carries the expireTime timeouts posted by runLoadCycle (startLoad, startPendingLoad) and by
     * onDismiss (the callback's start task). Each removeCallbacksAndMessages(null) on it drops all
     * of them at once. A settled result uses that call to cancel whatever timeout is still
     * pending.
     */
    public  final Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler
    /**
     * Set through setCallback. dispatchLoader, onDismiss and onLoadFailed call it without a null
     * check, so it has to be set before any loader result or dismissal arrives.
     */
    private AdLoadCallback2 callback;
    /**
     * 当前执行渠道信息。
     */
    public  AdLoader currentLoader;
    /**
     * The bidding loader whose bid was started while selection was paused. dispatchLoader2
     * recognises its result and can hand it off directly. startPendingLoad drops it after
     * expireTime if its result has not arrived first.
     */
    private AdLoader pendingLoader;
    /**
     * The client bidding loader that runLoadCycle took out of the chain and started because it
     * still cleared the bid limit. If it loads unshown before its expireTime timeout,
     * dispatchLoader2 stores it and clears this field; otherwise startLoad removes it and reruns
     * selection.
     */
    private AdLoader delayedLoader;
    /**
     * A second chain that runLoadCycle consults while enabled is false: its getFallbackResult
     * supplies the prices the best local loader has to match. checkAndDispatch counts a null value
     * as one way to pass its second gate, and release releases this chain too.
     */
    public  AdLoaderChain chainedHandler;
    /**
     * True once a winner has been handed off (startLoading2, runLoadCycle, requestAd,
     * dispatchLoader2) or a delayed bid is armed. startLoading3, runLoadCycle and checkBidPrice
     * stop reselecting while it is set. handleLoaderResult clears it before scheduling a new pass.
     */
    public  boolean started;
    /**
     * Becomes true only in startLoading(AbstractAdChain), when a session result arrives. Until
     * then, startLoading3 waits for a bid price and runLoadCycle demands that the chained
     * handler's price be met.
     */
    public  boolean enabled;
    /**
     * Delivers the delayed what == 1 messages sent by scheduleLoaderMessage. Each one marks the
     * loader in msg.obj as TRUE in loaderStates, which isChainReady and dispatchLoader read as its
     * deferral window having run out. dispatchLoader removes the message early when the loader's
     * result comes back first.
     */
    public  final Handler loadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long currentTimeMillis = System.currentTimeMillis();
            // Only code 1 is handled, the code scheduleLoaderMessage sends.
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                // Reaches the enclosing controller's map through the static accessor. TRUE is what
                // lets isChainReady count a loaded loader as finished, and what lets
                // dispatchLoader evict it.
                AdLoadController2.getLoaderStates(AdLoadController2.this).put(loader, Boolean.TRUE);
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            }
            long endTime = System.currentTimeMillis();
            long usedTime = endTime - currentTimeMillis;
            if (usedTime > 1705304458577L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };
    /**
     * Set by handleLoaderResult after a timed-out or already-shown loader is dropped. runLoadCycle
     * then skips findBestLoader and goes straight to fallback or the current loader, and the
     * paused branch of doLoad stops waiting.
     */
    private boolean isAdDisabled;
    private boolean isClosed;
    private boolean hasNotified = false;
    /**
     * Set when the chosen loader is a bid whose result is still due. It makes doLoad hold back,
     * and it makes runLoadCycle and startLoading3 record pendingLoader instead of finishing
     * normally. runLoadCycle clears it when the best price falls under the bid limit.
     */
    private boolean isPaused;
    /** 是否已完成加载流程 */
    private boolean finished = false;

    /**
     * A missing key means no deferral; false means scheduleLoaderMessage was called and the delay
     * is running; TRUE means the delay ran out. dispatchLoader adds, reads and removes entries,
     * loadHandler writes TRUE, and isChainReady only reads.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>(); // 加载器状态
    /**
     * 渠道会话为空或没有首个渠道时为 true。
     */
    public  boolean allowFallback;
    /**
     * When true, loadAd zeroes each loader's ecpm, dispatchers only report timing and call
     * startLoading(), checkBidPrice ignores prices, and the chain-validity gates in doLoad,
     * startLoading3, runLoadCycle and checkAndDispatch are bypassed.
     */
    public  boolean preloadEnabled2;
    
    /**
     * 渠道竞价结果阈值。
     */
    private double bestPrice = -1.0;

    public boolean isExpired = false;

    /**
     * Only forwards the profile; the session, callback and chained handler arrive later through
     * update, setCallback and setChainedHandler.
     */
    public AdLoadController2(Profile profile) {
        super(profile);
    }

    // 执行加载操作
    private void startLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs on mainHandler expireTime after runLoadCycle started the delayed bidding loader.
        // Setting this flag lets the rerun of runLoadCycle skip its validateChain guard.
        isLoadingStarted = true;
        String str = logTag;
        AppLogger.infoWithFile(str, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        // Drops the loader and schedules a new pass with isAdDisabled set, so that pass falls back
        // instead of waiting on the same loader again.
        handleLoaderResult(loader);
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // True when every loader in the chain (up to 25) has finished and none succeeded
    private boolean checkChainReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: nodes failed, failed, running return false at the third node; failed, loaded
        // return false at the second; an empty chain returns true at once.
        AdLoader loader = head;
        int depth = 25;

        while (loader != null && depth > 0) {
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {   
                    long endTime = System.currentTimeMillis();
                    long usedTime = endTime - currentTimeMillis;
                    if (usedTime > 1705304458578L) {
                        System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                loader = loader.getNextLoader();
                depth--;
            } else {
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - currentTimeMillis;
                if (usedTime > 1705304458578L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        // The counter also reaches zero when the chain has exactly 25 nodes. Nodes past the 25th
        // are never examined, true is still returned, and a stack trace is logged when logging is
        // on.
        if (depth == 0 && AppLogger.isLoggingEnabled()) {
            AppLogger.debugThrowable(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458578L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void onLoaderSuccess(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Posted by requestAd when a first loader exists after the backup fill. It only logs and
        // tells the listener; the chain is left as it is.
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void checkAndDispatch() {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = this.placementId;
        String str = logTag;
        AppLogger.debug(str, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean chainReady;
        boolean chainReady2 = false;
        // First gate: preload mode, or every chain node finished or past its deferral according to
        // isChainReady.
        if (this.preloadEnabled2 || isChainReady()) {
            chainReady = true;
        } else {
            chainReady = false;
        }
        // The three flags form the second gate, which passes if any one of them is 1: no chained
        // handler; a session started without a result chain (enabled with adSession null); or a
        // session chain that validates or has reportEnabled.
        int isHandlerExist = this.chainedHandler == null ? 1 : 0;
        int b1 = this.enabled && this.adSession == null ? 1 : 0;
        AdLoaderChain abstractAdChain = this.adSession;
        // 0 when there is no session, or when the session neither validates nor has reportEnabled
        // set.
        int b2 = (abstractAdChain == null || (!abstractAdChain.validateChain() && !this.adSession.reportEnabled)) ? 0 : 1;
        if (!(isHandlerExist == 0 && b1 == 0 && b2 == 0)) {
            chainReady2 = true;
        }
        AppLogger.debug(str, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainReady2);
        // Both gates must pass before the slot tracker is asked to load this chain; otherwise the
        // call only logs.
        if (chainReady && chainReady2) {
            AdSlotManager.getTracker(getConfig()).loadChain(this);
            AppLogger.debug(str, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Picks the ready loader with the highest non-null ecpm
    private AdLoader findBestLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike findBestLoader2, this walk has no node limit and asks only isLoaderReady2, not
        // isReady or isValid.
        AdLoader loader = head;
        AdLoader bestLoader = null;
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long usedTime = endTime - currentTimeMillis;
            if (usedTime > 1705304458578L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        while (loader != null) {
            if (isLoaderReady2(loader)) {
                Double price = loader.ecpm;
                // A null price is never picked. The comparison is strict, so on a tie the earlier
                // node wins: prices 3.0, 5.0, 5.0 pick the second node. bestLoader.ecpm is never
                // null here because only non-null prices are stored.
                if (((bestLoader == null && price != null) || (price != null && price > bestLoader.ecpm))) {
                    bestLoader = loader;
                }
            }
            loader = loader.getNextLoader();
        }

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458578L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Static accessor used by loadHandler's anonymous subclass. It returns the controller's own
     * field, so writes through it change the controller's state.
     */
    public static Map getLoaderStates(AdLoadController2 controller) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<AdLoader, Boolean> loaderStates = controller.loaderStates;
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderStates;
    }

    /**
     * Posted to the main queue at the end of runLoadCycle. When a config and a first loader exist,
     * it writes that loader's source, style, priority and position plus the config log into the
     * config's log. It then tells the listener an ad loaded. With no first loader the logged key
     * is empty and the listener is still called.
     */
    private void reportLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader m = pollFirstLoader();
        if (this.config != null && m != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getSourceName());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getAdStyle());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getPriority());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getLog());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getPositionId());
        }
        String key = m != null ? m.getPositionId() : "";
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - currentTimeMillis;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoading3() {

        long startt = System.currentTimeMillis();
        // After a hand-off, a new pass only marks this ad type's state as active and does not
        // reselect.
        if (started) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getConfig() != null) {
                getConfig().getState(adTypeName).setActive(true);
            }
            long usedTime = System.currentTimeMillis() - startt;
            if (usedTime > 1705304458579L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }

        // Without preloadEnabled2 the chain has to validate first. Later results that pass the
        // isChainReady check in dispatchLoader schedule this pass again.
        if (!preloadEnabled2 && !validateChain()) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            long usedTime = System.currentTimeMillis() - startt;
            if (usedTime > 1705304458579L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }

        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Two candidates: bestLoader only needs isLoaderReady2; bestLoader2 also needs isReady and
        // isValid and is limited to 25 nodes.
        AdLoader bestLoader = findBestLoader();

        AdLoader bestLoader2 = findBestLoader2();
        if (bestLoader2 == null) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getEcpm());
        }


        boolean shouldReloadForPrice = false;
        boolean replaceCurrentAd = false;

        // A session result has arrived: check whether the session's current loader outbids the
        // best local loader.
        if (enabled) {
            boolean hasPayloadB = bestLoader != null;

            if (hasPayloadB) {

                // startLoading leaves allowFallback false only when it found a current loader, so
                // currentLoader is non-null here. Example: current ecpm 8.0 against a local best
                // of 5.0 sets replaceCurrentAd.
                if (!allowFallback && currentLoader.getEcpm() > bestLoader.getEcpm()) {
                    replaceCurrentAd = true;
                }
            }

            if (replaceCurrentAd) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            } else {
                if (!hasPayloadB) {
                    AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            // No session result yet: go on only if a bid price has arrived (bestPrice starts at
            // -1.0) and the best ready loader matches or beats it. Example: bestPrice 4.0 with
            // bestLoader2 at 4.0 goes on; at 3.9 the pass returns.
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bestPrice >= 0) {
                if (bestLoader2 != null) {
                    double price = bestLoader2.getEcpm();
                    if (price >= bestPrice) {
                        shouldReloadForPrice = true;
                        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            }

            if (!shouldReloadForPrice) {
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long usedTime = System.currentTimeMillis() - startt;
                if (usedTime > 1705304458579L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
                return;
            }
        }

        // filled is set, then the current loader is moved from its own chain into this one, so
        // getActiveLoader and findFirstLoader can return it.
        if (replaceCurrentAd) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            filled = true;
            AdLoaderChain currentLog = currentLoader.getChain();
            if (currentLog != null) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                currentLog.logAndRemove(currentLoader, false);
            }
            appendLoader(currentLoader);

        } else if (shouldReloadForPrice) {
            // A bid still pending pauses selection; the block after these branches then records it
            // as pendingLoader.
            if (bestLoader2.isBidding() && bestLoader2.isPending()) {
                isPaused = true;
            }
            appendLoader(bestLoader2);

        } else {
            // Only reached with enabled true. Unless preloadEnabled2 is on, every node must now be
            // finished or past its deferral.
            if (!isChainReady() && !preloadEnabled2) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                long usedTime = System.currentTimeMillis() - startt;
                if (usedTime > 1705304458579L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
                return;
            }
            if (bestLoader2 != null) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);

                // With fallback allowed there is no current loader, so the local best is taken as
                // it is.
                if (enabled && allowFallback) {
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                    if (bestLoader2.isBidding() && bestLoader2.isPending()) {
                        isPaused = true;
                    }
                    appendLoader(bestLoader2);

                } else {

                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), autoFill);
                    // Ties go to the local loader: 5.0 against a current 5.0 appends bestLoader2,
                    // while 4.0 against 5.0 fills with the current loader.
                    if (bestLoader2.getEcpm() >= currentLoader.getEcpm()) {
                        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                        if (bestLoader2.isBidding() && bestLoader2.isPending()) {
                            isPaused = true;
                        }
                        appendLoader(bestLoader2);
                    } else {
                        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                        filled = true;
                        AdLoader currentLoader = this.currentLoader;
                        if (currentLoader != null) {
                            AdLoaderChain currentLog = currentLoader.getChain();
                            if (currentLog != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                currentLog.logAndRemove(this.currentLoader, false);
                            }
                        }
                        appendLoader(this.currentLoader);
                    }
                }
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                // Nothing ready locally and no current loader: requestAd hands off from backup or
                // reports failure, and this pass ends without startLoading2.
                if (allowFallback) {
                    requestAd();
                    long usedTime = System.currentTimeMillis() - startt;
                    if (usedTime > 1705304458579L) {
                        System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                    return;
                } else {
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, autoFill);
                    // No local candidate, but a current loader exists, so it becomes the ad.
                    filled = true;
                    AdLoader currentLoader = this.currentLoader;
                    if (currentLoader != null) {
                        AdLoaderChain currentLog = currentLoader.getChain();
                        if (currentLog != null) {
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            currentLog.logAndRemove(this.currentLoader, false);
                        }
                    }
                    appendLoader(this.currentLoader);
                }

            }
        }

        // filled now reflects whether a ready local loader exists. A BiddingAdLoader still bidding
        // becomes pendingLoader, so dispatchLoader2 can recognise its result.
        if (isPaused) {
            filled = findBestLoader2() != null;
            AdLoader activeLoader = getActiveLoader();


            if (activeLoader instanceof BiddingAdLoader
                    && activeLoader.isBidding()
                    && activeLoader.isPending()) {
                pendingLoader = activeLoader;
            }
        }

        // Hands off the chain's first loader, runs doLoad and the backup fill, and sets started.
        startLoading2();

        long usedTime = System.currentTimeMillis() - startt;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Posted by dispatchLoader2 once pendingLoader's ad arrives in time. It logs the first
     * loader's details when a config exists and notifies the listener when one is set.
     */
    private void recordLoaded() {
        long t = System.currentTimeMillis();
        if(config != null){
            AdLoader best =pollFirstLoader();
            if(best != null) {
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPositionId());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPriority());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getLog());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getAdId());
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
        // Only flags the loader as loading. loadAd calls this before dispatching; onLoaded calls
        // it after dispatching.
        loader.setLoading(true);
        long tt = System.currentTimeMillis() - t;
        if (tt > 1705304458578L) {
            System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoading2() {
        long t = System.currentTimeMillis();
        // Hand-off shared by startLoading3 and checkBidPrice. The first chain loader, if ready or
        // from cache, is announced through onBestLoaderChanged, and it is marked selected either
        // way.
        AdLoader best = pollFirstLoader();
        if (best != null) {

            if (best.isReady() || best.isFromCache()) {
                onBestLoaderChanged(best, currentLoader);
            }
            best.markSelected();
        }
        String s = "";
        if(best != null){
            s = StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.stgLevel + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.infoWithFile(logTag,placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, autoFill);
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        doLoad();
        // Runs after doLoad and may change the first loader, which is why it is read again below.
        tryFillFromBackup(best);
        AdLoader check = pollFirstLoader();
        s = "";
        if(check != null){
            s = StringDecoder.decode(new byte[]{}, new byte[]{}) + check.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + check.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + check.stgLevel + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.infoWithFile(logTag,  placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, autoFill);

        // The listener hears of the load through notifyAdLoaded on the main queue, not directly.
        MainHandler.postToMainQueue((this::notifyAdLoaded));
        // From here on, startLoading3, runLoadCycle and checkBidPrice return early instead of
        // selecting again.
        started = true;
        if (config != null) {
            config.loadAd(adTypeName);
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


    /**
     * Posted by requestAd when no loader exists even after the backup fill. It adds an entry to
     * the config log and reports onAdFailed to the listener if one is set.
     */
    private void notifyFailed() {
        long t = System.currentTimeMillis();
        if (config != null) {
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        // Runs on the main queue after startLoading2. It writes the same log entries as
        // recordLoaded, but only when both a config and a first loader exist.
        long t = System.currentTimeMillis();
        AdLoader best= pollFirstLoader();
        if (config != null && best != null) {
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPositionId());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getPriority());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getLog());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getAdId());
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
        // finished is never cleared in this class, so only the first call that gets past the
        // checks below acts. Calls that return early on an empty chain or a missing active loader
        // leave it unset and can act later.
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
        // The winner is head.getReadyLoader(), and only while filled is set; without it nothing is
        // settled.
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
            // Each other ready loader that bids or supports bidding is told it lost, with the
            // winner passed along.
            if (loader != best && loader.isReady()) {
                if (loader.isBidding()) {
                    loader.reportBiddingFail(best);
                }else {
                    if(loader.isBiddingSupported()){
                        loader.reportBiddingFail(best);
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        // Clearing and then appending leaves the winner as the only node in the chain.
        clearChain(false);
        appendLoader(best);
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        finished = true;
        long tt = System.currentTimeMillis() - t;
        if (tt > 1705304458579L) {
            System.out.println(tt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runLoadCycle() {
        long l = System.currentTimeMillis();
        // After a hand-off, a current loader that is not first here is stored back into its own
        // chain, and that chain's slot manager loads again.
        if (this.started) {
            if (currentLoader != null) {
                AdLoader adLoader = pollFirstLoader();
                if (adLoader != null && adLoader == currentLoader) {
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1705304458579L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (currentLoader.getChain() != null) {
                    currentLoader.getChain().storeLoader(this.adTypeName, currentLoader);
                    if (currentLoader.getSlotManager() != null) {
                        currentLoader.getSlotManager().loadAd(this.adTypeName);
                    }
                }
            }
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1705304458579L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // isLoadingStarted lets a pass triggered by a bidding timeout run even when the chain does
        // not validate.
        if (!this.preloadEnabled2 && !this.isLoadingStarted && !validateChain()) {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            long l4 = System.currentTimeMillis() - l;
            if (l4 > 1705304458579L) {
                System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean bl = false;
        // After a drop, isAdDisabled makes this pass act as if nothing local were ready.
        AdLoader bestLoader = this.isAdDisabled ? null : findBestLoader();
        if (bestLoader == null) {
            AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm());
        }
        AdLoader fallbackLoader;
        // No session result yet: go on only if the best local price meets what the chained handler
        // offers.
        if (!this.enabled) {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            // Pick a loader of the chained handler whose bid this loader matches or beats
            if (bestLoader != null && this.chainedHandler != null) {
                // selected is compared first; cloudWeightLoader is the second price, tried when
                // selected is higher but has not loaded. Example: best 6.0, selected 7.0 not
                // loaded, cloudWeightLoader 5.0 make cloudWeightLoader the fallback and the pass
                // goes on; selected 7.0 already loaded stops it.
                AdChainState adChainState = this.chainedHandler.getFallbackResult();
                AdLoader adLoader = adChainState.selected;
                AdLoader adLoader2 = adChainState.cloudWeightLoader;
                double d = bestLoader.getEcpm();
                if (adLoader != null) {
                    double d2 = adLoader.getEcpm();
                    AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + d2);
                    // Meeting selected's price keeps selected as the fallback candidate.
                    if (d >= d2) {
                        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bl = true;
                    } else if (adLoader.loadSucceeded) {
                        adLoader = null;
                    } else if (adLoader2 == null) {
                        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bl = true;
                        adLoader = null;
                    } else {
                        double d3 = adLoader2.getEcpm();
                        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + d3);
                        if (d >= d3) {
                            adLoader = adLoader2;
                            AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bl = true;
                        } else {
                            adLoader = null;
                        }
                    }
                } else if (adLoader2 != null) {
                    double d4 = adLoader2.getEcpm();
                    AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + d4);
                    if (d >= d4) {
                        adLoader = adLoader2;
                        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bl = true;
                    }
                }
                fallbackLoader = adLoader;
            } else {
                fallbackLoader = null;
            }
            // Also returns when there is no local best or no chained handler, since bl stays false
            // then.
            if (!bl) {
                long l5 = System.currentTimeMillis() - l;
                if (l5 > 1705304458579L) {
                    System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            fallbackLoader = null;
        }
        if (bestLoader != null) {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            // bl2 means the bid-limit check passes: either no request is pending, or one is
            // pending and the best price is not under the limit.
            boolean bl2 = !this.config.isRequestPending();
            boolean bl3 = this.config.isRequestPending();
            Double d = this.config.getBidLimitEcpm();
            if (bl3) {
                // Example: limit 10.0 and best 6.0. Bidding loaders from the best onward are told
                // they lost (client bids always, others only if they loaded). The chain is
                // cleared, filled is set, the pause is lifted and any current loader is appended.
                if (d != null && bestLoader.getEcpm() < d) {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                    AdLoader adLoader = bestLoader;
                    while (adLoader != null) {
                        if (adLoader.isBidding()) {
                            if (adLoader.isClientBidding()) {
                                adLoader.reportBiddingFail(bestLoader);
                            } else if (adLoader.loadFinished && adLoader.loadSucceeded) {
                                adLoader.reportBiddingFail(bestLoader);
                            }
                        }
                        adLoader = adLoader.getNextLoader();
                    }
                    clearChain(false);
                    this.filled = true;
                    this.isPaused = false;
                    if (this.currentLoader != null) {
                        AdLoaderChain adLoaderChain = this.currentLoader.getChain();
                        if (adLoaderChain != null) {
                            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adLoaderChain.logAndRemove(this.currentLoader, false);
                        }
                        appendLoader(this.currentLoader);
                    }
                } else {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getBidLimitEcpm(), this.autoFill);
                    bl2 = true;
                }
            }
            if (bl2) {
                // To get here, !bl implies enabled, because the !enabled branch returned unless bl
                // was set. So this is a session with a current loader, and currentLoader is
                // non-null.
                if (!bl && (!this.enabled || !this.allowFallback)) {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), this.autoFill);
                    // The local best wins ties. Its master is its next node when that node outbids
                    // the current loader, else the current loader. Example: best 6.0, next 5.5,
                    // current 5.0 choose the next node.
                    if (bestLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                        AdLoader adLoader = bestLoader.getNextLoader();
                        if (adLoader == null || !(adLoader.getEcpm() > this.currentLoader.getEcpm())) {
                            adLoader = this.currentLoader;
                        }
                        bestLoader.setMasterLoader(adLoader);
                        if (bestLoader.isBidding() && bestLoader.isClientBidding()) {
                            this.isPaused = true;
                        }
                        appendLoader(bestLoader);
                    } else {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                        this.filled = true;
                        // The current loader won, but the local best still clears the pending bid
                        // limit. It is taken out of the chain. A client bid that has not loaded is
                        // started as delayedLoader with a startLoad timeout of expireTime. A
                        // loaded loader that is not a client bid is stored, and its use is
                        // reported.
                        if (this.config.isRequestPending() && this.config.getBidLimitEcpm() != null && bestLoader.getEcpm() >= this.config.getBidLimitEcpm()) {
                            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getBidLimitEcpm(), this.autoFill);
                            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            logAndRemove(bestLoader, false);
                            bestLoader.setMasterLoader(null);
                            if (bestLoader.isClientBidding()) {
                                if (!bestLoader.loadSucceeded) {
                                    // started is set so other passes hold off while the delayed
                                    // bid runs.
                                    this.started = true;
                                    this.delayedLoader = bestLoader;
                                    this.mainHandler.postDelayed(() -> startLoad(bestLoader), this.expireTime);
                                    ((BiddingAdLoader)bestLoader).start();
                                }
                            } else if (bestLoader.loadSucceeded) {
                                AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                                storeLoader(this.adTypeName, bestLoader);
                                reportUsage(bestLoader);
                            }
                        }
                        if (this.currentLoader != null) {
                            AdLoaderChain adLoaderChain = this.currentLoader.getChain();
                            if (adLoaderChain != null) {
                                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                adLoaderChain.logAndRemove(this.currentLoader, false);
                            }
                        }
                        appendLoader(this.currentLoader);
                    }
                } else {
                    // Fallback allowed, or the chained handler's price met. The master is the next
                    // node, or the fallback loader if it has loaded and outbids that node (or
                    // there is no next node).
                    if (bl) {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                    }
                    if (this.enabled && this.allowFallback) {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                    }
                    AdLoader adLoader = bestLoader.getNextLoader();
                    if (fallbackLoader != null && fallbackLoader.loadFinished && fallbackLoader.loadSucceeded && (adLoader == null || fallbackLoader.getEcpm() > adLoader.getEcpm())) {
                        adLoader = fallbackLoader;
                    }
                    bestLoader.setMasterLoader(adLoader);
                    if (bestLoader.isBidding() && bestLoader.isClientBidding()) {
                        this.isPaused = true;
                    }
                    appendLoader(bestLoader);
                }
            }
        } else {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            // No local best: with no current loader, requestAd ends the pass; otherwise the
            // current loader is used.
            if (this.allowFallback) {
                requestAd();
                long l6 = System.currentTimeMillis() - l;
                if (l6 > 1705304458579L) {
                    System.out.println(l6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId, this.autoFill);
            this.filled = true;
            if (this.currentLoader != null) {
                AdLoaderChain adLoaderChain = this.currentLoader.getChain();
                if (adLoaderChain != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoaderChain.logAndRemove(this.currentLoader, false);
                }
            }
            appendLoader(this.currentLoader);
        }
        // Settles the chain before the hand-off below; it acts only when filled is set and a ready
        // loader exists.
        finishLoading();
        // A client bid that is still loading is recorded as pendingLoader with a startPendingLoad
        // timeout of expireTime, and the pass returns without a hand-off. Its result later reaches
        // dispatchLoader2.
        if (this.isPaused) {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            AdLoader adLoader = getActiveLoader();
            if (adLoader == null) {
                if (!this.filled) {
                    AppLogger.warn(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                adLoader.markUsed();
            }
            if (adLoader instanceof BiddingAdLoader && adLoader.isBidding() && adLoader.isClientBidding() && !adLoader.loadSucceeded) {
                AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                this.pendingLoader = adLoader;
                this.started = true;
                this.mainHandler.postDelayed(() -> startPendingLoad(), this.expireTime);
                ((BiddingAdLoader)this.pendingLoader).start();
                this.pendingLoader.setStartTime(SystemClock.uptimeMillis());
                long l7 = System.currentTimeMillis() - l;
                if (l7 > 1705304458579L) {
                    System.out.println(l7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Hand-off: a bidding winner is announced and every first loader is marked used. doLoad
        // and the backup fill then run, and reportLoaded is posted to notify the listener.
        AdLoader adLoader = pollFirstLoader();
        if (adLoader != null) {
            if (adLoader.isBidding() || adLoader.isServerBidding()) {
                onBestLoaderChanged(adLoader, this.currentLoader);
            }
            adLoader.markUsed();
        }
        doLoad();
        String string = adLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + string, this.autoFill);
        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
        tryFillFromBackup(adLoader);
        AdLoader adLoader3 = pollFirstLoader();
        String string2 = adLoader3 != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + string2, this.autoFill);
        MainHandler.postToMainQueue(() -> reportLoaded());
        this.started = true;
        if (this.config != null) {
            this.config.loadAd(this.adTypeName);
        }
        long l8 = System.currentTimeMillis() - l;
        if (l8 > 1705304458579L) {
            System.out.println(l8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 遍历渠道链查找最优渠道：出价高于当前最优渠道的竞价渠道直接返回，
     * 否则返回价格最高的已加载成功渠道。
     *
     * @param skip 跳过的渠道。
     * @return 最优渠道，没有时为 null。
     */
    private AdLoader findBestLoader(AdLoader skip) {
        long currentTimeMillis = System.currentTimeMillis();
        // Examples: loaded 3.0 followed by a bid of 4.0 returns the bidder at once. Loaded 5.0,
        // then a bid of 4.0, then loaded 6.0 returns the 6.0 loader, provided the bidder has not
        // itself finished loading.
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
                // The walk reached the end without a qualifying bid, so the best loaded loader is
                // the result.
                loader = bestLoader;
                break;
            }
            if (loader != skip) {
                // 竞价渠道：出价更高时直接返回该渠道
                if (loader.isBidding() && loader.hasBid) {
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
            loader = loader.getNextLoader();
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
        // Called from update when the session result arrives. A missing session, or a session with
        // no first loader, allows fallback; otherwise its first loader becomes currentLoader and
        // has to be beaten or used.
        this.adSession = adSession;
        enabled = true;
        if (adSession == null) {
            allowFallback = true;
            // When the chain validates or preloadEnabled2 is on, a pass is scheduled on the path
            // chosen by preloadEnabled. Otherwise only a log line is written, and a later result
            // triggers selection.
            if (validateChain() || preloadEnabled2) {
                if (preloadEnabled) {
                    postUpdate();
                } else {
                    runBackgroundTask();
                }
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{},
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
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{},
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
        // A null session or a null buffer adds nothing; otherwise the session's buffer is placed
        // between two separators in this chain's log.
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
        // Message.obtain binds the message to loadHandler with code 1 and the loader as obj. That
        // lets dispatchLoader cancel exactly this loader's window with removeMessages(1, loader).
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
        // The price is stored even when the method returns early, so a later startLoading3 can
        // compare against it.
        bestPrice = price;

        // Gates in order: an earlier hand-off, preload mode, or an incomplete chain each stop the
        // check.
        if (started) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458579L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (preloadEnabled2) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458579L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!isChainReady()) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458579L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Example: a price of 4.0 and a best ready ecpm of 5.5 append that loader and hand it off.
        // A negative price never does.
        AdLoader bestLoader = findBestLoader2();
        if (bestLoader != null) {
            // 渠道价格不低于竞价价格时加入该渠道并开始加载
            if (bestLoader.getEcpm() >= price && price >= 0) {
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + price + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(bestLoader);
                startLoading2();
            } else {
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + price + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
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
        // Runs on the main queue, posted by update; holder.scale is taken as the bid price.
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
        // Clearing started and filled allows a new hand-off. isAdDisabled makes the next
        // runLoadCycle skip local selection.
        started = false;
        filled = false;
        isAdDisabled = true;
        // preloadEnabled decides which selection pass is scheduled.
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
        // Timeout for pendingLoader posted by runLoadCycle. If dispatchLoader2 saw its result
        // first, that call cleared mainHandler and this never runs.
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{},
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
        // An empty chain gives true, and dispatchLoader2 then reports failure. Example: three
        // finished failures give true; a bidding node with a bid of 0.5 anywhere gives false.
        AdLoader loader = head;
        while (loader != null) {
            // 竞价渠道满足条件
            if (loader.isBidding() && loader.hasBid && loader.getEcpm() > 0) {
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
            loader = loader.getNextLoader();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458578L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        // Preload mode only runs checkAndDispatch. Otherwise, a session must be enabled and either
        // report-enabled or valid; without a session, enabled or preloadEnabled2 is required.
        if (preloadEnabled) {
            checkAndDispatch();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adSession != null) {
            if (!enabled) {
                AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (!adSession.reportEnabled) {
                if (!adSession.validateChain()) {
                    AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        } else if (!enabled && !preloadEnabled2) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // While paused, an earlier hand-off with a first loader loads at once. Otherwise doLoad
        // waits until isAdDisabled shows the pending bid was dropped.
        if (isPaused) {
            if (started && pollFirstLoader() != null) {
                AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getConfig().loadAd(cacheKey);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (!isAdDisabled) {
                AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        // The last gate matches the selection passes: the chain must validate unless
        // preloadEnabled2 is on. Only then is the slot manager asked to load for cacheKey.
        if (!preloadEnabled2 && !validateChain()) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getConfig().loadAd(cacheKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLoaderReady(AdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Same routing as onLoaded, without the formatted log line and without flagging the loader
        // as loading.
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (preloadEnabled) {
            dispatchLoader(ad);
        } else {
            dispatchLoader2(ad);
        }
        // doLoad is skipped only in preloadEnabled2 mode before a session result.
        if (!preloadEnabled2 || enabled) {
            doLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setChainedHandler(AdLoaderChain adLoaderChain) {
        long startTime = System.currentTimeMillis();
        chainedHandler = adLoaderChain;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458579L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadAd(AdLoader ad) {
        // In preloadEnabled2 mode the price is zeroed before preparing, and status 2 is set after
        // dispatch. In every mode the loader is prepared, flagged as loading and passed to the
        // dispatcher chosen by preloadEnabled.
        long startTime = System.currentTimeMillis();
        if (preloadEnabled2) {
            ad.updateEcpm(0.0);
        }
        ad.prepareLoad();
        startLoaderTask(ad);
        if (preloadEnabled) {
            dispatchLoader(ad);
        } else {
            dispatchLoader2(ad);
        }
        if (preloadEnabled2) {
            ad.setStatus(2);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void requestAd() {
        // Fallback hand-off used when nothing local qualifies and no current loader exists. After
        // doLoad and a backup fill, a first loader leads to onLoaderSuccess and no loader leads to
        // notifyFailed.
        long startTime = System.currentTimeMillis();
        doLoad();
        tryFillFromBackup(null);
        AdLoader pollFirstLoader = pollFirstLoader();
        if (pollFirstLoader != null) {
            loading = true;
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            // The loader is captured now and the notice is posted, not called directly; started is
            // set either way.
            MainHandler.postToMainQueue(() -> onLoaderSuccess(pollFirstLoader));
        } else {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, autoFill);
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            MainHandler.postToMainQueue(() -> notifyFailed());
        }
        started = true;
        if (config != null) {
            // Records when the request started, for this ad type's state, whenever a config
            // exists.
            config.getState(adTypeName).setRequestStartTime(SystemClock.uptimeMillis());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isLoaderReady2(AdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Ready means loaded, available, ad ready and not yet shown. A cached loader that loaded
        // also counts: cached true, loadSucceeded true and shown true still return true.
        if (!ad.isLoadSucceeded() || !ad.isAvailable() || !ad.isAdReady() || ad.shown) {
            boolean z = ad.cached && ad.loadSucceeded;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return z;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public AdLoader findFirstLoader(boolean z) {
        long startTime = System.currentTimeMillis();
        // Nothing is returned unless filled is set. With a head, the head's ready loader is
        // returned. With an empty chain and z true, pollNext(false) supplies a loader, which is
        // appended and then returned as the first one.
        if (filled) {
            if (head != null) {
                AdLoader loader = head.getReadyLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return loader;
            }
            if (!z) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            AdLoader pollNext = pollNext(false);
            if (pollNext != null) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollNext.getPositionId(), autoFill);
                appendLoader(pollNext);
                AdLoader pollFirstLoader = pollFirstLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return pollFirstLoader;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458578L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public void dispatchLoader(AdLoader loader) {
        final long startMillis = System.currentTimeMillis();
        // Result handler for the preloadEnabled path; an empty chain ignores results.
        if (isEmpty()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean state = loaderStates.get(loader);
        boolean shouldEvict;
        // Eviction covers an active loader whose deferral ran out after it loaded (state TRUE),
        // or, in preloadEnabled2 mode, a pending or failed one. Inactive loaders are never
        // evicted.
        if (!loader.active) {
            shouldEvict = false;
        } else if (loader.isLoadSucceeded() && Boolean.TRUE.equals(state)) {
            loaderStates.remove(loader);
            shouldEvict = true;
        } else {
            shouldEvict = (loader.isPending() || loader.isFailed()) && preloadEnabled2;
        }
        if (shouldEvict) {
            AppLogger.warn(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName());
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader);
            // Evicted loaders are stored for the ad type, and after a hand-off the slot manager is
            // asked to load again.
            storeLoader(adTypeName, loader);
            if (started) {
                final AdSlotManager config = this.config;
                if (config != null) {
                    config.loadAd(adTypeName);
                }
            }
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // preloadEnabled2 path: a loaded, cacheable loader not in deferral gets start and end
        // times and a reported event. The inherited startLoading then runs and nothing else is
        // done.
        if (preloadEnabled2) {
            if (loader.isLoadSucceeded() && loader.isCacheable() && !loaderStates.containsKey(loader)) {
                long startNs = SystemClock.uptimeMillis();
                loader.getStrategy().setStartTime(startNs);
                if (loader.isLoadSucceeded()) {
                    loader.getStrategy().setEndTime(startNs);
                }
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                EventReporter9.reportCodedEvent(loader.getStrategy(), loader.getPositionId(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            }
            startLoading();
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A pending loader priced under the limit is marked and taken out of the running
        if (config.isRequestPending() && loader.isPending()) {
            Double bidLimit = config.getBidLimitEcpm();
            // Example: a limit of 3.0 with ecpm 2.5 marks the loader. An exhausted loader can no
            // longer enter the deferral below.
            if (bidLimit != null && loader.getEcpm() < bidLimit) {
                loader.priceBelowBid = true;
                loader.active = false;
                loader.exhausted = true;
            }
        }
        // A validating chain cancels every mainHandler timeout and reports expiry to the callback
        // before this loader is handled further.
        if (validateChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            callback.onExpired();
        }
        // A loaded, inactive, non-exhausted bidding loader that is still pending and seen for the
        // first time is deferred. Its state becomes false, the delayed message is scheduled and
        // its bid is started. Its next result returns here with the key present.
        if (!loaderStates.containsKey(loader) && loader instanceof BiddingAdLoader && loader.isPending() && loader.isLoadSucceeded() && !loader.active && !loader.exhausted) {
            loaderStates.put(loader, false);
            scheduleLoaderMessage(loader);
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingAdLoader) loader).start();
            loader.setStartTime(SystemClock.uptimeMillis());
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any other result ends the deferral: both the delayed message and the state entry are
        // dropped.
        loadHandler.removeMessages(1, loader);
        loaderStates.remove(loader);
        if (isLoaderReady2(loader)) {
            // An active ready loader is reported, taken from its place, stored and added back
            // through addLoader.
            if (loader.active) {
                reportUsage(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logAndRemove(loader, false);
                storeLoader(adTypeName, loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }
            // Before a hand-off, the best ready loader is linked to this chain and moved to its
            // end with appendLoader.
            AdLoader nextLoader = findBestLoader2();
            if (nextLoader != null) {
                nextLoader.setChain(this);
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm(), autoFill);
                if (!started) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logAndRemove(nextLoader, false);
                    appendLoader(nextLoader);
                }
            }
            // Selection waits until every node is finished or past its deferral. Then the timeouts
            // are cancelled and startLoading3 is scheduled.
            if (isChainReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (nextLoader != null) {
                    filled = true;
                    AppLogger.infoWithFile(logTag, placementId + nextLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            nextLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getStatus(), autoFill);
                }
                postUpdate();
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            }
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A result that is not ready can still complete the chain when another ready loader
        // exists.
        if (isChainReady()) {
            if (findBestLoader2() != null) {
                mainHandler.removeCallbacksAndMessages(null);
                filled = true;
                postUpdate();
                long cost = System.currentTimeMillis() - startMillis;
                if (cost > 1705304458578L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // All of the first 25 loaders finished and failed, so the failure goes to the callback.
        if (checkChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            callback.checkLoaded();
        }
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458578L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCallback(AdLoadCallback2 callback) {
        final long startMillis = System.currentTimeMillis();
        this.callback = callback;
        // completed is true only for the two named callback types; any other callback, or null,
        // sets it false.
        completed = callback instanceof PriceBidLoader || callback instanceof AdRequestHandler2;
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458578L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postUpdate() {
        final long startMillis = System.currentTimeMillis();
        // Schedules startLoading3, the preloadEnabled selection pass, through MainHandler.
        MainHandler.postToMainOrRun(() -> startLoading3(), false);
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458578L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        final long startMillis = System.currentTimeMillis();
        // After the parent releases, the chained handler is released too. Both handlers then drop
        // every pending timeout and loader message, so no delayed startLoad, startPendingLoad,
        // start task or deferral fires afterwards.
        super.release();
        final AdLoaderChain chainedHandler2 = this.chainedHandler;
        if (chainedHandler2 != null) {
            chainedHandler2.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loadHandler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458579L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDismiss() {
        final long startMillis = System.currentTimeMillis();
        // Every spare ad is dropped first; if the callback cannot show an ad, nothing else
        // happens.
        loaders.clear();
        if (!callback.canShowAd()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader currentLoader = head;
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (preloadEnabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
        while (currentLoader != null) {
            String state = currentLoader.isFailed() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : currentLoader.isLoadSucceeded() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : currentLoader.isPending() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            // Every chain node is loaded again and counted for cacheKey. The callback's start task
            // is then posted after expireTime.
            currentLoader.load();
            getConfig().incrementCount(cacheKey);
            currentLoader = currentLoader.getNextLoader();
        }
        mainHandler.postDelayed(callback.createStartTask(), expireTime);
        new AdSlotManager.Uploader(config).release();
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458578L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 检测加载链是否完成
    public boolean isChainReady() {
        long loadTimeStart = System.currentTimeMillis();
        AdLoader cur; // 当前加载器
        int steps; // 步骤计数
        // A node counts as finished when loadFinished is set, or when it loaded and its deferral
        // ran out. Example: loaded, not finished, state false returns false; the same node with
        // state TRUE passes.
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
            AppLogger.debugThrowable(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long loadTime = System.currentTimeMillis() - loadTimeStart;
        if (loadTime > 1705304458578L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true; // 链完成
    }

    @Override
    public void onLoadFailed() {
        long loadStartTime = System.currentTimeMillis();
        // Called by dispatchLoader2 once every loader failed and the chain was cleared; it hands
        // the end of the attempt to the callback.
        callback.onFinish();
        long loadTime = System.currentTimeMillis() - loadStartTime;
        if (loadTime > 1705304458578L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        // Entry point for a loader result. It logs the result, adds the source and error message
        // to the chain log, sends it to the dispatcher chosen by preloadEnabled, runs doLoad
        // unless in preloadEnabled2 mode before a session result, and only then flags the loader
        // as loading.
        long loadStartTime = System.currentTimeMillis();

        // 1. 记录加载成功日志
        AppLogger.infoWithFile(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId,
                        loader.index, loader.positionId, loader.getSourceName(), loader.getEcpm()),
                autoFill);

        // 2. 追加加载信息到日志
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.errorMessage)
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

        // Result handler for the non-preload path; an empty chain ignores results. The cases below
        // are checked in order and most of them return. A pending loader that did not load, or
        // that was already shown, falls through to the later cases.
        if (isEmpty()) {
            long loadTime = System.currentTimeMillis() - loadStartTime;
            if (loadTime > 1705304458578L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 1. pending加载器加载成功
        if (pendingLoader != null && loader == pendingLoader) {
            // The timeout already ran startPendingLoad and dropped this loader, so a late unshown
            // ad is only put back into loaders as a spare.
            if (isLoadingStarted) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                if (loader.isAvailable() && loader.isLoadSucceeded() && !loader.shown) {
                    loaders.add(loader);  // 将广告存回缓存
                }
                long loadTime = System.currentTimeMillis() - loadStartTime;
                if (loadTime > 1705304458578L) {
                    System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Loaded in time: the timeout is cancelled and the ad is handed off directly, without
            // a runLoadCycle pass.
            if (loader.isAvailable() && loader.isLoadSucceeded()) {
                mainHandler.removeCallbacksAndMessages(null);  // 清空主线程待处理任务

                if (!loader.shown) {
                    reportUsage(loader);
                    onBestLoaderChanged(loader, currentLoader);

                    // 从缓存中取出加载器
                    AdLoader firstLoader = pollFirstLoader();
                    String loaderInfo = firstLoader != null ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, autoFill);
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);

                    tryFillFromBackup(firstLoader);
                    firstLoader = pollFirstLoader();
                    loaderInfo = firstLoader != null ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, autoFill);

                    MainHandler.postToMainQueue(this::recordLoaded);
                    started = true;

                    if (config != null) {
                        config.loadAd(adTypeName);
                    }

                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    if (loadTime > 1705304458578L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingLoader.getSourceName());
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingLoader.getSourceName(), autoFill);
                    // Already shown: the loader is dropped and a new pass is scheduled, and
                    // handling continues with the cases below.
                    handleLoaderResult(pendingLoader);
                }
            }
        }

        // 2. delayedLoader加载成功
        if (delayedLoader != null && loader == delayedLoader) {
            // The delayed loader's handling ends here either way. A shown one keeps its reference
            // and its startLoad timeout.
            if (!loader.shown) {
                mainHandler.removeCallbacksAndMessages(null);
                storeLoader(adTypeName, loader);  // 存储加载器
                delayedLoader = null;  // 清空延迟加载器引用
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            }
            long loadTime = System.currentTimeMillis() - loadStartTime;
            if (loadTime > 1705304458578L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 3. 仅上报加载事件
        if (preloadEnabled2) {
            // Only a fresh load (loaded, not cached, not yet finished) gets timing and an event.
            // startLoading() then runs only after a session result.
            if (loader.isLoadSucceeded() && !loader.cached && !loader.loadFinished) {
                long currentTime = SystemClock.uptimeMillis();
                loader.getStrategy().setEndTime(currentTime);
                if (loader.isLoadSucceeded()) {
                    loader.getStrategy().setExtraTime(currentTime);
                }
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                EventReporter9.reportCodedEvent(loader.getStrategy(), loader.getPositionId(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));  // 上报加载事件
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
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
            if (!loader.shown) {
                reportUsage(loader);
            }

            // Uses findBestLoader, not findBestLoader2, so the chosen loader need not pass isReady
            // or isValid. It is moved to the end of the chain.
            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logAndRemove(bestLoader, false);
                appendLoader(bestLoader);
            }

            // A valid chain settles now: timeouts are cancelled, filled is set if a loader was
            // chosen, and runLoadCycle is scheduled. Otherwise the method waits for more results.
            if (validateChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    filled = true;  // 标记已填充
                    AppLogger.infoWithFile(logTag, placementId + bestLoader.getSourceName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), autoFill);
                }
                runBackgroundTask();
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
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
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            clearChain(true);
            onLoadFailed();
        }

        long loadTime = System.currentTimeMillis() - loadStartTime;
        if (loadTime > 1705304458578L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void runBackgroundTask() {
        long startTime = System.currentTimeMillis();
        // Schedules runLoadCycle, the non-preload selection pass, through MainHandler.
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
            AdLoader loader = this.head.getReadyLoader();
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
        // Stricter than findBestLoader: it also needs isReady and isValid, and it stops after 25
        // nodes with a debug stack trace. The highest non-null ecpm wins, and the earlier node
        // wins a tie.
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
            if (isLoaderReady2(current) && current.isReady() && current.isValid()) {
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

    /**
     * Hook for subclasses on a hand-off. Callers here pass the winning loader first and the
     * session's current loader second.
     */
    public abstract void onBestLoaderChanged(AdLoader oldLoader, AdLoader newLoader);

    /**
     * 是否有可用的广告Loader。
     *
     * @return 有广告
     */
    public boolean hasLoader() {
        long startTime = System.currentTimeMillis();
        // True when any node passes isLoaderReady2 with a non-null ecpm; the walk has no node
        // limit.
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

        // Only ConfigHolder payloads are handled; holder.name picks one of four actions, and an
        // unmatched name does nothing.
        if (!(data instanceof ConfigHolder)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458579L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ConfigHolder holder = (ConfigHolder) data;
        String configName = holder.name;
        // First name: a selection pass is scheduled on the path chosen by preloadEnabled, then
        // doLoad runs.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configName)) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (preloadEnabled) {
                postUpdate();
            } else {
                runBackgroundTask();
            }
            doLoad();

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configName)) {
            // Second name: holder.callback is the session result. Its log is merged before
            // startLoading adopts it.
            appendSessionLog(holder.callback);
            startLoading(holder.callback);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configName)) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.scale);
            // Third name: holder.scale is a bid price, handled later on the main queue.
            MainHandler.postToMainQueue(() -> {
                onBidResult(holder);
            });
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configName)) {
            // Fourth name: only a selection pass is scheduled.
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

    /**
     * No ad of this level is ready to show: the strategy loads again instead of showing.
     */
    public boolean shouldRetry() {
        // Passing false means an empty chain never pulls a loader through pollNext. The result is
        // true whenever filled is false or the head yields no ready loader.
        return findFirstLoader(false) == null;
    }
}
