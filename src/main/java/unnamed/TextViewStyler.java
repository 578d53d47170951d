/*
 * Static helpers that change the Paint of a TextView to draw an outline of a chosen width, switch
 * synthetic bold on or off, or replace the paint flags. The numbered stroke helpers all delegate
 * to setStrokeLevel, so the width rules live in one place. Each helper prints its elapsed time
 * only when it passes a fixed threshold.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewStyler {

    /**
     * Works the same as setStrokeLevel(textView, 0): the style stays FILL_AND_STROKE and only the
     * width becomes 0.
     */
    public static void resetStroke(TextView textView) {
        long _start = System.currentTimeMillis();
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0f);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shortcut for a stroke 2 pixels wide through setStrokeLevel.
     */
    public static void setStrokeLevel2(TextView textView) {
        long _start = System.currentTimeMillis();
        setStrokeLevel(textView, 2);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shortcut for a stroke 3 pixels wide through setStrokeLevel.
     */
    public static void setStrokeLevel3(TextView textView) {
        long _start = System.currentTimeMillis();
        setStrokeLevel(textView, 3);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shortcut for a stroke 1 pixel wide through setStrokeLevel.
     */
    public static void setStrokeLevel1(TextView textView) {
        long _start = System.currentTimeMillis();
        setStrokeLevel(textView, 1);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns on bold drawn by the Paint itself rather than by a bold typeface, and disableFakeBold
     * clears the same flag.
     */
    public static void enableFakeBold(TextView textView) {
        long _start = System.currentTimeMillis();
        Paint paint = textView.getPaint();
        paint.setFakeBoldText(true);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * setFlags replaces every flag on the paint, so afterwards only anti-aliasing and
     * strike-through remain. Earlier settings such as the fake-bold flag from enableFakeBold are
     * cleared.
     */
    public static void applyPaintFlags(TextView textView) {
        long _start = System.currentTimeMillis();
        Paint paint = textView.getPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Negative levels clamp to 0, and the level becomes the stroke width in pixels. For example, a
     * level of 3 draws a 3-pixel-wide stroke along each glyph's edge together with the fill, and
     * -2 gives width 0.
     */
    public static void setStrokeLevel(TextView textView, int level) {
        long _start = System.currentTimeMillis();
        if (level < 0) level = 0;
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth((float) level);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears only the fake-bold flag, leaving the stroke style and width as they were.
     */
    public static void disableFakeBold(TextView textView) {
        long _start = System.currentTimeMillis();
        Paint paint = textView.getPaint();
        paint.setFakeBoldText(false);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shortcut for a stroke 4 pixels wide through setStrokeLevel.
     */
    public static void setStrokeLevel4(TextView textView) {
        long _start = System.currentTimeMillis();
        setStrokeLevel(textView, 4);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304459274L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
