package unnamed;

/**
 * 统计队列通知其持有者: 有待上传的数据时安排一次上传
 */
public interface StatCallback {
    void schedule(int count);
}
