package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Status-bar colour on KitKat (API 19-20), where the window has no status-bar colour: the status
 * bar is made translucent and a view of its height is laid under it in the window's decor view.
 */
public class LegacyStatusBarHelper {

    private final View tintView;
    private boolean tintEnabled;

    public LegacyStatusBarHelper(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int height = 0;
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = activity.getResources().getDimensionPixelSize(resId);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        tintView = new View(activity);
        tintView.setLayoutParams(params);
        tintView.setVisibility(View.GONE);
        decorView.addView(tintView);
    }

    /** Shows (true) or hides (false, a transparent status bar) the colour view. */
    public void setDarkMode(boolean enabled) {
        tintEnabled = enabled;
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarColor(int color) {
        if (tintEnabled) {
            tintView.setBackgroundColor(color);
        }
    }
}
