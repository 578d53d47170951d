/*
 * Wraps android.util.Log in static methods that log at debug, info, warning, error or verbose
 * level. Each logging method first calls isLoggable with the caller's tag, then prefixTag, then
 * drops a null message, and only then writes to logcat. The two-argument info and error methods
 * pass to their WithFile variants with file output off, and the block methods call warn or info
 * five times. Long messages in the chunked methods are split into CHUNK_SIZE pieces. Logging stays
 * off until setLoggingEnabled(true), because loggingEnabled starts false.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * AppLogger: logging utility for debug, info, warning, error and verbose output.
 * Messages longer than CHUNK_SIZE are split into several log lines.
 */
public class AppLogger {

  /**
   * prefixTag compares against this to see whether a tag already carries the prefix.
   */
  private static final String TAG_PREFIX = StringDecoder.decode(new byte[] {}, new byte[] {});
  /**
   * isLoggable reads this shared static switch on every call, so one setLoggingEnabled call
   * affects all callers.
   */
  private static boolean loggingEnabled = false;
  /**
   * Sets the piece length for the chunked methods. In debug, a 9000-char message is logged as 4000
   * chars, then 4000, and the last 1000 go on the final Log.d line.
   */
  public static final int CHUNK_SIZE = 4000;
  public static final int MAX_CHUNKS = 4;


  /**
   * Has three outcomes. An empty or null tag gives the decoded constant alone, because
   * TextUtils.isEmpty treats null as empty. A tag that already starts with TAG_PREFIX comes back
   * unchanged. Any other tag gets the decoded constant placed in front of it.
   */
  private static String prefixTag(String tag) {
    long start = System.currentTimeMillis();
    String result;
    if (TextUtils.isEmpty(tag)) {
      result = StringDecoder.decode(new byte[] {}, new byte[] {});
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return result;
    }
    if (tag.startsWith(TAG_PREFIX)) {
      result = tag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return result;
    }
    result = StringDecoder.decode(new byte[] {}, new byte[] {}) + tag;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    return result;
  }

