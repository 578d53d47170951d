/*
 * Converts between density-independent pixels and physical pixels using the system display
 * density, which is read once when the class loads.
 */
package unnamed;

import android.content.res.Resources;

public class DimenUtils {

    /**
     * Stays 1 when Resources.getSystem() returns null, so both conversions then just round the
     * input.
     */
    private static float density = 1;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    public static int dpToPx(float dp) {
        long start = System.currentTimeMillis();

        // Adding 0.5 before truncating rounds positive results to the nearest pixel; for example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        int ret = (int) (dp * density + 0.5f);

        long delt = System.currentTimeMillis() - start;
        if (delt > 1705304459087L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    public static int pxToDp(float px) {
        long start = System.currentTimeMillis();
        // Inverse of dpToPx: 28 px at density 2.75 gives 10.18 + 0.5, which truncates to 10.
        int ret = (int) (px / density + 0.5f);
        long delt = System.currentTimeMillis() - start;
        if (delt > 1705304459087L) {
            System.out.println(delt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
