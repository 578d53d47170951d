/*
 * Provides a TaskListener whose callbacks ignore their arguments and keep no state. Each callback
 * only measures its own elapsed milliseconds and prints when that exceeds a fixed threshold.
 * Passing it where a TaskListener is required therefore discards messages, status codes, failures
 * and completion.
 */
package unnamed;

/**
 * Because it is stateless, one instance can be shared by any number of tasks, and repeated calls
 * or calls in any order have the same effect.
 */
public class LoggingTaskListener implements TaskListener {
    @Override
    public void onMessage(String message) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458702L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStatus(int i) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458702L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFailure(String str) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458702L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onComplete() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458702L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
