/*
 * Lazily creates one shared instance with double-checked locking and times each getInstance call.
 * The elapsed milliseconds are printed only when they exceed a fixed threshold. The two log
 * methods time the gap between two back-to-back clock reads.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class TimedSingleton {
  /**
   * volatile makes the fully constructed instance visible to threads that read it outside the
   * lock.
   */
  private static volatile TimedSingleton instance;

  private TimedSingleton(Context unused) {}

  public static TimedSingleton getInstance(Context context) {
    long startTime = System.currentTimeMillis();
    try {
      if (instance == null) {
        synchronized (TimedSingleton.class) {
          // This second check inside the lock stops two threads that both saw null from each
          // creating an instance.
          if (instance == null) {
            instance = new TimedSingleton(context);
          }
        }
      }
    } catch (Throwable e) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304458458L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      // Rethrows after the timing check so a failure during creation still reaches the caller.
      throw e;
    }
    TimedSingleton finalInstance = instance;
    long elapsed = System.currentTimeMillis() - startTime;
    // Only reports when the elapsed time exceeds the threshold
    if (elapsed > 1705304458458L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return finalInstance;
  }

  public void logElapsedTagged(String tag) {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1705304458458L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  public void logElapsed() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1705304458458L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
}
