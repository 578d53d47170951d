package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat sign-in and pay component.
 */
public interface WxCallback extends ModuleComponent {

    void onAuthResult(int tempFrom, Profile3 loginRequest);

    void login(Context context, int tempFrom, ResultListener callback);

    void onWxResp(int tempFrom, BaseResp resp);

    void pay(Context context, String payData, PayResultCallback payResultCallback);

    void addListener(ResultListener resultListener);
}
