/*
 * Shared log tag, decoded once when Tags is initialized.
 */
package unnamed;

public interface LogConstants {
    interface Tags {
        String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
