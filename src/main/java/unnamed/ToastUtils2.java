/*
 * Shows short messages through one shared, lazily created Toast kept in cachedToast. showToast and
 * showLongToast post work through MainHandler.postToMainOrRun. The posted work creates the toast
 * once under the class lock from the application context. It then overwrites its text and duration
 * and shows it, so a new message replaces the visible one instead of queueing. On API level 25
 * every toast this class builds is passed to ToastHandlerHook2.hookToast. makeToast and
 * makeToastFromResource instead return fresh, uncached toasts that the caller must show.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {

    /**
     * Shared by every show call and read and written only through getToast and setToast; it stays
     * null until the first show.
     */
    private static Toast cachedToast;

    /**
     * Returns the cached toast, or null if no show call has created it yet.
     */
    public static Toast getToast() {
        long bal_ = System.currentTimeMillis();
        Toast result = cachedToast;
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304459281l) {
            System.out.println(timecost_ + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    //region  show toast  方法1
    public static void showToast(final Context context, final String msg) {
        // Defaults to the short duration.
        showToast(context, msg, false);
    }

    /**
     * The toast is created with empty text because its text and duration are set again on every
     * call, so the creation-time duration only matters until then.
     */
    public static void showToast(final Context context, final String msg, final boolean isLong) {
        long bal_ = System.currentTimeMillis();
        MainHandler.postToMainOrRun(new Runnable() {
            @Override
            public void run() {
                long bal_ = System.currentTimeMillis();
                if (ToastUtils2.getToast() == null) {
                    // The second null check inside the class lock stops two queued runnables from
                    // each creating a toast. Using the application context keeps the long-lived
                    // cached toast from holding the caller's Context.
                    synchronized (ToastUtils2.class) {
                        try {
                            if (ToastUtils2.getToast() == null) {
                                ToastUtils2.setToast(Toast.makeText(context.getApplicationContext(), "",
                                        isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                                // The hook is applied only once, when the toast is created, and it
                                // stays on the cached instance for later shows.
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastHandlerHook2.hookToast(ToastUtils2.getToast());
                                }
                            }
                        } catch (Throwable e) {
                            long timecost_ = System.currentTimeMillis() - bal_;
                            if (timecost_ > 1705304459281l) {
                                System.out.println(timecost_ + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            throw e;
                        }
                    }
                }
                // Reusing the same instance means show() updates the current toast rather than
                // stacking a new one.
                ToastUtils2.getToast().setText(msg);
                ToastUtils2.getToast().setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                ToastUtils2.getToast().show();
                long timecost_ = System.currentTimeMillis() - bal_;
                if (timecost_ > 1705304459281l) {
                    System
                            .out.println(timecost_ + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
        }, false);
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304459281l) {
            System.out.println(timecost_ + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    //endregion

    //region  show toast  方法2
    public static Toast makeToastFromResource(Context paramContext, @StringRes int paramInt1,
                                              int paramInt2) {
        // getText keeps any styled spans from the resource. paramInt2 is passed through as the
        // duration, and the returned toast is neither cached nor shown.
        long bal_ = System.currentTimeMillis();
        Toast toast = makeToast(paramContext, paramContext.getResources().getText(paramInt1),
                paramInt2);
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304459281l) {
            System.out.println(timecost_ + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return toast;
    }

    /**
     * Uses the given context directly, not its application context, and leaves calling show() to
     * the caller.
     */
    public static Toast makeToast(Context paramContext, CharSequence paramCharSequence,
                                  int paramInt) {
        long bal_ = System.currentTimeMillis();
        Toast toast = Toast.makeText(paramContext, paramCharSequence, paramInt);
        if (Build.VERSION.SDK_INT == 25) {
            ToastHandlerHook2.hookToast(toast);
        }
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304459281l) {
            System.out.println(timecost_ + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return toast;
    }

    /**
     * Replaces the shared instance for all later show calls and returns the same toast so the call
     * can be chained.
     */
    public static Toast setToast(Toast toast) {
        long bal_ = System.currentTimeMillis();
        cachedToast = toast;
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304459281l) {
            System.out.println(timecost_ + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return toast;
    }

    /**
     * Same lazy-create-and-reuse flow as showToast, but it always sets the long duration. Creating
     * the shared toast here fixes only its initial duration, since each show call sets it again.
     */
    public static void showLongToast(final Context context, final String msg) {
        long bal_ = System.currentTimeMillis();
        MainHandler.postToMainOrRun(new Runnable() {
            @Override
            public void run() {
                long bal_ = System.currentTimeMillis();
                if (ToastUtils2.getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        try {
                            if (ToastUtils2.getToast() == null) {
                                ToastUtils2
                                        .setToast(Toast.makeText(context.getApplicationContext(), "",
                                                Toast.LENGTH_LONG));
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastHandlerHook2.hookToast(ToastUtils2.getToast());
                                }
                            }
                        } catch (Throwable e) {
                            long timecost_ = System.currentTimeMillis() - bal_;
                            if (timecost_ > 1705304459281l) {
                                System.out.println(timecost_ + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            throw e;
                        }
                    }
                }
                ToastUtils2.getToast().setText(msg);
                ToastUtils2.getToast().setDuration(Toast.LENGTH_LONG);
                ToastUtils2.getToast().show();
                long timecost_ = System.currentTimeMillis() - bal_;
                if (timecost_ > 1705304459281l) {
                    System
                            .out.println(timecost_ + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
        }, false);
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304459281l) {
            System.out.println(timecost_ + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    //endregion

}
