package unnamed;

/**
 * 广告事件上报 (静态门面): 把广告加载、展示、缓存等状态整理成事件, 经 EventTracker3 上报
 * <p>
 * 目前只有日志标签; 各 report 方法等 EventTracker3 可以编译后再加入。
 * </p>
 */
public final class EventReporter9 {
    public static final String label = EventReporter9.class.getSimpleName();

    private EventReporter9() {
    }
}
