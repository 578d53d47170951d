/*
 * Starts a WeChat payment from an app-side order bean, and turns WeChat's pay response into a
 * result code and message. Before the request is sent, the callback is registered with the pay
 * service. On any early failure, a code-3 result is stored in the pay service's result holder and
 * the callback is cleared. Results can be broadcast to listeners as a PayEvent over the default
 * EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.talratra.guang.pack.bean.AppWXPayBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付Helper
 */

public class WxPayHelper {

    /**
     * When the installed WeChat reports a supported API level below the required threshold, this
     * stores a failure result, clears the callback, shows a toast and returns without sending
     * anything.
     */
    public static void sendPayRequest(Activity activity, AppWXPayBean notice, PayCallback payCallback) {
        // 判断微信版本是否支持支付
        IWXAPI api = WXAPIFactory.createWXAPI(activity, notice.appid, false);
        int wechatSupportPay = api.getWXAppSupportAPI();
        if (!(wechatSupportPay >= 0x22000001)) {
            // 微信版本过低，不支持支付
            ServiceHolder.getPayService().getResultHolder().setResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
            ServiceHolder.getPayService().setCallback(null);
            ToastUtils2.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The callback is registered before sendReq, so it is already in place when WeChat's
        // asynchronous response arrives.
        ServiceHolder.getPayService().setCallback(payCallback);
        // 调起微信支付
        PayReq req = new PayReq();
        req.appId = notice.appid;
        req.partnerId = notice.partnerId;
        req.prepayId = notice.prepayId;
        // WeChat's package field takes the bean's replacePackage value; all other request fields
        // copy the bean one to one.
        req.packageValue = notice.replacePackage;
        req.nonceStr = notice.nonceStr;
        req.timeStamp = notice.timestamp;
        req.sign = notice.sign;
        boolean res = api.sendReq(req);
        // sendReq returning false means WeChat could not be launched; the failure is only stored
        // and the callback cleared, with no toast unlike the version check.
        if (!res) {
            // 调起微信支付失败
            ServiceHolder.getPayService().getResultHolder().setResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
            ServiceHolder.getPayService().setCallback(null);
        }
    }


    /**
     * Any EventBus subscriber for PayEvent receives the code and message; nothing else is changed
     * here.
     */
    public static void postPayResult(int code, String msg) {
        PayEvent event = new PayEvent();
        event.code = code;
        event.message = msg;
        EventBus.getDefault().post(event);
    }

    /**
     * @return 微信支付结果码：0表成功，1表用户取消，2表通用错误，3表其他失败
     */
    public static Pair<Integer, String> parseResponse(BaseResp resp) {
        // These defaults are returned unchanged when the response is not a pay response, so any
        // other response type yields code 3.
        int code = 3;
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = 0;
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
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
                    String s = resp.errStr;
                    // An unrecognised error code uses WeChat's own error string when it is
                    // non-null and non-empty, and falls back to a fixed decoded message otherwise.
                    msg = (s != null && !"".equals(s)) ? s : StringDecoder.decode(new byte[]{}, new byte[]{});
                    code = 3;
                    break;
            }
        }
        return Pair.create(code, msg);
    }
}
