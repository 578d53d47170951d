/*
 * Shows a permission tip screen 500 ms after scheduleTip, carrying the value passed in.
 * scheduleTip first cancels any queued tip and posts a close event, then stores the value and
 * queues a message on a Handler bound to the main looper. When that message arrives, TipHandler
 * reads the stored value and starts PermissionTipActivity from the application context. A second
 * scheduleTip within the delay replaces the pending tip, so only the last value is shown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;
import org.greenrobot.eventbus.EventBus;

public class PermissionTipController {
    /**
     * The same message code is used by scheduleTip, cancelTip and TipHandler, and removeMessages
     * in cancelTip only drops messages that carry this code.
     */
    private final int tipMessageWhat = 1;
    private String pendingValue;
    private Handler handler;

    public PermissionTipController() {
        handler = new TipHandler(Looper.getMainLooper());
    }

    /**
     * Static accessor that TipHandler uses to read pendingValue. The value is read when the
     * message is delivered, not when it was scheduled.
     */
    public static String getPendingValue(PermissionTipController controller) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = controller.pendingValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458794L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void scheduleTip(String value) {
        long currentTimeMillis = System.currentTimeMillis();
        // Cancelling first keeps at most one tip message queued, and the close event is posted
        // before the new value is stored.
        cancelTip();
        this.pendingValue = value;
        Message msg = handler.obtainMessage(tipMessageWhat);
        handler.sendMessageDelayed(msg, 500);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458794L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cancelTip() {
        long currentTimeMillis = System.currentTimeMillis();
        handler.removeMessages(tipMessageWhat);
        // Posted on every cancel, even when no tip was queued or shown; what happens next depends
        // on the subscribers to CloseEvent.
        EventBus.getDefault().post(new PermissionTipActivity.CloseEvent());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458794L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public class TipHandler extends Handler {
        public TipHandler(Looper myLooper) {
            super(myLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            long currentTimeMillis = System.currentTimeMillis();
            // Messages with any other code are ignored.
            if (msg.what == tipMessageWhat) {
                Context context = SdkCore.getApplication();
                Intent intent = new Intent();
                // Needed because the context is the Application rather than an Activity, and
                // starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), getPendingValue(PermissionTipController.this));
                context.startActivity(intent);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458794L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
