/*
 * Static helpers that render views, drawables and resources into bitmaps, and that build simple
 * drawables such as rounded rectangles, two-colour strips, radial gradients and tints. Most bitmap
 * allocation goes through createBitmapSafely, which retries after a garbage collection on
 * OutOfMemoryError and returns null when it still fails, so captureViewPart and drawViewToBitmap
 * can return null. getViewBitmap delegates to drawViewToBitmap at scale 1, and
 * getBitmapFromResource loads through getDrawableOrNull. drawViewToBitmap reuses one static Canvas
 * and synchronizes on it while drawing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class BitmapUtils {
    private static final String TAG = "";
    /**
     * Shared by every drawViewToBitmap call; each use holds its lock and detaches the bitmap
     * afterwards, so one call never draws into another call's target.
     */
    private static final Canvas scratchCanvas = new Canvas();

    /**
     *获取整个View转为Bitmap
     * @return bitamp
     */
    public static Bitmap getViewBitmap(View v){
        return drawViewToBitmap(v,1);
    }

    /**
     *创建一个圆角背景的图
     * @param width 宽
     * @param height 高
     * @param corner 角弧度
     * @param colorInt  填充颜色
     */
    public static BitmapDrawable createRoundRectDrawable(Resources res,int width,int height,int corner,@ColorInt int colorInt){
        // width and height must be positive, or Bitmap.createBitmap throws
        // IllegalArgumentException.
        Bitmap resultBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        if (colorInt == Color.TRANSPARENT){
            colorInt = Color.TRANSPARENT;
        }
        // A positive corner draws an anti-aliased rounded rectangle, and the cut-off corners stay
        // transparent because a new ARGB_8888 bitmap starts fully transparent; zero or less fills
        // the whole bitmap.
        if (corner > 0) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorInt);
            RectF rect = new RectF(0f, 0f, width,height);
            // corner is used as both the x and y radius; for example, 100x40 with corner 8 gives
            // 8-pixel circular corners.
            canvas.drawRoundRect(rect, corner, corner, paint);
        } else{
            canvas.drawColor(colorInt);
        }
        return new BitmapDrawable(res,resultBitmap);
    }


    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) return null;
        // A bitmap drawable hands back its existing bitmap without allocating or drawing.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size, which report -1, cannot be sized, so they fall through
        // to null.
        if ((w > 0) && (h > 0)) {
            try {
                // Opaque drawables use RGB_565 at 2 bytes per pixel instead of 4, since no alpha
                // channel is needed.
                Bitmap bm = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bm);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bm;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * 创建由两个颜色的条带的drawable图像
     * @param primaryColor     顶部（左侧）的颜色
     * @param secondColor      底部（右）的颜色
     * @param stripHeightPixel 颜色带的高度或宽度
     * @param isVertical       如果为true，则颜色带垂直布置，否则水平
     */
    public static LayerDrawable createDualColorDrawable(@ColorInt int primaryColor, @ColorInt int secondColor, int stripHeightPixel, boolean isVertical) {
        ShapeDrawable rect1 = new ShapeDrawable();
        rect1.getPaint().setStyle(Paint.Style.FILL);
        rect1.getPaint().setColor(primaryColor);
        ShapeDrawable rect2 = new ShapeDrawable();
        rect2.getPaint().setStyle(Paint.Style.FILL);
        rect2.getPaint().setColor(secondColor);
        Drawable[] d = new Drawable[]{rect1, rect2};
        LayerDrawable layerDrawable = new LayerDrawable(d);
        // Layer 1 holds secondColor and is inset so primaryColor shows beneath it. For example,
        // vertical with strip 10 on bounds 100 pixels tall gives primaryColor in rows 0–9 and
        // secondColor in rows 10–99; horizontal insets the right edge instead, so primaryColor
        // shows in the rightmost strip.
        layerDrawable.setLayerInset(1, 0, isVertical ? stripHeightPixel : 0, 0, isVertical ? 0 : stripHeightPixel);
        return layerDrawable;
    }

    /**
     * 获取并裁剪特定范围后的图
     */
    public static Bitmap captureViewPart(View view,int left,int top,int right,int bottom){
        // The whole view is rendered first; a null from either allocation ends the method with
        // null.
        Bitmap bitmap = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
        if (bitmap == null) return null;
        view.draw(new Canvas(bitmap));
        // left, top, right and bottom are margins trimmed from each edge, not coordinates. For
        // example, a 200x100 view with margins 10,5,20,15 gives a 170x80 bitmap copied from
        // (10,5)-(180,85). Margins that reach the view size make a non-positive size, and
        // createBitmap then throws IllegalArgumentException.
        Bitmap newBitmap = createBitmapSafely(view.getWidth()-right-left,view.getHeight() - top - bottom, Bitmap.Config.ARGB_8888, 1);
        if (newBitmap == null) return null;
        Canvas canvas = new Canvas(newBitmap);
        Rect from = new Rect(left, top, view.getWidth()-right, view.getHeight()-bottom);
        Rect to=new Rect(0,0, view.getWidth()-right-left,view.getHeight()-top-bottom);
        // The white background means transparent parts of the view come out white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, from, to, null);
        // The full-view bitmap is recycled once copied; only the cropped bitmap is returned.
        bitmap.recycle();
        return newBitmap;
    }
    /**
     * get drawable from resource or null if cannot found them in res
     *
     * @param drawableRes drawable res
     * @return drawable or null
     */
    @Nullable
    public static Drawable getDrawableOrNull(Context context, @DrawableRes int drawableRes) {
        try {
            // Any exception from the lookup, such as Resources.NotFoundException for an unknown
            // id, is logged and becomes null.
            return AppCompatResources.getDrawable(context, drawableRes);
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + drawableRes + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return null;
    }

    /**
     * retryCount is the number of extra attempts after an OutOfMemoryError, each preceded by a GC
     * request. For example, 1 allows at most two attempts and then returns null. Only
     * OutOfMemoryError is caught.
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

    public static Bitmap drawViewToBitmap(View view, float scale) {
        // An ImageView holding a bitmap drawable returns that bitmap directly, ignoring scale and
        // skipping the white background.
        if (view instanceof ImageView) {
            ImageView ImageView = (ImageView)view;
            Drawable drawable = ImageView.getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable)drawable).getBitmap();
            }
        }
        // Clearing focus before capture changes the view's focus state as a side effect.
        view.clearFocus();
        // The scaled size is truncated; for example, 301x150 at scale 0.5 gives 150x75.
        Bitmap bitmap = createBitmapSafely((int)((float)view.getWidth() * scale), (int)((float)view.getHeight() * scale), Bitmap.Config.ARGB_8888, 1);
        if (bitmap != null) {
            synchronized (scratchCanvas) {
                scratchCanvas.setBitmap(bitmap);
                // save/restore undo the scale so the shared canvas starts the next call with an
                // identity matrix, and setBitmap(null) releases the target.
                scratchCanvas.save();
                scratchCanvas.drawColor(Color.WHITE);
                scratchCanvas.scale(scale, scale);
                view.draw(scratchCanvas);
                scratchCanvas.restore();
                scratchCanvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    /**
     * get bitmap from drawable
     *
     * @param drawableRes drawable res
     * @return bitmap
     */
    public static Bitmap getBitmapFromResource(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = getDrawableOrNull(context, drawableRes);
        if (drawable != null) {
            // The drawable needs a positive intrinsic size, or createBitmap throws
            // IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        return null;
    }

    /**
     * tint a input drawable with specified color
     *
     * @param originDrawable origin drawable will be set color filter
     * @param tintColor      tint color
     * @return the color filter
     */
    public static ColorFilter tintDrawable(Drawable originDrawable, @ColorInt int tintColor) {
        // Multiplying by black zeroes each RGB channel, and adding tintColor replaces it, while
        // source alpha is kept. Any visible pixel takes the tint's RGB, and transparent pixels
        // stay transparent.
        LightingColorFilter lightingColorFilter = new LightingColorFilter(Color.argb(255, 0, 0, 0), tintColor);
        // A null drawable is accepted; the filter is still returned so the caller can apply it
        // elsewhere.
        if (originDrawable != null) {
            originDrawable.setColorFilter(lightingColorFilter);
        }
        return lightingColorFilter;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static GradientDrawable createGradientDrawable(@ColorInt int color1, @ColorInt int color2, int radius, @FloatRange(from = 0.0, to = 1.0) float positionX, @FloatRange(from = 0.0, to = 1.0) float positionY) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{color1, color2});
        // color1 sits at the centre and fades to color2 at radius pixels; positionX and positionY
        // are fractions of the bounds, so 0.5,0.5 centres the gradient.
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable.setGradientRadius(radius);
        gradientDrawable.setGradientCenter(positionX, positionY);
        return gradientDrawable;
    }
}
