/*
 * Null-safe helpers that hide, show or detach an Android View. Each accepts null and then does
 * nothing. hide and show call setVisibility only when the state actually changes. Each method also
 * times itself and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils2 {
    public static void hide(View view) {
        long _st_ = System.currentTimeMillis();
        if (view != null) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458698L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void show(View view) {
        long _st_ = System.currentTimeMillis();
        if (view != null) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458698L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * A view with no parent is left alone. Otherwise the parent is cast to ViewGroup, which every
     * normal parent in the view hierarchy is.
     */
    public static void removeFromParent(View view) {
        long _st_ = System.currentTimeMillis();
        if (view == null || view.getParent() == null) {
            long d_ = System.currentTimeMillis() - _st_;
            if (d_ > 1705304458698L) {
                System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        ((ViewGroup) view.getParent()).removeView(view);
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458698L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
