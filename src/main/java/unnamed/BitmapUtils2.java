/*
 * Static helpers for Android bitmaps and drawables: scaling, cropping, rounding corners, rotating,
 * tiling and compositing images onto a Canvas, decoding a file at a reduced sample size, and
 * resolving a content or document Uri to a file path. The canvas drawing helpers save the canvas,
 * translate and scale it, draw, then restore, so the caller's canvas transform is left as it was.
 * drawScaledDrawable picks tileBitmap, stretchBitmap or drawBitmapCenterCrop by its MODE_
 * argument, and tileBitmap falls back to stretching. loadBitmapOriented chains getExifRotation,
 * decodeSampledBitmap and rotateBitmap, while getPathFromUriCompat hands off to getPathFromUri,
 * which queries providers through getDataColumn.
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
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils2 {
    /**
     * The MODE_ values are the mode argument of drawScaledDrawable; any other value draws nothing
     * for a BitmapDrawable.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER_CROP = 2;
    /**
     * Sets the matrix to translate to the rect's corner, then prescales so srcW x srcH source
     * units cover the rect, with a 1.01 factor that enlarges the result by one percent. For
     * example, a 100-wide source into a 200-wide rect gets an x scale of 2.02 and spans 202
     * pixels. Because preScale applies before the translation, the scaled image still starts at
     * (left, top).
     */
    public static void mapMatrixToRect(Matrix mx, int srcW, int srcH, int left, int top, int right, int bottom) {
        mx.setTranslate(left, top);
        mx.preScale((float) ((right - left) * 1.01 / srcW), (float) ((bottom - top) * 1.01 / srcH));
    }
    /**
     * Draws target at its intrinsic size into a new ARGB bitmap, then badge at its own intrinsic
     * size near the top-right corner, and wraps the result in a BitmapDrawable at the display
     * density. The target needs a positive intrinsic width and height, since Bitmap.createBitmap
     * rejects zero or negative sizes.
     */
    public static Drawable overlayBadge(Context context, Drawable target, Drawable badge) {
        int h = target.getIntrinsicHeight();
        int w = target.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int bh = badge.getIntrinsicHeight();
        int bw = badge.getIntrinsicWidth();
        target.setBounds(0, 0, w, h);
        target.draw(canvas);
        // The translate puts the badge's left edge at w - bw - 5 dp and its top at 5 dp; save and
        // restore keep that offset local to the badge.
        canvas.save();
        canvas.translate(w - bw - ImageUtils.dpToPxRounded(5.0F), ImageUtils.dpToPxRounded(5.0F));
        badge.setBounds(0, 0, bw, bh);
        badge.draw(canvas);
        canvas.restore();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return bitmapDrawable;
    }

    /**
     * Repeats the bitmap over the rect with a REPEAT shader, but stretches it instead when it is
     * wider or taller than the rect. For example, a 64x64 bitmap fills a 200x200 rect with 3.125
     * copies each way, while in a 50x200 rect it is stretched.
     */
    public static void tileBitmap(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        if (bitmap.getWidth() > right - left || bitmap.getHeight() > bottom - top) {
            stretchBitmap(canvas, bitmap, left, top, right, bottom, paint);
            return;
        }
        Rect rect = new Rect(0, 0, right - left, bottom - top);
        BitmapShader src = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // The paint's previous shader is kept and put back after drawing, so the caller's paint
        // ends up unchanged.
        Shader shader = paint.getShader();
        paint.setShader(src);
        canvas.save();
        // The shader tiles from the canvas origin, so translating to (left, top) and drawing the
        // rect at 0,0 makes the first tile start at the rect's corner.
        canvas.translate(left, top);
        canvas.drawRect(rect, paint);
        paint.setShader(shader);
        canvas.restore();
    }

    /**
     * Scales each axis on its own so the bitmap fills the rect exactly, ignoring aspect ratio; a
     * 100x50 bitmap into 200x200 gets sx 2 and sy 4.
     */
    public static void stretchBitmap(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        float sx = (float) (right - left) / bitmap.getWidth();
        float sy = (float) (bottom - top) / bitmap.getHeight();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(sx, sy);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }
    /**
     * Makes a width x height bitmap with corners of radius roundPx, filled by a centred crop of
     * src that keeps src's aspect ratio; a null src is returned as null.
     */
    public static Bitmap cropRoundedBitmap(final Bitmap src, final float roundPx,
                                           final int width, final int height)
    {
        if (src == null)
            return src;

        final int w = src.getWidth();
        final int h = src.getHeight();

        // compute the src rect
        Rect rect = new Rect(0, 0, w, h);

        if (w != width || h != height)
        {
            // The ratio is the uniform scale at which src covers the target, taken from the height
            // unless the width would then fall short. For example, src 400x200 into 100x100 gives
            // ratio 0.5; dw = 400 - 100/0.5 = 200, so x = 100; dh = 200 - 200 = 0, so y = 0; the
            // source rect becomes (100,0,300,200), the middle 200x200 square.
            float ratio = (float)height / h;
            if (w * ratio < width)
                ratio = (float)width / w;
            if (w * ratio - width > 0 || h * ratio - height > 0)
            {
                int dw = (int)(w - width / ratio);
                int x = dw > 0 ? dw / 2 : 0;
                int dh = (int)(h - height / ratio);
                int y = dh > 0 ? dh / 2 : 0;
                // The rect shrinks by the same amount on both sides, which keeps the crop centred.
                rect.set(x, y, w - x, h - y);
            }
        }

        Bitmap dst = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        final Paint paint = new Paint();
        final Rect rectDst = new Rect(0, 0, dst.getWidth(), dst.getHeight());
        final RectF rectF = new RectF(rectDst);

        paint.setAntiAlias(true);

        // An opaque rounded rect is drawn on the cleared bitmap first; with SRC_IN the bitmap
        // pixels then survive only where that shape has alpha, so the corners stay transparent.
        // Only the grey's alpha matters.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The chosen source rect is scaled onto the whole destination rect.
        canvas.drawBitmap(src, rect, rectDst, paint);

        return dst;
    }

    /**
     * Works like overlayBadge, but the badge is drawn at the top-left corner with no inset.
     */
    public static Drawable combineDrawables(Context context, Drawable target, Drawable badge) {
        int h = target.getIntrinsicHeight();
        int w = target.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int bh = badge.getIntrinsicHeight();
        int bw = badge.getIntrinsicWidth();
        target.setBounds(0, 0, w, h);
        target.draw(canvas);
        badge.setBounds(0, 0, bw, bh);
        badge.draw(canvas);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return bitmapDrawable;
    }

    /**
     * Reads only the bounds first, then doubles the sample size while both decoded sides would
     * stay at or above the requested size, and decodes with that power of two. For example, a
     * 4000x3000 image with request 1000x1000: 2000 and 1500 pass, so the size becomes 2; then 1000
     * and 750 fail, so the decode yields 2000x1500. A file that can't be opened gives null.
     */
    public static Bitmap decodeSampledBitmap(final String path,
                                             int reqWidth, int reqHeight)
    {
        try {
            final File file = new File(path);

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;
            // Each pass opens its own stream because the bounds pass reads from the first one.
            FileInputStream boundsStream = new FileInputStream(file);
            BitmapFactory.decodeStream(boundsStream, null, options);
            MiscUtils.closeQuietly(boundsStream);

            int inSampleSize = 1;
            while (options.outWidth / inSampleSize / 2 >= reqWidth &&
                    options.outHeight / inSampleSize / 2 >= reqHeight)
                inSampleSize *= 2;

            // Decode bitmap with inSampleSize set
            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = inSampleSize;

            FileInputStream stream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
            MiscUtils.closeQuietly(stream);
            return bitmap;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Queries the uri for a single column named by a decoded string and returns its value from the
     * first row, or null when the query gives no cursor or no rows. The finally block closes the
     * cursor on every path, including the early return, and getColumnIndexOrThrow throws if the
     * column is absent from the result.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       final String[] selectionArgs) {

        Cursor cursor = null;
        final String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Scales src uniformly so it covers width x height, then cuts a centred width x height piece;
     * an exact size match returns src itself and a null src returns null. For example, 300x100
     * into 100x100 keeps ratio 1 because 300 >= 100; dw is 200 and dh is 0, so the crop starts at
     * x 100, y 0.
     */
    public static Bitmap scaleCropBitmap(final Bitmap src, final int width, final int height) {
        if (src == null)
            return src;

        final int w = src.getWidth();
        final int h = src.getHeight();
        if (w == width && h == height)
            return src;

        // variable needed for the manipulation
        final Matrix matrix = new Matrix();

        // first scale to the height
        float ratio = (float)height / h;

        // if after scaling the width is smaller than the destination
        // use the width as the scale factor
        if (w * ratio < width)
            ratio = (float)width / w;
        matrix.postScale(ratio, ratio);

        final float dw = w * ratio - width;
        final float dh = h * ratio - height;

        // apply the transformation
        if (dw > 0 || dh > 0)
        {
            // The scaled copy is an intermediate with filtering on; the second createBitmap takes
            // the centred window from it.
            Bitmap temp = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
            return Bitmap.createBitmap(temp, dw > 0 ? (int)dw / 2 : 0,
                    dh > 0 ? (int)dh / 2 : 0, width, height);
        } else {
            return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        }
    }

    /**
     * True when the authority equals a decoded string; getPathFromUri then returns the last path
     * segment without a query.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Rotates src by deg degrees; createBitmap shifts the rotated image into positive coordinates,
     * so for 90 or 270 the width and height swap.
     */
    public static Bitmap rotateBitmap(final int deg, final Bitmap src) {
        // rotate image according to new orientation
        final Matrix matrix = new Matrix();
        matrix.postRotate(deg);
        return Bitmap.createBitmap(
                src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

    }

    /**
     * Scales the bitmap so that it covers the destination rect, centred and clipped to it.
     * @param paint the paint used for drawing, can be null if you need nothing fancy
     */
    public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        // A null bitmap draws nothing.
        if(bitmap == null) {
            return;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        final int dw = right - left;
        final int dh = bottom - top;

        canvas.save();

        // clip the canvas otherwise the other part of the input bitmap will spill over into other drawable regions
        canvas.clipRect(left, top, right, bottom);

        // check if the src aspect ratio is larger than the target
        if (dw * h < dh * w) {
            // the scale is determined by the height
            float scale = (float) dh / h;
            // The cross-product test compares aspect ratios without dividing: when the target is
            // relatively narrower, height-based scaling makes the bitmap overflow sideways, and
            // the negative offset centres it. For example, a 200x100 bitmap in a 100x100 rect has
            // scale 1 and x = left - 50, and the clip hides the 50 pixels on each side.
            int x = left + (dw - (int)(w * scale)) / 2;
            int y = top + (dh - (int)(h * scale)) / 2;

            canvas.translate(x, y);
            canvas.scale(scale, scale);
        }
        else {
            // the scale is determined by the width
            float scale = (float) dw / w;
            // Width-based scaling makes the bitmap overflow vertically instead, so y goes above
            // top by half the excess.
            int x = left + (dw - (int)(w * scale)) / 2;
            int y = top + (dh - (int)(h * scale)) / 2;

            canvas.translate(x, y);
            canvas.scale(scale, scale);
        }
        // Drawing at 0,0 in the translated, scaled space places the bitmap at (x, y) at its scaled
        // size; restore removes both the clip and the transform.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Draws the bitmap centred in the destination rect, scaled down to fit inside it if it is larger.
     * @param paint the paint used for drawing, can be null if you need nothing fancy
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        final int dw = right - left;
        final int dh = bottom - top;

        canvas.save();

        // A bitmap that fits both ways is only centred and never scaled up; 50x50 in a 100x80 rect
        // is drawn at (left + 25, top + 15).
        if (w <= dw && h <= dh) {
            canvas.translate(left + (dw - w) / 2, top + (dh - h) / 2);
        }
        // check if the target aspect ratio is larger than the src
        else if (dw * h > dh * w) {
            // the scale is determined by the height
            float scale = (float) dh / h;
            // When the target is relatively wider, the height limits the scale and the margin is
            // horizontal. For example, 400x400 in 200x100 gives scale 0.25, a 100x100 image at x =
            // left + 50.
            int x = left + (dw - (int)(w * scale)) / 2;
            int y = top + (dh - (int)(h * scale)) / 2;

            canvas.translate(x, y);
            canvas.scale(scale, scale);
        }
        else {
            // the scale is determined by the width
            float scale = (float) dw / w;
            // When the width limits the scale, the margin is vertical; since the scaled bitmap
            // stays inside the rect, no clip is set here.
            int x = left + (dw - (int)(w * scale)) / 2;
            int y = top + (dh - (int)(h * scale)) / 2;

            canvas.translate(x, y);
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Reads the file's EXIF orientation under an attribute name from a decoded string and maps the
     * three rotate values to 90, 180 or 270 degrees. Any other orientation, mirrored ones
     * included, and an IOException give 0, and the result is logged before it is returned.
     */
    public static int getExifRotation(String path) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rotate);

        return rotate;
    }

    /**
     * The rotation is read before decoding, and any exception from reading, decoding or rotating
     * is printed, after which null is returned.
     */
    public static Bitmap loadBitmapOriented(String path, int reqWidth, int reqHeight) {
        try {
            int deg = getExifRotation(path);

            Bitmap bitmap = decodeSampledBitmap(path, reqWidth, reqHeight);
            return deg == 0 ? bitmap : rotateBitmap(deg, bitmap);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the authority equals a decoded string; getPathFromUri uses this to choose the
     * external storage branch.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * True when the authority equals a decoded string; getPathFromUri uses this to choose the
     * media table branch.
     */
    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Resolves a file system path for the given Uri, or null if none is found.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUri(final Context context, final Uri uri) {

        // Document Uris are sorted by authority; other Uris are matched by scheme against two
        // decoded strings, one answered through a content query and the other by uri.getPath().
        // Any case that matches none of these falls through to null.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a decoded separator, with split[0] taken as a type
                // and split[1] as the rest; a path is built only when the type matches a decoded
                // string, and other types fall through to the final null.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            }
            else if (isDownloadsDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                if (!TextUtils.isDigitsOnly(id)) {
                    return null; // not a row id (as newer systems give): no path is known
                }
                // The digits check above means only a numeric id reaches Long.valueOf, and that id
                // is appended to a decoded base Uri.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        , Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

                final String type = split[0];

                // The type picks the images, video or audio media table; split[1] becomes the
                // single argument bound into the decoded selection string.
                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[] {
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }

            return getDataColumn(context, uri, null, null);
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Uses the same rounded-rect SRC_IN masking as cropRoundedBitmap but keeps src's size and
     * draws it uncropped; a null src gives null.
     */
    public static Bitmap toRoundedBitmap(final Bitmap src, final float roundPx)
    {
        if (src == null)
            return null;

        Bitmap dst = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, rect, rect, paint);

        return dst;
    }

    /**
     * Resolves a file system path for the given Uri, or null if none is found.
     * On KitKat and later this delegates to {@link #getPathFromUri(Context, Uri)}.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    public static String getPathFromUriCompat(final Context context, final Uri uri) {

        // Before KitKat the uri is queried directly for the MediaStore DATA column and the value
        // from its first row is returned.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if (isKitKat)
        {
            return getPathFromUri(context, uri);
        }
        else
        {
            if (uri != null)
            {
                String url = uri.toString();
                // The first ten characters of the uri string are dropped, and null is returned
                // when the rest starts with a decoded prefix.
                String file_path_with_special_first_8_char = url.substring(10, url.length());

                if (file_path_with_special_first_8_char.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                {
                    return null;
                }
            }

            final String[] projection = {
                    MediaStore.Audio.Media.DATA
            };
            // With no cursor the result is null; otherwise the cursor is closed after the first
            // row is read.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

            String filePath = null;
            if (cursor != null)
            {
                cursor.moveToFirst();
                filePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                cursor.close();
            }
            return filePath;
        }
    }

    /**
     * A BitmapDrawable is drawn according to mode and skipped when its bitmap is null or recycled.
     * A NinePatchDrawable is given the rect as bounds and stretches by its own patches, and any
     * other drawable type draws nothing.
     */
    public static void drawScaledDrawable(Canvas canvas, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint paint) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null || bitmap.isRecycled())
                return;
            switch (mode) {
                case MODE_TILE:
                    tileBitmap(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                case MODE_STRETCH:
                    stretchBitmap(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                case MODE_CENTER_CROP:
                    BitmapUtils2.drawBitmapCenterCrop(canvas, bitmap, left, top, right, bottom, paint);
                    break;
            }
        }
        else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * True when the authority equals a decoded string; getPathFromUri uses this for the downloads
     * branch.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

}
