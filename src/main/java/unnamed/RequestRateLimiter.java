/*
 * Limits how many requests of one kind may be running or recently finished within a sliding time
 * window. put records a request as pending under a key built from two identifiers, and
 * putWithExpiry moves it from pending into a queue of finish times. query counts recent finish
 * times plus pending keys and answers 0 to allow or 6 to refuse. configure sets the window and cap
 * and switches all three calls on or off together, so nothing is counted until it is called with
 * positive values.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 请求频次限制
 * <p>
 * 当 windowSeconds <= 0 或 maxCount <= 0 时，限频特性整体关闭，所有拦截直接放行。
 */
public class RequestRateLimiter implements CacheStore {

    /** 时间窗口，单位：秒 */
    private int windowSeconds = 0;

    /** 时间窗口内允许的最大请求次数 */
    private int maxCount = 0;

    /** 已开始、尚未完成的请求键集合 */
    private Set pendingKeys;

    /** 时间队列：记录已完成请求的时间戳（elapsedRealtime 毫秒） */
    private LinkedList<Long> timestamps;

    /** 特性开关：windowSeconds > 0 且 maxCount > 0 时为 true */
    private boolean enabled = false;

    /**
     * Both collections start empty and configure does not clear them, so entries recorded before
     * limiting is switched off remain and count again once it is switched back on.
     */
    public RequestRateLimiter() {
        this.pendingKeys = new HashSet<>();
        this.timestamps = new LinkedList<>();
    }

    /**
     * 清理过期记录（count 判定前调用）
     */
    private void evictExpired() {
        // This runs before counting so that expired finishes stop blocking new requests. For
        // example, with windowSeconds 10 the limit is 10000 ms, so an entry recorded 12000 ms ago
        // is removed and one recorded 9000 ms ago stays and ends the loop. Pending keys are not
        // expired here, so a request started with put but never finished with putWithExpiry keeps
        // counting.
        long startTime = System.currentTimeMillis();

        // 时间戳是单调递增的，只检查队头即可，连续弹出所有已过期项
        Long oldest = timestamps.peekFirst();
        while (oldest != null && (SystemClock.elapsedRealtime() - oldest) >= windowSeconds * 1000) {
            timestamps.poll();
            oldest = timestamps.peekFirst();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458572L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 由两个参数拼接出唯一键 */
    private String buildKey(String sourceId, String adPrefix) {
        // put and putWithExpiry must pass the same two values in the same order, since removal
        // needs an exact string match; a null part is concatenated as "null".
        long startTime = System.currentTimeMillis();
        String key =  sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPrefix;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458572L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Returns 0 without counting when limiting is off, when key differs from a decoded constant
     * string, or when showWallpaper is true. This compares the key argument, while put and
     * putWithExpiry compare adType.
     */
    @Override
    public int query(String originGravity, String key, String adType, boolean showWallpaper, boolean adReuse) {
        long startTime = System.currentTimeMillis();

        // 特性关闭时直接放行
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458572L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // 键不匹配时直接放行
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458572L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // 标志为真时直接放行
        if (showWallpaper) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458572L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        evictExpired();

        // With maxCount 3, two finish times still inside the window plus one pending key give 3,
        // which reaches the cap, so 6 is returned; a count of 2 returns 0. query records nothing
        // itself, so a caller that gets 0 must call put to be counted.
        int currentCount = timestamps.size() + pendingKeys.size();

        // The message carries originGravity, the finished count and the pending count, and it is
        // sent to EventHub on both outcomes, with an extra decoded suffix added when the request
        // is refused.
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(originGravity)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(timestamps.size())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(pendingKeys.size())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (currentCount >= maxCount) {
            StringBuffer limited = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventHub.getInstance().logPrefixed(StringDecoder.decode(new byte[]{}, new byte[]{}), limited.toString());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458572L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        EventHub.getInstance().logPrefixed(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458572L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * 配置限频参数，同时同步开关状态
     */
    public void configure(int windowSeconds, int maxCount) {
        // The switch is recomputed on every call, so configure(0, 5) or configure(10, 0) turns
        // limiting off, and later calls return at once until positive values are set again.
        long startTime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        this.enabled = windowSeconds > 0 && maxCount > 0;
        EventHub.getInstance().logPrefixed(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + windowSeconds
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (enabled
                    ? StringDecoder.decode(new byte[]{-35, -117, -71, -36, -95, -99}, new byte[]{})
                    : StringDecoder.decode(new byte[]{-35, -78, -118, -48, -90, -97}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458572L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求开始：标记正在执行中
     */
    @Override
    public void put(String originGravity, String key, String adType) {
        // When limiting is on and adType equals a decoded constant string, the built key is added
        // to the pending set. Because it is a set, a second put with the same identifiers before
        // the request finishes is counted once.
        long startTime = System.currentTimeMillis();

        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458572L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 仅对特定动作计数
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458572L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        pendingKeys.add(buildKey(originGravity, key));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458572L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求结束：从执行中移除，移除成功则写入时间戳
     */
    @Override
    public void putWithExpiry(String originGravity, String key, String adType, int expiryMs, String adInfo) {
        // A finish time is added only if a matching pending key was removed, so finishing a
        // request that was never put, or finishing it twice, adds nothing.
        long startTime = System.currentTimeMillis();

        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458572L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 仅对特定动作计数
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458572L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        boolean removed = pendingKeys.remove(buildKey(originGravity, key));
        if (removed) {
            // The time comes from elapsedRealtime, the same clock evictExpired compares against.
            // offer appends at the tail, so the oldest entry stays at the head.
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458572L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
