/*
 * Forwards content change notifications to a single listener that is registered after
 * construction. The Handler given to the constructor is passed to ContentObserver, which uses it
 * to decide which thread onChange runs on. Until setListener is called, or when a change arrives
 * without a Uri, the notification is dropped after the superclass handles it.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

// 监听器
public class AdContentObserver extends ContentObserver {

    /**
     * Only one listener is held, so each setListener call replaces the previous one, and passing
     * null stops forwarding.
     */
    private ChangeListener listener;

    public AdContentObserver(Handler handler) {
        super(handler);
    }


    /**
     * 设置数据监听
     *
     * @param changeListener 数据监听器
     */
    public void setListener(ChangeListener changeListener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = changeListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458721L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 数据变化
     *
     * @param selfChange 当前变化
     * @param uri        变化的Uri
     */
    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onChange(selfChange, uri);

        // Both checks are needed: with no listener there is nobody to tell, and a change reported
        // without a Uri is never forwarded, so listeners can rely on getting a non-null Uri.
        if (listener != null && uri != null) {
            listener.onUriChanged(selfChange, uri);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458721L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives forwarded changes with the same selfChange flag and Uri that onChange was given.
     */
    public interface ChangeListener {
        void onUriChanged(boolean selfChange, Uri uri);
    }
}
