/*
 * Keeps a bounded set of ad loaders for one channel: addLoader refuses a loader once the set holds
 * maxLoaderCount entries, and otherwise queues its load on the main queue and stores it.
 * removeLoader drops a loader again, either by identity or by matching source and position ids.
 * The set is shared state guarded by lock: writes take the write lock and getLoaderCount takes the
 * read lock, while size reads it without locking. Every add attempt, accepted or refused, is
 * logged through reportEvent under a tag fixed by the first loader seen.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AdLoaderPool implements AdChannel {

    /**
     * Loaders the pool currently holds; as a HashSet, membership uses the loaders' equals and
     * hashCode, and iteration order is not defined.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Capacity checked by addLoader; it starts at 0, so every add is refused until
     * setMaxLoaderCount raises it.
     */
    public int maxLoaderCount;
    /**
     * Guards loaders: addLoader and removeLoader change the set under its write lock, and
     * getLoaderCount reads under its read lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Log tag filled lazily by reportEvent; null or empty means it is not set yet.
     */
    public String poolKey;

    /**
     * Fallback for removeLoader when the exact instance is absent: removes the first loader whose
     * source id and position id both equal those of adLoader, then stops, so at most one entry
     * goes. Which entry comes first depends on HashSet order. It takes no lock itself and relies
     * on removeLoader holding the write lock.
     */
    private void removeMatchingLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader candidate = iterator.next();
            if (candidate.getSourceId().equals(adLoader.getSourceId())
                    && candidate.getPositionId().equals(adLoader.getPositionId())) {
                iterator.remove();
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean addLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The count is read through size, without the lock, before the write lock is taken. With
        // maxLoaderCount 3 and three loaders held, 3 >= 3 rejects the fourth.
        int numberOfLoaders = size();
        if (numberOfLoaders >= maxLoaderCount) {
            // A refused loader is logged but never loaded or stored, and the caller gets false.
            reportEvent(adLoader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + numberOfLoaders
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoaderCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458642L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Start loading through the scheduler.
        MainHandler.postToMainQueue(adLoader::load);
        // Put the new AdLoader into set.
        lock.writeLock().lock();
        // If add throws, the catch releases the write lock before rethrowing, because the unlock
        // after the try runs only on normal completion. The load already queued above is not
        // withdrawn.
        try {
            loaders.add(adLoader);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458642L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        lock.writeLock().unlock();
        // The logged count is numberOfLoaders from before the insert, so it is one less than the
        // pool now holds.
        reportEvent(adLoader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + numberOfLoaders
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoaderCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Logs a message under the pool's tag, which is derived from the first loader reported.
     */
    public void reportEvent(AdLoader adLoader, String logMessage) {
        long startTime = System.currentTimeMillis();
        // Once set, poolKey is kept: nothing in this class clears it, so the tags of later loaders
        // are ignored.
        if (TextUtils.isEmpty(poolKey)) {
            poolKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLogTag();
        }

        AppLogger.debug(poolKey, logMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLoaderCount() {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            int count = loaders.size();
            return count;
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458642L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setMaxLoaderCount(int count) {
        long startTime = System.currentTimeMillis();
        this.maxLoaderCount = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(AdLoader adLoader, boolean cancel) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            if (!loaders.remove(adLoader)) {
                // The exact instance is not in the set; remove the loader with the same
                // source id and position id instead.
                removeMatchingLoader(adLoader);
            }
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458642L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Unlocked read of the set size, used by addLoader for its capacity check.
     */
    public int size() {
        long startTime = System.currentTimeMillis();
        int length = loaders.size();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return length;
    }

}
