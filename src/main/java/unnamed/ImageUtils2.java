/*
 * Static helpers that build new bitmaps from bitmaps and drawables, draw a bitmap into a rectangle
 * of a Canvas, and resolve content or document Uris to file paths. The new bitmaps come from PNG
 * encoding, overlays, rotation, scaling, center crops and rounded masks, and the drawing helpers
 * lay a bitmap out by tiling, stretching, fitting or centering. Loading runs getExifRotation, then
 * decodeSampledBitmap, then rotateBitmap, and drawDrawableWithMode dispatches on the MODE_
 * constants to the drawing helpers. getRealPathFromUri hands off to getFilePath, which sorts the
 * Uri with the is-predicates and queries through getDataColumn. Every method is static and no
 * state is shared beyond the constants, and every method times itself and prints the elapsed
 * milliseconds, with a decoded suffix, only when they exceed a fixed long constant.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils2 {
    /**
     * Log tag used by resizeBitmap's Log.i calls, built once at class load through StringDecoder.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Mode values read by drawDrawableWithMode: MODE_TILE goes to drawBitmapTiled, MODE_STRETCH to
     * drawBitmapStretched and MODE_FIT to drawBitmapCenter, not drawBitmapFit; any other value
     * draws nothing.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_FIT = 2;

    /**
     * Encodes the bitmap as PNG and returns the bytes, or null if compression throws; a null
     * bitmap also ends up here through the caught exception. PNG is lossless, so the quality
     * argument of 100 does not change the output.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        byte[] bytes = null;
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            bytes = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect on its buffer; the bytes were
                    // already copied out by toByteArray.
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long timeTaken = System.currentTimeMillis() - startTime;
            // The elapsed milliseconds are printed only when they exceed this constant; the same
            // check closes every method below.
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return bytes;
    }

    /**
     * Draws b1 and then b2 onto a new ARGB_8888 bitmap of b1's intrinsic size and wraps it in a
     * BitmapDrawable. b2 sits at the top-left corner at its own intrinsic size, so any part wider
     * or taller than b1 is cut off. Both drawables keep the bounds set here. A drawable with no
     * intrinsic size reports -1, and Bitmap.createBitmap rejects a non-positive size with an
     * exception.
     */
    public static Drawable overlayDrawables(Context context, Drawable b1, Drawable b2) {
        long startTime = System.currentTimeMillis();
        try {
            int height = b1.getIntrinsicHeight();
            int width = b1.getIntrinsicWidth();
            Bitmap bmOverlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmOverlay);
            int height2 = b2.getIntrinsicHeight();
            int width2 = b2.getIntrinsicWidth();
            b1.setBounds(0, 0, width, height);
            b1.draw(canvas);
            b2.setBounds(0, 0, width2, height2);
            b2.draw(canvas);
            BitmapDrawable drawable = new BitmapDrawable(bmOverlay);
            // Sets the target density from the context's display metrics, which decides how the
            // bitmap's pixel size maps to the drawable's reported size.
            drawable.setTargetDensity(context.getResources().getDisplayMetrics());
            return drawable;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Dispatches on the drawable's class. A BitmapDrawable is drawn by mode into the rectangle
     * x1,y1 to x2,y2. A NinePatchDrawable ignores mode and is stretched to that rectangle by its
     * own patches. Any other Drawable draws nothing.
     */
    public static void drawDrawableWithMode(Canvas canvas, Drawable d, int mode, int x1, int y1, int x2, int y2, Paint p) {
        long startTime = System.currentTimeMillis();
        try {
            if (d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                // Canvas cannot draw a missing or recycled bitmap, so the call returns without
                // drawing.
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                switch (mode) {
                    case MODE_FIT:
                        ImageUtils2.drawBitmapCenter(canvas, bitmap, x1, y1, x2, y2, p);
                        break;
                    case MODE_STRETCH:
                        ImageUtils2.drawBitmapStretched(canvas, bitmap, x1, y1, x2, y2, p);
                        break;
                    case MODE_TILE:
                        ImageUtils2.drawBitmapTiled(canvas, bitmap, x1, y1, x2, y2, p);
                        break;
                }
            } else if (d instanceof NinePatchDrawable) {
                // setBounds changes the drawable's stored bounds, so the caller's drawable keeps
                // this rectangle afterwards.
                d.setBounds(x1, y1, x2, y2);
                d.draw(canvas);
            }
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Scales the bitmap uniformly so it covers the whole rectangle, centers it and clips away the
     * overflow, which gives a center crop on screen. The aspect ratios are compared by
     * cross-multiplying integers rather than dividing. Example: a 200x100 bitmap into a 100x100
     * rectangle gives 100*100 < 100*200, so scale = 100/100 = 1. The image stays 200x100 and is
     * shifted to left-50, which clips 50 pixels on each side.
     */
    public static void drawBitmapFit(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint p) {
        long startTime = System.currentTimeMillis();
        try {
            if (bitmap == null) {
                return;
            }
            int srcWidth = bitmap.getWidth();
            int srcHeight = bitmap.getHeight();
            int countWidth = right - left;
            int countHeight = bottom - top;
            // The clip, translate and scale last only until the restore below, so the caller's
            // canvas state is unchanged afterwards; a null bitmap returns before this save.
            canvas.save();
            canvas.clipRect(left, top, right, bottom);
            // True when the rectangle is narrower for its height than the bitmap, so matching
            // heights makes the image wider than the rectangle, and it is trimmed left and right.
            if (countWidth * srcHeight < countHeight * srcWidth) {
                float scale = (float) countHeight / srcHeight;
                int resizedWidth = (int) (scale * srcWidth);
                int resizedHeight = (int) (scale * srcHeight);
                int centerX = left + (countWidth - resizedWidth) / 2;
                int centerY = top + (countHeight - resizedHeight) / 2;
                canvas.translate(centerX, centerY);
                canvas.scale(scale, scale);
            } else {
                float scale = (float) countWidth / srcWidth;
                int resizedWidth = (int) (scale * srcWidth);
                int resizedHeight = (int) (scale * srcHeight);
                int centerX = left + (countWidth - resizedWidth) / 2;
                int centerY = top + (countHeight - resizedHeight) / 2;
                canvas.translate(centerX, centerY);
                canvas.scale(scale, scale);
            }
            // Drawing at 0,0 is enough because the translate and scale above already place and
            // size the bitmap.
            canvas.drawBitmap(bitmap, 0, 0, p);
            canvas.restore();
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * On API 19 and later the whole lookup is delegated to getFilePath. On older versions a Uri
     * whose string, after its first ten characters, starts with a decoded prefix returns null.
     * Otherwise the path is read from the MediaStore DATA column of the first row of a query on
     * the Uri, and the method returns null if the resolver gives no cursor.
     */
    public static String getRealPathFromUri(Context c, Uri contentUri) {
        long startTime = System.currentTimeMillis();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return getFilePath(c, contentUri);
            }
            if (contentUri != null) {
                String url = contentUri.toString();
                boolean is_down = url.substring(10, url.length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (is_down) {
                    return null;
                }
            }
            Cursor cursor = null;
            String[] proj = {MediaStore.MediaColumns.DATA};
            cursor = c.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(proj[0]);
                String s = cursor.getString(column_index);
                cursor.close();
                return s;
            }
            return null;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns a new filtered bitmap rotated by the given degrees. Bitmap.createBitmap sizes the
     * result to the rotated bounds, so a rotation of 90 on a 400x300 bitmap yields 300x400.
     */
    public static Bitmap rotateBitmap(int rotation, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        try {
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Multiplies each side by scale, truncates toward zero and delegates to resizeBitmap. Example:
     * 101x51 at 0.5 gives 50x25. The bitmap must be non-null because its size is read before
     * resizeBitmap's null check. A scale of 1 returns the same instance.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        long startTime = System.currentTimeMillis();
        try {
            return resizeBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                    (int) (bitmap.getHeight() * scale));
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Compares the Uri's authority with a decoded constant. Calling equals on the constant means a
     * null authority yields false instead of throwing. isExternalStorageDocument,
     * isGooglePhotosUri and isDownloadsDocument follow the same pattern, each against a decoded
     * constant.
     */
    public static boolean isMediaDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Works like overlayDrawables, except that b2 goes in the top-right corner of b1, inset by a 5
     * dp margin from the top and the right. Example: b1 100 px wide, b2 20 px wide and a margin of
     * 10 px after DimenUtils.dpToPx puts b2 at x = 100 - 20 - 10 = 70, y = 10.
     */
    public static Drawable overlayCornerDrawable(Context context, Drawable b1, Drawable b2) {
        long startTime = System.currentTimeMillis();
        try {
            int height = b1.getIntrinsicHeight();
            int width = b1.getIntrinsicWidth();
            Bitmap bmOverlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmOverlay);
            int height2 = b2.getIntrinsicHeight();
            int width2 = b2.getIntrinsicWidth();
            float margin = 5.0F;
            b1.setBounds(0, 0, width, height);
            b1.draw(canvas);
            // save and restore keep the corner translate from outlasting the b2 draw on this
            // canvas.
            canvas.save();
            canvas.translate(width - width2 - DimenUtils.dpToPx(margin), DimenUtils.dpToPx(margin));
            b2.setBounds(0, 0, width2, height2);
            b2.draw(canvas);
            canvas.restore();
            BitmapDrawable drawable = new BitmapDrawable(bmOverlay);
            drawable.setTargetDensity(context.getResources().getDisplayMetrics());
            return drawable;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads the file's EXIF rotation, decodes a bitmap sampled down toward maxWidth and maxHeight,
     * and rotates it when the rotation is not 0. Any exception makes the method return null; this
     * includes a null bitmap from decodeSampledBitmap reaching rotateBitmap. getExifRotation only
     * yields 0, 90, 180 or 270, so rotation is one of those.
     */
    public static Bitmap loadRotatedBitmap(String path, int maxWidth, int maxHeight) {
        long startTime = System.currentTimeMillis();
        try {
            int rotation = getExifRotation(path);
            Bitmap bitmap = decodeSampledBitmap(path, maxWidth, maxHeight);
            if (rotation == 0) {
                return bitmap;
            } else {
                return rotateBitmap(rotation, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Produces a maxWidth by maxHeight bitmap masked by a rounded rectangle of corner radius
     * cornerR. Its content is the input scaled to cover that size, then centered and cropped. A
     * null bitmap is returned as is.
     */
    public static Bitmap createRoundedCrop(Bitmap bitmap, float cornerR, int maxWidth, int maxHeight) {
        long startTime = System.currentTimeMillis();
        try {
            if (bitmap == null) {
                return bitmap;
            }
            int bitmapW = bitmap.getWidth(), bitmapH = bitmap.getHeight();
            Rect src = new Rect(0, 0, bitmapW, bitmapH);
            if (bitmapW != maxWidth || bitmapH != maxHeight) {
                // Uses the larger of the two fit scales so the scaled image covers the target in
                // both directions. Example: 400x200 into 100x100 starts at 100/200 = 0.5, and
                // since 400*0.5 = 200 is not below 100, the scale stays 0.5.
                float scale = (float) maxHeight / bitmapH;
                if (bitmapW * scale < maxWidth) {
                    scale = (float) maxWidth / bitmapW;
                }
                if (bitmapW * scale - maxWidth > 0 || bitmapH * scale - maxHeight > 0) {
                    // delX is the source width that falls outside the target once mapped back at
                    // this scale, and half of it is trimmed from each side. In the example, delX =
                    // 400 - 100/0.5 = 200, so x1 = 100; delY = 200 - 200 = 0, so src becomes 100,0
                    // to 300,200, the central 200x200 square.
                    float delX = bitmapW - (float) maxWidth / scale;
                    int x1 = 0;
                    if (delX > 0) {
                        // The cast happens before the division, so delX is truncated first and
                        // then halved in integer arithmetic.
                        x1 = (int) delX / 2;
                    }
                    float delY = bitmapH - (float) maxHeight / scale;
                    int y1 = 0;
                    if (delY > 0) {
                        y1 = (int) delY / 2;
                    }
                    src.set(x1, y1, bitmapW - x1, bitmapH - y1);
                }
            }
            Bitmap output = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect dest = new Rect(0, 0, output.getWidth(), output.getHeight());
            final RectF rectF = new RectF(dest);
            paint.setAntiAlias(true);
            // Clears the new bitmap to full transparency so that only the rounded rectangle drawn
            // next carries alpha.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            canvas.drawRoundRect(rectF, cornerR, cornerR, paint);
            // SRC_IN keeps the bitmap's colors only where the rounded rectangle left alpha. The
            // mask's gray color never shows; only its opaque alpha matters.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Mapping the cropped src rectangle onto the whole output is what performs the
            // scaling.
            canvas.drawBitmap(bitmap, src, dest, paint);
            return output;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Maps the file's EXIF orientation to degrees: the three rotate values give 90, 180 and 270.
     * Every other value gives 0, including the ORIENTATION_NORMAL default used when the attribute
     * is absent. An IOException while reading the file also yields 0. The result is logged through
     * AppLogger before it is returned.
     */
    public static int getExifRotation(String url) {
        long startTime = System.currentTimeMillis();
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(url);
            int exifRotation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (exifRotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + degree);
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1705304458699L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return degree;
    }

    /**
     * Returns a filtered copy scaled to width by height, or the same instance when the size
     * already matches. It returns null when the input is null or when scaling throws or runs out
     * of memory, and each failure is logged with TAG. Callers cannot assume a new bitmap, so
     * recycling the result may recycle the input.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        long startTime = System.currentTimeMillis();
        Bitmap b = null;
        if (bitmap == null) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The early returns repeat the timing block because they sit before the try whose finally
        // times the scaling path.
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        }
        try {
            b = Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (OutOfMemoryError oom) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return b;
    }

    /**
     * Sets matrix to map a srcWidth by srcHeight image onto the rectangle left,top to
     * right,bottom, scaled 1% larger than the rectangle. preScale applies before the existing
     * translation, so points are scaled first and then shifted to left,top. Example: srcWidth 100
     * into a 200 px wide rectangle gives scaleX = 1.01 * 200 / 100 = 2.02, so the image spans 202
     * px from left.
     */
    public static void setMatrixToRect(Matrix matrix, int srcWidth, int srcHeight, int left, int top, int right, int bottom) {
        long startTime = System.currentTimeMillis();
        try {
            matrix.setTranslate(left, top);
            // Multiplying by 1.01 first turns the expression into double arithmetic, so the width
            // ratio is never cut by integer division.
            float scaleX = (float) (1.01 * (right - left) / srcWidth);
            float scaleY = (float) (1.01 * (bottom - top) / srcHeight);
            matrix.preScale(scaleX, scaleY);
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        long startTime = System.currentTimeMillis();
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns a new bitmap of the same size that keeps the image inside a rounded rectangle of
     * radius cornerR and leaves the corners transparent. Null input gives null. It uses the same
     * clear, mask and SRC_IN steps as createRoundedCrop, without cropping or scaling.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, float cornerR) {
        long startTime = System.currentTimeMillis();
        try {
            if (bitmap == null) {
                return null;
            }
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            canvas.drawRoundRect(rectF, cornerR, cornerR, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            return output;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isDownloadsDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Repeats the bitmap across the rectangle with a BitmapShader when it fits inside in both
     * width and height. If it is larger in either direction, it is stretched through
     * drawBitmapStretched instead.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint p) {
        long startTime = System.currentTimeMillis();
        try {
            int countWidth = right - left;
            if (bitmap.getWidth() <= countWidth) {
                int countHeight = bottom - top;
                if (bitmap.getHeight() <= countHeight) {
                    Rect r = new Rect(0, 0, countWidth, countHeight);
                    Shader s = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    // The caller's paint shader is saved here and put back after drawing, so p
                    // leaves this method with its original shader.
                    Shader old = p.getShader();
                    p.setShader(s);
                    canvas.save();
                    // Drawing r from 0,0 after this translate puts the shader's origin at
                    // left,top, so the first tile starts at the rectangle's corner rather than at
                    // the canvas origin.
                    canvas.translate(left, top);
                    canvas.drawRect(r, p);
                    p.setShader(old);
                    canvas.restore();
                } else {
                    drawBitmapStretched(canvas, bitmap, left, top, right, bottom, p);
                }
            } else {
                drawBitmapStretched(canvas, bitmap, left, top, right, bottom, p);
            }
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Decodes the file at url, subsampled by a power of two chosen so that both sides stay at
     * least the requested size. Only FileNotFoundException becomes null; other exceptions
     * propagate.
     */
    public static Bitmap decodeSampledBitmap(String url, int reqWidth,
                                             int reqHeight) {
        long startTime = System.currentTimeMillis();
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            File file = new File(url);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream boundsStream = new FileInputStream(file);
            // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
            // outWidth and outHeight.
            BitmapFactory.decodeStream(boundsStream, null, options);
            MiscUtils.closeQuietly(boundsStream);

            // Calculate inSampleSize
            int inSampleSize = 1;
            // Doubles inSampleSize while one more halving still leaves both sides at or above the
            // request. Example: a 4000x3000 image with a 1000x700 request passes at 1 (2000, 1500)
            // and at 2 (1000, 750), and stops at 4 (500 < 1000). It then decodes at inSampleSize
            // 4, to about 1000x750.
            while ((options.outWidth / inSampleSize / 2) >= reqWidth
                    && (options.outHeight / inSampleSize / 2) >= reqHeight) {
                inSampleSize *= 2;
            }

            // Decode bitmap with inSampleSize set
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = inSampleSize;
            // A new stream is opened because the bounds pass consumed the first one.
            FileInputStream stream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, opts);
            MiscUtils.closeQuietly(stream);
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Queries uri for a single decoded column with the given selection and returns that column's
     * string from the first row. It returns null when there is no cursor or no row.
     * getColumnIndexOrThrow throws if the name it looks up is not among the cursor's columns.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            // The cursor is closed here on every path, including the early return inside the try.
            if (cursor != null)
                cursor.close();
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * Scales width and height by separate factors so the bitmap fills the rectangle exactly,
     * ignoring its aspect ratio. Example: 50x50 into a 200x100 rectangle gives hor = 4 and ver =
     * 2.
     */
    public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint p) {
        long startTime = System.currentTimeMillis();
        try {
            float hor = (float) (right - left) / bitmap.getWidth();
            float ver = (float) (bottom - top) / bitmap.getHeight();
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(hor, ver);
            canvas.drawBitmap(bitmap, 0, 0, p);
            canvas.restore();
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Draws the bitmap centered in the rectangle. When it fits, it keeps its pixel size; otherwise
     * it is scaled down uniformly to fit entirely inside, leaving empty bands. No clip is set.
     */
    public static void drawBitmapCenter(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint p) {
        long startTime = System.currentTimeMillis();
        try {
            int srcWidth = bitmap.getWidth();
            int srcHeight = bitmap.getHeight();
            int countWidth = right - left;
            int countHeight = bottom - top;
            canvas.save();
            if (srcWidth <= countWidth && srcHeight <= countHeight) {
                canvas.translate(left + (countWidth - srcWidth) / 2, top + (countHeight - srcHeight) / 2);
            } else if (countWidth * srcHeight > countHeight * srcWidth) {
                float scale = (float) countHeight / srcHeight;
                int resizedWidth = (int) (scale * srcWidth);
                int resizedHeight = (int) (scale * srcHeight);
                int centerX = left + (countWidth - resizedWidth) / 2;
                int centerY = top + (countHeight - resizedHeight) / 2;
                canvas.translate(centerX, centerY);
                canvas.scale(scale, scale);
            } else {
                float scale = (float) countWidth / srcWidth;
                int resizedWidth = (int) (scale * srcWidth);
                int resizedHeight = (int) (scale * srcHeight);
                int centerX = left + (countWidth - resizedWidth) / 2;
                int centerY = top + (countHeight - resizedHeight) / 2;
                canvas.translate(centerX, centerY);
                canvas.scale(scale, scale);
            }
            canvas.drawBitmap(bitmap, 0, 0, p);
            canvas.restore();
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458698L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns a width by height center crop: it scales uniformly to cover the target, then cuts
     * out the centered window. A null input or an already matching size returns the input itself,
     * so the result may share the caller's bitmap.
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int width, int height) {
        long startTime = System.currentTimeMillis();
        try {
            if (bitmap == null) {
                return bitmap;
            }

            int bitmapW = bitmap.getWidth(), bitmapH = bitmap.getHeight();
            if (bitmapW == width && bitmapH == height) {
                return bitmap;
            }

            float scale = (float) height / bitmapH;
            if (bitmapW * scale < width) {
                scale = (float) width / bitmapW;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // d1 and d2 are the overflow in pixels. Example: 400x200 to 100x100 uses scale 0.5 and
            // a 200x100 scaled bitmap, so d1 = 100 and d2 = 0, and the window starts at x = 50, y
            // = 0.
            float d1 = bitmapW * scale - width;
            float d2 = bitmapH * scale - height;
            if (d1 > 0 || d2 > 0) {
                Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmapW, bitmapH, matrix, true);
                int x = 0, y = 0;
                if (d1 > 0) {
                    x = (int) d1 / 2;
                }
                if (d2 > 0) {
                    y = (int) d2 / 2;
                }
                Bitmap sub = Bitmap.createBitmap(b, x, y, width, height);
                return sub;
            } else {
                Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmapW, bitmapH, matrix, true);
                return b;
            }
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Resolves a Uri to a file path, including Storage Access Framework documents.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getFilePath(final Context context, final Uri uri) {
        long startTime = System.currentTimeMillis();
        try {
            // On older versions this check sends every Uri past the document branch to the scheme
            // checks, so the method can also be called there directly.
            final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

            // DocumentProvider
            if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
                if (isExternalStorageDocument(uri)) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    // The document id is split on a decoded separator. The first part picks the
                    // branch, and the second part becomes the path tail or the selection argument,
                    // so an id with no second part throws ArrayIndexOutOfBoundsException.
                    final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final String type = split[0];

                    // A type that does not match returns nothing here, and control falls through
                    // to the final return null.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                        return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                    }

                }
                else if (isDownloadsDocument(uri)) {

                    final String id = DocumentsContract.getDocumentId(uri);
                    // The document id is parsed as a long, so a non-numeric id throws
                    // NumberFormatException. The id is appended to a Uri parsed from a decoded
                    // string and resolved through getDataColumn.
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                    return getDataColumn(context, contentUri, null, null);
                }
                else if (isMediaDocument(uri)) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final String type = split[0];

                    // If the type matches none of the three decoded constants, contentUri stays
                    // null and is passed to getDataColumn as is.
                    Uri contentUri = null;
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String[] selectionArgs = {
                            split[1]
                    };

                    return getDataColumn(context, contentUri, selection, selectionArgs);
                }
            }
            else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

                if (isGooglePhotosUri(uri))
                    return uri.getLastPathSegment();

                return getDataColumn(context, uri, null, null);
            }
            else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                // For the second decoded scheme the Uri's own path is returned without any query.
                return uri.getPath();
            }

            // Reached by document Uris that no branch handles and by Uris whose scheme matches
            // neither check.
            return null;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1705304458699L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
