package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class PurchaseFacade extends BaseAppHolder implements FunctionConfig {
    private InnerBuyService purchaseManager;

    @Override
    public void loadPurchaseRecords(ResultCallback3<JSONArray> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.loadPurchaseRecords(callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void attach(Application application) {
        long startTime = System.currentTimeMillis();

        super.attach(application);
        this.purchaseManager = new InnerBuyService(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void requestToken(String request, ResultCallback3<String> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.requestToken(request, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void purchase(Activity activity, int payType, FunctionInnerBuy.OrderRequest orderRequest, ResultCallback3<FunctionInnerBuy.OrderResult> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.purchase(activity, payType, orderRequest, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void queryProducts(FunctionInnerBuy.OrderRequest orderRequest, ResultCallback3<FunctionInnerBuy.OrderResult> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.queryProducts(orderRequest, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void loadCommodities(ResultCallback3<JSONArray> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.loadCommodities(callback, failureCallback);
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
    public void createOrder(FunctionInnerBuy.OrderRequest orderRequest, ResultCallback3<FunctionInnerBuy.OrderResult> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.createOrder(orderRequest, callback, failureCallback);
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
    public void cancelOrder(String orderId) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.cancelOrder(orderId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void loadBalance(ResultCallback3<FunctionInnerBuy.BalanceInfo> callback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.loadBalance(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void queryCommodityList(@FunctionInnerBuy.CommodityType String commodityType, ResultCallback3<JSONArray> callback, FailureCallback failureCallback) {
        long startTime = System.currentTimeMillis();

        this.purchaseManager.queryCommodityList(commodityType, callback, failureCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
