/*
 * Holds a shared SDK tag, decoded once from two byte arrays when the interface loads.
 */
package unnamed;

public interface AdConstants4 {

    String sdkTag = StringDecoder.decode(new byte[]{}, new byte[]{});

}
