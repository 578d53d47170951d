/*
 * Holds a profile record made of text, a title, a label, a count, a nullable score, a
 * string-to-double weight map, an integer status and an AdCallback2 reference, and builds it
 * through the nested ProfileBuilder. A caller gets a builder from builder(), chains its setters,
 * then calls build(). build() creates an empty instance and copies each builder field into it
 * through the static two-argument setters. Plain getters read the fields back, while isActive,
 * hasWeights and isActiveAndEmpty derive flags from status and the weight map. Every method wraps
 * its work in the same timing block, and two static helpers map integer mode codes to names and
 * test for single mode without touching any instance.
 */
package unnamed;

import java.util.Map;

public class Profile2 {
   /**
    * modeName gives a decoded name only for the literal values 0 to 3, which these constants
    * match, and isSingleMode tests against the value of MODE_SINGLE.
    */
   public static final int MODE_NONE = 0;
   public static final int MODE_SINGLE = 1;
   public static final int MODE_DOUBLE = 2;
   public static final int MODE_TRIPLE = 3;
   private String text;
   private String title;
   private int count;
   /**
    * Boxed, so it can hold null, and build() copies null through when the builder's score was
    * never set.
    */
   private Double score;
   /**
    * The map is stored as the reference passed in, with no copy, so later changes a caller makes
    * to that map show through getWeights. hasWeights and isActiveAndEmpty treat a null map and an
    * empty map alike.
    */
   private Map<String, Double> weights;
   /**
    * isActive counts only the value 1 as active, so any other value is inactive, including the
    * default 0 left by a builder whose status was never set.
    */
   private int status;
   private AdCallback2 session;
   private String label;

