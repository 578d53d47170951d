/*
 * Decides whether to open the logout tip screen and caches the server's logout settings on the
 * device. checkLogoutTip asks AccessGate first, and only when that reports no success does it call
 * fetchStatus. fetchStatus answers true at once from a stored flag; otherwise it fetches JSON
 * through the client, and handleConfig parses that JSON, saves it with saveSettings and passes the
 * result back. Each method times its own body and prints the elapsed time only when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {

    /**
     * Created once with the application context and shared by requestConfig and fetchStatus.
     */
    private final ArticleApi client;

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile LogoutManager instance;

    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    private LogoutManager(Context context) {
        // Only the application context is kept, so the singleton does not hold the caller's
        // Activity.
        client = new ArticleApi(context.getApplicationContext());
    }


    /**
     * The context of the first caller builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static LogoutManager getInstance(Context context) {
        long start = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (LogoutManager.class) {
                    if (instance == null) {
                        instance = new LogoutManager(context);
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458443L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The long is saved only when the first flag is true. For example, the first flag false with a
     * long of 500 saves (false, tip, 0). Missing keys default to false and 0, and the callback
     * receives the first flag.
     */
    private void handleConfig(LogoutCallback listener, JSONObject json) {
        long start = System.currentTimeMillis();
        boolean b = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        saveSettings(b, json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false), b ? json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) : 0L);
        listener.onResult(b);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注销提示
     */
    public void checkLogoutTip(Activity activity) {
        long start = System.currentTimeMillis();
        // An early success return skips the status lookup entirely.
        AccessGate.getInstance().requestAccess(new LogoutListener() {
            @Override
            public void onResult(boolean success) {
                long resultStart = System.currentTimeMillis();
                if (success) {
                    long elapsed = System.currentTimeMillis() - resultStart;
                    if (elapsed > 1705304458442L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The callback may run after this method has returned, and it uses the captured
                // activity at that point.
                fetchStatus(isTip -> {
                    long tipStart = System.currentTimeMillis();
                    if (isTip) {
                        LogoutTipActivity.start(activity);
                    }
                    long elapsed = System.currentTimeMillis() - tipStart;
                    if (elapsed > 1705304458442L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long elapsed = System.currentTimeMillis() - resultStart;
                if (elapsed > 1705304458442L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onComplete() {
                long completeStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - completeStart;
                if (elapsed > 1705304458442L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存数据
     */
    public void saveSettings(boolean isLogout, boolean isTip, long updateTime) {
        // Each call opens a new PrefsStore under the decoded name and writes the three values one
        // after another.
        long start = System.currentTimeMillis();
        PrefsStore store = new PrefsStore(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isLogout);
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isTip);
        store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), updateTime);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求结果
     */
    public void requestConfig(ResponseCallbacks.SuccessListener<JSONObject> success, ResponseCallbacks.ErrorListener error) {
        // Forwards both listeners to the client's forced fetch; nothing is parsed or saved here.
        long start = System.currentTimeMillis();
        client.fetchJsonForced(success, error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取缓存
     */
    public boolean isLogoutEnabled() {
        // Returns false when the flag has never been stored.
        long start = System.currentTimeMillis();
        PrefsStore store = new PrefsStore(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean enabled = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * 获取数据
     */
    public void fetchStatus(LogoutCallback listener) {
        long start = System.currentTimeMillis();
        PrefsStore store = new PrefsStore(SdkCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //先判断本地缓存，如果本地缓存有，则使用本地缓存
        boolean isLogoutEnabled = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Only a stored true skips the network. A stored false or a missing value always triggers
        // a fetch.
        if (isLogoutEnabled) {
            listener.onResult(true);
        } else {
            // The error listener is passed as null, so failures reach no handler here.
            client.fetchJson(json -> handleConfig(listener, json), null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives whether the logout tip should be shown.
     */
    public interface LogoutCallback {
        void onResult(boolean isLogoutEnabled);
    }
}
