/*
 * Process-wide singleton that holds one ConfigRequester, built on the application context, and
 * turns its results into ResultCallback4<AdConfig> calls. fetchParsed gets a JSON object and
 * converts its string form into an AdConfig with fastjson. fetchRaw passes the requester's
 * global-config result straight to onSuccess. On both paths an error reaches onFailure only as its
 * message. Each entry point and each callback times itself and prints the elapsed milliseconds
 * only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class NetworkManager {

    private static final String EMPTY_STRING = "";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NetworkManager instance;
    private final ConfigRequester requester;

    private NetworkManager(Context context) {
        // Keeping only the application context stops the singleton from holding a passed Activity
        // alive.
        Context appContext = context.getApplicationContext();
        this.requester = new ConfigRequester(appContext);
    }

    /**
     * Only the context from the first call builds the instance; contexts passed to later calls are
     * ignored.
     */
    public static NetworkManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager(context);
                }
            }
        }
        long destTime = System.currentTimeMillis() - startTime;
        if (destTime > 1705304458452L) {
            System.out.println(destTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void fetchParsed(ResultCallback4<AdConfig> callback) {
        long startTime = System.currentTimeMillis();
        requester.requestConfigJson(object -> {
            long startTime1 = System.currentTimeMillis();
            // The object is converted through toString, so its string form must be AdConfig JSON;
            // a parse exception thrown here is not caught in this lambda and does not reach
            // onFailure.
            callback.onSuccess(JSON.parseObject(object.toString(), AdConfig.class));
            long destTime1 = System.currentTimeMillis() - startTime1;
            if (destTime1 > 1705304458452L) {
                System.out.println(destTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long startTime1 = System.currentTimeMillis();
            callback.onFailure(error.getMessage());
            long destTime1 = System.currentTimeMillis() - startTime1;
            if (destTime1 > 1705304458452L) {
                System.out.println(destTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // Times only the call that starts the request; the callbacks time themselves separately.
        long destTime = System.currentTimeMillis() - startTime;
        if (destTime > 1705304458452L) {
            System.out.println(destTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchRaw(ResultCallback4<AdConfig> callback) {
        long startTime = System.currentTimeMillis();
        // The method reference requires the requester's success value to be accepted as an
        // AdConfig, so this path does no parsing.
        requester.requestGlobalConfig(callback::onSuccess, error -> {
            long startTime1 = System.currentTimeMillis();
            callback.onFailure(error.getMessage());
            long destTime = System.currentTimeMillis() - startTime1;
            if (destTime > 1705304458452L) {
                System.out.println(destTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long destTime = System.currentTimeMillis() - startTime;
        if (destTime > 1705304458452L) {
            System.out.println(destTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
