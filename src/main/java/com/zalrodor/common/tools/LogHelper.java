/*
 * Debug helpers that turn files, URIs, item models, lists and byte arrays into multi-line text,
 * plus two methods that log directly: the current stack trace and one MediaStore row. Each Format
 * overload returns a fixed message for null input instead of throwing, so its result can go
 * straight into a log call. Overloads are chosen at compile time by the argument's static type,
 * which is why the gallery formatter casts to reach the base-item one. The three shorter
 * byte-array overloads fill in defaults and delegate to the four-argument one.
 */
package com.zalrodor.common.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.zalrodor.common.filehelper.models.DeleteFileInfo;
import com.zalrodor.common.filehelper.models.UnknownProviderItem;
import com.zalrodor.common.filehelper.models.items.FileItem;
import com.zalrodor.common.filehelper.models.items.GalleryItem;
import com.zalrodor.common.filehelper.models.items.base.BaseItem;
import com.zalrodor.common.filehelper.tools.FilesObserver;

import java.io.File;
import java.util.List;

@SuppressWarnings("unused")
public class LogHelper {

    /**
     * The Exception is never thrown; it only captures the current call stack, which is logged at
     * info level under the same tag as the other log calls here.
     */
    public static void PrintStacktrace() {
        Log.i("!!!!!!!!!!", "StackTrace: " + Log.getStackTraceString(new Exception()));
    }

    /**
     * The leading newline puts the first field on its own line when the result follows a log
     * prefix; the formatters below use the same layout.
     */
    public static String Format(FileItem fileInfo) {
        if (fileInfo == null) return "LogHelper: FileItem is null";

        return "\n" +
                "name: " + fileInfo.getName() + "\n" +
                "path: " + fileInfo.getUri() + "\n" +
                "lastModified: " + fileInfo.getLmd() + "\n" +
                "size: " + fileInfo.getSize() + "\n" +
                "ifFolder: " + fileInfo.isFolder();
    }

    /**
     * Each getter asks the file system when called; for a path that does not exist, exists prints
     * false and length and lmd print 0.
     */
    public static String Format(File file) {
        if (file == null) return "LogHelper: File is null";

        return "\n" +
                "path: " + file.getAbsolutePath() + "\n" +
                "exists: " + file.exists() + "\n" +
                "isDirectory: " + file.isDirectory() + "\n" +
                "length: " + file.length() + "\n" +
                "lmd: " + file.lastModified();
    }


    /**
     * Prints the whole URI followed by each parsed part; any part the URI lacks prints as null.
     */
    public static String Format(Uri uri) {
        if (uri == null) return "LogHelper: Uri is null";

        return "\n" +
                "uri: " + uri + "\n" +
                "scheme: " + uri.getScheme() + "\n" +
                "authority: " + uri.getAuthority() + "\n" +
                "host: " + uri.getHost() + "\n" +
                "path: " + uri.getPath() + "\n" +
                "lastPathSegment: " + uri.getLastPathSegment();
    }

    /**
     * Prints only the fields common to all items; the GalleryItem overload calls this for its base
     * part.
     */
    public static String Format(BaseItem baseItem) {
        if (baseItem == null) return "LogHelper: GalleryItem is null";

        return "\n" +
                "uri: " + baseItem.getUri() + "\n" +
                "size: " + baseItem.getSize() + "\n" +
                "name: " + baseItem.getName() + "\n" +
                "lmd: " + baseItem.getLmd();
    }

    /**
     * The cast to BaseItem binds the inner call to the BaseItem overload; without it the call
     * would resolve to this same method and recurse endlessly.
     */
    public static String Format(GalleryItem galleryItem) {
        if (galleryItem == null) return "LogHelper: GalleryItem is null";

        return "\n" +
                "id: " + galleryItem.getId() + "\n" +
                "bucketName: " + galleryItem.getBucketName() + "\n" +
                "bucketId: " + galleryItem.getBucketId() + "\n" +
                "baseItem: " + Format((BaseItem) galleryItem);
    }

    public static String Format(UnknownProviderItem unknownProviderItem) {
        if (unknownProviderItem == null) return "LogHelper: UnknownProviderItem is null";

        return "\n" +
                "name: " + unknownProviderItem.getName() + "\n" +
                "size: " + unknownProviderItem.getSize();
    }

    public static String Format(DeleteFileInfo fileInfo) {
        if (fileInfo == null) return "LogHelper: DeleteFileInfo is null";

        return "\n" +
                "uri: " + fileInfo.getUri() + "\n" +
                "name: " + fileInfo.getName();
    }


    /**
     * Elements are appended through their toString, one per line, with null elements shown as
     * null. For example, a list of "a" and "b" yields "list has 2 items:", then a, then b, each
     * followed by a newline, including the last.
     */
    public static String Format(List list) {
        if (list == null) return "LogHelper: List is null";
        if (list.size() == 0) return "LogHelper: List has no items";

        StringBuilder result = new StringBuilder("list has " + list.size() + " items:\n");
        for (Object item : list) {
            result.append(item).append("\n");
        }

        return result.toString();
    }

