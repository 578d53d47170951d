/*
 * Coordinates loading of the ad strategy and lets other code wait until a load has finished. One
 * shared instance, created through SingletonHolder, owns an AdStrategyFetcher for network
 * requests, the shared AdStrategyManager2 store (which gets this object as its listener) and a
 * CachedDownloader built on that store. loadStrategy moves state from IDLE to SUCCESS or FAILED
 * and then releases every callback queued by whenReady onto the main queue, while whenReady
 * answers at once after state leaves IDLE. The file and JSON variants parse their responses into
 * an Inventory, appending groups the store resolves asynchronously before reporting success.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {
    public static final boolean DEBUG = false;
    private static final String logTag = StringDecoder.decode(new byte[]{ },new byte[]{ });

    /**
     * state always holds one of these three values; IDLE means no load has finished yet, and
     * isLoaded treats both SUCCESS and FAILED as loaded.
     */
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_IDLE = 0;

    private final AdStrategyFetcher loader;
    private final AdStrategyManager2 store;
    private final CachedDownloader remoteClient;

    /**
     * Callbacks added by whenReady while state was IDLE; every access synchronizes on the list
     * itself, and flushCallbacks empties it.
     */
    private final List<ResultCallback<Boolean>> pendingCallbacks;
    /**
     * Starts as STATE_IDLE and is changed only by handleResponse and handleError.
     */
    private int state;

    /**
     * Static accessor for an instance's store; sendData's anonymous callback uses it to reach the
     * store.
     */
    public static AdStrategyManager2 getStore(AdStrategyManager adStrategyManager) {
        long time=System.currentTimeMillis();
         AdStrategyManager2 adStrategyManager2=adStrategyManager.store;
          long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
        return adStrategyManager2;
    }

    /**
     * Delegates to SingletonHolder, so the instance is only created on the first call here.
     */
    public static AdStrategyManager getInstance() {
        long time=System.currentTimeMillis();
         AdStrategyManager instance=SingletonHolder.getInstance();
          long ays=System.currentTimeMillis()-time;
        if (ays>1705304458448l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
        return instance;
    }

    public static final class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialised; the JVM runs class initialisation once,
         * so every caller of getInstance shares this object.
         */
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private SingletonHolder() {
        }

        public static AdStrategyManager getInstance() {
            long time=System.currentTimeMillis();

            long ays=System.currentTimeMillis()-time;
            if (ays>1705304458448l){
                System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
            }
            return INSTANCE;
        }
    }

    /**
     * Reads SdkCore's context at construction and registers itself as the store's listener before
     * the downloader is created on that same store.
     */
    public AdStrategyManager() {
         this.loader = new AdStrategyFetcher(SdkCore.getContext());
        this.pendingCallbacks = new ArrayList<>();
        this.state = STATE_IDLE;
        this.store = AdStrategyManager2.getInstance();
        this.store.setListener(this);
        this.remoteClient = new CachedDownloader(store);
    }

    /**
     * state is set before the caller's callback runs, so a whenReady call made inside onSuccess is
     * answered at once with true; queued waiters are flushed only after that callback returns.
     * Unlike handleError, this overwrites any earlier state, so a later success replaces FAILED.
     */
    private void handleResponse(ResultCallback4 callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long time=System.currentTimeMillis();
         state = STATE_SUCCESS;
        callback.onSuccess(AdStrategyUtils.convertResponse(response));
        flushCallbacks(true);
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    // Hands the load result to every waiting callback on the main queue.
    private void flushCallbacks(boolean success) {
        long time=System.currentTimeMillis();

        // Holding the list's lock keeps whenReady and removeCallback from changing the list during
        // iteration; callbacks are posted rather than called here, so they run later on the main
        // queue and outside this lock.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                AppLogger.warn(null, StringDecoder.decode(new byte[]{ },new byte[]{ }));
            }
            for (ResultCallback<Boolean> pending : pendingCallbacks) {
                // The lambda captures pending and success, so each callback gets this flush's
                // value even if state changes before the main queue runs it.
                MainHandler.postToMainQueue(() -> {
                    long time1=System.currentTimeMillis();
                    pending.onResult(success);
                    long ays1=System.currentTimeMillis()-time1;
                    if (ays1>1705304458449l){
                        System.out.println(ays1+StringDecoder.decode(new byte[]{ },new byte[]{ }));
                    }
                });
            }
            // Clearing under the same lock means each queued callback receives exactly one result.
            pendingCallbacks.clear();
        }
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * Passes the Volley message to the caller, then marks FAILED only if nothing finished before:
     * after an earlier success state stays SUCCESS and isLoaded keeps returning true, yet waiters
     * flushed now still get false.
     */
    private void handleError(ResultCallback4 callback, VolleyError error) {
        long time=System.currentTimeMillis();
         callback.onFailure(error.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        flushCallbacks(false);
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * Builds an Inventory whose archived groups are the same ArrayList filled here: first groups
     * parsed with fastjson from one array in data, then, inside the store's callback, the ads it
     * builds from a second array. optJSONArray returns null for an absent key and toString on it
     * then throws a NullPointerException, so the first array must be present.
     */
    private void parseJsonStrategy(ResponseCallbacks.SuccessListener<Inventory> onSuccess, JSONObject data) {
        long time=System.currentTimeMillis();
         Inventory inventory = new Inventory();
        ArrayList<Inventory.Group> groups = new ArrayList<>();
        inventory.setArchivedGroups(groups);
        groups.addAll(JSON.parseArray(data.optJSONArray(StringDecoder.decode(new byte[]{ },new byte[]{ })).toString(), Inventory.Group.class));
        JSONArray adsArray = data.optJSONArray(StringDecoder.decode(new byte[]{ },new byte[]{ }));
        store.parseAdsFromJson(adsArray, ads -> {
            long time1=System.currentTimeMillis();
             groups.addAll(ads);
            // With a null onSuccess the inventory is still built, then discarded.
            if (onSuccess != null) {
                onSuccess.onSuccess(inventory);
            }
            long ays1=System.currentTimeMillis()-time1;
            if (ays1>1705304458449l){
                System.out.println(ays1+StringDecoder.decode(new byte[]{ },new byte[]{ }));
            }
        });
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * groups starts as a copy of root's live groups, each of which is also saved into the store.
     * The store then resolves root's archived groups, and its callback appends the results and
     * makes the combined list root's archived groups. For example, 2 live groups plus 3 resolved
     * entries give an archived list of 5, while getGroups still returns 2.
     */
    private void handleFileResponse(ResponseCallbacks.SuccessListener<Inventory> onSuccess, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long time=System.currentTimeMillis();
         Inventory root = StrategyCodec.parseResponse(response);
        ArrayList<Inventory.Group> groups = new ArrayList<>();
        List<Inventory.Group> tmp = root.getGroups();
        groups.addAll(tmp);
        for (Inventory.Group group : tmp) {
            store.saveEntry(group);
        }
        store.resolveAds(root.getArchivedGroups(), ads -> {
            long time1=System.currentTimeMillis();
             groups.addAll(ads);
            root.setArchivedGroups(groups);
            if (onSuccess != null) {
                onSuccess.onSuccess(root);
            }
            long ays1=System.currentTimeMillis()-time1;
            if (ays1>1705304458449l){
                System.out.println(ays1+StringDecoder.decode(new byte[]{ },new byte[]{ }));
            }
        });
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * Unlike loadStrategy, this path leaves state and the whenReady queue untouched; errors go
     * straight to onError.
     */
    public void loadStrategyFile(ResponseCallbacks.SuccessListener<Inventory> onSuccess, ResponseCallbacks.ErrorListener onError) {
        long time=System.currentTimeMillis();
        loader.requestAutoStrategyFile(response -> handleFileResponse(onSuccess, response), onError);
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * The only path that changes state: success and failure both reach flushCallbacks, so waiters
     * queued by whenReady are released only by a call through here.
     */
    public void loadStrategy(ResultCallback4<Inventory> callback) {
        long time=System.currentTimeMillis();
         loader.requestAutoStrategy(response -> handleResponse(callback, response),
                error -> handleError(callback, error));
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458448l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * Fetches through the CachedDownloader and, when content arrives, has the store run its
     * loadStrategy with the same url and serialised values; the fetched content itself is not
     * passed on.
     */
    public void sendData(String url, String serialised) {
        long time=System.currentTimeMillis();
         remoteClient.fetch(url, serialised, new ResultCallback4<String>() {
            @Override
            public void onSuccess(String content) {
                long time=System.currentTimeMillis();
                 AdStrategyManager.getStore(AdStrategyManager.this).loadStrategy(url, serialised);
                long ays=System.currentTimeMillis()-time;
                if (ays>1705304458448l){
                    System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
                }
            }

            @Override
            public void onFailure(String s) {
                long time=System.currentTimeMillis();
                long ays=System.currentTimeMillis()-time;
                if (ays>1705304458448l){
                    System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
                }
            }
        });
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * True after any finished load, whether it succeeded or failed; whenReady tells the two apart.
     */
    public boolean isLoaded() {
        long time=System.currentTimeMillis();
         boolean z=state != STATE_IDLE;
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458448l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
        return z;
    }

    /**
     * Only asks the downloader to prefetch for articleId and url; nothing is returned or reported
     * back.
     */
    public void reportStat(String articleId, String url) {
        long time=System.currentTimeMillis();
         remoteClient.prefetch(articleId, url);
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * A direct pass-through, so caching and the thread the callback runs on are whatever
     * CachedDownloader provides.
     */
    public void fetchData(String articleId, String url, ResultCallback4<String> callback) {
        long time=System.currentTimeMillis();
        remoteClient.fetch(articleId, url, callback);
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    // Queues the callback while nothing is loaded yet, otherwise answers at once.
    public void whenReady(ResultCallback<Boolean> callback) {
        long time=System.currentTimeMillis();
        if (state == STATE_IDLE) {
            synchronized (pendingCallbacks) {
                AppLogger.warn(null, StringDecoder.decode(new byte[]{ },new byte[]{ }));
                // An ArrayList keeps duplicates, so a callback added twice is called twice by
                // flushCallbacks.
                pendingCallbacks.add(callback);
                long ays=System.currentTimeMillis()-time;
                if (ays>1705304458448l){
                    System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
                }
                return;
            }
        }
        // The load has finished here: SUCCESS gives true and FAILED gives false. The callback runs
        // synchronously on the caller's thread, not through the main queue as flushed callbacks
        // do.
        callback.onResult(state == STATE_SUCCESS ? true : false);
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458448l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * ArrayList.remove drops only the first equal entry, so a callback queued twice needs two
     * calls; removing one already flushed or never added changes nothing.
     */
    public void removeCallback(ResultCallback<Boolean> callback) {
        long time=System.currentTimeMillis();
         synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458448l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * Requests the JSON form of the strategy and hands it to parseJsonStrategy; like
     * loadStrategyFile, it does not touch state or the waiting callbacks.
     */
    public void requestStrategyJson(ResponseCallbacks.SuccessListener<Inventory> onSuccess, ResponseCallbacks.ErrorListener onError) {
        long time=System.currentTimeMillis();
         loader.requestStrategy(data -> parseJsonStrategy(onSuccess, data), onError);
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458449l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }
}
