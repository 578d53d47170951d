package unnamed;

/**
 * The phone login component: {@link UserSession2} does the work.
 */
public class ReplacementTypeThird extends BaseAppHolder implements LegacyTypeThird {

    @Override
    public void fetchRemote(String phoneNumber, ResultCallback callback) {
        UserSession2.getInstance().fetchRemote(phoneNumber, callback);
    }

    @Override
    public void login(String phoneNumber, String code, ResultCallback callback) {
        UserSession2.getInstance().login(phoneNumber, code, callback);
    }

    @Override
    public boolean hasToken() {
        return UserSession2.getInstance().hasToken();
    }

    @Override
    public String getToken() {
        return UserSession2.getInstance().getToken();
    }

    @Override
    public long getCooldownSeconds() {
        return UserSession2.getInstance().getCooldownSeconds();
    }
}
