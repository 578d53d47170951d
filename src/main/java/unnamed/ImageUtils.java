/*
 * Keeps process-wide screen metrics and scaling factors in static fields, and offers bitmap
 * helpers. init, or ensureInitialized on first use, reads DisplayMetrics, derives width and height
 * scales against a 480 by 800 reference (swapped in landscape), reads the touch slop, then
 * measures the real display size through reflection. The dp, px and scaleBy conversions read these
 * fields, so before init they work with density 1 and scale 1. Design size and base screen size
 * are only stored when callers set them. The bitmap helpers crop to a circle, render drawables,
 * convert to and from Base64, and cut a base image to the shape of a mask bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ImageUtils {
    private static boolean initialized = false;
    private static int baseScreenWidth = -1;
    private static int baseScreenHeight = -1;
    private static int designWidth = -1;
    private static int designHeight = -1;
    /**
     * Stays 1.0 until init, which makes scaleByWidth return its input unchanged.
     */
    private static float widthScale = 1.0f;
    private static float heightScale = 1.0f;

    public static float density = 1.0f;
    public static float scaledDensity;
    public static int screenWidth;
    public static int screenHeight;
    public static int densityDpi;
    /**
     * Default used until init reads the device's scaled touch slop.
     */
    public static int touchSlop = 15;

    private static Method getRealSizeMethod;
    private static Method getRawSizeMethod;
    private static Class displayClass;
    private static int realWidth;
    private static int realHeight;
    private static int widthOffset;
    private static int heightOffset;
    /**
     * Set by computeOrientation: 1 when the real width exceeds the metrics width, otherwise 2.
     */
    public static int orientation;

    public static int offsetX;
    public static int designWidthScale = 0;

    public static void setBaseScreenSize(int width, int height) {
        baseScreenHeight = height;
        baseScreenWidth = width;
    }

    public static void setDesignSize(int width, int height) {
        designWidth = width;
        designHeight = height;
    }

    public static Bitmap decodeBase64Bitmap(String base64) {
        // Flag 0 is Base64.DEFAULT; BitmapFactory yields null when the bytes are not a decodable
        // image.
        byte[] data = Base64.decode(base64, 0);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    // 获取真实的屏幕分辨率（包括状态栏高度）
    private static void initRealScreenSize(Context context) {
        if (context != null) {
            Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
            // 尝试通过反射获取
            try {
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                Point point = new Point();
                // Fills the point with the display size, which differs from DisplayMetrics when
                // system bars are excluded from the latter; for example real 1080x2340 against
                // metrics 1080x2200 gives heightOffset 140 and widthOffset 0.
                Method method = displayClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                method.invoke(defaultDisplay, point);
                realWidth = point.x;
                realHeight = point.y;
                widthOffset = realWidth - screenWidth;
                heightOffset = realHeight - screenHeight;
            } catch (Exception e) {
                // On any reflection failure the real size falls back to the metrics size and
                // heightOffset to 0, while widthOffset keeps whatever value it already had.
                realWidth = screenWidth;
                realHeight = screenHeight;
                heightOffset = 0;
            }
        }
        // Runs even with a null context, so orientation is then computed from the previously
        // stored sizes.
        orientation = computeOrientation();
    }

    public static BitmapDrawable composeDrawablesSafe(Context context, Drawable maskOver, Drawable maskBase) {
        try {
            // Each drawable is reduced to a bitmap, reusing a BitmapDrawable's own bitmap and
            // rendering any other kind; note that the second parameter becomes the base and the
            // first the mask, the reverse of their order here. Any exception gives null.
            return composeMaskedDrawable(
                    context,
                    maskBase != null ? (maskBase instanceof BitmapDrawable ? ((BitmapDrawable) maskBase).getBitmap() : drawableToBitmap(maskBase)) : null,
                    maskOver != null ? (maskOver instanceof BitmapDrawable ? ((BitmapDrawable) maskOver).getBitmap() : drawableToBitmap(maskOver)) : null);
        } catch (Exception e) {
            return null;
        }
    }

    public static BitmapDrawable composeMaskedDrawableSafe(Context context, Bitmap maskOver, Drawable maskBase) {
        try {
            return composeMaskedDrawable(
                    context,
                    maskBase != null ? (maskBase instanceof BitmapDrawable ? ((BitmapDrawable) maskBase).getBitmap() : drawableToBitmap(maskBase)) : null,
                    maskOver);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Bitmap变圆
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        // Both branches crop a square of side min(width, height): a tall image keeps its top
        // square, a wide one its horizontally centred square. For 300x200, clip is 50, the source
        // spans x 50 to 250, and the output is 200x200 with radius 100.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        int clipWidth = width;
        if (width <= height) {
            // Integer division, so an odd side such as 201 gives radius 100.
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;

            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;

            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            clipWidth = height;

            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(clipWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawCircle(roundPx, roundPx, roundPx, paint);

        // SRC_IN keeps bitmap pixels only where the circle was already drawn, so everything
        // outside the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    public static void init(Context context) {
        if (context == null) return;
        if (context.getResources() == null) {
            return;
        }
        // Marked before reading metrics, so ensureInitialized will not retry even if later steps
        // fail.
        initialized = true;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        densityDpi = metrics.densityDpi;

        boolean isHorizontal = screenWidth > screenHeight;
        int baseHeightForScale = isHorizontal ? 480 : 800;
        // Portrait 1080x1920 gives widthScale 1080/480 = 2.25 and heightScale 1920/800 = 2.4;
        // landscape 1920x1080 gives 2.4 and 2.25.
        widthScale = screenWidth / (float) (isHorizontal ? 800 : 480);
        heightScale = screenHeight / (float) baseHeightForScale;

        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            if (config != null) {
                touchSlop = config.getScaledTouchSlop();
            }
        } catch (Error e) {
        }
        initRealScreenSize(context);
    }

    public static void ensureInitialized(Context context) {
        if (initialized) return;
        ImageUtils.init(context);
    }

    public static int dpToPxRounded(float dp) {
        // Adding 0.5 before truncating rounds to nearest for non-negative values: at density 2.75,
        // 10 dp gives 28, where dpToPx gives 27.
        return (int) (0.5f + dp * ImageUtils.density);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * ImageUtils.density);
    }

    public static float dpToPxFloat(float dp) {
        return dp * ImageUtils.density;
    }

    public static int pxToDpRounded(float px) {
        return (int) (0.5f + px / ImageUtils.density);
    }

    public static int pxToDp(float px) {
        return (int) (px / ImageUtils.density);
    }

    public static int scaleDesignWidth(float value) {
        // Before setDesignSize the design width is -1, so this yields a negative result.
        return (int) (designWidth * value);
    }

    public static int scaleDesignHeight(float value) {
        return (int) (designHeight * value);
    }

    public static int scaleByWidth(int value) {
        // A scale of 0 or 1 leaves the value untouched; otherwise the product is truncated, so 100
        // at scale 2.25 gives 225.
        return widthScale != 0 && widthScale != 1 ? (int) (value * widthScale) : value;
    }

    public static int scaleByHeight(int value) {
        return heightScale != 0 && heightScale != 1 ? (int) (value * heightScale) : value;
    }

    public static int scaleByRatio(float value, float divisor, float multiplier) {
        // Computes value times multiplier over divisor, for example 100, 480, 1080 gives 225.
        return (int) (value * (multiplier / divisor));
    }

    public static float interpolateEaseOut(float tStart, float tEnd, float t) {
        float inverse = 1.0f - t;
        // Cubic ease-out: at t 0.5 the curve reaches 1 minus 0.125, so going from 0 to 100 yields
        // 87.5.
        return tStart + (tEnd - tStart) * (1.0f - inverse * inverse * inverse);
    }

    public static boolean isPortrait() {
        // Uses the stored design size, not the screen; with both still -1 it returns false.
        return designWidth < designHeight;
    }

    public static void setThinTextStroke(TextView textView) {
        setTextStroke(textView, 1);
    }

    public static void setMediumTextStroke(TextView textView) {
        setTextStroke(textView, 2);
    }

    public static void setThickTextStroke(TextView textView) {
        setTextStroke(textView, 3);
    }

    public static void setHeavyTextStroke(TextView textView) {
        setTextStroke(textView, 4);
    }

    public static void setTextStroke(TextView textView, int strokeWidth) {
        // Negative widths are clamped to 0; FILL_AND_STROKE then draws glyph outlines on top of
        // the fill, thickening the text by the stroke width.
        if (strokeWidth < 0) {
            strokeWidth = 0;
        }
        TextPaint textPaint = textView.getPaint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Drawable类型转Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) return null;

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // The drawable must report a positive intrinsic size, since createBitmap rejects zero or
        // negative dimensions.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
            );
        } catch (OutOfMemoryError e) {
            // An allocation failure returns null because bitmap is still unset.
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Bitmap类型转Base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 discards any transparency; a null bitmap leaves the result
                // null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // DEFAULT encoding inserts line breaks into the output string.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static BitmapDrawable composeMaskedDrawable(Context context, Bitmap maskBase, Bitmap maskOver) {
        // Without a mask there is nothing to shape, so null is returned; the output always takes
        // the mask's dimensions.
        if (maskOver == null) return null;
        try {
            Bitmap maskOverScaledRef = maskOver;
            int targetWidth = maskOverScaledRef.getWidth();
            int targetHeight = maskOverScaledRef.getHeight();
            Bitmap outputBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(outputBitmap);
            if (maskBase != null) {
                int baseWidth = maskBase.getWidth();
                int baseHeight = maskBase.getHeight();
                if (baseWidth == 0 || baseHeight == 0) return null;
                Matrix matrix = new Matrix();
                int offsetX = 0;
                int offsetY = 0;
                float scale = 1.0f;

                // The base is cropped to its centred square, then scaled so that square matches
                // the target height when the base is wide, or the target width otherwise. Base
                // 400x300 with mask 150x200 gives offsetX 50, scale 200/300, a 300x300 crop scaled
                // to 200x200.
                if (baseWidth > baseHeight) {
                    offsetX = (baseWidth - baseHeight) / 2;
                    scale = targetHeight / (float) baseHeight;
                } else {
                    offsetY = (baseHeight - baseWidth) / 2;
                    scale = targetWidth / (float) baseWidth;
                }

                matrix.postScale(scale, scale);
                Bitmap scaledBitmap = Bitmap.createBitmap(maskBase, offsetX, offsetY, baseWidth - offsetX * 2, baseHeight - offsetY * 2, matrix, true);

                // Horizontal placement is centred, but vertical placement pushes the image to the
                // bottom; both are clamped at 0 when the scaled image is larger, so in the example
                // above both are 0.
                int translateX = Math.max(0, (targetWidth - scaledBitmap.getWidth()) / 2);
                int translateY = Math.max(0, targetHeight - scaledBitmap.getHeight());

                if (!scaledBitmap.isRecycled()) {
                    canvas.drawBitmap(scaledBitmap, translateX, translateY, null);
                }
            }
            Paint paint = new Paint();
            // DST_IN keeps the already drawn base only where the mask has alpha; with no base the
            // output remains fully transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!maskOver.isRecycled()) {
                canvas.drawBitmap(maskOver, 0, 0, paint);
            }
            return new BitmapDrawable(context.getResources(), outputBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getHeightOffset() {
        return heightOffset;
    }

    public static int getWidthOffset() {
        return widthOffset;
    }

    public static int computeOrientation() {
        // Compares the reflected real width with the metrics width, so it only reflects a
        // difference in width, not which side is longer.
        return realWidth > screenWidth ? 1 : 2;
    }

    public static int getRealHeight() {
        return realHeight;
    }

    public static int getRealWidth() {
        return realWidth;
    }

    public static int getBaseScreenHeight() {
        return baseScreenHeight;
    }

    public static int getBaseScreenWidth() {
        return baseScreenWidth;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getDesignHeight() {
        return designHeight;
    }

    public static int getDesignWidth() {
        return designWidth;
    }

    public static final int LAYOUT_TYPE_SMALL = 1;
    public static final int LAYOUT_TYPE_LARGE = 2;
}
