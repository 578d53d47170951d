/*
 * Holds eight string constants, each decoded once by StringDecoder when the interface is
 * initialized. Interface fields are implicitly public, static and final, so implementers and
 * static references read the same decoded values.
 */
package unnamed;

public interface AdStringConstants {
  String FIRST_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
  String SECOND_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
  String THIRD_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
  String FOURTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
  String FIFTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
  String SIXTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
  String SEVENTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
  String EIGHTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
}
