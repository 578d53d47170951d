/*
 * Static helpers: one loads a drawable sized to its intrinsic bounds, the other appends a suffix
 * to text that contains one marker and neither of two others.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils {
    public static Drawable loadDrawable(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // Bounds span the intrinsic size, so a drawable 24 by 24 pixels gets bounds 0, 0, 24, 24.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static String appendSuffixIfNeeded(String text) {
        // text must be non-null; it comes back unchanged when the first marker is missing or
        // either excluded marker is present.
        if (text.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !text.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return text + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return text;
    }
}
