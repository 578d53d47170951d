/*
 * Builds a GradientDrawable with one radius on all corners, either filled with the colour or drawn
 * as a transparent outline in that colour.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class RoundDrawableFactory {

    public static GradientDrawable createRoundDrawable(int radius, int color, boolean isSolidFill, int strokeWidth) {
        long startTime = System.currentTimeMillis();
        // The eight values are x and y radii for top-left, top-right, bottom-right and
        // bottom-left, so equal values give uniform rounding.
        float[] radii = new float[8];
        radii[0] = radius;
        radii[1] = radius;
        radii[2] = radius;
        radii[3] = radius;
        radii[4] = radius;
        radii[5] = radius;
        radii[6] = radius;
        radii[7] = radius;
        
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        // A solid fill gets stroke width 0, so no border; an outline gets fill colour 0, which is
        // fully transparent.
        drawable.setColor(isSolidFill ? color : 0);
        drawable.setStroke(isSolidFill ? 0 : strokeWidth, color);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304459656L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
}
