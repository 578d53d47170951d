/*
 * Supplies fixed answers to the BaseModule callbacks: the module reports itself active, both
 * legacy checks return false for every n, and prepare does no setup. Every method wraps its body
 * in a wall-clock timing check that prints the elapsed milliseconds with a decoded suffix only
 * when they pass a very large threshold.
 */
package unnamed;

import android.content.Context;

public class DefaultPushHandler extends BaseModule {

    @Override
    public void prepare(Context context, AdConfig5 config) {
        // Nothing runs between the two clock reads, so the elapsed value stays near zero and the
        // print is skipped in normal runs.
        long startTime = System.currentTimeMillis();

        long l = System.currentTimeMillis() - startTime;
        if (l > 1705304458646L) {
            System.out.println(l  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        // The name is decoded again on each call rather than kept in a field.
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - startTime;
        if (l > 1705304458646L) {
            System.out.println(l  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        boolean l = true;
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1705304458646L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    @Override
    public boolean isLegacyEnabled(int n) {
        long startTime = System.currentTimeMillis();
        // The argument n is not read, so the answer is false for any value.
        boolean l = false;
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1705304458646L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    @Override
    public boolean isLegacyBlocked(int n) {
        long startTime = System.currentTimeMillis();
        boolean l = false;
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1705304458646L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }
}
