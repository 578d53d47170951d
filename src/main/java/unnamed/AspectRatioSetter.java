package unnamed;

/**
 * Renders an ad's media into a view at a given aspect ratio (width / height).
 */
public interface AspectRatioSetter {

    void setAspectRatio(float aspectRatio);

    /** Shows the ad's media (its image or the SDK's video view). */
    void applyAspectRatio(NativeAdController<?> controller);
}
