/*
 * Posts results to a ResultCallback4 on the main queue through MainHandler, so a caller on any
 * thread can deliver an outcome without calling the callback directly. Both methods skip a null
 * callback and wrap the single callback call in a Runnable. Each times both the posting and the
 * later run, and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

public class CallbackDispatcher {

    /**
     * The channel string goes to onFailure, not onSuccess.
     */
    public static void postStringCallback(ResultCallback4 resultCallback, final String channel) {
        long start = System.currentTimeMillis();
        /*
         * 防止空回调
         */
        if (resultCallback != null) {
            // The callback runs later on the main queue, so this method returns before onFailure
            // fires.
            MainHandler.postToMainQueue(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    resultCallback.onFailure(channel);
                    long spend = System.currentTimeMillis() - start;
                    if (spend > 1705304459256L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Measures only the cost of posting; the callback's own run time is measured inside the
        // Runnable.
        long spend = System.currentTimeMillis() - start;
        if (spend > 1705304459256L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Generic counterpart that hands data to onSuccess. The Runnable captures the data reference,
     * and the callback reads it when it runs, not when posted.
     */
    public static <T> void postSuccess(ResultCallback4<T> resultCallback, final T data) {
        long start = System.currentTimeMillis();
        /*
         * 防止空回调
         */
        if (resultCallback != null) {
            MainHandler.postToMainQueue(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    resultCallback.onSuccess(data);
                    long spend = System.currentTimeMillis() - start;
                    if (spend > 1705304459256L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1705304459256L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
