/*
 * Finds, creates and deletes rows in the shared MediaStore images and downloads collections
 * through the ContentResolver of SdkCore.getApplication(). Each lookup queries only the _ID
 * column, with one caller string as the sole selection argument. It turns the first matching row
 * into a content Uri by appending that id to the collection Uri, then closes the cursor. The
 * findOrInsert methods repeat that lookup and insert a row only when nothing matched;
 * deleteDownload builds on findDownload. The class is limited to API 29 and up, where
 * MediaStore.Downloads exists.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {
    /**
     * Collection Uris on shared external storage; every Uri returned by a lookup is one of these
     * with a row id appended.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    /**
     * Returns the Uri of the first image row matching title under the decoded selection, or null
     * when the query gives no cursor or no rows.
     */
    public static Uri findImage(String title) {
        ContentResolver resolver = SdkCore.getApplication().getContentResolver();

        Cursor cursor = resolver.query(
                imagesUri,
                new String[]{MediaStore.MediaColumns._ID},
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{title}, null);

        Uri existingUri = null;

        // moveToFirst is false for an empty result, which leaves existingUri null; when several
        // rows match, only the first is used.
        if (cursor != null && cursor.moveToFirst()) {
            // Index 0 is _ID because the projection holds only that column, so an id of 42 yields
            // imagesUri with /42 appended.
            long imageId = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(imagesUri, imageId);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + existingUri;
        }

        // The cursor is closed whether or not a row matched; query may return null, hence the
        // check.
        if (cursor != null) {
            cursor.close();
        }

        return existingUri;
    }


    /**
     * Same lookup as findImage, but against the downloads collection and keyed by displayName.
     */
    public static Uri findDownload(String displayName) {
        ContentResolver resolver = SdkCore.getApplication().getContentResolver();

        Cursor cursor = resolver.query(downloadsUri,
                new String[]{MediaStore.MediaColumns._ID},
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{displayName}, null);

        Uri existingUri = null;

        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + existingUri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return existingUri;
    }

    public static Uri findOrInsertImage(String title, String displayName,
                                        String relativePath) {
        ContentResolver resolver = SdkCore.getApplication().getContentResolver();

        Cursor cursor = resolver.query(
                imagesUri,
                new String[]{MediaStore.MediaColumns._ID},
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{title}, null);

        Uri existingUri = null;

        if (cursor != null && cursor.moveToFirst()) {
            long imageId = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(imagesUri, imageId);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + existingUri;
        }

        if (cursor != null) {
            cursor.close();
        }

        // An existing match returns early, so repeated calls with the same title reuse one row
        // instead of inserting duplicates.
        if (existingUri != null) {
            return existingUri;
        }

        // Four pairs with decoded column names: title, displayName, relativePath and a fixed
        // decoded value.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Returns the new row's Uri, or null if the provider rejects the insert.
        return resolver.insert(imagesUri, values);
    }

    /**
     * Download variant: looks up by displayName and, on a miss, inserts displayName, mimeType,
     * title and relativePath.
     */
    public static Uri findOrInsertDownload(String displayName, String mimeType,
                                           String title, String relativePath) {
        ContentResolver resolver = SdkCore.getApplication().getContentResolver();

        Cursor cursor = resolver.query(downloadsUri,
                new String[]{MediaStore.MediaColumns._ID},
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{displayName}, null);

        Uri existingUri = null;

        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + existingUri;
        }

        if (cursor != null) {
            cursor.close();
        }

        if (existingUri != null) {
            return existingUri;
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);

        return resolver.insert(downloadsUri, values);
    }

    /**
     * Deletes only the first row that findDownload resolves for fileName; does nothing when no row
     * matches.
     */
    public static void deleteDownload(String fileName) {
        ContentResolver resolver = SdkCore.getApplication().getContentResolver();
        Uri uri = findDownload(fileName);
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }
}
