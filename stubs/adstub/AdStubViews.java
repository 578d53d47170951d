// Shared helper of the ad SDK stand-ins: the plain placeholder view and the full-screen layer of a shown ad.
package adstub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdStubViews {

    private AdStubViews() {
    }

    /** A plain view: a block of the given colour with the title text. */
    public static TextView placeholderView(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(200);
        return view;
    }

    /**
     * Shows a full-screen placeholder over the activity. A tap on the body runs onClick,
     * a tap on the close mark removes the layer and runs onClose.
     */
    public static void showOverlay(Activity activity, String title, int color, final Runnable onClick, final Runnable onClose) {
        final ViewGroup root = activity.findViewById(android.R.id.content);
        final FrameLayout layer = new FrameLayout(activity);
        TextView body = placeholderView(activity, title, color);
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.run();
            }
        });
        layer.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("\u00D7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setPadding(32, 16, 32, 16);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (root != null) {
                    root.removeView(layer);
                }
                onClose.run();
            }
        });
        layer.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        if (root != null) {
            root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
