package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * Told once the user's info is there, or that it could not be had.
 */
public interface UserEventListener {

    void onSuccess(UserInfo userInfo);

    void onError(String message);
}
