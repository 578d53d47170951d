package unnamed;

/**
 * Told how the privacy policy check goes ({@link PrivacyPolicyHelper#checkPolicy}).
 */
public interface PendingCallback {

    /** Status of the policy dialog (0 shown, 1 agreed, 2 declined). */
    void notifyStatus(int status);

    /** The check is over. */
    void onFinish();
}
