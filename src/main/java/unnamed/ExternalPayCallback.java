/*
 * Passes the result of a payment started through VideoReceiver back to the caller of
 * InnerBuyService.pay and records it as a purchase event. The service, pay type and caller
 * callbacks all come from the PurchaseResponseHandler that created it.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class ExternalPayCallback implements PayCallback {

    private final PurchaseResponseHandler handler;
    private final String orderId;

    public ExternalPayCallback(PurchaseResponseHandler handler, String orderId) {
        this.handler = handler;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess() {
        AdLogger2.logMessage(orderId);
        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderNo(orderId);
        handler.successCallback.onSuccess(result);
        // The caller's callback runs before the event is sent, so an exception thrown from it
        // would skip the report. Success is recorded as code 200 with an empty message.
        InnerBuyService.reportPurchaseEventTimed(
                handler.service,
                orderId,
                handler.payType,
                200,
                ""
        );
    }

    @Override
    public void onFailure(int errorCode, String message) {
        AdLogger2.logCode(errorCode, message);
        handler.errorCallback.onFailure(new ErrorInfo2(errorCode, message));
        InnerBuyService.reportPurchaseEventTimed(
                handler.service,
                orderId,
                handler.payType,
                errorCode,
                message
        );
    }
}
