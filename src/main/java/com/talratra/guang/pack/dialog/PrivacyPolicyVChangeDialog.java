package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user that the privacy policy has changed, with the server's summary of the change.
 */
public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String summary) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(summary)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
