package unnamed;

/**
 * Told whether a lottie animation or an image has loaded.
 */
public interface LoadCallback2 {

    void success();

    void error();
}
