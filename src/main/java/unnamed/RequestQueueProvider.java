/*
 * Builds Volley request queues that run over an OkHttp stack with a disk cache, and keeps lazily
 * created shared queues for general and image traffic. Both shared getters are synchronized, so
 * concurrent first calls create only one queue of each kind.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueueProvider {

    private static RequestQueue extraQueue;
    private static RequestQueue imageQueue;
    private static RequestQueue sQueue;

    private RequestQueueProvider() {
        // prevent instantiation
    }

    /**
     * Every call builds and starts a new queue, which the caller then owns; the disk cache sits in
     * a subdirectory of the context's cache directory, and responses are delivered on AsyncTask's
     * serial executor, one at a time.
     */
    public static RequestQueue createQueue(Context mContext, int mPoolSize) {
        File mCacheDir = new File(mContext.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        HttpStackImpl stack = new HttpStackImpl(okHttpClient);
        BasicNetwork network = new BasicNetwork(stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(mCacheDir), network, mPoolSize, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        queue.start();
        return queue;
    }

    /**
     * The context is used only on the first call. The pool size is one less than the core count,
     * but at least 6: 4 cores give 3, then 6; 8 cores give 7.
     */
    public synchronized static RequestQueue getDefaultQueue(Context mContext) {
        int processors = Runtime.getRuntime().availableProcessors();
        if (sQueue == null) {
            processors--;
            sQueue = createQueue(mContext, Math.max(6, processors));
        }
        return sQueue;
    }

    public synchronized static RequestQueue getImageQueue() {
        int processors = Runtime.getRuntime().availableProcessors();
        if (imageQueue == null) {
            Application application = SdkCore.getApplication();
            processors--;
            // The image pool is kept between 1 and 4: 8 cores give 7, capped to 4; 1 core gives 0,
            // raised to 1.
            imageQueue = createQueue(application, Math.max(1, Math.min(4, processors)));
        }
        return imageQueue;
    }

}
