/*
 * Holds a TextView through a weak reference so the holder does not keep it alive. getTextView
 * returns null if none was given or if it has been garbage-collected.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextViewHolder implements BannerCallback {

    private WeakReference<TextView> viewRef;

    public WeakTextViewHolder(TextView textView) {
        if (textView != null) {
            this.viewRef = new WeakReference<>(textView);
        }
    }

    public TextView getTextView() {
        return viewRef == null ? null : viewRef.get();
    }
}
