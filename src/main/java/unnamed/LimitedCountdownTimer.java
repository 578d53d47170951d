/*
 * Repeats an IntervalTimer countdown for a set number of cycles, or without end when the count is
 * MAX_COUNT. Each time a cycle finishes, onFinish resets and starts the timer again and reports
 * the cycles left through onCount, until the count reaches zero and the timer is marked stopped.
 * The started flag keeps start() from running twice; pause, reset, resume and markStopped clear it
 * so that the next start reaches the parent. Subclasses override onCount and onTick to react.
 */
package unnamed;

/**
 * 带限制计数的定时器
 */
public class LimitedCountdownTimer extends IntervalTimer {

    /**
     * Sentinel meaning unlimited; a count equal to this is never decremented.
     */
    public static final int MAX_COUNT = Integer.MAX_VALUE;

    /**
     * Cycles still allowed; onFinish decrements it once per finish unless it equals MAX_COUNT.
     */
    private int remaining;
    /**
     * Set by a successful start and cleared by pause, reset, resume and markStopped; start()
     * returns early while it is set.
     */
    private boolean started = false;

    /**
     * 不限次数的定时器
     *
     * @param millisInFuture    总共定时器时长
     */
    public LimitedCountdownTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, MAX_COUNT);
    }

    /**
     * @param millisInFuture    总共定时器时长
     * @param remaining         倒计次数
     */
    public LimitedCountdownTimer(long millisInFuture, long countDownInterval, int remaining) {
        super(millisInFuture, countDownInterval);
        this.remaining = remaining;
    }

    /**
     * reset must come first because it clears started; otherwise start() would still see the flag
     * from the finished cycle and return without restarting.
     */
    private void resetAndStart() {
        long start = System.currentTimeMillis();
        reset();
        start();
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 暂停定时器，待{@link #restart()}唤醒
     */
    @Override
    public final synchronized void pause() {
        long start = System.currentTimeMillis();
        super.pause();
        started = false;
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * start the time
     *
     * @return current {@link IntervalTimer} instance
     */
    @Override
    public final synchronized IntervalTimer start() {
        long start = System.currentTimeMillis();
        // A second start while running does nothing and returns this instance.
        if (started) {
            long returnLong = System.currentTimeMillis()-start;
            if (returnLong > 1705304458441L) {
                System.out.println(returnLong + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        started = true;
        IntervalTimer returnIntervalTimer = super.start();
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnIntervalTimer;
    }

    /**
     * 标识为已停止
     */
    public void markStopped() {
        long start = System.currentTimeMillis();
        started = false;
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void begin() {
        long start = System.currentTimeMillis();
        start();
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发生倒计时事件的计数
     *
     * @param count 剩余回调次数( {@link #MAX_COUNT} 则计数无限制)
     */
    public void onCount(int count) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wakes a paused timer through resume(), which clears started before delegating.
     */
    public void restart() {
        long start = System.currentTimeMillis();
        resume();
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重置定时器
     */
    @Override
    public final synchronized void reset() {
        long start = System.currentTimeMillis();
        super.reset();
        started = false;
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example with remaining 3: the first finish leaves 2, restarts and calls onCount(2); the
     * second leaves 1 and calls onCount(1); the third leaves 0, calls onCount(0) and stops, giving
     * three cycles. A starting value of 1, 0 or a negative number stops after the first cycle with
     * onCount(0). With MAX_COUNT the timer restarts forever and onCount always receives MAX_COUNT.
     */
    @Override
    public final void onFinish(long destroy) {
        long start = System.currentTimeMillis();
        if (remaining == MAX_COUNT) {
            resetAndStart();
            onCount(MAX_COUNT);
        } else {
            if (--remaining > 0) {
                resetAndStart();
                onCount(remaining);
            } else {
                onCount(0);
                markStopped();
            }
        }
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 唤醒定时器
     */
    @Override
    public final synchronized IntervalTimer resume() {
        long start = System.currentTimeMillis();
        // Clearing started before the parent resume lets a later start() reach the parent instead
        // of returning early.
        started = false;
        IntervalTimer returnIntervalTimer = super.resume();
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458441L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnIntervalTimer;
    }
}
