package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Receives the steps of a WeChat sign-in: the user info, the sign-in result and the raw WeChat response.
 */
public interface ResultListener {

    void onUserInfo(UserInfo userInfo);

    void onResult(Profile3 profile);

    void onResp(BaseResp baseResp);
}
