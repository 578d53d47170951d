package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.util.Consumer;

import com.talratra.guang.debugtools.model.DebugModel;

/**
 * Debug panel: opens a link (web page or deep link) typed in by the tester.
 */
public class DebugCreateJump {

    public DebugModel buildDebugModel(Activity activity) {
        return inputPanel(activity, "Jump", link -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        });
    }

    /** A debug panel that asks the tester for a line of text and hands it, when not empty, to onInput. */
    static DebugModel inputPanel(Activity activity, String title, Consumer<String> onInput) {
        return DebugModel.newDebugModel(activity, title, () -> {
            EditText input = new EditText(activity);
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        String text = input.getText().toString().trim();
                        if (!TextUtils.isEmpty(text)) {
                            onInput.accept(text);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }
}
