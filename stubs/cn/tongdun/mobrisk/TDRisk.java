// Stand-in for the Tongdun risk SDK's TDRisk: keeps its options; no risk service is reachable here, so the black box is empty.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TDRisk {

    public static final String COUNTRY_CN = "cn";

    private static Context appContext;
    private static Builder options;

    private TDRisk() {
    }

    public static final class Builder {
        String partnerCode;
        String appKey;
        String country;
        boolean installPackageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            this.installPackageList = false;
            return this;
        }

        public Builder disableSensor() {
            this.sensor = false;
            return this;
        }
    }

    public static synchronized void initWithOptions(Context context, Builder builder) {
        if (context == null || builder == null) {
            throw new IllegalArgumentException("context and options are required");
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        options = builder;
    }

    /** The black box now: empty, since no risk service answers here (and before init). */
    public static synchronized String getBlackBox() {
        return "";
    }

    /** Answers the black box on the main thread. */
    public static void getBlackBox(final TDRiskCallback callback) {
        if (callback == null) {
            return;
        }
        final String blackBox = getBlackBox();
        new Handler(Looper.getMainLooper()).post(() -> callback.onEvent(blackBox));
    }
}
