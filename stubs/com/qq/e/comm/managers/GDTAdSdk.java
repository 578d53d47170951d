// Stand-in for the GDT ad SDK's GDTAdSdk: init (no network; remembers the app id), and the manager giving buyer ids and the app dialog.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;
import java.util.UUID;

import adstub.gdt.Placeholder;

public class GDTAdSdk {
    private static final Manager MANAGER = new Manager();
    private static volatile String appId;

    private GDTAdSdk() {}

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
        Placeholder.trackActivities(context);
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    /** The SDK's manager: bidding buyer ids and the open-or-install dialog for downloaded apps. */
    public static final class Manager {
        private String buyerId;

        private Manager() {}

        /** A buyer id for server-to-server bidding, made once per process. */
        public synchronized String getBuyerId(Map<String, Object> params) {
            if (buyerId == null) {
                buyerId = UUID.randomUUID().toString().replace("-", "");
            }
            return buyerId;
        }

        /**
         * Shows the dialog offering to open or install an app the ads downloaded, returning 0 when there is
         * none, 1 for install, 2 for open. The stand-in downloads nothing, so there is never an app to offer.
         */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
