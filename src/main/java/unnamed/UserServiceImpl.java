/*
 * Implements the user service by handing each call to a UserManager that attach creates, so attach
 * must run first; before it, userManager is null and every delegating method throws
 * NullPointerException. The interface names and the manager calls differ: postRequest logs in
 * through loginWithToken, fetchJson through loginWithPhoneCode, storeSession calls
 * bindWeixinAccount, setUserId calls bindAli, isLoggedIn and hasValidSession report isBindWeixin
 * and isBindAli, and setExpireTime calls setLastUpdateTime. Results and listeners pass through
 * unchanged. The three channel getters answer null without touching the manager.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.IUserService;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class UserServiceImpl extends BaseAppHolder implements UserSession, IUserService {

    /**
     * Null until attach runs; every method except attach and the three channel getters
     * dereferences it.
     */
    private UserManager userManager;

    @Override
    public void fetchUserInfo(ResponseCallbacks.SuccessListener<UserInfo> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Both listeners are passed straight on, whereas refreshUserInfo passes null for both.
        userManager.loadUser(successListener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void attach(Application application) {
        long startTime = System.currentTimeMillis();
        // The base attach runs first, then the manager is built from the same Application; any
        // call made before this point finds userManager null.
        super.attach(application);
        userManager = new UserManager(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void login(Profile3 profile3, ResponseCallbacks.SuccessListener<UserInfo> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        userManager.loginWithAccount(profile3, successListener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void postRequest(String s, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The string goes to loginWithToken, and the success listener receives that call's
        // JSONObject result.
        userManager.loginWithToken(s, successListener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void storeSession(String unionId, String nickName, String code, String accessToken) {
        long startTime = System.currentTimeMillis();
        // The four Strings are forwarded in the same order; since all share one type, swapping
        // code and accessToken here would compile and silently pass them in the wrong slots.
        userManager.bindWeixinAccount(unionId, nickName, code, accessToken);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        // Answers from isBindWeixin, the binding made through storeSession, not from whether a
        // user is loaded.
        boolean bound = userManager.isBindWeixin();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bound;
    }

    @Override
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo info = userManager.getUser();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return info;
    }

    @Override
    public boolean hasValidSession() {
        long startTime = System.currentTimeMillis();
        // Answers from isBindAli, the counterpart of the isBindWeixin check in isLoggedIn.
        boolean bound = userManager.isBindAli();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bound;
    }

    @Override
    public void setExpireTime(long time) {
        long startTime = System.currentTimeMillis();
        // The value goes to setLastUpdateTime as given, with no unit conversion here.
        userManager.setLastUpdateTime(time);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onAppForeground() {
        long startTime = System.currentTimeMillis();
        // refreshIfCached runs on every foreground call; whether anything is reloaded is left to
        // the manager.
        userManager.refreshIfCached();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public long getLastLoginTime() {
        long startTime = System.currentTimeMillis();
        // Returns the manager's getCtime value unchanged; getSessionDuration likewise returns
        // getCacheTime.
        long ctime = userManager.getCtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ctime;
    }

    @Override
    public long getSessionDuration() {
        long startTime = System.currentTimeMillis();
        long cacheTime = userManager.getCacheTime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return cacheTime;
    }

    @Override
    public void addListener(UserEventListener userEventListener) {
        long startTime = System.currentTimeMillis();
        // The listener is handed to whenUserReady and is not kept in this class, so removing it
        // must go through the manager.
        userManager.whenUserReady(userEventListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void setUserId(String userId) {
        long startTime = System.currentTimeMillis();
        // The id is passed to bindAli; the isBindAli state read by hasValidSession is the
        // corresponding check.
        userManager.bindAli(userId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void fetchJson(String s, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The string goes to loginWithPhoneCode, and the JSONObject result reaches the success
        // listener.
        userManager.loginWithPhoneCode(s, successListener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public String getUserId() {
        UserInfo info = userManager.getUser();
        // With no user loaded, this gives null instead of throwing NullPointerException.
        return info == null ? null : info.getUserId();
    }

    /**
     * The user's own channel; the user info the server sends carries none, so callers take the app's channel.
     */
    @Override
    public String getGuid() {
        return null;
    }

    /**
     * The channel chain the user came through; none is known to the user info, so none is sent.
     */
    @Override
    public String getChainName() {
        return null;
    }

    /**
     * The campaign channel of the user; none is known to the user info, so callers take the app's channel.
     */
    @Override
    public String getAlternateChannel() {
        return null;
    }

    /**
     * Loads the user's info: the cached one while it is fresh, else the server's.
     */
    @Override
    public void refreshUserInfo() {
        // Both listeners are null, so loadUser must accept null for each, and no caller hears
        // whether the load succeeded.
        userManager.loadUser(null, null);
    }
}
