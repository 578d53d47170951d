/*
 * Static dp/px conversion helpers that forward to DimenUtils and return its int result unchanged.
 */
package unnamed;

public class DensityUtils {
    /**
     * Rounding of the result is whatever DimenUtils.dpToPx does; this wrapper adds no scaling of
     * its own.
     */
    public static int dpToPx(float dpValue) {
        long startTime = System.currentTimeMillis();
        int px = DimenUtils.dpToPx(dpValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458699L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }
    /**
     * Mirrors dpToPx in the other direction, using DimenUtils.pxToDp.
     */
    public static int pxToDp(float pxValue) {
        long startTime = System.currentTimeMillis();
        int dp = DimenUtils.pxToDp(pxValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dp;
    }
}
