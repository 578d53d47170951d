// Stand-in for the MSA OAID SDK's MdidSdkHelper: this device offers no OAID service, so it answers "not supported" with empty ids.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    /** Returned by InitSdk: the device has no OAID service. */
    private static final int NOT_SUPPORTED = 1;

    public static int InitSdk(Context context, boolean isLogOn, final IIdentifierListener listener) {
        if (listener != null) {
            final IdSupplier none = () -> "";
            new Handler(Looper.getMainLooper()).post(() -> listener.OnSupport(false, none));
        }
        return NOT_SUPPORTED;
    }
}
