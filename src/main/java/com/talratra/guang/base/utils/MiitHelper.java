package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Asks the MSA SDK for the OAID and tells the callback the id, or the SDK's code when there is none.
 */
public class MiitHelper {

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
        }
    }
}
