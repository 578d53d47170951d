/*
 * Exposes the purchase functions of FunctionConfig by handing each call straight to one
 * InnerBuyService built in attach. Goods listing, payment, order status, token verification and
 * user id/info calls pass their arguments and callbacks through unchanged. Results and failures
 * therefore arrive through those callbacks from InnerBuyService, not from this class. attach must
 * run before any other method, because until then purchaseManager is null and every forwarding
 * call would throw NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class PurchaseFacade extends BaseAppHolder implements FunctionConfig {
    /**
     * Assigned only in attach; a second attach replaces it with a new InnerBuyService, and this
     * class no longer refers to the old one.
     */
    private InnerBuyService purchaseManager;

    @Override
    public void loadGoods(ResultCallback3<JSONArray> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.loadGoods(callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void attach(Application application) {
        long startTime = System.currentTimeMillis();

        // The base-class attach runs first, and the service is then built from the same
        // Application.
        super.attach(application);
        this.purchaseManager = new InnerBuyService(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void verifyToken(String request, ResultCallback3<String> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.verifyToken(request, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void pay(Activity activity, int payType, FunctionInnerBuy.PayParams orderRequest, ResultCallback3<FunctionInnerBuy.PayResult> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.pay(activity, payType, orderRequest, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void payOnTopActivity(FunctionInnerBuy.PayParams orderRequest, ResultCallback3<FunctionInnerBuy.PayResult> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.payOnTopActivity(orderRequest, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void loadAllGoods(ResultCallback3<JSONArray> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.loadAllGoods(callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();

        String userId = this.purchaseManager.getUserId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return userId;
    }

    @Override
    public void payVideo(FunctionInnerBuy.PayParams orderRequest, ResultCallback3<FunctionInnerBuy.PayResult> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.payVideo(orderRequest, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback3<FunctionInnerBuy.OrderStatus> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.queryOrderStatus(orderId, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void setUserId(String orderId) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.setUserId(orderId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void fetchUserInfo(ResultCallback3<UserInfo> callback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.fetchUserInfo(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void loadGoodsByKey(String commodityType, ResultCallback3<JSONArray> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.loadGoodsByKey(commodityType, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
