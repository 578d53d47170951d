/*
 * Supplies a fixed configuration module: the constructor calls the inherited resume() once, the
 * name comes from StringDecoder, legacy mode reports enabled for every ad type and blocked for no
 * error code, and prepare does nothing beyond its timing check.
 */
package unnamed;

import android.content.Context;

public class SplashAdConfig extends BaseModule {

    public SplashAdConfig() {
        resume();
    }

    @Override
    public String getName() {
        // Each method wraps its work in the same timing check. It prints the milliseconds elapsed
        // since entry, with a decoded suffix, only when they exceed the fixed constant, and it
        // never changes the returned value.
        long j = System.currentTimeMillis();
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458646L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public boolean isLegacyEnabled(int adType) {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458646L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isLegacyBlocked(int errorCode) {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458646L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void prepare(Context context, AdConfig5 adConfig) {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304458646L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
