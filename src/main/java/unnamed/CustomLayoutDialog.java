/*
 * A dialog that optionally inflates its own layout when created, and that also lazily creates,
 * shows and dismisses a separate progress dialog for its host Activity. onStart and onStop toggle
 * a stopped flag, and showDialog reads that flag to drop show requests made while stopped. The
 * overridden setContentView keeps contentView in step with whatever view is set, whether inflated
 * in onCreate or passed in by a caller. The overridden show and dismiss catch any exception from
 * the framework and log it, so callers never see those failures.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class CustomLayoutDialog extends Dialog {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled by the constructor's cast of the context, and used as the host when the progress
     * dialog is built.
     */
    public Activity activity;

    /**
     * A second dialog, separate from this instance. showDialog creates it on first use and then
     * reuses it, because dismissDialog does not clear it.
     */
    public Dialog dialog;

    /**
     * Stays null until onCreate inflates a layout or a caller calls setContentView.
     */
    public View contentView;

    /**
     * A value of 0, as passed by the one-argument constructor, makes onCreate inflate nothing.
     */
    private int layoutResId;

    /**
     * 对话框是否处于停止状态
     */
    private boolean stopped;

    /**
     * Uses the SSdkCustomDialog theme with layout 0, so the content must come from setContentView.
     */
    public CustomLayoutDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public CustomLayoutDialog(Context context, int layoutResId) {
        this(context, R.style.SSdkCustomDialog, layoutResId);
    }

    public CustomLayoutDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        // The context must be an Activity; any other Context, such as the application context,
        // throws ClassCastException here.
        this.activity = (Activity) context;
        this.layoutResId = layoutResId;
    }

    /**
     * Builds a new progress dialog on every call. showDialog stores the result, so in normal use
     * it is called once.
     */
    public Dialog createDialog() {
        long start = System.currentTimeMillis();
        AlertDialog dialog = ProgressDialogFactory.createProgressDialog(activity);

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return dialog;
    }

    public void showDialog() {
        long start = System.currentTimeMillis();
        // While stopped, meaning after onStop and before the next onStart, the request is dropped
        // rather than queued. The flag starts false, so a call before onStart goes ahead.
        if (stopped) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705304458704L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (null == dialog) {
            dialog = createDialog();
        }

        // Skips show when the dialog is already visible, so repeated calls do not stack.
        if (!isDialogShowing()) {
            dialog.show();
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void dismissDialog() {
        long start = System.currentTimeMillis();
        // The field keeps its instance, so a later showDialog shows this same dialog again.
        if (null != dialog) {
            dialog.dismiss();
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dismiss() {
        long start = System.currentTimeMillis();
        // Any exception from super.dismiss is caught and logged with its stack, so dismiss never
        // throws.
        try {
            super.dismiss();
        } catch (Exception e) {
            AppLogger.logException(TAG, e);
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isStopped() {
        long start = System.currentTimeMillis();
        boolean result = stopped;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public View getContentView() {
        long start = System.currentTimeMillis();
        View result = contentView;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public boolean isDialogShowing() {
        long start = System.currentTimeMillis();
        // False both when the dialog has not been created yet and when it exists but is hidden.
        boolean showing = null != dialog && dialog.isShowing();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return showing;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Only positive ids are inflated. With id 0 the content is left to setContentView.
        if (layoutResId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            // Goes through the overridden setContentView below, which stores the view in
            // contentView again.
            setContentView(contentView);
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long start = System.currentTimeMillis();
        // Cleared before the super call, so showDialog works again once the dialog restarts.
        stopped = false;
        super.onStart();

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long start = System.currentTimeMillis();
        // Set before super.onStop, so showDialog ignores requests from this point on.
        stopped = true;
        super.onStop();

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long start = System.currentTimeMillis();
        super.setContentView(view);
        // Updating the field here also covers views that callers set directly, not only the layout
        // inflated in onCreate.
        contentView = view;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show() {
        long start = System.currentTimeMillis();
        // A failed show is logged at debug level with only the message, and the dialog stays
        // hidden.
        try {
            super.show();
        } catch (Exception e) {
            AppLogger.debug(TAG, e.getMessage());
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458704L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
