package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Alipay component: account authorisation, payment and opening Alipay links.
 */
public interface VideoReceiver extends ModuleComponent {

    void login(Activity currentActivity, boolean useH5, ResultCallback callback);

    void openUrl(Context ctx, String auth);

    void pay(Activity activity, String orderInfo, String payUrl, PayCallback payCallback);

    /**
     * Result of an Alipay authorisation: the Alipay user id, or an error message.
     */
    interface ResultCallback {

        void onSuccess(CacheKey2 userKey);

        void onFailure(String message);
    }
}
