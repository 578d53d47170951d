/*
 * Static registry of ActionEntry objects keyed by the exact string passed to createEntry.
 * createEntry pulls a numeric value out of that string, stores it on a new entry and files the
 * entry under the whole string. Each callX method looks that string up and forwards to the
 * matching runX method on the entry, and getEntry hands the entry itself back. createEntry must
 * run first for a key: until then every call method does nothing for that key and getEntry returns
 * null. All methods share one static map, which is created once and never cleared here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimedEntryRegistry {

   /**
    * Plain HashMap with no locking in this class, so calls from several threads are not
    * coordinated here. A key stays until createEntry stores a new entry under the same string.
    */
   private static Map<String, ActionEntry> entries = new HashMap<>();

   /**
    * Splits the string on a decoded delimiter set and scans the tokens for the first one that
    * starts with a decoded prefix.
    */
   public static void createEntry(String settingsUrl) {
      final long startTime = System.currentTimeMillis();
      final ActionEntry entry = new ActionEntry();
      final StringTokenizer tokenizer = new StringTokenizer(settingsUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
      long value = 0L;
      // Only the first token with the prefix counts; if it does not parse, the value stays 0
      while (tokenizer.hasMoreTokens()) {
         final String nextToken = tokenizer.nextToken();
         if (nextToken != null && nextToken.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
               // Removes every occurrence of the prefix, not just the leading one, before parsing.
               // A token of the prefix followed by 42 gives 42, a leading minus sign gives a
               // negative value, and more than 19 digits overflow, so value stays 0. With no
               // matching token value is also 0.
               final String replace = nextToken.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
               value = Long.parseLong(replace);
            } catch (Exception ignored) {
            }
            break;
         }
      }
      entry.setValue(value);
      // Replaces any entry already stored under the same string, so calls made afterwards reach
      // only the new entry.
      entries.put(settingsUrl, entry);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }


   /**
    * The lookup needs the full string given to createEntry, not only the parsed number. An unknown
    * key is silently ignored, and every callX method below follows this pattern.
    */
   public static void callFirst(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runFirst();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runSecond; it does nothing when createEntry has not stored this key.
    */
   public static void callSecond(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runSecond();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runThird under the same lookup rule.
    */
   public static void callThird(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runThird();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runFourth under the same lookup rule.
    */
   public static void callFourth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runFourth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runFifth under the same lookup rule.
    */
   public static void callFifth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runFifth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runSixth under the same lookup rule.
    */
   public static void callSixth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runSixth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runSeventh under the same lookup rule.
    */
   public static void callSeventh(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runSeventh();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runEighth under the same lookup rule.
    */
   public static void callEighth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runEighth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }


   /**
    * Returns the stored entry itself, or null for an unknown key, so callers must check for null.
    * Changes made through it are seen by later callX calls on the same key.
    */
   public static ActionEntry getEntry(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return entry;
   }

   /**
    * Forwards to runNinth under the same lookup rule.
    */
   public static void callNinth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runNinth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runTenth under the same lookup rule.
    */
   public static void callTenth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runTenth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runEleventh under the same lookup rule.
    */
   public static void callEleventh(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runEleventh();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runTwelfth under the same lookup rule.
    */
   public static void callTwelfth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runTwelfth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runThirteenth under the same lookup rule.
    */
   public static void callThirteenth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runThirteenth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runFourteenth under the same lookup rule.
    */
   public static void callFourteenth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runFourteenth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runFifteenth under the same lookup rule.
    */
   public static void callFifteenth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runFifteenth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runSixteenth under the same lookup rule.
    */
   public static void callSixteenth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runSixteenth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards to runSeventeenth, the last action reachable through the registry; it does nothing
    * for an unknown key.
    */
   public static void callSeventeenth(String uuid) {
      final long startTime = System.currentTimeMillis();
      ActionEntry entry = entries.get(uuid);
      if (entry != null) {
         entry.runSeventeenth();
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1705304459261L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
}
