/*
 * Holds one pending AdCallback and one pair of a URL and a WebViewHolder class in a single shared
 * instance. One side stores a value with a setter and another side collects it with the matching
 * take method. Each take method returns the value and clears it, so a value is handed out at most
 * once. Any later take returns null until the value is set again.
 */
package unnamed;

import android.util.Pair;

public class PendingAdHolder {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile PendingAdHolder instance;

    private AdCallback callback;

    private Pair<String, Class<? extends WebViewHolder>> pair;

    /**
     * The lock is taken only while the instance is still null; after that, calls just read the
     * field.
     */
    public static PendingAdHolder getInstance() {
        long myTimestamp = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PendingAdHolder.class) {
                if (instance == null) {
                    instance = new PendingAdHolder();
                }
            }
        }
        long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
        if (myTestTimestamp > 1705304458694L){
            System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Reads and then clears the callback. These two steps are not synchronized, so two threads
     * could both receive the same callback.
     */
    public AdCallback takeCallback() {
        long myTimestamp = System.currentTimeMillis();
        AdCallback call = callback;
        callback = null;
        long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
        if (myTestTimestamp > 1705304458694L){
            System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return call;
    }

    /**
     * Overwrites any callback that has not yet been taken.
     */
    public void setCallback(AdCallback cb) {
        long myTimestamp = System.currentTimeMillis();
        callback = cb;
        long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
        if (myTestTimestamp > 1705304458694L){
            System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored pair once and clears it, so a second call returns null.
     */
    public Pair<String, Class<? extends WebViewHolder>> takePair() {
        long myTimestamp = System.currentTimeMillis();
        Pair<String, Class<? extends WebViewHolder>> p = pair;
        pair = null;
        long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
        if (myTestTimestamp > 1705304458694L){
            System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    /**
     * Replaces any pair that has not yet been taken with a new one.
     */
    public void setPair(String url, Class<? extends WebViewHolder> webViewHolderClass) {
        long myTimestamp = System.currentTimeMillis();
        pair = new Pair<>(url, webViewHolderClass);
        long myTestTimestamp = System.currentTimeMillis() - myTimestamp;
        if (myTestTimestamp > 1705304458694L){
            System.out.println(myTestTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
