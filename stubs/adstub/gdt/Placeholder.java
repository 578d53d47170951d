// Shared helper of the GDT ad SDK stand-ins (com.qq.e): main-looper posting, eCPM setting, no-fill error, placeholder views, bid notices.
package adstub.gdt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import adstub.AdStubSettings;

public final class Placeholder {
    /** Error code of a load that finds no ad (no network, no setting). */
    public static final int NO_FILL_CODE = 204;
    /** Error code of a show that cannot happen (nothing loaded, no activity or container). */
    public static final int SHOW_FAILED_CODE = 500;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static boolean tracking;

    private Placeholder() {}

    public static void post(Runnable action) {
        MAIN.post(action);
    }

    public static void postDelayed(Runnable action, long delayMs) {
        MAIN.postDelayed(action, delayMs);
    }

    /** The eCPM set for this code id, or null (no fill). */
    public static Double price(String codeId) {
        return AdStubSettings.ecpm(codeId);
    }

    public static int ecpm(Double price) {
        return price == null ? -1 : (int) Math.round(price);
    }

    public static String ecpmLevel(Double price) {
        return price == null ? null : String.valueOf(ecpm(price));
    }

    public static AdError noFill(String codeId) {
        return new AdError(NO_FILL_CODE, "no fill: no ad for position " + codeId);
    }

    public static String title(String codeId) {
        return "Ad " + codeId;
    }

    public static String description(String codeId) {
        return "Placeholder ad for position " + codeId;
    }

    public static String imageUrl(String codeId) {
        return "adstub://gdt/" + codeId + "/image";
    }

    public static String iconUrl(String codeId) {
        return "adstub://gdt/" + codeId + "/icon";
    }

    public static Map<String, Object> extraInfo(String codeId, String requestId) {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", requestId);
        info.put("code_id", codeId);
        return info;
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /** A plain view: solid background, the title text; a "close" corner when onClose is given. */
    public static FrameLayout view(Context context, String title, final Runnable onClick, final Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        root.setMinimumHeight(120);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(24, 24, 24, 24);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (onClick != null) {
            root.setOnClickListener(v -> onClick.run());
        }
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("close");
            close.setTextColor(Color.WHITE);
            close.setPadding(16, 8, 16, 8);
            close.setOnClickListener(v -> onClose.run());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return root;
    }

    /** Keeps track of the resumed activity, for full-screen ads shown without one. */
    public static synchronized void trackActivities(Context context) {
        if (tracking || context == null) {
            return;
        }
        if (context instanceof Activity) {
            resumed = new WeakReference<>((Activity) context);
        }
        Context app = context.getApplicationContext();
        if (!(app instanceof Application)) {
            return;
        }
        tracking = true;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { setResumed(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (resumedActivity() == a) {
                    setResumed(null);
                }
            }
        });
    }

    private static synchronized void setResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public static synchronized Activity resumedActivity() {
        return resumed.get();
    }

    /** The activity to show on: the given context if it is one, else the last resumed activity. */
    public static Activity activityFor(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return resumedActivity();
    }

    /**
     * Covers the activity's content with a placeholder view; returns the view (null when there is
     * no usable activity). The close corner removes it, then runs onClose.
     */
    public static View showFullScreen(Activity activity, String title, Runnable onClick, final Runnable onClose) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        final View[] shown = new View[1];
        shown[0] = view(activity, title, onClick, () -> {
            content.removeView(shown[0]);
            if (onClose != null) {
                onClose.run();
            }
        });
        content.addView(shown[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return shown[0];
    }

    /** Win and loss notices an ad received, kept for whoever sent them. */
    public static final class Notices {
        public Integer winPrice;
        public Integer lossPrice;
        public Integer lossReason;
        public String lossWinner;

        public synchronized void win(int price) {
            winPrice = price;
        }

        public synchronized void loss(int price, int reason, String winner) {
            lossPrice = price;
            lossReason = reason;
            lossWinner = winner;
        }
    }
}
