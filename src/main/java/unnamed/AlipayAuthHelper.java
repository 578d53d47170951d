/*
 * Runs an Alipay authorization: it fetches an encoded auth string through AccountApi,
 * Base64-decodes it, inflates it and reads it as UTF-8 text, passes that text to the Alipay SDK's
 * AuthTask.authV2, and sorts the returned map into success, cancel or error callbacks. Both a
 * failed fetch and an exception thrown out of the fetchData call end in an error callback. Every
 * listener call goes through a null-checked helper, so a null listener drops results quietly.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

//Alipay Auth（支付宝授权）
public class AlipayAuthHelper {

    /**
     * The keys, status codes and message below are compared against the parsed SDK result; each is
     * built once by StringDecoder when the class initializes.
     */
    private static final String RESPONSE_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //授权成功状态码
    private static final String SUCCESS_RESULT_CODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //取消授权状态码
    private static final String CANCEL_RESULT_CODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //授权失败状态码
    private static final String FAILURE_RESULT_CODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String RESULT_CODE_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //后缀value
    private static final String EXPECTED_RESULT_CODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //异常时的后缀值
    private static final String ERROR_RESULT_CODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String ERROR_MESSAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 授权
     */
    public static void startAuth(final Activity activity, final AlipayAuthListener listener) {
        // Any exception that escapes fetchData, including one from a callback that runs during
        // that call, is turned into a generic error below.
        try {
            //获取授权字符串
            AccountApi.getInstance().fetchData(rs -> {
                JSONObject data = rs.optJSONObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A response without the data object ends the flow before the SDK is touched.
                if (data == null) {
                    notifyError(listener, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }

                //授权字符串
                String authStr = data.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                data.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A missing or empty auth string stops here, so Base64 and inflate never see empty
                // input.
                if (TextUtils.isEmpty(authStr)) {
                    notifyError(listener, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                // The order must stay Base64 decode, then inflate, then UTF-8, because the SDK
                // needs the plain auth info text.
                byte[] temp = Base64.decode(authStr, Base64.DEFAULT);
                //解压数据
                byte[] temp1 = ByteCodec.inflate(temp);
                //转化成string
                String authInfo = new String(temp1, StandardCharsets.UTF_8);
                //发起授权
                AuthTask authTask = new AuthTask(activity);
                // The second argument asks the SDK to show its loading indicator; the result map
                // comes back from this call directly.
                Map<String, String> result = authTask.authV2(authInfo, true);
                //授权结果解析
                ParsedConfig tag = new ParsedConfig(result, true);
                //从授权结果中获取状态码
                String resultCode = tag.getName();
                //后缀值
                String suffixValue = tag.getSuffix();
                // Success needs both the status code and the suffix to match; a success status
                // with any other suffix falls through to the else branch.
                if (TextUtils.equals(resultCode, SUCCESS_RESULT_CODE)
                        && TextUtils.equals(suffixValue, EXPECTED_RESULT_CODE)) {
                    //授权成功
                    if (TextUtils.isEmpty(tag.getContent()) || TextUtils.isEmpty(tag.getExtra())) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        // A success status without both content and extra is still reported as an
                        // error, since the bean needs both values.
                        notifyError(listener, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    } else {
                        AlipayAuthBean bean = new AlipayAuthBean(tag.getContent(), tag.getExtra());
                        notifySuccess(listener,bean);
                    }
                } else {
                    // Cancel is checked before failure and the error suffix, and any other
                    // combination ends in a generic error.
                    if(TextUtils.equals(resultCode, CANCEL_RESULT_CODE)) {
                        //取消授权
                        notifyCancel(listener);
                    }else if (TextUtils.equals(resultCode, FAILURE_RESULT_CODE)) {
                        //授权失败
                        notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }else if (TextUtils.equals(suffixValue, ERROR_RESULT_CODE)) {
                        //异常处理
                        notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }else{
                        notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, 
            //授权链接获取失败
                    v -> {
                // The fetch failure's message is passed to the listener unchanged.
                notifyError(listener, v.getMessage());
            });
        } catch (Exception e) {
            // After logging, the listener still gets an error, so the caller hears back on this
            // path too.
            e.printStackTrace();
            notifyError(listener, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * A null listener is ignored here, as in notifyCancel and notifySuccess.
     */
    private static void notifyError(AlipayAuthListener listener, String message) {
        if(listener!=null){
            listener.onError(message);
        }
    }

    private static void notifyCancel(AlipayAuthListener listener) {
        if(listener!=null){
            listener.onCancel();
        }
    }

    private static void notifySuccess(AlipayAuthListener listener, AlipayAuthBean bean) {
        if(listener!=null){
            listener.onSuccess(bean);
        }
    }
}
