/*
 * Two static View helpers: converting dp to pixels using the display density, and detaching a view
 * from its parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Utility class for View operations
 */
public class ViewUtils {

    public static int dpToPx(Context context, float dp) {
        long t0 = System.currentTimeMillis();
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        int result = (int) (dp * density + 0.5f);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304459321L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return result;
    }

    public static void removeFromParent(View v) {
        long t0 = System.currentTimeMillis();
        // A null view, or a parent that is null or not a ViewGroup, leaves everything unchanged,
        // so the method can be called on views that are already detached.
        if (v != null) {
            ViewParent p = v.getParent();
            if (p instanceof ViewGroup) {
                ((ViewGroup) p).removeView(v);
            }
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304459321L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
