/*
 * Holds one public aspect-ratio value that implementers of AspectRatioSetter update through
 * setAspectRatio.
 */
package unnamed;

public abstract class AspectRatioBase implements AspectRatioSetter {
    public float aspectRatio;

    public static final float DEFAULT_ASPECT_RATIO = 1.7777778F; // 16:9

    @Override
    public void setAspectRatio(float aspectRatio) {
        long startTime = System.currentTimeMillis();
        // The value is stored as given with no range check, so zero, negative or NaN ratios are
        // kept.
        this.aspectRatio = aspectRatio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
