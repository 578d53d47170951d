/*
 * Holds one strategy's version, weight and expiry time as final values set once in the
 * constructor. Each getter returns its field inside the same elapsed-time check the
 * AdRequestConfig accessors use.
 */
package unnamed;

public class StrategyMeta {
    private final int version;
    private final double weight;
    private final long expireTime;

    /**
     * No checks are made: any version, weight or expiry time, zero or negative included, is stored
     * as given, and the unit of expireTime is left to callers.
     */
    public StrategyMeta(int version, double weight, long expireTime) {
        this.version = version;
        this.weight = weight;
        this.expireTime = expireTime;
    }

    public int getVersion() {
        long startTime = System.currentTimeMillis();
        int i2 = this.version;
        long timeConsumed = System.currentTimeMillis() - startTime;
        // The print runs only when the elapsed milliseconds between the two clock readings exceed
        // this constant.
        if(timeConsumed  > 1705304458679L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return i2;
    }

    public long getExpireTime() {
        long startTime = System.currentTimeMillis();
        long j2 = this.expireTime;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458679L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return j2;
    }

    public double getWeight() {
        long startTime = System.currentTimeMillis();
        double d2 = this.weight;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458679L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return d2;
    }
}
