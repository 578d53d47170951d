/*
 * Counts down a CountDownLatch once per distinct integer slot ID, so reporting the same slot again
 * does not release waiters early. The constructor sets how many distinct slots must report.
 * onSlotDone records each ID in a SparseBooleanArray and counts down only on its first report.
 * await and awaitTimeout block until enough distinct slots have reported. Only onSlotDone is
 * synchronized, so waiting threads do not hold the monitor that reporting threads need.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 每个Slot只计数一次的计数器
 */
public class SlotCountLatch {

    /**
     * Starts at the size given to the constructor. With size 0 the waits return immediately, and a
     * negative size makes CountDownLatch throw IllegalArgumentException.
     */
    private final CountDownLatch latch;

    /**
     * Maps slot ID to whether it has already been counted. It is only accessed through onSlotDone,
     * which guards it with the lock.
     */
    private final SparseBooleanArray completed;

    public SlotCountLatch(int size) {
        latch = new CountDownLatch(size);

        completed = new SparseBooleanArray();
    }

    /**
     * 查看Slot是否完成了
     */
    private boolean isSlotDone(int ldr) {
        long currentTimeMillis = System.currentTimeMillis();
        // SparseBooleanArray returns false for IDs it has never seen, so a new slot reads as not
        // done.
        boolean done = completed.get(ldr);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458696L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return done;
    }

    /**
     * 写入数据
     */
    private void markSlotDone(int ldr) {
        long currentTimeMillis = System.currentTimeMillis();
        completed.put(ldr, true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458696L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 等待
     */
    public void await() throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        // Blocks with no time limit until every expected distinct slot has reported. An interrupt
        // is passed to the caller as an exception.
        latch.await();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458696L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记Slot完成,每个Slot只计数一次
     */
    public synchronized void onSlotDone(int ldrHash) {
        long currentTimeMillis = System.currentTimeMillis();
        // The check and the mark happen together under the lock, so two threads reporting the same
        // ID cannot both count down. For example, with size 2, the calls onSlotDone(7),
        // onSlotDone(7), onSlotDone(9) open the latch on the third call.
        if (!isSlotDone(ldrHash)) {
            markSlotDone(ldrHash);
            // Once the latch reaches zero, any further distinct IDs are still recorded, but
            // countDown has no further effect.
            latch.countDown();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458696L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 等待时长
     *
     * @param timeout  时长
     * @param timeUnit 单位
     * @return 是否完成
     * @throws Exception 异常
     */
    public boolean awaitTimeout(long timeout, TimeUnit timeUnit) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns true if all slots reported in time, and false if the timeout ran out first,
        // while slots can still report later.
        boolean finished = this.latch.await(timeout, timeUnit);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458696L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finished;
    }
}
