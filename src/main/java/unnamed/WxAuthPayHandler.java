/*
 * Handles WeChat login and payment through the WeChat Open SDK and sends the results back to
 * callers. login files the caller's listener under its tempFrom. It then answers at once from the
 * stored session, answers with a failure result when the app is missing, or sends an auth request.
 * pay parses a JSON order, keeps one pending PayResultCallback in a field and sends a PayReq.
 * onWxResp maps a pay reply to a numeric code and clears that field, and all other replies go to
 * the listener that listenerRouter picks for tempFrom.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.syvetor.basis.wx.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信登陆、支付
 */
public class WxAuthPayHandler extends BaseAppHolder implements WxCallback {
    /**
     * Holds listeners from login calls whose tempFrom is not 1, while tempCallbacks holds those
     * with tempFrom 1. Both list objects are handed to listenerRouter, so additions made in login
     * are visible to it.
     */
    private final List<ResultListener> loginCallbacks = new ArrayList<>();
    private final List<ResultListener> tempCallbacks = new ArrayList<>();
    /**
     * Holds at most one pending pay callback. A later pay call that reaches the send step replaces
     * an earlier one.
     */
    private PayResultCallback payCallback;
    private AuthCallbackDelegate listenerHolder = new AuthCallbackDelegate();
    /**
     * Declared after the two lists and listenerHolder, because field initializers run in
     * declaration order and those objects must exist when the router's constructor receives them.
     */
    private final ListenerRouter listenerRouter = new ListenerRouter(loginCallbacks,tempCallbacks,listenerHolder);

    /**
     * Maps a source code to 1 or 2: 1 stays 1, and any other value, such as 0 or 5, becomes 2.
     */
    public static int toTempFrom(int tempFrom) {
        long startTime = System.currentTimeMillis();
        int result = tempFrom == 1 ? 1 : 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 已登录，直接回调登录结果
     */
    private void sendUserLogin(int tempFrom, UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        // Rebuilds a success result from the cached user info with priority 0 and enabled true.
        // Sex, avatar URL and nickname go into the nested Settings2, and the access token, union
        // id and open id go into code, description and summary.
        Profile3 loginRequest = new Profile3();
        loginRequest.setPriority(0);
        Profile3.Settings2 userWxInfo = new Profile3.Settings2();
        userWxInfo.setRank(userInfo.getSex());
        userWxInfo.setTag(userInfo.getHeadImgUrl());
        userWxInfo.setAlias(userInfo.getWeixinName());
        loginRequest.setSettings(userWxInfo);
        loginRequest.setCode(userInfo.getAccessToken());
        loginRequest.setDescription(userInfo.getWeixinUnionId());
        loginRequest.setSummary(userInfo.getWeixinOpenId());
        loginRequest.setEnabled(true);
        AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Delivered through onAuthResult, so a cached login reaches listeners by the same route as
        // a fresh authorization.
        onAuthResult(tempFrom, loginRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 授权回调
     */
    @Override
    public void onAuthResult(int tempFrom, Profile3 loginRequest) {
        long startTime = System.currentTimeMillis();
        // A null result is replaced by a failure object with priority -1 and a fixed message, so
        // the listener always receives a non-null result.
        if (loginRequest == null) {
            loginRequest = new Profile3();
            loginRequest.setPriority(-1);
            loginRequest.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultListener resultListener = listenerRouter.getListener(tempFrom);
        resultListener.onResult(loginRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void login(Context context, int tempFrom, ResultListener callback) {
        long startTime = System.currentTimeMillis();

        // The listener is recorded before any branch, so it is already registered when the
        // immediate answers below go out. Exactly 1 selects tempCallbacks, and any other value
        // selects loginCallbacks.
        if (tempFrom == 1) tempCallbacks.add(callback);
        else loginCallbacks.add(callback);

        // 1. 如果已经登陆过,直接回调
        UserSession userService = ComponentRegistry.getInstance(UserSession.class);
        // The shortcut applies only when the session is logged in and has user info. A logged-in
        // session with null info falls through to a fresh authorization.
        if (userService.isLoggedIn()) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                sendUserLogin(tempFrom, userInfo);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459026L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // 2. 检查环境
        boolean installed = AppUtils2.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the app is missing, this answers with the same priority -1 failure shape that
        // onAuthResult builds for null, without calling the SDK.
        if (!installed) {
            Profile3 loginRequest = new Profile3();
            loginRequest.setPriority(-1);
            loginRequest.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.warn(null, loginRequest.getAuthor());
            onAuthResult(tempFrom, loginRequest);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 3. 拉起微信授权
        IWXAPI api = WXAPIFactory.createWXAPI(context, SdkCore.getConfig().getWxAppId(), true);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        api.sendReq(req);
        // Stored in a static field after the request is sent, so overlapping logins keep only the
        // last tempFrom.
        WXEntryActivity.tempFrom = tempFrom;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWxResp(int tempFrom, BaseResp resp) {
        long startTime = System.currentTimeMillis();
        // A pay reply is handled here only while a pay callback is pending. With none pending, it
        // goes to the listener router like any other reply.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payCallback != null) {
            int code;
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Codes are 0 for success, 1 for user cancel, 2 for a communication error and 3 for
            // anything else. For 3, the SDK's errStr is used when it is non-empty, otherwise a
            // fixed message.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = 0;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    code = 1;
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    code = 2;
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    code = 3;
                    if (resp.errStr != null && !"".equals(resp.errStr)) {
                        msg = resp.errStr;
                    } else {
                        msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
            }
            if (code == 0) {
                payCallback.onSuccess();
            } else {
                payCallback.onFailure(code, msg);
            }
            // Cleared after one delivery, so a repeated pay reply cannot fire the same callback
            // twice.
            payCallback = null;
        } else {
            ResultListener resultListener = listenerRouter.getListener(tempFrom);
            resultListener.onResp(resp);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459027L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Context context, String payData, PayResultCallback payResultCallback) {
        long startTime = System.currentTimeMillis();
        // The order's fields are copied one-to-one into the PayReq below, with replacePackage
        // filling packageValue.
        final AppWXPayBean wxPayReq = JSON.parseObject(payData, AppWXPayBean.class);
        // 1. 检查环境
        boolean installed = AppUtils2.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!installed) {
            // Code 2 is used here for a missing app and below for an app version too old to pay.
            // Neither case stores the callback.
            payResultCallback.onFailure(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459027L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 2. 拉起微信支付
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxPayReq.appid, false);

        // 检查微信版本是否支持支付
        if (api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            // Stored before sendReq because the reply arrives later through onWxResp, which looks
            // for it in this field.
            this.payCallback = payResultCallback;
            final PayReq req = new PayReq();
            req.appId = wxPayReq.appid;
            req.partnerId = wxPayReq.partnerId;
            req.prepayId = wxPayReq.prepayId;
            req.packageValue = wxPayReq.replacePackage;
            req.nonceStr = wxPayReq.nonceStr;
            req.timeStamp = wxPayReq.timestamp;
            req.sign = wxPayReq.sign;
            boolean b = api.sendReq(req);
            // If the SDK refuses the request, the failure is reported at once with code 3 and the
            // field is cleared, leaving nothing pending.
            if (!b) {
                payCallback.onFailure(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                payCallback = null;
            }
        } else {
            payResultCallback.onFailure(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459027L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addListener(ResultListener resultListener) {
        long startTime = System.currentTimeMillis();
        // Passes the listener to listenerHolder, the same object the router was built with.
        listenerHolder.setDelegate(resultListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
