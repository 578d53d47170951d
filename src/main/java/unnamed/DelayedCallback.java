/*
 * Wraps a ResultCallback so that a fallback value reaches the delegate if no real result arrives
 * within the delay. The constructor posts a timeout task to the main thread. An earlier onResult
 * call removes that task and forwards the real data. If the timeout fires instead, deliver sends
 * the fallback through onResult and then runs the optional onFinished hook.
 */
package unnamed;

/**
 * 回调包装器：若在指定延迟内未收到结果，则以构造时给定的数据回调目标。
 *
 * @param <T> 回调的数据类型
 */
public class DelayedCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> delegate;
    private final Runnable postTask;
    private Runnable onFinished;

    public DelayedCallback(ResultCallback<T> delegate, int delay, T data) {
        this.delegate = delegate;
        // The lambda captures the data given to the constructor, so the timeout always delivers
        // that fallback value.
        postTask = () -> {
            deliver(data);
        };
        // The countdown starts at construction, not when the wrapper is later handed to a caller.
        MainHandler.postToMainDelayed(postTask, delay);
    }

    private void deliver(T data) {
        long currentTimeMillis = System.currentTimeMillis();
        // Going through onResult keeps one delivery path to the delegate.
        onResult(data);
        // onFinished runs only on the timeout path; a real result arriving through onResult does
        // not trigger it.
        Runnable runnable = onFinished;
        if (runnable != null) {
            runnable.run();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458687L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(T data) {
        long currentTimeMillis = System.currentTimeMillis();
        // 接收到结果后，立即主动移除 Handler 里的延迟任务
        MainHandler.removeFromMain(postTask);

        // A null delegate is allowed, and the pending task is still removed. Repeated calls are
        // not filtered: each call forwards to the delegate.
        if (delegate != null) {
            delegate.onResult(data);
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458687L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This only has an effect if it is set before the timeout fires, because it is read only
     * inside deliver.
     */
    public void setOnFinished(Runnable onFinished) {
        long currentTimeMillis = System.currentTimeMillis();
        this.onFinished = onFinished;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458687L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
