/*
 * Provides the in-app purchase functions on top of ApiClient: loading product lists, checking a
 * code, starting payments and querying orders, with each outcome reported through the caller's
 * success or failure callback. A small entitlement state lives in fields that are loaded from an
 * MMKV store at construction and written back as requests succeed: an expiry, a verified code, the
 * time of the last user-info fetch and an identity string. fetchUserInfo answers from that state
 * when it can and clears it when the identity no longer matches. Payment replies go to
 * PurchaseResponseHandler, whose callbacks report back through reportPurchaseEventTimed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyService implements FunctionInnerBuy {

    /**
     * Name of the MMKV store that clearCache wipes and persistTimestamp writes to. It and the keys
     * below are assigned once, in the static block.
     */
    private static final String storeId;

    /**
     * Key under which persistTimestamp stores the expiry value.
     */
    private static final String timestampKey;

    private static final String tokenKey;

    private static final String cacheTimeKey;

    /**
     * Key under which persistTimestamp stores the identity from buildUserId.
     */
    private static final String userIdKey;

    /**
     * Identity string read at construction. It may be null when nothing was stored, and
     * TextUtils.isEmpty in fetchUserInfo treats null as empty, so the state is kept.
     */
    private String savedUserId;

    /**
     * Expiry value from the server. While it is above zero, fetchUserInfo answers from memory
     * without a request.
     */
    private long timestamp;

    /**
     * Code accepted by verifyToken or returned by fetchUserInfo. Once it is non-empty, verifyToken
     * compares tokens against it locally instead of asking the server.
     */
    private String cachedCode;

    /**
     * Wall-clock millis of the last successful fetchUserInfo request, or 0 when none is held.
     */
    private long cacheTimestamp;

    /**
     * Set only through setUserId and sent with the goods, pay and video requests; it stays null
     * until set.
     */
    private String userId;

    private Application application;

    private ApiClient apiClient;

    /**
     * Reads the persisted state back into the fields. Both longs end up 0 when nothing was stored
     * under their keys, and the code defaults to an empty string.
     */
    public InnerBuyService(Application application) {
        this.application = application;
        apiClient = new ApiClient(application);
        MMKV store = ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        timestamp = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        cacheTimestamp = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cachedCode = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        savedUserId = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadGoods(ResultCallback3<JSONArray> resultCallback, FailureCallback errorCallback) {
        // Sends userId with the request. A reply without the expected array field is reported as
        // failure -1 rather than as an empty list. Transport errors are converted by
        // ErrorInfo2.fromVolleyError.
        apiClient.requestWithOptionalKeyOnly(userId, response -> {
            JSONArray list = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (list != null) {
                resultCallback.onSuccess(list);
            } else {
                errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }, error -> {
            errorCallback.onFailure(ErrorInfo2.fromVolleyError(error));
        });
    }

    @Override
    public void loadGoodsByKey(String key, ResultCallback3<JSONArray> resultCallback, FailureCallback errorCallback) {
        // Same handling as loadGoods, but the request carries the given key instead of userId.
        apiClient.requestWithOptionalKeyAlt(key, response -> {
            JSONArray list = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (list != null) {
                resultCallback.onSuccess(list);
            } else {
                errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }, error -> {
            errorCallback.onFailure(ErrorInfo2.fromVolleyError(error));
        });
    }

    @Override
    public void loadAllGoods(ResultCallback3<JSONArray> resultCallback, FailureCallback errorCallback) {
        loadGoodsByKey(null, resultCallback, errorCallback);
    }

    private void clearCache() {
        // Removes every entry of the storeId store at once. The in-memory fields are reset
        // separately, by fetchUserInfo.
        MMKV store = ProcessScopedMmkv.openStore(storeId);
        store.clearAll();
    }

    @Override
    public void verifyToken(String token, ResultCallback3<String> resultCallback, FailureCallback errorCallback) {
        // An empty or null token fails with -1, and no request is made.
        if (TextUtils.isEmpty(token)) {
            if (errorCallback != null) {
                errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        // Once a code is cached, the answer is decided locally without a request: a matching token
        // succeeds and any other token fails with code 2, the same code as server status 2.
        if (!TextUtils.isEmpty(cachedCode)) {
            if (cachedCode.equals(token)) {
                resultCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                errorCallback.onFailure(new ErrorInfo2(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        apiClient.requestWithRequiredKey(token, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                int status = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Status 1 caches and persists the token before reporting success, so later calls
                // are settled locally. Statuses 2 and 3 become failures with that number. Any
                // other value, including a missing field read as 0 by optInt, becomes failure 0.
                switch (status) {
                    case 1:
                        setCachedCode(InnerBuyService.this, token);
                        ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                        resultCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        errorCallback.onFailure(new ErrorInfo2(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    case 3:
                        errorCallback.onFailure(new ErrorInfo2(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    default:
                        errorCallback.onFailure(new ErrorInfo2(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // Network errors are reported as code 500 with the Volley message, not through
                // fromVolleyError.
                errorCallback.onFailure(new ErrorInfo2(500, error.getMessage()));
            }
        });
    }

    @Override
    public void pay(Activity activity, int payType, PayParams payParams, ResultCallback3<PayResult> resultCallback, FailureCallback errorCallback) {
        // Only types 0, 1 and 2 are accepted, and 0 is treated as 1, so payType 0 requests and
        // pays exactly as 1 does. Any other value fails with -1 before a request is made.
        if (payType == 0 || payType == 1 || payType == 2) {
            if (payType == 0) {
                payType = 1;
            }
            int finalPayType = payType;
            // The handler keeps the normalized type, the activity and both caller callbacks. It
            // receives the order reply and starts the platform payment.
            ResponseCallbacks.SuccessListener<JSONObject> purchaseListener = new PurchaseResponseHandler(this, errorCallback, finalPayType, resultCallback, activity);
            // Transport failures are logged with the converted error code and then passed on to
            // the caller.
            ResponseCallbacks.ErrorListener errorListener = error -> {
                ErrorInfo2 errorInfo = ErrorInfo2.fromVolleyError(error);
                AdLogger2.logCode(errorInfo.getErrorCode2(), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage());
                errorCallback.onFailure(errorInfo);
            };
            apiClient.requestWithOptionalFields(
                    userId,
                    payParams.getProductId(),
                    payParams.getPayChannel(),
                    finalPayType,
                    payParams.getOrderExtra(),
                    purchaseListener,
                    errorListener
            );
        } else {
            errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void payOnTopActivity(PayParams payParams, ResultCallback3<PayResult> resultCallback, FailureCallback errorCallback) {
        // Always uses type 1 with the top activity from ActivityUtils. For that type the handler
        // pays with the application, not the activity.
        pay(ActivityUtils.getTopActivity(), 1, payParams, resultCallback, errorCallback);
    }

    @Override
    public void payVideo(PayParams payParams, ResultCallback3<PayResult> resultCallback, FailureCallback errorCallback) {
        // Fails with -1 at once when the required package is not installed.
        if (!AppUtils2.isPackageInstalled(application, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        ResponseCallbacks.SuccessListener<JSONObject> successListener = new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response == null) {
                    errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                String data = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String orderId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long expireTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The expiry is persisted before decryption, so it is stored even if decryption or
                // opening fails.
                savePersistedTimestamp(InnerBuyService.this, expireTime);

                try {
                    // The decrypted payload is opened through VideoReceiver. Any exception here
                    // becomes failure -1, and no order number reaches the caller.
                    String decryptedData = CipherUtils.decryptValue(data);
                    ComponentRegistry.getInstance(VideoReceiver.class).openUrl(SdkCore.getApplication(), decryptedData);
                    PayResult payResult = new PayResult();
                    payResult.setOrderNo(orderId);
                    resultCallback.onSuccess(payResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        };

        ResponseCallbacks.ErrorListener errorListener = error -> {
            errorCallback.onFailure(ErrorInfo2.fromVolleyError(error));
        };

        apiClient.requestWithParams(
                userId,
                payParams.getProductId(),
                2,
                successListener,
                errorListener
        );
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback3<OrderStatus> resultCallback, FailureCallback errorCallback) {
        apiClient.requestWithOptionalKey(orderId, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // fastjson maps the whole reply onto OrderStatus; a null result is reported as
                // failure -1.
                OrderStatus orderStatus = JSON.parseObject(response.toString(), OrderStatus.class);
                if (orderStatus != null) {
                    resultCallback.onSuccess(orderStatus);
                } else {
                    errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                errorCallback.onFailure(ErrorInfo2.fromVolleyError(error));
            }
        });
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    private String buildUserId() {
        // Joins a device field, the session id and the app key with no separator. For example,
        // "d1" + "s9" + "k3" gives "d1s9k3". With the other two parts unchanged, a different
        // session id gives a different string, which makes fetchUserInfo discard the stored state.
        String deviceId = DeviceInfoCollector2.buildDeviceJson(application)
                .optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return deviceId + SdkCore.getSessionId() + SdkCore.getConfig().getAppKey();
    }

    @Override
    public void fetchUserInfo(ResultCallback3<UserInfo> resultCallback) {
        // The stored state was saved under another identity; drop it.
        if (!TextUtils.isEmpty(savedUserId) && !buildUserId().equals(savedUserId)) {
            // The in-memory fields are reset as well as the store, because the branches below read
            // only the fields.
            clearCache();
            timestamp = 0;
            cachedCode = "";
            cacheTimestamp = 0;
        }
        // A positive expiry returns the cached state without a request and without checking its
        // age.
        if (timestamp > 0) {
            UserInfo info = new UserInfo();
            info.setExpireTime(timestamp);
            info.setCode(cachedCode);
            resultCallback.onSuccess(info);
            return;
        }
        // Otherwise, a fetch whose time ClockUtils.isSameDayWindow accepts against the current
        // time is reused, so a recent fetch is not repeated.
        if (cacheTimestamp > 0) {
            long now = System.currentTimeMillis();
            if (ClockUtils.isSameDayWindow(now, cacheTimestamp)) {
                UserInfo info = new UserInfo();
                info.setExpireTime(timestamp);
                info.setCode(cachedCode);
                resultCallback.onSuccess(info);
                return;
            }
        }
        apiClient.requestWithEmptyBody(new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                String code = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long expireTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A reply code equal to this decoded value is stored and returned as an empty
                // string.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                    code = "";
                }
                UserInfo info = new UserInfo();
                info.setExpireTime(expireTime);
                info.setCode(code);
                // The fields are updated before the store is written, so the persisted cache time
                // is the same value just set in memory.
                setTimestamp(InnerBuyService.this, expireTime);
                setCachedCode(InnerBuyService.this, code);
                setCacheTimestamp(InnerBuyService.this, System.currentTimeMillis());

                MMKV store = ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), expireTime);
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getCacheTimestamp(InnerBuyService.this));
                // The identity from buildUserId is stored alongside, for comparison with the
                // identity built on later runs.
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), readUserId(InnerBuyService.this));

                resultCallback.onSuccess(info);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // Network errors still report success, with expiry 0 and an empty code, and leave
                // both the fields and the store untouched.
                UserInfo info = new UserInfo();
                info.setExpireTime(0);
                info.setCode("");
                resultCallback.onSuccess(info);
            }
        });
    }

    /**
     * Called with the expiry from each order reply, so a later fetchUserInfo that sees a positive
     * value answers from memory. The current identity is written next to it.
     */
    private void persistTimestamp(long value) {
        timestamp = value;
        MMKV store = ProcessScopedMmkv.openStore(storeId);
        store.encode(timestampKey, value);
        store.encode(userIdKey, buildUserId());
    }

    /**
     * These static setters and getters give the anonymous listeners and the callback classes
     * access to private state. Each setter returns the value it stored.
     */
    public static long setTimestamp(InnerBuyService service, long value) {
        service.timestamp = value;
        return value;
    }

    public static Application getApplication(InnerBuyService service) {
        return service.application;
    }

    public static String setCachedCode(InnerBuyService service, String code) {
        service.cachedCode = code;
        return code;
    }

    public static long getCacheTimestamp(InnerBuyService service) {
        return service.cacheTimestamp;
    }

    public static long setCacheTimestamp(InnerBuyService service, long timestamp) {
        service.cacheTimestamp = timestamp;
        return timestamp;
    }

    public static String readUserId(InnerBuyService service) {
        return service.buildUserId();
    }

    static {
        // The store name and keys are decoded once, when the class loads.
        storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
        timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        cacheTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        userIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void savePersistedTimestamp(InnerBuyService service, long value) {
        service.persistTimestamp(value);
    }

    /**
     * Entry point used by InnerPayCallback and ExternalPayCallback, which pass 200 with an empty
     * message for success.
     */
    public static void reportPurchaseEventTimed(InnerBuyService service, String orderId, int payType, int code, String message) {
        service.reportPurchaseEvent(orderId, payType, code, message);
    }

    private void reportPurchaseEvent(String str, int val, int v2, String s) {
        JSONObject json = new JSONObject();
        // If any put fails, the exception is printed and the partly filled object is still
        // reported.
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), v2);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is sent through the ApplicationHolder component under a fixed decoded event
        // name.
        ComponentRegistry.getInstance(ApplicationHolder.class)
                .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

}
