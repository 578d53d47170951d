/*
 * Wraps a TextSizeAdjustable, passing it to NativeAdContainerWrapper and keeping its own typed
 * reference so that getTextView and setTextSize forward straight to the wrapped object.
 */
package unnamed;

import android.widget.TextView;

public class TextViewDecorator extends NativeAdContainerWrapper implements TextSizeAdjustable {
    /**
     * The same object given to the superclass, kept here with its TextSizeAdjustable type for the
     * two forwarded calls.
     */
    public final TextSizeAdjustable delegate2;

    public TextViewDecorator(TextSizeAdjustable delegate) {
        super(delegate);
        this.delegate2 = delegate;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView returnStatement = delegate2.getTextView();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304459349L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnStatement;
    }

    @Override
    public void setTextSize(int size) {
        long startTime = System.currentTimeMillis();
        delegate2.setTextSize(size);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304459349L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