    /**
     * Logs at info level the MediaColumns of the one MediaStore row a numeric media URI points to;
     * each failure is logged as an error and ends the method without throwing.
     */
    public static void PrintMediaUriInfo(Context context, Uri mediaUri) {
        if (context == null) {
            Log.e("!!!!!!!!!!", "LogHelper: context is null");
            return;
        }

        if (mediaUri == null) {
            Log.e("!!!!!!!!!!", "LogHelper: uri is null");
            return;
        }

        //mediaUri = "content://media/external/images/media/<id>"
        String uriString = mediaUri.toString();
        // matches must fit the whole string, so the URI must end in a slash and digits:
        // .../images/media/42 passes, while .../images/media and .../42/thumb do not.
        if (!uriString.matches(".*/[0-9]+")) {
            Log.e("!!!!!!!!!!", "LogHelper: invalid uri: " + mediaUri);
            return;
        }

        Uri contentUri;
        // The external image or video collection is queried instead of the given URI, and the row
        // is picked by id below; other media types stop here.
        if (FilesObserver.Media.isImageUri(mediaUri)) contentUri = MediaStore.Images.Media.getContentUri("external");
        else if (FilesObserver.Media.isVideoUri(mediaUri)) contentUri = MediaStore.Video.Media.getContentUri("external");
        else {
            Log.e("!!!!!!!!!!", "LogHelper: uri type for uri " + mediaUri + " must be IMAGE or VIDEO");
            return;
        }

        // Each column read below is looked up by name in this projection, so a column added to the
        // output must be added here as well.
        String[] projection = new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DATE_TAKEN,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.IS_PENDING,
                MediaStore.MediaColumns.DATE_EXPIRES,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.OWNER_PACKAGE_NAME,
                MediaStore.MediaColumns.VOLUME_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH,
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DOCUMENT_ID,
                MediaStore.MediaColumns.INSTANCE_ID,
                MediaStore.MediaColumns.ORIGINAL_DOCUMENT_ID,
                MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.ORIENTATION
        };

        // The id taken from the URI is concatenated into the WHERE clause, for example _id=42, so
        // at most the row with that id matches.
        String selection = MediaStore.MediaColumns._ID + "="+FilesObserver.Media.getIdFromMedisStoreUri(mediaUri);
        Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, null, null);

        // A null cursor means the query could not run at all, reported separately from a query
        // that ran but found no row.
        if (cursor != null) {
            String info = "";
            // Only the first row is read; getLong and getString convert each column's stored value
            // to the type asked for.
            if (cursor.moveToFirst()) {
                info += "\n_ID: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                info += "\nDATA: " + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                info += "\nSIZE: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                info += "\nDISPLAY_NAME: " + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                info += "\nTITLE: " + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE));
                info += "\nDATE_ADDED: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
                info += "\nDATE_MODIFIED: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                info += "\nDATE_TAKEN: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN));
                info += "\nMIME_TYPE: " + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                info += "\nIS_PENDING: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.IS_PENDING));
                info += "\nDATE_EXPIRES: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_EXPIRES));
                info += "\nWIDTH: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                info += "\nHEIGHT: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
                info += "\nOWNER_PACKAGE_NAME: " + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.OWNER_PACKAGE_NAME));
                info += "\nVOLUME_NAME: " + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.VOLUME_NAME));
                info += "\nRELATIVE_PATH: " + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH));
                info += "\nBUCKET_ID: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID));
                info += "\nBUCKET_DISPLAY_NAME: " + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                info += "\nDOCUMENT_ID: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DOCUMENT_ID));
                info += "\nINSTANCE_ID: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.INSTANCE_ID));
                info += "\nORIGINAL_DOCUMENT_ID: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.ORIGINAL_DOCUMENT_ID));
                info += "\nDURATION: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION));
                info += "\nORIENTATION: " + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.ORIENTATION));

                // Closed before logging; the else branch closes it too, so both outcomes release
                // the cursor.
                cursor.close();

                Log.i("!!!!!!!!!!", "LogHelper: media info for uri " + mediaUri + ":" + info);
            } else {
                cursor.close();
                Log.e("!!!!!!!!!!", "LogHelper: no records found in MediaStore for uri " + mediaUri);
            }
        } else Log.e("!!!!!!!!!!", "LogHelper: cannot get cursor for uri " + mediaUri);

    }

    /**
     * Shows up to 30 bytes from the start; a null array gets endIndex 0 and then hits the null
     * message in the full overload.
     */
    public static String Format(byte[] bytesArray) {
        return Format(bytesArray, 0, bytesArray == null ? 0 : bytesArray.length,30);
    }
    /**
     * Same cap of 30, running to the array's length.
     */
    public static String Format(byte[] bytesArray, int startIndex) {
        return Format(bytesArray, startIndex, bytesArray == null ? 0 : bytesArray.length,30);
    }
    public static String Format(byte[] bytesArray, int startIndex, int endIndex) {
        return Format(bytesArray, startIndex, endIndex,30);
    }
    /**
     * Bytes print as signed decimals separated by spaces. Indices from startIndex up to but
     * excluding min(maxCount, endIndex) are printed, so maxCount caps the index reached, not the
     * count printed: with start 25, end 50 and cap 30, a 50-byte array prints only indices 25 to
     * 29.
     */
    public static String Format(byte[] bytesArray, int startIndex, int endIndex, int maxCount) {
        if (bytesArray == null) return "LogHelper: bytesArray is null";
        // Checked before the range, so an empty array gives this message whatever indices are
        // passed.
        if (bytesArray.length == 0) return "LogHelper: bytesArray has no items";

        StringBuilder result = new StringBuilder();
        for (int i=0; i<Math.min(maxCount,endIndex); i++) {
            // Indices below startIndex are skipped instead of starting the loop there, so the cap
            // still counts from index 0.
            if (i < startIndex) continue;
            byte b = bytesArray[i];
            result.append(b).append(" ");
        }

        // The remainder counts from maxCount to endIndex and ignores startIndex: the defaults on a
        // 50-byte array print 30 bytes, then "... and 20 more".
        if (endIndex > maxCount) result.append("... and ").append(endIndex-maxCount).append(" more");

        return result.toString();
    }
}