  /**
   * Allows more chunks than debug, because the loop runs for i from 0 to 8. At most nine full
   * pieces come before the final line. A 50,000-char message logs nine 4000-char lines, and the
   * last line holds the remaining 14,000.
   */
  public static void debugChunked(String tag, String message) {
    long start = System.currentTimeMillis();
    if (isLoggable(tag)) {
      // Prefixing happens after isLoggable, so LogFilter sees the caller's unprefixed tag.
      tag = prefixTag(tag);
      // A null message ends the call silently once the tag has passed the filter.
      if (message == null) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }
      int i = 0;
      int maxLogSize = CHUNK_SIZE;
      if (message.length() > maxLogSize) {
        for (i = 0; i <= 8; i++) {
          if (message.length() <= maxLogSize) break;
          String chunk = message.substring(0, maxLogSize);
          // Keeps only the unlogged tail, so each pass takes the next 4000 chars.
          message = message.substring(maxLogSize);
          Log.d(tag, chunk);
        }
      }
      Log.d(tag, message);
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Writes the whole message as one Log.e line, without chunking. When writeFile is true, it also
   * passes a line to FileUtils2.appendTextAsync, built from the prefixed tag and the message and
   * ending in CRLF.
   */
  public static void errorWithFile(String tag, String message, boolean writeFile) {
    long start = System.currentTimeMillis();
    if (isLoggable(tag)) {
      tag = prefixTag(tag);
      if (message == null) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }
      Log.e(tag, message);
      if (writeFile) {
      	FileUtils2.appendTextAsync(((LogConfig.StoragePaths) null).appDir,
      	    StringDecoder.decode(new byte[] {}, new byte[] {}) + tag + StringDecoder.decode(new byte[] {}, new byte[] {}) + message + "\r\n");
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Passes writeFile as false, so this overload only reaches logcat.
   */
  public static void error(String tag, String message) {
    long start = System.currentTimeMillis();
    errorWithFile(tag, message, false);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Skips prefixing, filtering and the null check only when isLoggable fails. Otherwise Log.e is
   * given the throwable as well, so its stack trace follows the message. There is no chunking or
   * file output.
   */
  public static void error(String tag, String message, Throwable thr) {
    if (isLoggable(tag)) {
      tag = prefixTag(tag);
      if (message == null) {
        return;
      }
      Log.e(tag, message, thr);
    }
  }

  /**
   * Uses the same chunking as debugChunked, but the loop runs for i from 0 to 4, so at most five
   * full pieces come first. For a 30,000-char message, five 4000-char lines come first and the
   * final line holds 10,000.
   */
  public static void debug(String tag, String message) {
    long start = System.currentTimeMillis();
    if (isLoggable(tag)) {
      tag = prefixTag(tag);
      if (message == null) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }

      int i = 0;
      int maxLogSize = CHUNK_SIZE;
      if (message.length() > maxLogSize) {
        for (i = 0; i <= 4; i++) {
          if (message.length() <= maxLogSize) break;
          String chunk = message.substring(0, maxLogSize);
          message = message.substring(maxLogSize);
          Log.d(tag, chunk);
        }
      }
      Log.d(tag, message);
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Writes a single Log.w line with no chunking and no file output.
   */
  public static void warn(String tag, String message) {
    long start = System.currentTimeMillis();
    if (isLoggable(tag)) {
      tag = prefixTag(tag);
      if (message == null) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }
      Log.w(tag, message);
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Each of the five warn calls runs isLoggable on its own, and only the middle one carries the
   * caller's message. Because of string concatenation, a null message arrives there as the text
   * "null" and is not dropped.
   */
  public static void warnBlock(String tag, String message) {
    long start = System.currentTimeMillis();
    warn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    warn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    warn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
    warn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    warn(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Chunks at info level with the five-piece cap used in debug. The loop reassigns message, so the
   * file line gets only what remains after chunking. For 9000 chars, that is the last 1000.
   */
  public static void infoWithFile(String tag, String message, boolean writeFile) {
    long start = System.currentTimeMillis();
    if (isLoggable(tag)) {
      tag = prefixTag(tag);
      if (message == null) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }
      int i = 0;
      int maxLogSize = CHUNK_SIZE;
      if (message.length() > maxLogSize) {
        for (i = 0; i <= 4; i++) {
          if (message.length() <= maxLogSize) break;
          String chunk = message.substring(0, maxLogSize);
          message = message.substring(maxLogSize);
          Log.i(tag, chunk);
        }
      }
      // By this point, message holds only the remainder left after chunking.
      Log.i(tag, message);
      if (writeFile) {
      	FileUtils2.appendTextAsync(((LogConfig.StoragePaths) null).appDir,
      	    StringDecoder.decode(new byte[] {}, new byte[] {}) + tag + StringDecoder.decode(new byte[] {}, new byte[] {}) + message + "\r\n");
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Works like warnBlock at info level. It goes through info, so nothing is written to file.
   */
  public static void infoBlock(String tag, String message) {
    long start = System.currentTimeMillis();
    info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
    info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Turns file output off and reuses infoWithFile's filtering and chunking.
   */
  public static void info(String tag, String message) {
    long start = System.currentTimeMillis();
    infoWithFile(tag, message, false);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Passes the throwable to Log.d, so its stack trace follows the message on debug level. There is
   * no chunking.
   */
  public static void debugThrowable(String tag, String message, Throwable thr) {
    long start = System.currentTimeMillis();
    if (isLoggable(tag)) {
      tag = prefixTag(tag);
      if (message == null) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }
      Log.d(tag, message, thr);
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Applies the five-piece chunk cap from debug, writing through Log.v.
   */
  public static void verboseChunked(String tag, String message) {
    long start = System.currentTimeMillis();
    if (isLoggable(tag)) {
      tag = prefixTag(tag);
      if (message == null) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return;
      }
      int i = 0;
      int maxLogSize = CHUNK_SIZE;
      if (message.length() > maxLogSize) {
        for (i = 0; i <= 4; i++) {
          if (message.length() <= maxLogSize) break;
          String chunk = message.substring(0, maxLogSize);
          message = message.substring(maxLogSize);
          Log.v(tag, chunk);
        }
      }
      Log.v(tag, message);
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Changes the global flag for every later call of each logging method.
   */
  public static void setLoggingEnabled(boolean enabled) {
  	long start = System.currentTimeMillis();
  	loggingEnabled = enabled;
  	long elapsed = System.currentTimeMillis() - start;
  	if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  public static boolean isLoggingEnabled() {
  	long start = System.currentTimeMillis();
  	boolean enabled = loggingEnabled;
  	long elapsed = System.currentTimeMillis() - start;
  	if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  	return enabled;
  }

  /**
   * Checks the raw tag, then chooses a path by the throwable's message. With no message,
   * printStackTrace writes to standard error and skips prefixing and Log. Otherwise the message
   * goes through error, which runs isLoggable a second time.
   */
  public static void logException(String tag, Throwable thr) {
    long start = System.currentTimeMillis();
    if (isLoggable(tag)) {
      if (thr.getMessage() == null) thr.printStackTrace();
      else error(tag, thr.getMessage());
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Returns false while loggingEnabled is off and does not call LogFilter in that case. When
   * logging is on, it returns the negation of isTagEnabled(tag), so a tag is logged only when that
   * call returns false.
   */
  private static boolean isLoggable(String tag) {
  	long start = System.currentTimeMillis();
  	boolean result = false;
  	if (loggingEnabled) result = !LogFilter.getInstance().isTagEnabled(tag);
  	else result = false;
  	long elapsed = System.currentTimeMillis() - start;
  	if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  	return result;
  }

  /**
   * Builds a new TagLogger on every call with no caching, and the tag may be null.
   */
  public static TagLogger forTag(@Nullable String tag) {
    long start = System.currentTimeMillis();
    TagLogger tagLogger = new TagLogger(tag);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304459277L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    return tagLogger;
  }

}
