package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueueProvider {

    private static RequestQueue extraQueue;
    private static RequestQueue imageQueue;
    private static RequestQueue sQueue;

    private RequestQueueProvider() {
        // prevent instantiation
    }

    public static RequestQueue createQueue(Context mContext, int mPoolSize) {
        File mCacheDir = new File(mContext.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        HttpStackImpl stack = new HttpStackImpl(okHttpClient);
        StackNetwork network = new StackNetwork(stack);
        RequestQueue queue = new RequestQueue(new FileCache(mCacheDir), network, mPoolSize, new ExecutorResponseDelivery(AsyncTask.SERIAL_EXECUTOR));
        queue.start();
        return queue;
    }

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
            imageQueue = createQueue(application, Math.min(4, processors));
        }
        return imageQueue;
    }

}
