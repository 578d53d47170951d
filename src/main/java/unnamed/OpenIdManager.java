/*
 * Fetches an id string through Main.getOpenAnmsID and, when DeviceInfo.isVendorTwo holds, also
 * through Main.getHMSOpenAnmsID, then reports one result to a ResultCallback. init arms a 3000 ms
 * timeout on the main looper, sets up the SDK and, 200 ms later on a worker, issues the queries.
 * Each listener stores its id in a shared field and calls dispatchCallback, which waits until
 * every requested id has arrived, cancels the timeout and reports either the id or failureCode. If
 * the timeout fires first, releaseCallback reports releaseCode and drops the callback, so later
 * results are not delivered.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OpenIdManager {
    /**
     * Passed to onFailure when the chosen id is empty or matches one of the rejected values
     * checked in dispatchCallback.
     */
    public static final int failureCode = -1;
    public static final int releaseCode = 500; // reported when no id arrived before the timeout
    public static final int initDelayMs = 200;
    private static final long timeoutMs = 3000;
    /**
     * dispatchCallback compares each id field against this value to tell whether that id is still
     * unset.
     */
    private static final String emptyId = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    public interface ResultCallback {
        void onSuccess(@NonNull String oaid);

        void onFailure(int errorCode);
    }

    /**
     * Set by init and cleared by the first dispatch that gets past its wait check, so the timeout
     * is removed at most once.
     */
    private Handler timeoutHandler;
    private Runnable timeoutTask;
    /**
     * Nulled by releaseCallback after a timeout, and dispatchCallback checks it for null before
     * each call, so nothing is delivered after a timeout.
     */
    private ResultCallback callback;
    /**
     * Holds the id from getOpenAnmsID, while lastId holds the id from getHMSOpenAnmsID, which is
     * preferred when it is non-empty.
     */
    private String currentId;
    private String lastId;
    /**
     * True only when the HMS query was issued, which makes dispatchCallback also wait for lastId.
     */
    private boolean hmsAvailable = false;

    public OpenIdManager(ResultCallback callback) {
        this.currentId = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.lastId = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.callback = callback;
    }

    /**
     * The timeout is posted before any SDK call, so the 3000 ms budget also covers Main.init, both
     * setConfig calls and the 200 ms start delay.
     */
    public void init(Context context, String appId) {
        long startTime = System.currentTimeMillis();
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutTask = () -> releaseCallback();
        timeoutHandler.postDelayed(timeoutTask, timeoutMs);

        Main.init(context, appId);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The queries run on the worker after initDelayMs, not on the thread that called init.
        MainHandler.postToWorkerDelayed(new Runnable() {
            @Override
            public void run() {
                long taskStart = System.currentTimeMillis();
                setCurrentId(OpenIdManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setLastId(OpenIdManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // hmsAvailable is set before either query is issued, so a regular id that arrives
                // first still waits for the HMS id instead of being reported alone.
                if (DeviceInfo.isVendorTwo()) {
                    setHmsAvailable(OpenIdManager.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            long handlerStart = System.currentTimeMillis();
                            setLastId(OpenIdManager.this, s);
                            triggerDispatch(OpenIdManager.this);
                            long elapsed = System.currentTimeMillis() - handlerStart;
                            if (elapsed > 1705304458693L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    setHmsAvailable(OpenIdManager.this, false);
                }

                // Issued on every device. On vendor-two devices the two listeners may finish in
                // either order, and whichever one finds both ids present completes the dispatch.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String s) {
                        long handlerStart = System.currentTimeMillis();
                        setCurrentId(OpenIdManager.this, s);
                        triggerDispatch(OpenIdManager.this);
                        long elapsed = System.currentTimeMillis() - handlerStart;
                        if (elapsed > 1705304458693L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - taskStart;
                if (elapsed > 1705304458693L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, initDelayMs);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main looper if no dispatch removed it within timeoutMs. It reports releaseCode
     * and nulls callback, so neither a repeat timeout nor a later dispatch reaches the caller.
     */
    private void releaseCallback() {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458694L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onFailure(releaseCode);
        AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called after each id arrives. It returns early until currentId is set and, when hmsAvailable
     * is true, until lastId is set as well.
     */
    private void dispatchCallback() {
        long startTime = System.currentTimeMillis();
        // wait until the regular id is set and, when queried, the HMS id too
        if (emptyId.equals(currentId)
                || (hmsAvailable && emptyId.equals(lastId))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458694L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With currentId "a1" and lastId "b2" the result is "b2". If lastId is empty or equal to
        // emptyId, the result falls back to "a1".
        String result = (emptyId.equals(lastId) || TextUtils.isEmpty(lastId)) ? currentId : lastId;

        // Cancels the pending timeout once the ids are in. The null check keeps a second dispatch
        // from touching the cleared handler.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            timeoutHandler = null;
        }
        // An empty result, or one equal to any of the three decoded values, is reported as
        // failureCode rather than as an id.
        if (!TextUtils.isEmpty(result) && !StringDecoder.decode(
                new byte[]{}, new byte[]{}).equals(result) && !StringDecoder.decode(
                new byte[]{}, new byte[]{}).equals(result) && !StringDecoder.decode(
                new byte[]{}, new byte[]{}).equals(result)) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    result);
            // Skipped when the timeout has already fired and nulled callback.
            if (callback != null) callback.onSuccess(result);
        } else {
            AppLogger.error(null, StringDecoder.decode(
                    new byte[]{}, new byte[]{}) +
                    result);
            if (callback != null) callback.onFailure(failureCode);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static setters let the anonymous listeners in init write the fields, and each returns
     * the value it stored.
     */
    public static String setCurrentId(OpenIdManager manager, String currentId) {
        long startTime = System.currentTimeMillis();
        manager.currentId = currentId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentId;
    }

    public static boolean setHmsAvailable(OpenIdManager manager, boolean hmsAvailable) {
        long startTime = System.currentTimeMillis();
        manager.hmsAvailable = hmsAvailable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hmsAvailable;
    }

    public static String setLastId(OpenIdManager manager, String lastId) {
        long startTime = System.currentTimeMillis();
        manager.lastId = lastId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastId;
    }

    /**
     * Lets the listeners run dispatchCallback on the given manager directly, on whatever thread
     * invoked the listener.
     */
    public static void triggerDispatch(OpenIdManager manager) {
        long startTime = System.currentTimeMillis();
        manager.dispatchCallback();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
