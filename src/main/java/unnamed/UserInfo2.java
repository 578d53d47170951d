package unnamed;

/**
 * Signed-in user of the app, cached per channel.
 */
public class UserInfo2 {

    public String userId;
    public long registerTime;
}
