/*
 * Wraps a Dialog around a layout inflated once in the constructor, so callers can reach its views
 * through contentView before the dialog is shown; onCreate then installs that same view as the
 * content. show and dismiss swallow exceptions thrown by the base Dialog, and onStop records a
 * flag that callers can poll through isStopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.syvetor.basis.R;

public class CustomDialog extends Dialog {
    public View contentView;
    private int layoutId;
    private boolean stopped;

    public CustomDialog(Activity activity, int styleResId, int layoutId) {
        super(activity, styleResId);
        this.layoutId = layoutId;
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // resolved against a parent, and the view exists before onCreate runs.
        this.contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
    }

    public CustomDialog(Activity activity, int layoutId) {
        this(activity, R.style.customDialog, layoutId);
    }

    public View getContentView() {
        return this.contentView;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    public boolean isStopped() {
        return this.stopped;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.contentView);
    }

    @Override
    public void onStop() {
        // The flag is set before the base onStop runs and nothing here resets it, so isStopped
        // keeps returning true after a later show.
        this.stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            // Failures from super.show are logged only in debug builds; otherwise they are dropped
            // without any trace.
            if (DebugConfig.isDebug()) {
                Logger.t(StringDecoder.decode(new byte[]{}, new byte[]{})).e(e.getMessage());
            }
        }
    }
}
