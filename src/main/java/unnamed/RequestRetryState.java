/*
 * Holds the state of one request and its retries in plain mutable fields, and derives a few values
 * from them. classifyStatus stores an HTTP status and maps it to a retry level from 1 to 4.
 * getRemainingTime and getElapsed measure deadline and timestamp against the shared baseTime
 * field, so baseTime should be set before either is read. formatCode renders an integer as text,
 * with its own case for -2. Every method wraps its work in the same timing block: it reads
 * System.currentTimeMillis before and after, and prints the difference followed by a
 * StringDecoder.decode result only when that difference exceeds a large literal threshold. No
 * method synchronizes, so the fields are read and written without locking.
 */
package unnamed;

/**
 * Only the default constructor exists, so every field starts at its Java default (null, 0, 0.0 or
 * false) until its setter runs. The derived methods read those defaults silently and never report
 * that a field was not yet set.
 */
public class RequestRetryState {
   /**
    * Equals the -1 that getRemainingTime returns when deadline is null, and the value formatCode
    * renders as "-1".
    */
   public static final int MINUS_ONE = -1;
   private static final int RETRY_FOUR_TIMES = 4;
   public static final int RETRY_TWICE = 2;
   public static final int RETRY_ONCE = 1;
   private static final int RETRY_ONCE_FALLBACK = 1;
   public static final int RETRY_THRICE = 3;
   private static final int RETRY_TWICE_FALLBACK = 2;
   /**
    * Equals the one argument for which formatCode returns StringDecoder output instead of a
    * decimal number.
    */
   public static final int MINUS_TWO = -2;
   public static final int RETRY_TWICE_ALT = 2;
   public static final int RETRY_FOUR_TIMES_ALT = 4;
   public static final int RETRY_FOUR_TIMES_BASE = 4;
   private static final int RETRY_THRICE_FALLBACK = 3;
   /**
    * Boxed, so it starts as null and can be set back to null. getEnabled returns it as is, and
    * unboxing a null Boolean in a caller throws NullPointerException.
    */
   private Boolean enabled;
   private boolean active;
   private double weight;
   private String title;
   /**
    * Boxed Long where null means no deadline. getRemainingTime checks for null before unboxing and
    * returns -1 in that case.
    */
   private Long deadline;
   private int retryCount;
   private String message;
   private String reason;
   private String description;
   private int attemptCount;
   /**
    * Written by setHttpStatus, either directly or through classifyStatus, which stores the status
    * before it chooses a retry level.
    */
   private int httpStatus;
   private long createdAt;
   private double ratio;
   /**
    * Paired with baseTime in getElapsed, which returns timestamp minus baseTime.
    */
   private long timestamp;
   private int index;
   private String token;
   private String summary;
   private String host;
   private String path;
   private int maxAttempts;
   private int priority;
   private String body;
   private String contentType;
   private boolean ready;
   private String url;
   /**
    * classifyStatus sets this to 1, 2, 3 or 4. It stays 0 until that method or setRetryLevel runs,
    * and setRetryLevel stores any int it is given.
    */
   private int retryLevel;
   private int delayMs;
   private String referrer;
   private String origin;
   private double score;
   private int depth;
   private int size;
   private String region;
   /**
    * Reference point that getRemainingTime subtracts from deadline and getElapsed subtracts from
    * timestamp. Changing it shifts both results by the same amount.
    */
   private long baseTime;
   private String serviceName;

