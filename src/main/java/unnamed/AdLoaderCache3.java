/*
 * Groups concurrent ad loads that share a key. The first request for a key becomes the leader and
 * performs the load, and later requests wait in a per-key list until that load succeeds or fails.
 * loadOrQueue builds the list and attaches a LoadCallback to the leader's request. That callback
 * removes the leader's waiter, then either hands the leader's active loader to every remaining
 * waiter or passes them the failure, and finally drops the key. All state lives in one map on the
 * singleton returned by getCache, held in concurrent collections, while cancelLoad aborts a group
 * and isLoadNeeded tells a caller whether a request still has to load.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告加载缓存
 */
public class AdLoaderCache3 {

    /**
     * Keyed by the string passed to loadOrQueue, but the callbacks and cancelLoad look entries up
     * with getRequestId(), so the two must be equal for cleanup to find the list. The first waiter
     * added to an empty list is the leader with loading set, and any later entries are queued
     * followers.
     */
    private final Map<String, CopyOnWriteArrayList<PendingWaiter>> pendingLoads = new ConcurrentHashMap<>();

    /**
     * Returns the shared instance from InstanceHolder. The elapsed-time and print steps here and
     * in the other methods only write to standard output and never change what is returned.
     */
    public static AdLoaderCache3 getCache() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderCache3 cache3 = InstanceHolder.get();
        long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1705304458662L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cache3;
    }

    /**
     * Static pass-through that gives the anonymous LoadCallback in loadOrQueue the live map, so it
     * can drop a key once its waiters have been served.
     */
    public static Map accessPendingLoads(AdLoaderCache3 adLoaderCache3) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<PendingWaiter>> map = adLoaderCache3.pendingLoads;
        long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1705304458663L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Static pass-through the LoadCallback uses to reach removeAndGetWaiters on this cache.
     */
    public static List accessRemoveAndGetWaiters(AdLoaderCache3 adLoaderCache3, AdSlotManager adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        List<PendingWaiter> removeAndGetWaiters = adLoaderCache3.removeAndGetWaiters(adRequest);
        long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1705304458662L) {
            byte[] array = {};
            byte[] array2 = {};
            System.out.println(n + StringDecoder.decode(array, array2));
        }
        return removeAndGetWaiters;
    }

    /**
     * Removes the waiter of the given request and returns the remaining waiters for its id.
     */
    private List<PendingWaiter> removeAndGetWaiters(AdSlotManager adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = adRequest.getRequestId();
        if (requestId == null) {
            long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(n + StringDecoder.decode(array, array2));
            }
            return null;
        }
        // Null comes back for a null id, an unknown id or an empty list, so callers treat null as
        // nothing to notify and skip their own cleanup.
        if (this.pendingLoads.containsKey(requestId)) {
            CopyOnWriteArrayList<PendingWaiter> list = this.pendingLoads.get(requestId);
            if (list != null && !list.isEmpty()) {
                // A temporary waiter wrapping the same request finds the stored one through
                // equals, which compares only requests, so the stored waiter's loading flag does
                // not affect removal.
                PendingWaiter pendingWaiter = new PendingWaiter();
                PendingWaiter.setRequest(pendingWaiter, adRequest);
                list.remove(pendingWaiter);
                long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > 1705304458662L) {
                    byte[] array3 = {};
                    byte[] array4 = {};
                    System.out.println(n2 + StringDecoder.decode(array3, array4));
                }
                // The live map value is returned and may now be empty, for example when only the
                // leader was in the group.
                return list;
            }
            long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > 1705304458662L) {
                byte[] array5 = {};
                byte[] array6 = {};
                System.out.println(n3 + StringDecoder.decode(array5, array6));
            }
            return null;
        }
        long n4 = System.currentTimeMillis() - currentTimeMillis;
        if (n4 > 1705304458662L) {
            byte[] array7 = {};
            byte[] array8 = {};
            System.out.println(n4 + StringDecoder.decode(array7, array8));
        }
        return null;
    }

    /**
     * The first request for a key starts the load; later requests for the same key are queued
     * and receive the loader once it is ready. Returns true only when a request was queued.
     */
    public boolean loadOrQueue(String s, AdSlotManager request) {
        long currentTimeMillis = System.currentTimeMillis();
        // TextUtils.isEmpty covers both null and an empty key; such a key never joins a group, and
        // false tells the caller to load on its own.
        if (TextUtils.isEmpty(s)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(l + StringDecoder.decode(array, array2));
            }
            return false;
        }
        CopyOnWriteArrayList<PendingWaiter> list;
        // ConcurrentHashMap holds no null values, so the null branch is reached only if the key is
        // removed between containsKey and get.
        if (this.pendingLoads.containsKey(s)) {
            list = this.pendingLoads.get(s);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
            }
        } else {
            list = new CopyOnWriteArrayList<>();
            this.pendingLoads.put(s, list);
        }
        PendingWaiter pendingWaiter = new PendingWaiter();
        PendingWaiter.setRequest(pendingWaiter, request);
        // An empty list means no load is running for this key. This request becomes the leader,
        // gets the callback that will serve followers, and false tells the caller to perform the
        // load itself.
        if (list.isEmpty()) {
            PendingWaiter.setLoading(pendingWaiter, true);
            // The callback captures the leader's request, and both handlers look up the group by
            // that request's id rather than by the key s.
            LoadCallback loadCallback = new LoadCallback(request) {
                @Override
                public void onAdFailed(String s) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Removing the leader's own waiter first leaves only followers, each of which
                    // receives the same failure message before the key is dropped so the next
                    // request starts a fresh load.
                    List waiters = accessRemoveAndGetWaiters(AdLoaderCache3.this, request);
                    if (waiters != null) {
                        // CopyOnWriteArrayList iterates over a snapshot, so a waiter added while
                        // this loop runs is not notified by it.
                        for (PendingWaiter pendingWaiter : (List<PendingWaiter>) waiters) {
                            PendingWaiter.getRequest(pendingWaiter).getAdListener().onAdFailed(s);
                        }
                        accessPendingLoads(AdLoaderCache3.this).remove(request.getRequestId());
                        long n = System.currentTimeMillis() - currentTimeMillis;
                        if (n > 1705304458662L) {
                            byte[] array = {};
                            byte[] array2 = {};
                            System.out.println(n + StringDecoder.decode(array, array2));
                        }
                        return;
                    }
                    long n2 = System.currentTimeMillis() - currentTimeMillis;
                    if (n2 > 1705304458662L) {
                        byte[] array3 = {};
                        byte[] array4 = {};
                        System.out.println(n2 + StringDecoder.decode(array3, array4));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    List waiters = accessRemoveAndGetWaiters(AdLoaderCache3.this, request);
                    // Null means the group was already cleared, for instance by cancelLoad, so
                    // there is nothing to hand out.
                    if (waiters == null) {
                        long n = System.currentTimeMillis() - currentTimeMillis;
                        if (n > 1705304458662L) {
                            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // Every follower shares the leader's loader. With leader A and followers B and
                    // C, pendingCount rises by 2, and B and C both receive A's loader.
                    AdLoader loader = request.getActiveLoader();
                    if (loader != null) {
                        loader.markUsed();
                        for (PendingWaiter waiter : (List<PendingWaiter>) waiters) {
                            loader.pendingCount++;
                            PendingWaiter.getRequest(waiter).setLoader(loader);
                        }
                        accessPendingLoads(AdLoaderCache3.this).remove(request.getRequestId());
                    } else {
                        // A load reported as finished but without an active loader is turned into
                        // a failure, so followers hear onAdFailed instead of waiting forever.
                        onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long n3 = System.currentTimeMillis() - currentTimeMillis;
                    if (n3 > 1705304458662L) {
                        System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // The callback is attached before the leader's waiter is added, and the waiter is
            // added before returning, so a follower that arrives afterwards sees a non-empty list
            // and queues.
            request.addListener(loadCallback);
            request.setFlag16();
            list.add(pendingWaiter);
            long l3 = System.currentTimeMillis() - currentTimeMillis;
            if (l3 > 1705304458662L) {
                byte[] array5 = {};
                byte[] array6 = {};
                System.out.println(l3 + StringDecoder.decode(array5, array6));
            }
            return false;
        }
        // A match means this request, or one equal to it, already has a waiter in the group.
        if (list.contains(pendingWaiter)) {
            PendingWaiter pendingWaiter2 = list.get(list.indexOf(pendingWaiter));
            // The very same request object calling again is neither queued a second time nor given
            // a second callback.
            if (PendingWaiter.getRequest(pendingWaiter2) == request) {
                long l4 = System.currentTimeMillis() - currentTimeMillis;
                if (l4 > 1705304458662L) {
                    byte[] array7 = {};
                    byte[] array8 = {};
                    System.out.println(l4 + StringDecoder.decode(array7, array8));
                }
                return false;
            }
            // An equal but distinct request that matches the leader is only logged and not queued,
            // and it returns false as the leader case does.
            if (PendingWaiter.isLoading(pendingWaiter2)) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l5 = System.currentTimeMillis() - currentTimeMillis;
                if (l5 > 1705304458662L) {
                    byte[] array9 = {};
                    byte[] array10 = {};
                    System.out.println(l5 + StringDecoder.decode(array9, array10));
                }
                return false;
            }
        }
        // Reached when no equal waiter exists, or when an equal non-leading one does. The request
        // is queued, and true tells the caller its loader will arrive through the leader's
        // callback.
        list.add(pendingWaiter);
        long l6 = System.currentTimeMillis() - currentTimeMillis;
        if (l6 > 1705304458662L) {
            byte[] array11 = {};
            byte[] array12 = {};
            System.out.println(l6 + StringDecoder.decode(array11, array12));
        }
        return true;
    }

    public boolean isLoadNeeded(AdSlotManager adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null request or a request without an id always reports that a load is needed.
        String requestId = (adRequest != null) ? adRequest.getRequestId() : null;
        if (requestId == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(l + StringDecoder.decode(array, array2));
            }
            return true;
        }
        AdLoader loader = adRequest.getActiveLoader();
        // An unshown loader that is still pending or already ready makes a new load unnecessary. A
        // shown loader, a missing one, or one that is neither pending nor ready falls through to
        // true.
        if (loader != null && !loader.isShown()) {
            if (loader.isPending()) {
                long l2 = System.currentTimeMillis() - currentTimeMillis;
                if (l2 > 1705304458662L) {
                    byte[] array3 = {};
                    byte[] array4 = {};
                    System.out.println(l2 + StringDecoder.decode(array3, array4));
                }
                return false;
            }
            if (loader.isReady()) {
                long l3 = System.currentTimeMillis() - currentTimeMillis;
                if (l3 > 1705304458662L) {
                    byte[] array5 = {};
                    byte[] array6 = {};
                    System.out.println(l3 + StringDecoder.decode(array5, array6));
                }
                return false;
            }
        }
        long l4 = System.currentTimeMillis() - currentTimeMillis;
        if (l4 > 1705304458662L) {
            byte[] array7 = {};
            byte[] array8 = {};
            System.out.println(l4 + StringDecoder.decode(array7, array8));
        }
        return true;
    }

    public void cancelLoad(AdSlotManager request) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = (request != null) ? request.getRequestId() : null;
        if (requestId == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(l + StringDecoder.decode(array, array2));
            }
            return;
        }
        // The cancelled request's own waiter is removed first, so only the other members of the
        // group receive the failure callback.
        List<PendingWaiter> removeAndGetWaiters = this.removeAndGetWaiters(request);
        if (removeAndGetWaiters != null) {
            for (PendingWaiter pendingWaiter : removeAndGetWaiters) {
                PendingWaiter.getRequest(pendingWaiter).getAdListener().onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The key is removed even when no list was found, so a later onAdLoaded or onAdFailed from
        // the leader finds nothing and does no further notifying.
        this.pendingLoads.remove(requestId);
        long l2 = System.currentTimeMillis() - currentTimeMillis;
        if (l2 > 1705304458662L) {
            byte[] array3 = {};
            byte[] array4 = {};
            System.out.println(l2 + StringDecoder.decode(array3, array4));
        }
    }

    /**
     * Holder idiom: INSTANCE is created when the JVM first initialises this class, on the first
     * get call. Class initialisation is serialised by the JVM, so one cache exists per class
     * loader.
     */
    public static class InstanceHolder {
        private static final AdLoaderCache3 INSTANCE = new AdLoaderCache3();

        private InstanceHolder() {
        }

        public static AdLoaderCache3 get() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderCache3 instance = InstanceHolder.INSTANCE;
            long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1705304458662L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * One member of a key's group, holding the request to serve and whether it is the leader.
     * equals and hashCode use only the request, so a temporary waiter finds the stored one in
     * contains, indexOf and remove.
     */
    public static class PendingWaiter {
        private AdSlotManager request;
        /**
         * Set to true only for the waiter created when its group's list was empty.
         */
        private boolean loading;

        /**
         * The enclosing class can still call this private constructor, since Java lets a top-level
         * class reach its nested classes' private members.
         */
        private PendingWaiter() {
        }

        /**
         * The accessors are static and take the waiter as an argument, and each setter returns the
         * value it stored.
         */
        public static AdSlotManager getRequest(PendingWaiter pendingWaiter) {
            long currentTimeMillis = System.currentTimeMillis();
            AdSlotManager retval = pendingWaiter.request;
            long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(n + StringDecoder.decode(array, array2));
            }
            return retval;
        }

        public static boolean isLoading(PendingWaiter pendingWaiter) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean loading = pendingWaiter.loading;
            long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(n + StringDecoder.decode(array, array2));
            }
            return loading;
        }

        public static boolean setLoading(PendingWaiter pendingWaiter, boolean b) {
            long currentTimeMillis = System.currentTimeMillis();
            pendingWaiter.loading = b;
            long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(n + StringDecoder.decode(array, array2));
            }
            return b;
        }

        public static AdSlotManager setRequest(PendingWaiter pendingWaiter, AdSlotManager adRequest) {
            long currentTimeMillis = System.currentTimeMillis();
            pendingWaiter.request = adRequest;
            long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(n + StringDecoder.decode(array, array2));
            }
            return adRequest;
        }

        @Override
        public boolean equals(Object o) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == o) {
                long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1705304458662L) {
                    System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof PendingWaiter)) {
                long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > 1705304458662L) {
                    System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            PendingWaiter pendingWaiter = (PendingWaiter) o;
            // request must be set before equals or hashCode runs, because a null request throws
            // NullPointerException here.
            boolean equals = this.request.equals(pendingWaiter.request);
            long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(n3 + StringDecoder.decode(array, array2));
            }
            return equals;
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            // Hashes the same single field that equals compares, which keeps the two consistent
            // for list and hash lookups.
            int hashCode = this.request.hashCode();
            long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1705304458662L) {
                byte[] array = {};
                byte[] array2 = {};
                System.out.println(n + StringDecoder.decode(array, array2));
            }
            return hashCode;
        }
    }

    /**
     * Listener base that records the request it was made for. loadOrQueue subclasses it
     * anonymously to fan one load result out to the queued waiters of that request's group.
     */
    public static class LoadCallback extends AdListenerAdapter {
        public final AdSlotManager request;

        public LoadCallback(AdSlotManager request) {
            this.request = request;
        }
    }
}
