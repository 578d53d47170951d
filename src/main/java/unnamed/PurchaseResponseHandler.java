/*
 * Handles the server's reply to an order request from InnerBuyService.pay. It persists the
 * returned expiry, decrypts the payment payload and hands it to the payment component for the
 * given type. The public final fields carry the service, pay type and caller callbacks to the
 * InnerPayCallback or ExternalPayCallback it creates, which finish the flow.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public class PurchaseResponseHandler implements ResponseCallbacks.SuccessListener<JSONObject> {

    public final InnerBuyService service;
    public final FailureCallback errorCallback;
    public final int payType;
    public final ResultCallback3 successCallback;
    public final Activity activity;

    public PurchaseResponseHandler(InnerBuyService service, FailureCallback errorCallback, int payType, ResultCallback3 successCallback, Activity activity) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A null reply fails with -1 before anything is persisted.
        if (response == null) {
            errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        String orderId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String data = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long expireTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The expiry is saved before decryption, so it is kept even when the payment cannot start.
        InnerBuyService.savePersistedTimestamp(service, expireTime);
        try {
            String decryptedData = CipherUtils.decryptValue(data);
            // Type 1 pays through WxCallback with the application and InnerPayCallback. Type 2
            // pays through VideoReceiver with the activity and ExternalPayCallback. pay only ever
            // builds this handler with 1 or 2.
            if (payType == 1) {
                ComponentRegistry.getInstance(WxCallback.class).pay(
                        InnerBuyService.getApplication(service),
                        decryptedData,
                        new InnerPayCallback(this, orderId)
                );
            } else if (payType == 2) {
                ComponentRegistry.getInstance(VideoReceiver.class).pay(
                        activity,
                        decryptedData,
                        orderId,
                        new ExternalPayCallback(this, orderId)
                );
            }
        } catch (Exception e) {
            // Any exception from decryption or from starting the payment is logged and reported as
            // failure -1, and the caller gets no order number.
            AdLogger2.logCode(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorCallback.onFailure(new ErrorInfo2(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
