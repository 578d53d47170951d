package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 激励视频展示期间的过滤登记 (快手激励视频): 展示前按广告位登记一组名字, 开播时取消登记;
 * 同一组内已登记过的值只算一次。
 */
public class ClickTracker {
    private static volatile ClickTracker instance;

    private final Map<String, List<String>> filters = new HashMap<>();
    private final Set<String> added = new HashSet<>();
    private boolean clicked;

    public static ClickTracker getInstance() {
        if (instance == null) {
            synchronized (ClickTracker.class) {
                if (instance == null) {
                    instance = new ClickTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 为广告位登记一组过滤名
     */
    public synchronized void addClassFilter(String key, List<String> names) {
        filters.put(key, names == null ? new ArrayList<String>() : new ArrayList<>(names));
        clicked = false;
    }

    /**
     * 取消广告位的登记, 返回它是否登记过
     */
    public synchronized boolean removeFilter(String key) {
        return filters.remove(key) != null;
    }

    /**
     * 该组内此值是否已登记过 (第一次查询时登记)
     */
    public synchronized boolean isAlreadyAdded(String group, String value) {
        return !added.add(group + '\n' + value);
    }

    /**
     * 登记后是否发生过点击
     */
    public synchronized boolean getClicked() {
        return clicked;
    }
}