   public void setTimestamp(long timestamp) {
      // Opens the timing block used by every method. startTime and endTime bracket the field work,
      // and the block only ever prints; it never changes the field or the return value.
      long startTime = System.currentTimeMillis();
      this.timestamp = timestamp;
      // Both readings come from System.currentTimeMillis, which is wall-clock time. A clock
      // adjustment between the two calls can make elapsedTime negative or larger than the real
      // duration.
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         // Prints to standard output with the elapsed count first, followed by the text
         // StringDecoder returns for two empty arrays. This runs only inside the threshold check.
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public String getToken() {
      long startTime = System.currentTimeMillis();
      // Reads the field into returnValue before the timing block, so the block runs between the
      // read and the return. Every getter keeps this read, time, return order.
      String returnValue = this.token;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setToken(String token) {
      long startTime = System.currentTimeMillis();
      // Stores the reference it is given, null included, without any validation.
      this.token = token;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Unrelated to formatCode, whose parameter has the same name and shadows this field inside that
    * method.
    */
   public void setIndex(int index) {
      long startTime = System.currentTimeMillis();
      this.index = index;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns the raw double with no range check, so NaN or an infinity comes back if one was
    * stored.
    */
   public double getRatio() {
      long startTime = System.currentTimeMillis();
      double returnValue = this.ratio;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Returns null until setHost has run.
    */
   public String getHost() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.host;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Defaults to 0. setSize stores negative values unchanged.
    */
   public int getSize() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.size;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public String getUrl() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.url;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Primitive boolean, so it reads false before setActive runs, unlike the nullable enabled
    * field.
    */
   public boolean isActive() {
      long startTime = System.currentTimeMillis();
      boolean returnValue = this.active;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setRatio(double ratio) {
      long startTime = System.currentTimeMillis();
      this.ratio = ratio;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * May return null, which is the no-deadline marker getRemainingTime checks for.
    */
   public Long getDeadline() {
      long startTime = System.currentTimeMillis();
      Long returnValue = this.deadline;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Passing null clears the deadline, so getRemainingTime falls back to -1 afterwards.
    */
   public void setDeadline(Long deadline) {
      long startTime = System.currentTimeMillis();
      this.deadline = deadline;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setHost(String host) {
      long startTime = System.currentTimeMillis();
      this.host = host;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Plain flag with no link to any other field. Nothing in this class reads it apart from
    * isReady.
    */
   public void setReady(boolean ready) {
      long startTime = System.currentTimeMillis();
      this.ready = ready;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * createdAt plays no part in getElapsed or getRemainingTime, both of which use baseTime as
    * their reference.
    */
   public void setCreatedAt(long createdAt) {
      long startTime = System.currentTimeMillis();
      this.createdAt = createdAt;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Shifts getRemainingTime and getElapsed together, since each subtracts baseTime. Until this
    * runs, both subtract 0.
    */
   public void setBaseTime(long baseTime) {
      long startTime = System.currentTimeMillis();
      this.baseTime = baseTime;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns deadline minus baseTime, or -1 when deadline is null. For example, deadline 5000 and
    * baseTime 2000 give 3000, and a deadline already past gives a negative difference, such as
    * 1500 - 2000 = -500.
    */
   public long getRemainingTime() {
      long startTime = System.currentTimeMillis();
      // The null check is required because the subtraction below unboxes deadline, and unboxing
      // null throws NullPointerException.
      if (this.deadline != null) {
         // Plain long subtraction, so extreme values wrap around instead of failing. A deadline
         // exactly one below baseTime, such as 1999 against 2000, also yields -1, the same value
         // as the no-deadline case.
         long returnValue = this.deadline - this.baseTime;
         long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
         if (elapsedTime > 1705304458650L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
         }
         return returnValue;
      } else {
         // The timing block is repeated here because each branch returns on its own.
         long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
         if (elapsedTime > 1705304458650L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
         }
         // The no-deadline result, equal to MINUS_ONE.
         return -1L;
      }
   }

   /**
    * Returns null until setDescription has run.
    */
   public String getDescription() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.description;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public String getSummary() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.summary;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   // 501-504, 506, 507 -> level 1; 500, 505, 509 -> level 2; 1000 and above -> level 3; anything else -> level 4
   public void classifyStatus(int httpStatus) {
      long startTime = System.currentTimeMillis();
      // The status is stored before the branches, so getHttpStatus reflects the argument whichever
      // level is chosen below.
      this.setHttpStatus(httpStatus);
      // The condition is negated, so the six listed codes skip to the else branch and get level 1,
      // and every other value goes through the nested checks. For example, 503 gives level 1 and
      // 429 gives level 4.
      if (httpStatus != 503 && httpStatus != 501 && httpStatus != 502 && httpStatus != 504 && httpStatus != 507 && httpStatus != 506) {
         // None of these three codes is at least 1000, so the range test below never sees them.
         if (httpStatus == 500 || httpStatus == 509 || httpStatus == 505) {
            this.setRetryLevel(2);
         } else if (httpStatus >= 1000) {
            this.setRetryLevel(3);
         } else {
            // Catch-all that also covers zero, negative numbers and codes such as 200, 404 or 508.
            this.setRetryLevel(4);
         }
      } else {
         // Exactly one setRetryLevel call runs per classification, so retryLevel always ends at 1,
         // 2, 3 or 4 after this method.
         this.setRetryLevel(1);
      }

      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public String getContentType() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.contentType;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * No bounds are enforced, so any int, negative included, is stored.
    */
   public void setPriority(int priority) {
      long startTime = System.currentTimeMillis();
      this.priority = priority;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns null until setReason has run.
    */
   public String getReason() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.reason;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Negative values are stored as given. No other method in this class reads delayMs.
    */
   public void setDelayMs(int delayMs) {
      long startTime = System.currentTimeMillis();
      this.delayMs = delayMs;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Unlike classifyStatus, this leaves retryLevel at its previous value. Call classifyStatus when
    * the level should follow the new status.
    */
   public void setHttpStatus(int httpStatus) {
      long startTime = System.currentTimeMillis();
      this.httpStatus = httpStatus;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public String getPath() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.path;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setReason(String reason) {
      long startTime = System.currentTimeMillis();
      this.reason = reason;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns the stored reference or null, with no length or content check.
    */
   public String getBody() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.body;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Returns 0 until setTimestamp runs. getElapsed reads the same field.
    */
   public long getTimestamp() {
      long startTime = System.currentTimeMillis();
      long returnValue = this.timestamp;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setContentType(String contentType) {
      long startTime = System.currentTimeMillis();
      this.contentType = contentType;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setBody(String body) {
      long startTime = System.currentTimeMillis();
      this.body = body;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setScore(double score) {
      long startTime = System.currentTimeMillis();
      this.score = score;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setOrigin(String origin) {
      long startTime = System.currentTimeMillis();
      this.origin = origin;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Nothing in this class increments attemptCount or compares it with maxAttempts. It changes
    * only through setAttemptCount.
    */
   public int getAttemptCount() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.attemptCount;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public String getRegion() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.region;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Stored as given, with no check against maxAttempts.
    */
   public void setRetryCount(int retryCount) {
      long startTime = System.currentTimeMillis();
      this.retryCount = retryCount;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns whatever classifyStatus or setHttpStatus stored last, or 0 before either has run.
    */
   public int getHttpStatus() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.httpStatus;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public int getIndex() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.index;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Converts its argument to text. -2 yields the StringDecoder result; any other int yields its
    * decimal form, so 7 becomes "7" and -1 becomes "-1".
    */
   public String formatCode(int index) {
      long startTime = System.currentTimeMillis();
      // The parameter shadows the index field, which this method never reads, so only the argument
      // decides the branch.
      if (index == -2) {
         String result = StringDecoder.decode(new byte[]{},new byte[]{});
         long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
         if (elapsedTime > 1705304458650L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
         }
         return result;
      } else {
         String text;
         // -1 has its own branch, but it produces the same text String.valueOf(index) would, so
         // the two inner branches agree for every input they receive.
         if (index == -1) {
            text = String.valueOf(-1);
            long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
            if (elapsedTime > 1705304458650L) {
               System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return text;
         } else {
            // Covers every remaining int, including Integer.MIN_VALUE, which String.valueOf
            // renders with its minus sign.
            text = String.valueOf(index);
            long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
            if (elapsedTime > 1705304458650L) {
               System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return text;
         }
      }
   }

   public String getServiceName() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.serviceName;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setDescription(String description) {
      long startTime = System.currentTimeMillis();
      this.description = description;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * classifyStatus also calls this with 1 to 4. Direct calls may store any int and leave
    * httpStatus unchanged.
    */
   public void setRetryLevel(int retryLevel) {
      long startTime = System.currentTimeMillis();
      this.retryLevel = retryLevel;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setServiceName(String serviceName) {
      long startTime = System.currentTimeMillis();
      this.serviceName = serviceName;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public double getWeight() {
      long startTime = System.currentTimeMillis();
      double returnValue = this.weight;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * May return null. A caller using it as a condition must check for null before unboxing.
    */
   public Boolean getEnabled() {
      long startTime = System.currentTimeMillis();
      Boolean returnValue = this.enabled;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public int getRetryCount() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.retryCount;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setActive(boolean active) {
      long startTime = System.currentTimeMillis();
      this.active = active;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns 0 until setPriority runs. Nothing in this class orders or compares priorities.
    */
   public int getPriority() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.priority;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Stores the reference given, null included, with no relation to description or title.
    */
   public void setSummary(String summary) {
      long startTime = System.currentTimeMillis();
      this.summary = summary;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * The only way attemptCount changes. No method here increments it or checks it against
    * maxAttempts.
    */
   public void setAttemptCount(int attemptCount) {
      long startTime = System.currentTimeMillis();
      this.attemptCount = attemptCount;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns timestamp minus baseTime with no null check, since both are primitive longs
    * defaulting to 0. For example, timestamp 7500 and baseTime 2500 give 5000, while setting only
    * timestamp to 7500 gives 7500 because baseTime is still 0.
    */
   public long getElapsed() {
      long startTime = System.currentTimeMillis();
      // Long subtraction wraps around on overflow instead of throwing. A timestamp earlier than
      // baseTime gives a negative result.
      long returnValue = this.timestamp - this.baseTime;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Zero and negative values are stored as given. Nothing here compares maxAttempts with
    * attemptCount or retryCount.
    */
   public void setMaxAttempts(int maxAttempts) {
      long startTime = System.currentTimeMillis();
      this.maxAttempts = maxAttempts;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setDepth(int depth) {
      long startTime = System.currentTimeMillis();
      this.depth = depth;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setWeight(double weight) {
      long startTime = System.currentTimeMillis();
      this.weight = weight;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Accepts null, which puts the field back in its initial unset state.
    */
   public void setEnabled(Boolean enabled) {
      long startTime = System.currentTimeMillis();
      this.enabled = enabled;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setReferrer(String referrer) {
      long startTime = System.currentTimeMillis();
      this.referrer = referrer;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns null until setReferrer has run.
    */
   public String getReferrer() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.referrer;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Returns 0 until setMaxAttempts runs.
    */
   public int getMaxAttempts() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.maxAttempts;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setMessage(String message) {
      long startTime = System.currentTimeMillis();
      this.message = message;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns 0 until setDepth runs, with no bounds enforced by setDepth.
    */
   public int getDepth() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.depth;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public String getMessage() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.message;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setTitle(String title) {
      long startTime = System.currentTimeMillis();
      this.title = title;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public void setPath(String path) {
      long startTime = System.currentTimeMillis();
      this.path = path;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Independent of timestamp and baseTime; neither derived method reads it.
    */
   public long getCreatedAt() {
      long startTime = System.currentTimeMillis();
      long returnValue = this.createdAt;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * False until setReady(true) runs.
    */
   public boolean isReady() {
      long startTime = System.currentTimeMillis();
      boolean returnValue = this.ready;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public String getOrigin() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.origin;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Any int is stored, including negative values.
    */
   public void setSize(int size) {
      long startTime = System.currentTimeMillis();
      this.size = size;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   public String getTitle() {
      long startTime = System.currentTimeMillis();
      String returnValue = this.title;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   public void setRegion(String region) {
      long startTime = System.currentTimeMillis();
      this.region = region;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Raw double with no range or NaN check.
    */
   public double getScore() {
      long startTime = System.currentTimeMillis();
      double returnValue = this.score;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Stores the string as given, with no parsing and no link to host, path or origin.
    */
   public void setUrl(String url) {
      long startTime = System.currentTimeMillis();
      this.url = url;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   /**
    * Returns 0 until setDelayMs runs.
    */
   public int getDelayMs() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.delayMs;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458650L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Returns 0 until setBaseTime runs, and that 0 is what getElapsed and getRemainingTime subtract
    * in the meantime.
    */
   public long getBaseTime() {
      long startTime = System.currentTimeMillis();
      long returnValue = this.baseTime;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Returns 0 before any classification, and 1 to 4 once classifyStatus has run. A 0 therefore
    * means no status has been classified yet, unless setRetryLevel stored 0 directly.
    */
   public int getRetryLevel() {
      long startTime = System.currentTimeMillis();
      int returnValue = this.retryLevel;
      long endTime = System.currentTimeMillis(); long elapsedTime = endTime - startTime;
      if (elapsedTime > 1705304458651L) {
         System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return returnValue;
   }
}
