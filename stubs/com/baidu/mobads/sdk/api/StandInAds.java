// Stand-in for the Baidu ad SDK: shared plumbing of the placeholder ads (main-looper posts, placeholder views, settings).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import adstub.AdStubSettings;
import adstub.AdStubViews;

final class StandInAds {
    static final int NO_FILL_CODE = 204;
    static final String NO_FILL_MESSAGE = "no fill: no ad for this placement";

    private static boolean tracking;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private StandInAds() {}

    /** From SDK init on, keeps the activity in front, for ads shown without one. */
    static synchronized void trackActivities(Context context) {
        if (tracking || context == null || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        tracking = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference<>(null);
                }
            }
        });
    }

    /** The given context when it is an activity, else the activity in front (or null). */
    static Activity activityFor(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return resumed.get();
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** The eCPM set for this code id, or null (no fill). */
    static Double ecpm(String codeId) {
        return AdStubSettings.ecpm(codeId);
    }

    /** The price as the SDK hands it out: a number in a String. */
    static String priceText(Double ecpm) {
        if (ecpm == null) {
            return "";
        }
        double value = ecpm;
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    static String title(String codeId) {
        return "Ad " + codeId;
    }

    static String description(String codeId) {
        return "Placeholder ad of placement " + codeId;
    }

    static String imageText(String codeId) {
        return "placeholder://" + codeId + "/image";
    }

    private static final int COLOR = 0xFF3F6FB5;

    /** A plain view: a colored block with the title text. */
    static TextView placeholderView(Context context, String text) {
        return AdStubViews.placeholderView(context, text, COLOR);
    }

    static void showOverlay(Activity activity, String title, Runnable onClick, Runnable onClose) {
        AdStubViews.showOverlay(activity, title, COLOR, onClick, onClose);
    }
}
