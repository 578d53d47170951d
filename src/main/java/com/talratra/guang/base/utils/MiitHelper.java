package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Asks the MSA SDK for the OAID and tells the callback the id, or the SDK's code when there is none.
 */
public class MiitHelper {

    /** Codes with which the MSA SDK refuses at once and never calls back. */
    private static final int DEVICE_NOT_SUPPORTED = 1008611;
    private static final int MANUFACTURER_NOT_SUPPORTED = 1008612;
    private static final int CONFIG_FILE_ERROR = 1008613;
    private static final int HELPER_CALL_ERROR = 1008615;

    public interface Callback {
        void onFailure(int errorCode);

        void onSuccess(@NonNull String oaid);
    }

    private final Callback callback;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public void request(Context context) {
        int[] code = new int[1];
        try {
            code[0] = MdidSdkHelper.InitSdk(context, true, (isSupport, supplier) -> {
                String oaid = isSupport && supplier != null ? supplier.getOAID() : null;
                if (TextUtils.isEmpty(oaid)) {
                    callback.onFailure(code[0]);
                } else {
                    callback.onSuccess(oaid);
                }
            });
        } catch (Throwable t) {
            callback.onFailure(-1);
            return;
        }
        if (code[0] == DEVICE_NOT_SUPPORTED || code[0] == MANUFACTURER_NOT_SUPPORTED
                || code[0] == CONFIG_FILE_ERROR || code[0] == HELPER_CALL_ERROR) {
            callback.onFailure(code[0]);
        }
    }
}