   /**
    * Returns true only when status is 1 and the weight map is null or has no entries. With status
    * 1 and an empty map this gives true while hasWeights gives false; with status 0 both give
    * false whatever the map holds.
    */
   public boolean isActiveAndEmpty() {
      // Timing block repeated in every method: it reads the wall clock in milliseconds before and
      // after the work and prints the gap only if it is larger than the fixed limit, with the
      // printed suffix decoded at call time from the two byte arrays.
      long startTime = System.currentTimeMillis();
      // The null test comes first, so size() is reached only for a non-null map; both getWeights
      // calls return the same field.
      boolean result = this.isActive() && (this.getWeights() == null || this.getWeights().size() == 0);
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public String getText() {
      long startTime = System.currentTimeMillis();
      String result = this.text;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * For an active profile this is the opposite of isActiveAndEmpty: it is true when status is 1
    * and the map is non-null with at least one entry. An inactive profile returns false even when
    * its map is full.
    */
   public boolean hasWeights() {
      long startTime = System.currentTimeMillis();
      // The && chain short-circuits, so a null map stops evaluation before size() is called.
      boolean result = this.isActive() && this.getWeights() != null && this.getWeights().size() != 0;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public String getTitle() {
      long startTime = System.currentTimeMillis();
      String result = this.title;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public String getLabel() {
      long startTime = System.currentTimeMillis();
      String result = this.label;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Compares status with 1 on every call instead of caching the result, so a later static
    * setStatus on the same instance changes the answer at once.
    */
   public boolean isActive() {
      long startTime = System.currentTimeMillis();
      boolean result;
      if(this.status == 1) {
         result = true;
      } else {
         result = false;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Returns whatever reference was stored, which is null when the builder's session was never
    * set.
    */
   public AdCallback2 getSession() {
      long startTime = System.currentTimeMillis();
      AdCallback2 result = this.session;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public int getCount() {
      long startTime = System.currentTimeMillis();
      int result = this.count;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Returns the stored map itself, not a copy, so a caller that changes it also changes this
    * profile's weights and the flags derived from them.
    */
   public Map<String, Double> getWeights() {
      long startTime = System.currentTimeMillis();
      Map<String, Double> result = this.weights;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public int getStatus() {
      long startTime = System.currentTimeMillis();
      int result = this.status;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * May return null; unboxing the result into a primitive double would then throw
    * NullPointerException.
    */
   public Double getScore() {
      long startTime = System.currentTimeMillis();
      Double result = this.score;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Each call returns a fresh builder with every field at its default (null references, zero
    * ints). The builder's constructor is private, so this is the way other classes obtain one.
    */
   public static Profile2.ProfileBuilder builder() {
      long startTime = System.currentTimeMillis();
      Profile2.ProfileBuilder builder = new Profile2.ProfileBuilder();
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return builder;
   }

   /**
    * The static setters take the target profile as their first argument and return the value they
    * stored, not the profile; build() uses them to fill a new instance. A null profile throws
    * NullPointerException at the field write.
    */
   public static AdCallback2 setSession(Profile2 profile, AdCallback2 value) {
      long startTime = System.currentTimeMillis();
      profile.session = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Maps mode codes 0 to 3 to a name that is decoded from byte arrays on every call. Any other
    * code, whether negative or above 3, falls to the last branch and returns the empty string; for
    * example, modeName(2) takes the third branch and modeName(7) returns "".
    */
   public static String modeName(int mode) {
      long startTime = System.currentTimeMillis();
      String result;
      long elapsed;
      // Each branch runs its own copy of the timing block before returning, so the print check
      // happens exactly once whichever branch is taken.
      if(mode == 0) {
         result = StringDecoder.decode(new byte[]{}, new byte[]{});
         elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      } else if(mode == 1) {
         result = StringDecoder.decode(new byte[]{}, new byte[]{});
         elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      } else if(mode == 2) {
         result = StringDecoder.decode(new byte[]{}, new byte[]{});
         elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      } else if(mode == 3) {
         result = StringDecoder.decode(new byte[]{}, new byte[]{});
         elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      } else {
         elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return "";
      }
   }

   /**
    * Stores the map reference as given, with no copy; build() passes the builder's map through
    * unchanged.
    */
   public static Map setWeights(Profile2 profile, Map value) {
      long startTime = System.currentTimeMillis();
      profile.weights = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Accepts any int without a range check, and isActive later treats only 1 as active.
    */
   public static int setStatus(Profile2 profile, int value) {
      long startTime = System.currentTimeMillis();
      profile.status = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public static Double setScore(Profile2 profile, Double value) {
      long startTime = System.currentTimeMillis();
      profile.score = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public static int setCount(Profile2 profile, int value) {
      long startTime = System.currentTimeMillis();
      profile.count = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns true only for 1, the value of MODE_SINGLE: isSingleMode(1) is true, while
    * isSingleMode(0) and isSingleMode(2) are false.
    */
   public static boolean isSingleMode(int mode) {
      long startTime = System.currentTimeMillis();
      boolean result;
      if(mode == 1) {
         result = true;
      } else {
         result = false;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public static String setLabel(Profile2 profile, String value) {
      long startTime = System.currentTimeMillis();
      profile.label = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public static String setText(Profile2 profile, String value) {
      long startTime = System.currentTimeMillis();
      profile.text = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public static String setTitle(Profile2 profile, String value) {
      long startTime = System.currentTimeMillis();
      profile.title = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1705304458456L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Collects the values for one profile. Fields left unset keep Java defaults, so build() then
    * yields status 0 (inactive), count 0, and null for score, weights, session and the three
    * strings. The builder keeps its values after build(), so a second build() gives another
    * instance that shares the same weights map and session reference.
    */
   public static final class ProfileBuilder {
      private Map<String, Double> weights;
      private Double score;
      private int status;
      private AdCallback2 session;
      private String title;
      private String text;
      private String label;
      private int count;

      /**
       * Creates the instance through the implicit no-argument constructor and copies all eight
       * fields through the static setters. The order of those calls has no effect, because each
       * setter writes one distinct field.
       */
      public Profile2 build() {
         long startTime = System.currentTimeMillis();
         Profile2 profile = new Profile2();
         Profile2.setStatus(profile, this.status);
         Profile2.setScore(profile, this.score);
         Profile2.setWeights(profile, this.weights);
         Profile2.setCount(profile, this.count);
         Profile2.setSession(profile, this.session);
         Profile2.setText(profile, this.text);
         Profile2.setTitle(profile, this.title);
         Profile2.setLabel(profile, this.label);
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return profile;
      }

      /**
       * Like every builder setter, this returns the builder itself so calls chain, and the last
       * call for a field wins.
       */
      public Profile2.ProfileBuilder setWeights(Map<String, Double> value) {
         long startTime = System.currentTimeMillis();
         // Keeps the caller's map reference, and build() hands that same reference to the profile.
         this.weights = value;
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return this;
      }

      /**
       * Passing 1 here produces a profile whose isActive returns true; any other value produces an
       * inactive one.
       */
      public Profile2.ProfileBuilder setStatus(int value) {
         long startTime = System.currentTimeMillis();
         this.status = value;
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return this;
      }

      public Profile2.ProfileBuilder setCount(int value) {
         long startTime = System.currentTimeMillis();
         this.count = value;
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return this;
      }

      /**
       * Null is allowed and reaches the profile unchanged.
       */
      public Profile2.ProfileBuilder setScore(Double value) {
         long startTime = System.currentTimeMillis();
         this.score = value;
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return this;
      }

      public Profile2.ProfileBuilder setText(String value) {
         long startTime = System.currentTimeMillis();
         this.text = value;
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return this;
      }

      /**
       * The reference is shared with every profile built afterwards from this builder.
       */
      public Profile2.ProfileBuilder setSession(AdCallback2 value) {
         long startTime = System.currentTimeMillis();
         this.session = value;
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return this;
      }

      public Profile2.ProfileBuilder setLabel(String value) {
         long startTime = System.currentTimeMillis();
         this.label = value;
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return this;
      }

      public Profile2.ProfileBuilder setTitle(String value) {
         long startTime = System.currentTimeMillis();
         this.title = value;
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1705304458456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return this;
      }

      /**
       * Private, so builders are created only from code inside Profile2, which in practice means
       * builder().
       */
      private ProfileBuilder() {
      }
   }
}
