/*
 * Keeps a singleton gate that holds string keys, defers runnables while a key other than the
 * requester's is held, and broadcasts a ready flag to listeners. acquireKey, releaseKey and
 * runWithKey each hand their work to MainHandler.postToMainOrRun rather than touching the lists
 * directly. A deferred runnable waits in pendingRunnables until the last held key is released,
 * then all deferred runnables run in the order they were queued.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdEventHub {

    private final List<ResultCallback<Boolean>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Holds no duplicates, so one release frees a key however many times it was acquired: acquire
     * "a" twice, release "a" once, and the list is empty.
     */
    private final List<String> activeKeys = new CopyOnWriteArrayList<>();
    private final List<Runnable> pendingRunnables = new CopyOnWriteArrayList<>();
    private boolean ready = false;

    public static AdEventHub getInstance() {
        return AdEventHub.SingletonHolder.get();
    }

    public void addListener(ResultCallback<Boolean> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(ResultCallback<Boolean> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Listeners hear every call, even when the value does not change.
     */
    public void setReady(boolean ready) {
        this.ready = ready;

        for (ResultCallback<Boolean> listener : listeners) {
            listener.onResult(this.ready);
        }
    }

    public void releaseKey(String key) {
        MainHandler.postToMainOrRun(() -> removeKeyAndRunPending(key), false);
    }


    public void acquireKey(String key) {
        MainHandler.postToMainOrRun(() -> addKey(key), false);

    }

    public void runWithKey(String requestKey, Runnable runnable) {
        MainHandler.postToMainOrRun(() -> runOrDefer(requestKey, runnable), false);
    }

    private AdEventHub() {
    }

    private void addKey(String key) {
        if (key != null) {
            if (activeKeys.contains(key)) {
                return;
            }
            activeKeys.add(key);
        }
    }

    private void removeKeyAndRunPending(String key) {
        // Releasing a key that is not held still drains the queue when no keys remain.
        activeKeys.remove(key);

        // 所有 key 释放后执行挂起的任务
        if (activeKeys.isEmpty()) {
            for (Runnable runnable : pendingRunnables) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                runnable.run();
            }
            pendingRunnables.clear();
        }
    }


    // 其他 key 被占用时挂起任务，否则立即执行
    private void runOrDefer(String requestKey, Runnable runnable) {
        // With keys {"a"}, a request for "a" runs now while a request for "b" waits until "a" is
        // released.
        if (activeKeys.isEmpty() || activeKeys.contains(requestKey)) {
            runnable.run();
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKey;
            pendingRunnables.add(runnable);
        }
    }

    public static class SingletonHolder {
        private static final AdEventHub INSTANCE = new AdEventHub();

        private SingletonHolder() {
        }

        public static AdEventHub get() {
            return INSTANCE;
        }
    }
}
