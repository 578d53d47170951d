/*
 * Shows a countdown number in a TextView held through WeakTextViewHolder, formatting the count
 * with a decoded pattern and hiding the view once the count drops below zero.
 */
package unnamed;

import android.widget.TextView;

public class CountTextPresenter extends WeakTextViewHolder {

    public CountTextPresenter(TextView view) {
        super(view);
    }

    @Override
    public void updateCountdown(int count) {
        long startTime = System.currentTimeMillis();
        
        final TextView textView = getTextView();
        // getTextView may return null once the view is gone, so the text is set only while a view
        // is still held.
        if (textView != null) {
            textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(count)));
        }

        // A negative count is still formatted first and then the view is hidden; ViewUtils2.hide
        // receives textView even when it is null.
        if (count < 0) {
            ViewUtils2.hide(textView);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458761L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
