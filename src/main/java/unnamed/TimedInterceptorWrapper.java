package unnamed;

import org.json.JSONObject;

public class TimedInterceptorWrapper implements EventFilter {
    private final EventFilter delegate;

    public TimedInterceptorWrapper(EventFilter eventFilter) {
        this.delegate = eventFilter;
    }

    @Override
    public boolean shouldIntercept(String key, JSONObject data) {
        long startTime = System.currentTimeMillis();
        boolean handled = this.delegate != null && this.delegate.shouldIntercept(key, data);
        long endTime = System.currentTimeMillis();
        // 耗时超过阈值时打印
        if (endTime - startTime > 1705304459120L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }
}
