package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 重写的CountDownTimer 可以很方便的实现暂停和继续
 */
public abstract class IntervalTimer {

    private final long totalDuration;

    private final long tickInterval;

    /**
     * 已流逝的时长(跳过暂停)
     */
    private long elapsedTime = 0;

    private long startTime;

    private boolean paused = false;


    /**
     * @param totalDuration  总时长
     * @param tickInterval 间隔时长
     */
    public IntervalTimer(long totalDuration, long tickInterval) {
        this.totalDuration = totalDuration;
        this.tickInterval = tickInterval;
    }

    private static final int MSG_TICK = 1;


    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (IntervalTimer.this) {
                if (paused) {
                    return;
                }
                //消息发送时间
                long beforeTime = startTime;
                //最新开始时间 为当前时间
                startTime = SystemClock.elapsedRealtime();
                //已流逝时长
                long time = startTime - beforeTime;
                elapsedTime += time;

                //判断倒计时是否结束
                if (totalDuration <= elapsedTime) {

                    onFinish(elapsedTime);
                } else {
                    onTick(elapsedTime);

                    long delayTime = totalDuration - elapsedTime;
                    if (delayTime > tickInterval) {
                        delayTime = tickInterval + startTime - SystemClock.elapsedRealtime() - (elapsedTime % tickInterval);
                    }
                    while (delayTime < 0) {
                        delayTime += tickInterval;
                    }

                    //再次发送消息
                    sendMessageDelayed(obtainMessage(MSG_TICK), delayTime);
                }
            }
        }
    };

    public synchronized void pause() {
        if (!paused) elapsedTime += SystemClock.elapsedRealtime() - startTime; // the time since the last tick counts
        paused = true;
        handler.removeMessages(MSG_TICK);
    }

    public synchronized IntervalTimer start() {
        paused = false;
        if (totalDuration <= elapsedTime) {
            onFinish(elapsedTime);
            return this;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    /**
     * 获取总的流逝时间
     */
    public final synchronized long getTotalElapsed() {
        long time = paused ? elapsedTime : elapsedTime + SystemClock.elapsedRealtime() - startTime;
        return time;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param elapsed The elapsed time so far.
     */
    public abstract void onTick(long elapsed);

    /**
     * Callback fired once the total duration has elapsed.
     *
     * @param elapsed The elapsed time so far.
     */
    public abstract void onFinish(long elapsed);

    /**
     * Clears the elapsed time and the paused flag.
     */
    public synchronized void reset() {
        elapsedTime = 0;
        paused = false;
    }

    public synchronized IntervalTimer resume() {
        if (!paused) {
            return this;
        }
        handler.removeMessages(MSG_TICK);
        paused = false;
        // the paused time does not count: the next tick measures from now
        startTime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }
}
