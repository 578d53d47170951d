/*
 * Forwards each message to the wrapped handler, printing rather than propagating any exception,
 * and times that call in wall-clock milliseconds.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 转发消息处理，若处理耗时超过阈值，则输出。
 */
public class DelegatingHandler extends Handler {
    private Handler delegate;

    public DelegatingHandler(Handler handler) {
        delegate = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        long time = System.currentTimeMillis();
        try {
            delegate.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        // Output is printed only when the elapsed milliseconds exceed this constant.
        if (time > 1705304459280L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
