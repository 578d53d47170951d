package unnamed;

import java.util.List;

/**
 * 事件上报入口
 * 将各类事件转发给 EventHub 处理
 */
public class EventReporter3 {
    
    /**
     * 上报单条事件
     * @param eventType 事件类型
     * @param eventName 事件名称
     * @param eventValue 事件值
     * @param eventCount 事件计数
     * @param extraInfo 额外信息
     */
    public static void reportEvent(String eventType, String eventName, String eventValue, int eventCount, String extraInfo) {
        long start = System.currentTimeMillis();
        EventHub.getInstance().dispatchEvent(eventType, eventName, eventValue, eventCount, extraInfo);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 批量上报事件
     * @param evtType 事件类型
     * @param posId 广告位ID
     * @param adId 广告ID
     * @param items 事件数据项列表
     */
    public static void reportBatch(int evtType, int posId, int adId, List<String> items) {
        long start = System.currentTimeMillis();
        EventHub.getInstance().dispatchCounters(evtType, posId, adId, items);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报简单事件
     * @param evtType 事件类型
     * @param evtName 事件名称
     * @param evtValue 事件值
     */
    public static void reportSimple(String evtType, String evtName, String evtValue) {
        long start = System.currentTimeMillis();
        EventHub.getInstance().dispatchNotice(evtType, evtName, evtValue);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 提交事件
     * @param evtType 事件类型
     * @param evtName 事件名称
     * @param evtValue 事件值
     * @param showNtf 是否显示通知
     * @param noNtf 是否静默提交
     * @return 提交结果
     */
    public static int submitEvent(String evtType, String evtName, String evtValue, boolean showNtf, boolean noNtf) {
        long start = System.currentTimeMillis();
        int result = EventHub.getInstance().dispatchQuery(evtType, evtName, evtValue, showNtf, noNtf);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
