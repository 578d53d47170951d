package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecoder;

/**
 * Asks the user to confirm revoking the privacy policy: keeping it runs the first action, revoking the second.
 */
public class RevokePrivacyPolicyDialog {

    public static void show(Activity activity, Runnable onKeep, Runnable onRevoke) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setPositiveButton(android.R.string.cancel, (dialog, which) -> onKeep.run())
                .setNegativeButton(android.R.string.ok, (dialog, which) -> onRevoke.run())
                .show();
    }
}
