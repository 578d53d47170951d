package unnamed;

import android.widget.TextView;

/**
 * An interstitial ad view with a countdown text.
 */
public interface TextSizeAdjustable extends AdView2 {

    /** The text view that shows the countdown. */
    TextView getTextView();

    /** Shows the seconds left of the countdown. */
    void setTextSize(int seconds);
}
