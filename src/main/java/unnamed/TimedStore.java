/*
 * Keeps one string in a PrefsStore, which is opened on SdkCore's application under a decoded name.
 * timedPut overwrites the value under a single decoded key and timedGet returns whatever the
 * store's getString yields for it. Each call times itself and prints the elapsed milliseconds only
 * above a fixed threshold.
 */
package unnamed;

public class TimedStore {
    /**
     * Built when each TimedStore is constructed, so SdkCore.getApplication must already be usable
     * at that point.
     */
    private final PrefsStore store = new PrefsStore(SdkCore.getApplication(),
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

    public void timedPut(String str) {
        long st = System.currentTimeMillis();
        store.putString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), str);
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1705304458790L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public String timedGet() {
        long st = System.currentTimeMillis();
        String str = store.getString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1705304458790L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return str;
    }


}
