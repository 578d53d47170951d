package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * The user service, a component of {@link ComponentRegistry} ({@link UserServiceImpl}): the user's info,
 * login and account binding.
 */
public interface UserSession extends ModuleComponent {

    void fetchUserInfo(ResponseCallbacks.SuccessListener<UserInfo> successListener,
            ResponseCallbacks.ErrorListener errorListener);

    void login(Profile3 profile3, ResponseCallbacks.SuccessListener<UserInfo> successListener,
            ResponseCallbacks.ErrorListener errorListener);

    void postRequest(String token, ResponseCallbacks.SuccessListener<JSONObject> successListener,
            ResponseCallbacks.ErrorListener errorListener);

    void storeSession(String unionId, String nickName, String code, String accessToken);

    boolean isLoggedIn();

    UserInfo getUserInfo();

    boolean hasValidSession();

    void setExpireTime(long time);

    /**
     * The app came to the foreground: refreshes the user's info if it came from the cache.
     */
    void onAppForeground();

    long getLastLoginTime();

    long getSessionDuration();

    void addListener(UserEventListener userEventListener);

    void setUserId(String userId);

    void fetchJson(String code, ResponseCallbacks.SuccessListener<JSONObject> successListener,
            ResponseCallbacks.ErrorListener errorListener);
}
