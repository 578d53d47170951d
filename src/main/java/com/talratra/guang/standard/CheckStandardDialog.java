package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Debug builds: shows which integration checks have not passed.
 */
public class CheckStandardDialog {

    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void showCheckResult(String result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(result)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
