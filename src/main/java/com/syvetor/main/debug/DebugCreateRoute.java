package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;

/**
 * Debug panel: opens a router path typed in by the tester.
 */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Route", () -> {
            EditText input = new EditText(activity);
            new AlertDialog.Builder(activity)
                    .setTitle("Route")
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        String path = input.getText().toString().trim();
                        if (!TextUtils.isEmpty(path)) {
                            ARouter.getInstance().build(path).navigation(activity);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }
}
