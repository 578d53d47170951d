/*
 * A mutable name and value pair of strings with plain getters and setters. Each accessor reads the
 * clock before and after its body and prints a decoded message only when the elapsed milliseconds
 * exceed a fixed threshold, so what is stored or returned never depends on timing.
 */
package unnamed;

public class NamedValue2 {
  /**
   * These empty defaults are always overwritten by the constructor, so passing null leaves the
   * field null.
   */
  private String name = "";
  private String value = "";

  public NamedValue2(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getValue() {
    long start = System.currentTimeMillis();
    String str = this.value;
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458704L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return str;
  }

  /**
   * Accepts null without checks; getValue then returns null.
   */
  public void setValue(String value) {
    long start = System.currentTimeMillis();
    this.value = value;
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458704L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setName(String name) {
    long start = System.currentTimeMillis();
    this.name = name;
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458704L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public String getName() {
    long start = System.currentTimeMillis();
    String str = name;
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458704L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return str;
  }
}
