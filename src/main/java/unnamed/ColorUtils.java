/*
 * Packs and mixes 32-bit ARGB colour ints. Alpha is replaced or scaled by bit masking. Hex output
 * goes through a decoded format string, and two colours are blended channel by channel using a
 * weight passed through MiscUtils.clampFloat with bounds 0 and 1.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    public static int withAlpha(@ColorInt int color, float alpha) {
        return withAlphaScaled(color, alpha, true);
    }

    public static int withAlphaScaled(@ColorInt int color, float alpha, boolean scale) {
        // With scale true the base is 255, so alpha is an absolute fraction. With false it
        // multiplies the colour's own alpha: 0.5 on 0x80FF0000 gives 64 (0x40), and the mask keeps
        // the low 24 RGB bits.
        int currentAlpha = scale ? 255 : color >> 24 & 255;
        int newAlpha = (int) (alpha * currentAlpha);
        return newAlpha << 24 | color & 16777215;
    }

    public static String colorToHex(@ColorInt int color) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), color);
    }

    /**
     * Each channel is c1 + (c2 - c1) * w truncated toward zero; with weight 0.25, red going from 0
     * to 200 gives 50.
     */
    public static int blendColors(@ColorInt int color1, @ColorInt int color2, float weight) {
        float clampedWeight = MiscUtils.clampFloat(weight, 0f, 1f);
        return Color.argb(
            (int) ((Color.alpha(color2) - Color.alpha(color1)) * clampedWeight) + Color.alpha(color1),
            (int) ((Color.red(color2) - Color.red(color1)) * clampedWeight) + Color.red(color1),
            (int) ((Color.green(color2) - Color.green(color1)) * clampedWeight) + Color.green(color1),
            (int) ((Color.blue(color2) - Color.blue(color1)) * clampedWeight) + Color.blue(color1)
        );
    }
}
