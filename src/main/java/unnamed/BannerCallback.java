package unnamed;

/**
 * Receives the countdown of an ad template (the seconds left) to show it.
 */
public interface BannerCallback {

    void updateCountdown(int seconds);
}
