package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import com.talratra.guang.debugtools.model.DebugModel;

/**
 * Debug panel: opens a link (web page or deep link) typed in by the tester.
 */
public class DebugCreateJump {

    public DebugModel buildDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Jump", () -> {
            EditText input = new EditText(activity);
            new AlertDialog.Builder(activity)
                    .setTitle("Jump")
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        String link = input.getText().toString().trim();
                        if (!TextUtils.isEmpty(link)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }
}
