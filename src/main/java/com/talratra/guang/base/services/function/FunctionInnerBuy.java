package com.talratra.guang.base.services.function;

import android.app.Activity;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONArray;

import unnamed.FailureCallback;
import unnamed.ResultCallback3;

/**
 * In-app purchase: goods, redeem code, payment, order status and the membership (VIP) info.
 */
public interface FunctionInnerBuy {

    void loadGoods(ResultCallback3<JSONArray> resultCallback, FailureCallback errorCallback);

    void loadGoodsByKey(String key, ResultCallback3<JSONArray> resultCallback, FailureCallback errorCallback);

    void loadAllGoods(ResultCallback3<JSONArray> resultCallback, FailureCallback errorCallback);

    void verifyToken(String token, ResultCallback3<String> resultCallback, FailureCallback errorCallback);

    void pay(Activity activity, int payType, PayParams payParams, ResultCallback3<PayResult> resultCallback, FailureCallback errorCallback);

    void payOnTopActivity(PayParams payParams, ResultCallback3<PayResult> resultCallback, FailureCallback errorCallback);

    void payVideo(PayParams payParams, ResultCallback3<PayResult> resultCallback, FailureCallback errorCallback);

    void queryOrderStatus(String orderId, ResultCallback3<OrderStatus> resultCallback, FailureCallback errorCallback);

    void setUserId(String userId);

    String getUserId();

    void fetchUserInfo(ResultCallback3<UserInfo> resultCallback);

    /**
     * What to buy: the product, the pay channel and extra order data.
     */
    class PayParams {
        private String productId;
        private int payChannel;
        private String orderExtra;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public String getOrderExtra() {
            return orderExtra;
        }

        public void setOrderExtra(String orderExtra) {
            this.orderExtra = orderExtra;
        }
    }

    /**
     * A paid order.
     */
    class PayResult {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /**
     * Status of an order as the server reports it (parsed from JSON).
     */
    class OrderStatus {
    }
}
