/*
 * Deduplicates ad preload requests per placement id on one background thread and reports the
 * outcome through a callback. TRUE means the request was already covered; FALSE means it is the
 * one that proceeds. A request whose wrapper reports isLoading registers in adCache as the
 * placement's leader, and later non-loading requests for that placement queue in the leader's
 * list. When the leader fires onAdLoaded or onAdFailed, the queued requests are paused and the
 * placement entry is dropped. A non-loading request with no leader is tracked in loadingKeys until
 * its own load finishes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloader {

    /**
     * Maps a placement id to a map from the leader key to the requests queued behind it. The
     * leader branch puts a key only when the placement's map is empty, and the queue path appends
     * to the first key's list.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>>> adCache = new ConcurrentHashMap<>();
    /**
     * Holds placement ids whose non-loading request is in flight. An id is added once per such
     * request, and CopyOnWriteArrayList.remove drops one occurrence when that request loads or
     * fails, so a repeated id stays until all its listeners have fired.
     */
    private final CopyOnWriteArrayList<String> loadingKeys = new CopyOnWriteArrayList<>();
    /**
     * A single worker thread, so preloadInternal calls run one at a time in submission order. The
     * load listeners change adCache and loadingKeys without going through this executor.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();


    public static AdPreloader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: the JVM creates the singleton when InstanceHolder is first initialized, and
     * class initialization is thread-safe, so every caller gets the same AdPreloader.
     */
    public static class InstanceHolder {
        private static final AdPreloader instance = new AdPreloader();
    
        private InstanceHolder() { }
    
        public static AdPreloader getInstance() {
            return instance;
        }
    }

    /**
     * Map key wrapping a request. equals and hashCode delegate to the wrapped AdWrapper2, so keys
     * for equal requests collide as one map key. setRequest must run before the key is hashed or
     * compared, or those calls throw NullPointerException. The private constructor limits creation
     * to code inside AdPreloader.
     */
    public static class AdKey {
        private AdWrapper2 request;
        
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AdKey)) {
                return false;
            }
            return this.request.equals(((AdKey) object).request);
        }

        public static AdWrapper2 getRequest(AdKey adKey) {
            return adKey.request;
        }

        @Override
        public int hashCode() {
            return this.request.hashCode();
        }

        /**
         * Assigns the request and returns it, so the call can also serve as an expression.
         */
        public static AdWrapper2 setRequest(AdKey adKey, AdWrapper2 adWrapper2) {
            adKey.request = adWrapper2;
            return adWrapper2;
        }

        private AdKey() { }
    }

    /**
     * Listener base that keeps the request it was registered on, so the anonymous subclasses in
     * preloadInternal can read its placement id through this.request.
     */
    public static class AdLoadListener extends AdListenerAdapter {
        public final AdWrapper2 request;

        public AdLoadListener(AdWrapper2 adWrapper2) {
            this.request = adWrapper2;
        }
    }

    /**
     * Returns the queue of the first key in the placement's map whose list is present. It returns
     * null when the placement id is null, the placement has no entry, or its map is empty. With
     * one leader per placement, this is the list of requests queued behind that leader.
     */
    private List<AdKey> findAdKeys(AdWrapper2 adWrapper2) {
        String placementId = adWrapper2.getPlacementId();
        if (placementId == null) {
            return null;
        }
        if (this.adCache.containsKey(placementId)) {
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> concurrentHashMap = this.adCache.get(placementId);
            if (concurrentHashMap != null && !concurrentHashMap.isEmpty()) {
                for (AdKey adKey : concurrentHashMap.keySet()) {
                    CopyOnWriteArrayList<AdKey> copyOnWriteArrayList = concurrentHashMap.get(adKey);
                    if (copyOnWriteArrayList != null) {
                        return copyOnWriteArrayList;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns at once; preloadInternal runs later on the worker thread, and resultCallback2 is
     * invoked from there.
     */
    public void preload(final AdWrapper2 adWrapper2, final ResultCallback<Boolean> resultCallback2) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                AdPreloader.this.preloadInternal(adWrapper2, resultCallback2);
            }
        });
    }


    /**
     * Worked example: request A (loading) for placement P gets FALSE and becomes the leader with
     * an empty list. Request B (not loading) for P is appended to A's list and gets TRUE. When A
     * loads or fails, B.pause() runs and P leaves adCache, so the next request for P is handled as
     * if P were new.
     */
    private void preloadInternal(AdWrapper2 adWrapper2, ResultCallback<Boolean> resultCallback2) {
        String placementId = adWrapper2.getPlacementId();
        if (TextUtils.isEmpty(placementId)) {
            resultCallback2.onResult(Boolean.FALSE);
            return;
        }
        final AdKey adKey = new AdKey();
        AdKey.setRequest(adKey, adWrapper2);
        // Loading branch: this request either becomes the placement's leader or is reported as
        // covered.
        if (adWrapper2.isLoading()) {
            // A non-loading request for the same placement is already in flight, so this one is
            // answered TRUE and nothing is registered.
            if (this.loadingKeys.contains(placementId)) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = adWrapper2.getPlacementId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                resultCallback2.onResult(Boolean.TRUE);
                return;
            }
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> concurrentHashMap;
            if (this.adCache.containsKey(placementId)) {
                concurrentHashMap = this.adCache.get(placementId);
                if (concurrentHashMap == null) {
                    concurrentHashMap = new ConcurrentHashMap<>();
                }
            } else {
                concurrentHashMap = new ConcurrentHashMap<>();
                this.adCache.put(placementId, concurrentHashMap);
            }
            // A leader already exists for this placement, so the request is answered TRUE without
            // adding a second key.
            if (!concurrentHashMap.isEmpty()) {
                resultCallback2.onResult(Boolean.TRUE);
                return;
            }
            // The first request of this placement becomes the key; later ones are queued in its list
            concurrentHashMap.put(adKey, new CopyOnWriteArrayList<AdKey>());
            // On either outcome, the leader pauses each request queued behind it and removes the
            // placement, which lets a later loading request become a new leader.
            AdKey.getRequest(adKey).addListener(new AdLoadListener(adWrapper2) {
                @Override
                public void onAdFailed(String str) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String message = this.request.getPlacementId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    List<AdKey> adKeys = AdPreloader.this.findAdKeys(this.request);
                    if (adKeys == null) {
                        return;
                    }
                    for (AdKey queuedKey : adKeys) {
                        AdKey.getRequest(queuedKey).pause();
                    }
                    AdPreloader.this.adCache.remove(this.request.getPlacementId());
                }

                @Override
                public void onAdLoaded() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String message = this.request.getPlacementId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    List<AdKey> adKeys = AdPreloader.this.findAdKeys(this.request);
                    if (adKeys == null) {
                        return;
                    }
                    for (AdKey queuedKey : adKeys) {
                        AdKey.getRequest(queuedKey).pause();
                    }
                    AdPreloader.this.adCache.remove(this.request.getPlacementId());
                }
            });
            resultCallback2.onResult(Boolean.FALSE);
            return;
        }
        // Non-loading branch: if a leader exists, this request is queued behind the first key of
        // the placement's map and answered TRUE.
        if (this.adCache.containsKey(placementId)) {
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> concurrentHashMap2 = this.adCache.get(placementId);
            if (concurrentHashMap2 != null && !concurrentHashMap2.isEmpty()) {
                Iterator<AdKey> keyIterator = concurrentHashMap2.keySet().iterator();
                if (keyIterator.hasNext()) {
                    AdKey next = keyIterator.next();
                    CopyOnWriteArrayList<AdKey> copyOnWriteArrayList = concurrentHashMap2.get(next);
                    // A missing list is created and stored so the queued key is not lost.
                    if (copyOnWriteArrayList == null) {
                        copyOnWriteArrayList = new CopyOnWriteArrayList<>();
                        concurrentHashMap2.put(next, copyOnWriteArrayList);
                    }
                    copyOnWriteArrayList.add(adKey);
                    resultCallback2.onResult(Boolean.TRUE);
                    return;
                }
            }
        }
        // No leader exists: the placement stays in loadingKeys from the add below until this
        // request's own load succeeds or fails.
        AdKey.getRequest(adKey).addListener(new AdLoadListener(adWrapper2) {
            @Override
            public void onAdFailed(String str) {
                AdPreloader.this.loadingKeys.remove(placementId);
            }

            @Override
            public void onAdLoaded() {
                AdPreloader.this.loadingKeys.remove(placementId);
            }
        });
        this.loadingKeys.add(placementId);
        resultCallback2.onResult(Boolean.FALSE);
    }

}
