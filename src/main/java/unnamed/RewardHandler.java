package unnamed;

/**
 * Marks the class the SDK opens for a reward ({@link AdConfig5#getRewardActivityClass()}).
 */
public interface RewardHandler {
}
