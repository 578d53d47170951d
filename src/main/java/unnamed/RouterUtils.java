/*
 * Wraps ARouter navigation. navigate and navigateWithTransition parse a route into a Uri and
 * navigate with a callback whose onLost hands the postcard to onRouteLost; outside debug builds,
 * and when the postcard has a Uri, that sends a Sensors Analytics event carrying the Uri.
 * Exceptions from navigation are printed and turned into a toast posted through MainHandler,
 * showing the exception message in debug builds and a fixed text otherwise. navigateWithExtras and
 * getFragment build from a fixed or caller-given path with no callback and no error handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterUtils {

    /**
     * Public entry point the navigation callbacks below use when a route is not found.
     */
    public static void onRouteLost(Postcard postcard) {
        trackRouteLost(postcard);
    }

    private static void trackRouteLost(Postcard postcard) {
        Uri uri = postcard.getUri();
        boolean isDebug = DebugConfig.isDebug();
        // Debug builds and postcards without a Uri send no event.
        if (isDebug || uri == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException exception) {
            // A failed put skips the track call; the error is only printed.
            exception.printStackTrace();
        }
    }

    public static void navigate(final String route, final Context context) {
        DebugConfig.isDebug();
        // A null or zero-length route returns without navigating and without a toast.
        if (TextUtils.isEmpty(route)) {
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(route))
                    .navigation(context, new NavCallback() {
                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            // Forwards the unmatched postcard to tracking after the default
                            // handling in NavCallback.
                            onRouteLost(postcard);
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // The toast text is chosen by the debug flag: the raw exception message in debug, a
            // fixed message otherwise.
            if (DebugConfig.isDebug()) {
                // The toast is handed to MainHandler rather than shown on whichever thread called
                // navigate.
                MainHandler.postToMainQueue(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(context, e.getMessage());
                    }
                });
            } else {
                MainHandler.postToMainQueue(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public static void navigateWithExtras(String primaryValue, String secondaryValue) {
        // secondaryValue and primaryValue go under separate keys along with a true flag; nothing
        // here catches exceptions, so they reach the caller.
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryValue)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryValue)
                .navigation();
    }

    public static void navigateWithTransition(final String route, final Activity activity, final int enterAnim,
                                              final int exitAnim) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(route)) {
            return;
        }
        try {
            // The enter and exit animation ids travel with the postcard and are applied when
            // navigating from the given Activity.
            ARouter.getInstance().build(Uri.parse(route)).withTransition(enterAnim, exitAnim).navigation(activity,
                    new NavCallback() {
                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            onRouteLost(postcard);
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });
        } catch (Exception exc) {
            exc.printStackTrace();
            // The toast uses the application context captured here instead of the activity itself.
            final Context appContext = activity.getApplicationContext();
            if (DebugConfig.isDebug()) {
                MainHandler.postToMainQueue(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(appContext, exc.getMessage());
                    }
                });
            } else {
                MainHandler.postToMainQueue(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public static Fragment getFragment(String identifier) {
        // A null navigation result passes through the cast unchanged; an object of another type
        // throws ClassCastException.
        return (Fragment) ARouter.getInstance().build(identifier)
                .navigation();
    }
}
