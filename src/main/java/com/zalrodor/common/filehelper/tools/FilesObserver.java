/*
 * Routes file operations on Android Uris to one of four backends, chosen by the Uri's shape:
 * MediaStore rows, Storage Access Framework documents, plain filesystem paths, and any other
 * content provider. The top-level static methods test a Uri in a fixed order (media authority,
 * then document, then file scheme, else unknown) and hand off to the matching nested class.
 * CommonFileProvider does the same but accepts only documents and files. All classes share two
 * static structures: the registered change listeners, told after each successful delete or rename,
 * and a Uri-to-stream map read as a fallback when opening a stream throws SecurityException. On
 * Android 10 and later, a delete or rename that needs the user's consent is stored in
 * FileActionHelper and a system prompt is started with the stored id as request code, so the
 * caller's activity result must resolve it later.
 */
package com.zalrodor.common.filehelper.tools;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.content.UriPermission;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import com.zalrodor.common.filehelper.enums.FileActionResult;
import com.zalrodor.common.filehelper.enums.FileActionType;
import com.zalrodor.common.filehelper.enums.FileType;
import com.zalrodor.common.filehelper.interfaces.IFileChangedHandler;
import com.zalrodor.common.filehelper.models.FileActionInfo;
import com.zalrodor.common.filehelper.models.FileActionResultInfo;
import com.zalrodor.common.filehelper.models.ImageAlbumInfo;
import com.zalrodor.common.filehelper.models.UnknownProviderItem;
import com.zalrodor.common.filehelper.models.items.FileItem;
import com.zalrodor.common.filehelper.models.items.GalleryItem;
import com.zalrodor.common.filehelper.models.items.MusicAlbumItem;
import com.zalrodor.common.filehelper.models.items.MusicTrackItem;
import com.zalrodor.common.filehelper.models.items.base.BaseItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

/**
 * Has only static members and a private constructor, so the listener list and the stream map below
 * are process-wide and shared by every caller and every nested class.
 */
public class FilesObserver {
    /**
     * Collection Uris on the "external" volume; importPrivateFileToMediaStore inserts new rows
     * into the first three, and the Media queries build item Uris from the same base by appending
     * a row id.
     */
    public static final Uri MEDIA_IMAGES_CONTENT_URI = MediaStore.Images.Media.getContentUri("external");
    public static final Uri MEDIA_VIDEO_CONTENT_URI = MediaStore.Video.Media.getContentUri("external");
    public static final Uri MEDIA_AUDIO_CONTENT_URI = MediaStore.Audio.Media.getContentUri("external");
    public static final Uri MEDIA_FILES_CONTENT_URI = MediaStore.Files.getContentUri("external");

    /**
     * Read only as a fallback: when a media, document or unknown-provider open throws
     * SecurityException, the stream stored under that exact Uri is returned instead. It is null if
     * nothing was stored. This class never adds entries; callers put them here.
     */
    public static Dictionary<Uri, InputStream> shareInputStreams = new Hashtable<>();
    /**
     * Listeners are called synchronously, in the order they were added, after a successful delete
     * or rename in any backend. The list allows duplicates, so a handler added twice is called
     * twice.
     */
    private static List<IFileChangedHandler> fileChangedHandlers = new ArrayList<>();
    /**
     * Not synchronized; adding while a delete or rename is looping over the list from another
     * thread is not coordinated here.
     */
    public static void addFileChangedHandler(IFileChangedHandler handler){
        fileChangedHandlers.add(handler);
    }

    /**
     * ArrayList.remove(Object) removes only the first equal entry, so a handler added twice stays
     * registered once.
     */
    public static void removeFileChangedHandler(IFileChangedHandler handler){
        fileChangedHandlers.remove(handler);
    }

    private FilesObserver() { }

    /**
     * Compares in lower case, so "CONTENT" and "content" both match; a null scheme gives false
     * instead of throwing.
     */
    public static boolean isContentScheme(String scheme) {
        if(scheme == null) return false;
        return ContentResolver.SCHEME_CONTENT.equals(scheme.toLowerCase());
    }

    /**
     * Case-insensitive like isContentScheme; FileProvider uses this test to accept file Uris.
     */
    public static boolean isFileScheme(String scheme){
        if(scheme == null) return false;
        return ContentResolver.SCHEME_FILE.equals(scheme.toLowerCase());
    }

    /**
     * Treats any string starting with "/" as a raw absolute path, e.g. "/sdcard/a.txt" parsed as a
     * Uri without a scheme. The argument must be non-null.
     */
    public static boolean isFilePath(String path){
        return path.startsWith("/");
    }

    public static boolean isMediaUri(Uri uri) {
        return "media".equals(uri.getAuthority());
    }

    /**
     * Used by CommonFileProvider to accept only document Uris and file-scheme Uris; media and
     * other provider Uris are rejected.
     */
    public static boolean isCommonFileUri(Uri uri) {
        return isDocumentUri(uri) || isFileUri(uri);
    }

    /**
     * From API 24, any tree Uri counts as a document Uri whatever its authority. Otherwise, and
     * for non-tree Uris, only the external-storage and downloads document providers match.
     * DocumentsContract.isTreeUri only exists from API 24, hence the version check.
     */
    public static boolean isDocumentUri(Uri uri) {
        if (Build.VERSION.SDK_INT >= 24) {
            if (DocumentsContract.isTreeUri(uri)) {
                return true;
            }
        }
        return "com.android.externalstorage.documents".equals(uri.getAuthority())
                || "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Exact, case-sensitive match on "file". FileProvider's own check also accepts scheme-less
     * absolute paths, but top-level dispatch requires the scheme here.
     */
    public static boolean isFileUri(Uri uri){
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }

    /**
     * Case-sensitive scheme test, unlike isContentScheme, which lower-cases first.
     */
    public static boolean isContentUri(Uri uri){
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    /**
     * Backends are tried in the same order as every dispatcher here: media, document, file. For
     * any other Uri, existence means the provider returned a row with a display name and size.
     */
    public static boolean isExists(Context context, Uri uri){
        if(isMediaUri(uri)){
            return Media.isExists(context, uri);
        }
        if(isDocumentUri(uri)){
            return Document.isExists(context, uri);
        }
        if(isFileUri(uri)){
            return FileProvider.isExists(uri);
        }
        UnknownProviderItem item = UnknownProvider.getItem(context, uri);
        return item != null;
    }

    /**
     * Returns null when the backend fails to open; the caller owns the returned stream and must
     * close it.
     */
    public static InputStream openInputStream(Context context, Uri uri){
        if(isMediaUri(uri)){
            return Media.getInputStream(context, uri);
        }
        if(isDocumentUri(uri)){
            return Document.getInputStream(context, uri);
        }
        if(isFileUri(uri)){
            return FileProvider.getInputStream(uri);
        }
        return  UnknownProvider.getInputStream(context, uri);
    }

    /**
     * Defaults to "w". For content Uris the provider decides what "w" means; for file Uris any
     * mode other than "wa" truncates the file.
     */
    public static OutputStream openOutputStream(Context context, Uri uri){
        return openOutputStream(context, uri, "w");
    }
    /**
     * The mode goes to the backend unchanged. Unknown providers also get an output attempt,
     * whereas delete below refuses them.
     */
    public static OutputStream openOutputStream(Context context, Uri uri, String mode){
        if(isMediaUri(uri)){
            return Media.getOutputStream(context, uri, mode);
        }
        if(isDocumentUri(uri)){
            return Document.getOutputStream(context, uri, mode);
        }
        if(isFileUri(uri)){
            return FileProvider.getOutputStream(uri, mode);
        }
        return UnknownProvider.getOutputStream(context, uri, mode);
    }

    /**
     * For media Uris the row is first read as an image or video. If that gives null, it is read as
     * an audio track instead, and any exception also falls back to the track read. For unknown
     * providers the result is an UnknownProviderItem, which carries only a name and size.
     */
    public static BaseItem getItem(Context context, Uri uri) {
        if(isMediaUri(uri)){
            try{
                GalleryItem galleryItem = Media.getGalleryItem(context, uri);
                if(galleryItem != null){
                    return galleryItem;
                }
                return Media.getMusicTrack(context, uri);
            }catch (Exception ex){
                return Media.getMusicTrack(context, uri);
            }
        }
        if(isDocumentUri(uri)){
            return Document.getFileItem(context, uri);
        }
        if(isFileUri(uri)){
            return FileProvider.getFileItem(uri);
        }
        return UnknownProvider.getItem(context, uri);
    }

    /**
     * Every backend reports -1 when the size cannot be read. For unknown providers the value is
     * whatever the provider stored in its SIZE column.
     */
    public static long getSize(Context context, Uri uri){
        if(isMediaUri(uri)){
            return Media.getSize(context, uri);
        }
        if(isDocumentUri(uri)){
            return Document.getSize(context, uri);
        }
        if(isFileUri(uri)){
            return FileProvider.getSize(uri);
        }
        return UnknownProvider.getSize(context, uri);
    }

    /**
     * Copies an importable image, video or music file into the matching MediaStore collection,
     * then deletes the source, and returns the new media Uri. It returns null for a non-importable
     * type, an unreadable item, a failed copy or delete, a delete waiting on user consent, or any
     * exception. Below Android Q relativePath includes the file name and is joined to a fixed root
     * folder. From Q on, only its directory part is kept, and only for images and videos.
     */
    public static Uri importPrivateFileToMediaStore(Context context, Activity activity, Uri uri, String relativePath){
        try{
            // Only types that FileType.isImportable accepts go on; anything else returns null
            // before a row is created.
            FileType fileType = FileHelperUtils.getFileTypeForUri(context, uri);
            if(!FileType.isImportable(fileType)){
                return null;
            }
            // The item supplies the display name, and below Q the size written after the copy, so
            // a null item stops the import.
            BaseItem item = FilesObserver.getItem(context, uri);
            if(item == null){
                return null;
            }
            ContentValues values = new ContentValues();
            // Title starts as the file name; for music the tag read below overwrites it.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, item.getName());
            values.put(MediaStore.MediaColumns.TITLE, item.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, FileHelperUtils.getMimeTypeFromUri(context, uri));
            values.put(MediaStore.MediaColumns.SIZE, 0);// the real size is set after the move below Android 29

            Uri contentUri;
            String rootPath = "";
            // Number of insert attempts. Only an IllegalStateException in the insert-copy-delete
            // sequence leads to another attempt; it renames the row values first.
            int RETRY_COUNT = 3;
            String parentPath = "";
            // rootPath is used only below Q, where the new row needs a real filesystem path under
            // the primary storage folder for its type.
            switch (fileType){
                case IMAGE:
                    contentUri = MEDIA_IMAGES_CONTENT_URI;
                    rootPath = "/storage/emulated/0/Pictures/";
                    break;
                case VIDEO:
                    contentUri = MEDIA_VIDEO_CONTENT_URI;
                    rootPath = "/storage/emulated/0/Movies/";
                    break;
                case MUSIC:
                    contentUri = MEDIA_AUDIO_CONTENT_URI;
                    rootPath = "/storage/emulated/0/Music/";

                    // Tags are read from the source before the move. Any failure is ignored, so
                    // the insert goes ahead with the file name as title. extractMetadata can
                    // return null for a missing tag, and that null is put as the column value.
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try{
                        mediaMetadataRetriever.setDataSource(context, uri);
                        values.put(MediaStore.MediaColumns.TITLE, mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
                        values.put(MediaStore.Audio.Media.ARTIST, mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST));
                        values.put(MediaStore.Audio.Media.ALBUM, mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM));
                        values.put(MediaStore.Audio.Media.DURATION, mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    }catch (Exception ignored){
                    }finally {
                        try{
                            // Release runs in finally so the retriever is freed whether or not
                            // setDataSource succeeded; an exception from release itself is
                            // ignored.
                            mediaMetadataRetriever.release();
                        }catch (Exception ignored){}
                    }

                    break;
                // Any other type leaves contentUri null, which skips the insert loop entirely and
                // ends in a null result.
                default:
                    contentUri = null;
                    break;
            }
            // Below Q the row must point at an existing path. Parent folders are created and an
            // empty placeholder file is made under a unique incremental name, e.g.
            // "/storage/emulated/0/Pictures/" + "Trips/a.jpg". If creating the file throws
            // IOException, DATA is left unset and the insert still runs.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                File newFullFile = new File(rootPath + relativePath);
                File newRootPath = newFullFile.getParentFile();
                newRootPath.mkdirs();
                try {
                    File uniqueFile = FileHelperUtils.getUniqueFileWithIncrementalName(newFullFile);
                    uniqueFile.createNewFile();
                    values.put(MediaStore.MediaColumns.DATA, uniqueFile.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else if(fileType == FileType.IMAGE || fileType == FileType.VIDEO){

                // From Q on, only the folder part of relativePath is kept. For "Trips/2020/a.jpg"
                // lastIndex is 10, path is "Trips/2020" and RELATIVE_PATH becomes
                // "Pictures/Trips/2020". A bare "a.jpg" has no slash, so RELATIVE_PATH is just
                // "Pictures". Music gets no RELATIVE_PATH on these versions.
                int lastIndex = relativePath.lastIndexOf("/");

                if(lastIndex != -1){
                    String path = relativePath.substring(0, lastIndex);
                    if(!path.equals(relativePath)){
                        parentPath = "/" + path;
                    }
                }
                String relativePathForDirectory = "";
                if(fileType == FileType.IMAGE)
                    relativePathForDirectory = Environment.DIRECTORY_PICTURES;
                if(fileType == FileType.VIDEO)
                    relativePathForDirectory = Environment.DIRECTORY_MOVIES;

                values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePathForDirectory + parentPath);
            }

            if(contentUri != null){
                // If insert returns null, the loop simply tries again with the same values; after
                // RETRY_COUNT attempts it falls through to null.
                for(int i = 0; i < RETRY_COUNT; i++) {
                    try {
                        // building insert uri
                        Uri resultUri = context.getContentResolver().insert(contentUri, values);

                        if (resultUri != null) {
                            // The source is deleted only after a full copy, so a failed copy never
                            // removes the original. The import counts as a move only when delete
                            // reports SUCCESS.
                            boolean copied = copy(context, uri, resultUri);
                            FileActionResult deleteResult = copied ? delete(context, activity, uri) : FileActionResult.FAIL;
                            boolean moved = deleteResult == FileActionResult.SUCCESS;
                            // When deletion failed outright, the new row is deleted again so no
                            // half-imported entry is left. When deletion is waiting on the user's
                            // answer, the copied row is kept. In both cases the loop ends and null
                            // is returned.
                            if(!moved){
                                if(deleteResult != FileActionResult.USER_RESPONSE_REQUIRED){
                                    context.getContentResolver().delete(resultUri, null, null);
                                }
                                break;
                            }

                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    return resultUri;
                                } else {
                                    // File size and date are updated only below Android 29
                                    values.put(MediaStore.MediaColumns.SIZE, item.getSize());
                                    // DATE_MODIFIED is in seconds, hence the division: 5000 ms
                                    // becomes 5.
                                    values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000L);

                                    context.getContentResolver().update(resultUri, values, null, null);
                                    return resultUri;
                                }

                            } catch (IllegalStateException ignored){

                            }

                            // Reached only when the update threw IllegalStateException; the row
                            // and copy stay in place but the method gives up and returns null.
                            break;
                        }
                    }catch(IllegalStateException e){
                        // An insert clash is retried under a new name. The suffix goes after the
                        // whole name, so "photo.jpg" becomes "photo.jpg_" plus the current
                        // milliseconds.
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, item.getName() + "_" + System.currentTimeMillis());
                        values.put(MediaStore.MediaColumns.TITLE, item.getName() + "_" + System.currentTimeMillis());
                    }
                }
            }

        }catch (Exception ignored){

        }
        // Every failure path, including exceptions other than IllegalStateException caught by the
        // outer handler, ends here with null.
        return null;
    }
    /**
     * Opens both ends through the top-level dispatchers, so source and target can be in different
     * backends. It streams 4096-byte chunks until read returns -1, then closes both streams, and
     * returns true only if the loop and both closes succeed. The target is opened in "w" mode, so
     * earlier content is replaced. After an IOException, part of the data may already be in the
     * target.
     */
    public static boolean copy(Context context, Uri fileUri, Uri targetFileUri){
        InputStream inputStream = FilesObserver.openInputStream(context, fileUri);
        OutputStream outputStream = FilesObserver.openOutputStream(context, targetFileUri);
        if(inputStream != null && outputStream != null){
            try{
                byte buffer[] = new byte[4096];
                for(int length = inputStream.read(buffer); length != -1; length = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, length);
                }
                inputStream.close();
                outputStream.close();
                return true;
            }catch (IOException e){
                e.printStackTrace();
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        } else {
            // One side opened and the other did not; the open one is closed so its descriptor is
            // not left behind.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return false;
    }

    /**
     * The target is not removed when the delete step fails, so after a false result the data may
     * exist in both places. USER_RESPONSE_REQUIRED also yields false, even though the copy
     * completed.
     */
    public static boolean move(Context context, Activity activity, Uri fileUri, Uri targetFileUri){
        boolean copyResult = copy(context, fileUri, targetFileUri);
        if(!copyResult){
            return false;
        }
        FileActionResult resultDelete = delete(context, activity, fileUri);
        return  resultDelete == FileActionResult.SUCCESS;
    }

    /**
     * Only the media path can ask the user for consent, so the activity matters there alone.
     * Unknown providers get a DISPLAY_NAME update attempt.
     */
    public static FileActionResultInfo rename(Context context, Activity activity, Uri uri, String newName, Bundle bundle) {
        if(isMediaUri(uri)){
            return Media.rename(context, activity, uri, newName, bundle);
        }
        if(isDocumentUri(uri)){
            return Document.rename(context, uri, newName, bundle);
        }
        if(isFileUri(uri)){
            return FileProvider.rename(uri, newName, bundle);
        }

        return UnknownProvider.rename(context, uri, newName, bundle);
    }
    /**
     * Only MediaStore Uris are passed to the system batch request; Uris from other providers are
     * silently dropped. If none remain the result is FAIL. MediaStore.createDeleteRequest exists
     * only from API 30, so callers must check the version first.
     */
    public static FileActionResult deleteMediaApi30(Context context, Activity activity, List<Uri> uris){
        // We cannot guarantee all the uri in the list are from the same provider
        // We will seek requestDelete request only for MediaStore uri files
        List<Uri> filesUris = new ArrayList<>();
        for(Uri uri : uris){
            if(isMediaUri(uri)){
                filesUris.add(uri);
            }
        }

        return Media.createDeleteRequest(context, activity, filesUris);
    }
    /**
     * For media Uris, the matching document Uri is looked up first, while the media row still
     * exists. After a successful media delete, listeners are told and the document is deleted too.
     * Document.delete notifies listeners again, under the document Uri. SecurityException from the
     * lookup is ignored quietly, so the media delete still runs.
     */
    public static FileActionResult delete(Context context, Activity activity, Uri uri){
        if(isMediaUri(uri)){
            Uri documentUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    documentUri = MediaStore.getDocumentUri(context, uri);
                } catch (SecurityException ignored) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            FileActionResult resultDelete = Media.delete(context, activity, uri);
            if (resultDelete == FileActionResult.SUCCESS) {
                for (IFileChangedHandler handler : fileChangedHandlers) {
                    handler.onFileRemoved(uri);
                }
                if(documentUri != null) {
                    Document.delete(context, documentUri);
                }
            }
            return resultDelete;
        }
        // Document and file deletes notify listeners themselves on success.
        if(isDocumentUri(uri)){
            return Document.delete(context, uri);
        }
        if(isFileUri(uri)){
            return FileProvider.delete(uri);
        }

        // Uris from unknown providers are never deleted; they always give FAIL.
        return FileActionResult.FAIL;
    }

    /**
     * For document Uris the path is added to the Uri string as one encoded chunk, so it becomes
     * part of the document id instead of a new segment. With a last segment "primary:Music" and
     * path "Rock", "/Rock" is encoded to "%2FRock", giving the id "primary:Music/Rock". When the
     * id ends with ":" (a volume root such as "primary:") no slash is added, so "Music" gives
     * "primary:Music". Other Uris get a normal appended segment.
     */
    public static Uri appendPath(Uri uri, String path) {
        if(isDocumentUri(uri)){
            String ending = uri.getLastPathSegment();
            if(ending == null || !ending.endsWith(":")){
                if(!path.startsWith("/")){
                    path = "/" + path;
                }
            }
            String encodedPath = Uri.encode(path);

            String processedPath = uri.toString() + encodedPath;
            return Uri.parse(processedPath);
        }
        return Uri.withAppendedPath(uri, path);
    }
    /**
     * Folder trees can only be built for document and file Uris; media and other provider Uris
     * come back unchanged.
     */
    public static Uri createFoldersTree(Context context, Uri root, String relativePath, boolean onlyIfNotExists){
        if(isDocumentUri(root)){
            return Document.createFoldersTree(context, root, relativePath, onlyIfNotExists);
        }

        if(isFileUri(root)){
            return FileProvider.createFoldersTree(context, root, relativePath, onlyIfNotExists);
        }

        return root;
    }


    /**
     * Reads and changes MediaStore rows through ContentResolver queries. Item Uris are rebuilt
     * from a collection Uri plus the row _ID, and row data is turned into GalleryItem or music
     * models. Consent-requiring changes go through FileActionHelper.
     */
    public static class Media {

        /**
         * Page size for getAllImages and getAllVideos. The caller's offset counts rows, e.g.
         * offset 300 returns the second page.
         */
        public static final int RESULT_LIMIT = 300;
        /**
         * Every cursor passed to getGalleryItem(Cursor, Uri) must come from a query with this
         * projection, because that method reads each of these columns.
         */
        private static final String[] MEDIA_PROJECTION = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE,
        };
        /**
         * Album discovery needs only the bucket id and name; there is one cursor row per media
         * file, and duplicates are removed in code.
         */
        private static final String[] ALBUM_PROJECTION = {
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        };
        /**
         * Columns read when building MusicTrackItem and MusicAlbumItem objects; getAllMusicAlbums
         * and getMusicTrack read every one of them.
         */
        private static final String[] AUDIO_PROJECTION = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.SIZE};
        /**
         * Lists one album per bucket holding images or videos. Buckets are ordered by their most
         * recently modified file, because the first query sorts by DATE_MODIFIED descending and a
         * bucket is taken the first time it appears: rows in buckets A, B, A give albums A then B.
         * If the "external" query throws, "external_primary" is tried. If that also throws, an
         * empty list is returned.
         */
        public static ArrayList<ImageAlbumInfo> getAllMediaAlbums(Context context) {
            ArrayList<ImageAlbumInfo> albums = new ArrayList<>();
            ArrayList<Long> addedAlbums = new ArrayList<>();

            // Only images and videos
            Uri uri = MediaStore.Files.getContentUri("external");
            Cursor albumCursor;
            String mediaTypesWhere = "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            try{
                albumCursor = context.getContentResolver().query(uri, ALBUM_PROJECTION, mediaTypesWhere, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
            } catch (RuntimeException e){
                try{
                    uri = MediaStore.Files.getContentUri("external_primary");
                    albumCursor = context.getContentResolver().query(uri, ALBUM_PROJECTION, mediaTypesWhere, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
                }catch (RuntimeException e0){
                    return albums;
                }
            }

            if (albumCursor != null) {
                while (albumCursor.moveToNext()) {

                    long bucketId = albumCursor.getLong(albumCursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID));

                    // Linear lookup in a list, so the cost grows with the number of buckets times
                    // the number of files.
                    if(addedAlbums.contains(bucketId)){
                        continue;
                    }
                    addedAlbums.add(bucketId);

                    String bucketName = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                    // A null bucket name, e.g. for files at a volume root, is shown as "unknown".
                    if(bucketName == null) bucketName = "unknown";

                    String selection = MediaStore.MediaColumns.BUCKET_ID + "=" + bucketId;

                    // The cover query has no sort order and no media-type filter, so the cover is
                    // the first row the provider returns for that bucket.
                    Cursor cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, selection, null, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                            Uri pictureUri = ContentUris.withAppendedId(uri, id);
                            GalleryItem item = getGalleryItem(cursor, pictureUri);
                            if(item != null){
                                albums.add(new ImageAlbumInfo(bucketId, bucketName, item.getUri(), item.getLmd()));
                                // getGalleryItem with an open cursor never returns null, so the
                                // first row always becomes the cover and the loop stops.
                                break;
                            }
                        }
                        cursor.close();
                    }
                }

                albumCursor.close();
            }

            return albums;
        }
        /**
         * Only rows in the images collection with this bucket id, newest added first. A bucket
         * with no images gives an empty list.
         */
        public static ArrayList<GalleryItem> getAllImagesInAlbum(Context context, long albumId) {
            ArrayList<GalleryItem> images = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.getContentUri("external");
            String selection = MediaStore.MediaColumns.BUCKET_ID + "=" + albumId;
            Cursor cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    Uri pictureUri = ContentUris.withAppendedId(uri, id);
                    GalleryItem item = getGalleryItem(cursor, pictureUri);
                    if(item != null){
                        images.add(item);
                    }
                }
                cursor.close();
            }
            return images;
        }
        /**
         * Mirrors getAllImagesInAlbum for the videos collection; rows are added as returned,
         * newest added first.
         */
        public static ArrayList<GalleryItem> getAllVideosInAlbum(Context context, long albumId) {
            ArrayList<GalleryItem> videos = new ArrayList<>();
            Uri uri = MediaStore.Video.Media.getContentUri("external");
            String selection = MediaStore.MediaColumns.BUCKET_ID + "=" + albumId;
            Cursor cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    Uri pictureUri = ContentUris.withAppendedId(uri, id);
                    videos.add(getGalleryItem(cursor, pictureUri));
                }
                cursor.close();
            }
            return videos;
        }
        /**
         * Images come first, then videos; the two lists are appended, not merged by date.
         */
        public static ArrayList<GalleryItem> getAllMediaInAlbum(Context context, long albumId) {
            ArrayList<GalleryItem> mediaInAlbum = new ArrayList<>();
            mediaInAlbum.addAll(getAllImagesInAlbum(context, albumId));
            mediaInAlbum.addAll(getAllVideosInAlbum(context, albumId));
            return mediaInAlbum;
        }
        /**
         * The parentheses are needed because AND binds tighter than OR: without them the selection
         * would match every image plus the videos in this bucket. Returns the newest added image
         * or video as a Files-collection Uri, or null if the bucket holds neither.
         */
        public static Uri getFirstMediaUriInAlbum(Context context, long albumId) {
            Uri uri = MediaStore.Files.getContentUri("external");
            String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND " + MediaStore.MediaColumns.BUCKET_ID + "=" + albumId;
            Cursor cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    Uri pictureUri = ContentUris.withAppendedId(uri, id);
                    GalleryItem item = getGalleryItem(cursor, pictureUri);
                    if(item != null){
                        cursor.close();
                        return item.getUri();
                    }
                }
                cursor.close();
            }
            return null;
        }

        /**
         * Counts rows by querying only _ID and reading the cursor size; a null cursor counts as 0.
         */
        public static int getImagesCount(Context context) {
            String[] projection = new String[]{MediaStore.Images.Media._ID};
            Uri uri = MediaStore.Images.Media.getContentUri("external");
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int count = cursor.getCount();
                cursor.close();
                return count;
            }

            return 0;
        }

        /**
         * Same counting as getImagesCount, over the videos collection.
         */
        public static int getVideosCount(Context context) {
            String[] projection = new String[]{MediaStore.Video.Media._ID};
            Uri uri = MediaStore.Video.Media.getContentUri("external");
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int count = cursor.getCount();
                cursor.close();
                return count;
            }

            return 0;
        }

        /**
         * Returns images newest modified first. Unless withoutLimit is set, only RESULT_LIMIT rows
         * starting at offset are returned, e.g. offset 600 gives rows 601 to 900. withoutLimit
         * ignores offset.
         */
        public static ArrayList<GalleryItem> getAllImages(Context context, int offset, boolean withoutLimit) {
            ArrayList<GalleryItem> images = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.getContentUri("external");

            Cursor cursor;
            // From Android R the limit, offset and sort are passed as query arguments in a Bundle.
            // Older versions put "LIMIT n OFFSET m" into the sort-order string, which the media
            // provider adds to its SQL.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                Bundle queryArgs = new Bundle();

                if(!withoutLimit){
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, RESULT_LIMIT);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
                }

                String[] orderColumns = {MediaStore.Files.FileColumns.DATE_MODIFIED};
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, orderColumns);
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING );
                cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, queryArgs, null);
            }else{
                // TODO dublicated code. Refactor
                String sortOrder = !withoutLimit ? MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC LIMIT " + RESULT_LIMIT + " OFFSET " + offset : MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
                cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, null, null, sortOrder);
            }

            // A null cursor gives an empty list, not null.
            if (cursor == null) {
                return images;
            }

            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri pictureUri = ContentUris.withAppendedId(uri, id);
                GalleryItem galleryItem = getGalleryItem(cursor, pictureUri);
                if(galleryItem == null){
                    continue;
                }
                images.add(galleryItem);
            }
            cursor.close();
            return images;
        }

        /**
         * Same paging and ordering as getAllImages, over the videos collection.
         */
        public static ArrayList<GalleryItem> getAllVideos(Context context, int offset, boolean withoutLimit) {
            ArrayList<GalleryItem> videos = new ArrayList<>();
            Uri uri = MediaStore.Video.Media.getContentUri("external");

            Cursor cursor;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                Bundle queryArgs = new Bundle();

                if(!withoutLimit) {
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, RESULT_LIMIT);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
                }

                String[] orderColumns = {MediaStore.Files.FileColumns.DATE_MODIFIED};
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, orderColumns);
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, queryArgs, null);
            }else{
                String sortOrder = !withoutLimit ? MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC LIMIT " + RESULT_LIMIT + " OFFSET " + offset : MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
                cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, null, null, sortOrder);
            }

            if (cursor == null) {
                return videos;
            }

            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri pictureUri = ContentUris.withAppendedId(uri, id);
                GalleryItem galleryItem = getGalleryItem(cursor, pictureUri);
                if(galleryItem == null){
                    continue;
                }
                videos.add(galleryItem);
            }
            cursor.close();
            return videos;
        }

        /**
         * Reads one row from the item's own Uri. It returns null when the cursor is null or empty,
         * or when anything throws, for example when the Uri does not support these columns. The
         * finally block closes the cursor even on the early return.
         */
        public static GalleryItem getGalleryItem(Context context, Uri uri){
            try {
                Cursor cursor = context.getContentResolver().query(uri, MEDIA_PROJECTION, null, null, null);
                if (cursor != null) {
                    try{
                        if (cursor.moveToFirst()) {
                            return getGalleryItem(cursor, uri);
                        }
                    }finally {
                        if(cursor != null) {
                            cursor.close();
                        }
                    }

                }
            }catch (Exception ignored){}
            return null;
        }
        /**
         * Reads the row at the cursor's current position, so the caller must already have moved
         * it. DATE_MODIFIED is stored in seconds and converted to milliseconds: 1600 becomes
         * 1600000. The only null result is for a closed cursor.
         */
        private static GalleryItem getGalleryItem(Cursor cursor, Uri pictureUri) {

            if(cursor.isClosed()){
                Log.e("MediaObserver", "Cant get galleryItem. Cursor is closed");
                return null;
            }

            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
            long lmd = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000L;
            String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
            long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID));
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
            return new GalleryItem(pictureUri, id, displayName, lmd, size, bucketName, bucketId, mimeType);
        }

        /**
         * Returns -1 for non-media Uris, a null cursor, an empty result, or any exception;
         * otherwise it returns the row's SIZE value.
         */
        public static long getSize(Context context, Uri uri){
            if(isInvalidUri(uri)) return -1;

            long fileSize = -1;

            String[] projection = new String[] {
                    MediaStore.MediaColumns.SIZE
            };
            try {
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor == null) return fileSize;
                try {
                    if (cursor.moveToFirst()) {
                        int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                        fileSize = cursor.getLong(sizeIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }catch (Exception ignored){}

            return fileSize;
        }

        /**
         * A SecurityException falls back to the stream stored in shareInputStreams for this Uri,
         * which may be null. Other failures return null.
         */
        private static InputStream getInputStream(Context context, Uri uri){
            try{
                return context.getContentResolver().openInputStream(uri);
            } catch (SecurityException e) {
                return shareInputStreams.get(uri);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        private static OutputStream getOutputStream(Context context, Uri uri){
            return getOutputStream(context, uri, "w");
        }
        /**
         * Only FileNotFoundException is caught; a SecurityException from the provider propagates
         * to the caller.
         */
        private static OutputStream getOutputStream(Context context, Uri uri, String mode){
            try {
                return context.getContentResolver().openOutputStream(uri, mode);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
        /**
         * Deletes the row and counts success only when at least one row went. On Android 10+, a
         * RecoverableSecurityException means the user must approve. The action is stored in
         * FileActionHelper, and its id is the request code of the system prompt, so the activity
         * result can be matched back to the stored delete. With no activity, or if the prompt
         * cannot start, the result is FAIL.
         */
        private static FileActionResult delete(Context context, Activity activity, Uri uri) {
            try {
                int rows = context.getContentResolver().delete(uri, null, null);
                if (rows > 0)
                    return FileActionResult.SUCCESS;
                return FileActionResult.FAIL;
            } catch (Exception e) {
                if (Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
                    RecoverableSecurityException exception = (RecoverableSecurityException) e;
                    try {
                        if(activity == null){
                            Log.e("FilesObserver.delete", "current activity == null");
                            return FileActionResult.FAIL;
                        }

                        int id = FileActionHelper.getInstance().insert(new FileActionInfo(uri, FileActionType.DELETE));
                        activity.startIntentSenderForResult(
                                exception.getUserAction().getActionIntent().getIntentSender(),
                                id, null, 0, 0, 0, null);
                        return FileActionResult.USER_RESPONSE_REQUIRED;
                    } catch (IntentSender.SendIntentException ex) {
                        Log.e("FilesObserver.delete", "cannot startIntent to delete file: " + ex);
                        ex.printStackTrace();
                    }
                } else {
                    e.printStackTrace();
                }

                return FileActionResult.FAIL;
            }
        }

        /**
         * Stores every Uri under one FileActionHelper id, then opens a single system prompt
         * covering all of them. USER_RESPONSE_REQUIRED means nothing has been deleted yet. An
         * empty list, or any exception while starting the prompt (including a null activity),
         * gives FAIL.
         */
        private static FileActionResult createDeleteRequest(Context context, Activity activity, List<Uri> uris) {
            if(uris.size() == 0) {
                return FileActionResult.FAIL;
            }

            // Insert to the database all the uri to be deleted
            List<FileActionInfo> fileActionInfos = new ArrayList<>();

            for(Uri uri : uris){
                fileActionInfos.add(new FileActionInfo(uri, FileActionType.DELETE));
            }
            int id = FileActionHelper.getInstance().insertMultiple(fileActionInfos);

            // Build uri list
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(context.getContentResolver(), uris);
            try {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), id, null, 0, 0, 0, null);
            } catch (Exception e){
                return FileActionResult.FAIL;
            }
            return FileActionResult.USER_RESPONSE_REQUIRED;
        }

        /**
         * Any row returned for the Uri counts as existing. A null resolver, a null cursor or any
         * exception counts as missing.
         */
        private static boolean isExists(Context context, Uri uri){
            try {
                ContentResolver contentResolver = context.getContentResolver();
                if(contentResolver == null) return false;
                Cursor cursor = contentResolver.query(uri, MEDIA_PROJECTION, null, null, null);
                try{
                    if (cursor != null) {
                        int count = cursor.getCount();
                        if (count > 0) {
                            return true;
                        }
                    }
                }finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

            }catch (Exception ignored){}
            return false;
        }

        /**
         * Reads every audio row in one query and groups tracks into albums by ALBUM_ID. Album
         * name, artist and art Uri come from the first track seen for that album. Each track is
         * added to its album object. Returns null for a null context, a null cursor or an
         * IllegalArgumentException from the query. An exception part-way through keeps the albums
         * built so far.
         */
        public static ArrayList<MusicAlbumItem> getAllMusicAlbums(Context context){
            ArrayList<MusicAlbumItem> musicAlbumItems = new ArrayList<>();

            Uri uri = MEDIA_AUDIO_CONTENT_URI;

            if (context == null) return null;

            try {
                Cursor cursor = context.getContentResolver().query(uri, AUDIO_PROJECTION, null, null, null);

                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {

                            // _ID is read with getInt and widened to long, so ids above the int
                            // range would not survive.
                            long id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                            String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                            String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                            String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                            String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                            long albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                            int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                            long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                            Uri albumArtUri = ContentUris.withAppendedId(
                                    Uri.parse("content://media/external/audio/albumart"),
                                    albumId
                            );
                            Uri musicUri = ContentUris.withAppendedId(uri, id);

                            MusicAlbumItem foundAlbumItem = null;

                            // Linear search over albums found so far, so the cost grows with
                            // tracks times albums.
                            for (MusicAlbumItem musicAlbumItem : musicAlbumItems) {
                                if (musicAlbumItem.getId() == albumId) {
                                    foundAlbumItem = musicAlbumItem;
                                    break;
                                }
                            }

                            if (foundAlbumItem == null) {
                                foundAlbumItem = new MusicAlbumItem(albumId, album, artist, albumArtUri);
                                musicAlbumItems.add(foundAlbumItem);
                            }

                            MusicTrackItem trackItem = new MusicTrackItem(musicUri, id, displayName, title, dateModified, size, duration, foundAlbumItem);

                            foundAlbumItem.addTrack(trackItem);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        cursor.close();
                    }

                    return musicAlbumItems;
                }

            }catch (IllegalArgumentException ignored){
            }
            return null;
        }

        /**
         * Builds a track from the first row of the Uri's query. The track Uri is rebuilt on the
         * external audio collection from the row _ID, so it can differ from the given Uri. The
         * album object is created for this track only and does not get the track through addTrack.
         * The query itself is outside the try, so its exceptions reach the caller. Read errors
         * give null.
         */
        public static MusicTrackItem getMusicTrack(Context context, Uri uri){
            Cursor cursor = context.getContentResolver().query(uri, AUDIO_PROJECTION, null, null, null);

            if(cursor == null){
                return null;
            }

            try{
                if(cursor.moveToNext()) {
                    long id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                    String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                    long albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                    Uri fileUri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id);

                    Uri albumArtUri = ContentUris.withAppendedId(
                            Uri.parse("content://media/external/audio/albumart"),
                            albumId
                    );

                    MusicAlbumItem albumItem = new MusicAlbumItem(albumId, album, artist, albumArtUri);

                    return new MusicTrackItem(fileUri, id, displayName, title, dateModified, size, duration, albumItem);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                cursor.close();
            }

            return null;

        }

        /**
         * Updates DISPLAY_NAME in place, so the media Uri stays the same. Listeners get the same
         * Uri as old and new, and extras get it under "newUri". On Android 10+, a
         * RecoverableSecurityException stores a RENAME action holding the Uri and extras, and
         * starts the consent prompt with its id as request code. The new name itself is not part
         * of that record.
         */
        public static FileActionResultInfo rename(Context context, Activity activity, Uri uri, String newName, Bundle extras) {
            if(isInvalidUri(uri)) return new FileActionResultInfo(FileActionResult.FAIL, extras);
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, newName);
                Uri frsUri = uri;
                int rows = context.getContentResolver().update(frsUri, values, null, null);

                if (rows > 0) {
                    for(IFileChangedHandler handler : fileChangedHandlers){
                        handler.onFileChanged(frsUri, frsUri);
                    }
                    if(extras == null) extras = new Bundle();
                    extras.putParcelable("newUri", frsUri);
                    return new FileActionResultInfo(FileActionResult.SUCCESS, extras);
                }
                return new FileActionResultInfo(FileActionResult.FAIL, extras);
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
                    RecoverableSecurityException exception = (RecoverableSecurityException) e;
                    try {
                        if(activity == null){
                            Log.e("FilesObserver.delete", "current activity == null");
                            return new FileActionResultInfo(FileActionResult.FAIL, extras);
                        }
                        FileActionInfo info = new FileActionInfo(uri, FileActionType.RENAME, extras);
                        int id = FileActionHelper.getInstance().insert(info);
                        activity.startIntentSenderForResult(exception.getUserAction().getActionIntent().getIntentSender(), id, null, 0, 0, 0, null);
                        return new FileActionResultInfo(FileActionResult.USER_RESPONSE_REQUIRED, extras);
                    } catch (IntentSender.SendIntentException ex) {
                        Log.e("FilesObserver.delete", "cannot startIntent to delete file: " + ex);
                        ex.printStackTrace();
                    }
                } else {
                    e.printStackTrace();
                }

                return new FileActionResultInfo(FileActionResult.FAIL, extras);
            }
        }


        /**
         * Media checks look only at the authority, so any Uri with authority "media" passes.
         */
        private static boolean isInvalidUri(Uri uri){
            return !isMediaUri(uri);
        }

        /**
         * True when the collection segment is images or video; existence is not checked.
         */
        public static boolean isGalleryUri(Uri uri){
            if(isInvalidUri(uri)) return false;
            return isImageUri(uri) || isVideoUri(uri);
        }

        public static boolean isImageUri(Uri uri){
            if(isInvalidUri(uri)) return false;
            List<String> paths = uri.getPathSegments();
            if(paths.size() > 2){
                // Path:
                // /external/images/media/id
                return "images".equals(paths.get(1));
            }
            return false;
        }

        /**
         * Same segment test as isImageUri, with the collection name "video".
         */
        public static boolean isVideoUri(Uri uri){
            if(isInvalidUri(uri)) return false;
            List<String> paths = uri.getPathSegments();
            if(paths.size() > 2){
                // Path:
                // /external/video/media/id
                return "video".equals(paths.get(1));
            }
            return false;
        }

        /**
         * Same segment test as isImageUri, with the collection name "audio".
         */
        public static boolean isAudioUri(Uri uri){
            if(isInvalidUri(uri)) return false;
            List<String> paths = uri.getPathSegments();
            if(paths.size() > 2){
                // Path:
                // /external/audio/media/id
                return "audio".equals(paths.get(1));
            }
            return false;
        }

        /**
         * Checks the images collection first and only queries videos if no image row has this id.
         */
        public static boolean isGalleryUriExists(Context context, Uri uri){
            if(isInvalidUri(uri)) return false;
            return isImageUriExists(context, uri) || isVideoUriExists(context, uri);
        }
        public static boolean isImageUriExists(Context context, Uri uri){
            if(isInvalidUri(uri)) return false;
            Uri contentUri = MediaStore.Images.Media.getContentUri("external");
            return isRecordExistsInMediaStore(context, contentUri, uri);
        }

        public static boolean isVideoUriExists(Context context, Uri uri){
            if(isInvalidUri(uri)) return false;
            Uri contentUri = MediaStore.Video.Media.getContentUri("external");
            return isRecordExistsInMediaStore(context, contentUri, uri);
        }

        public static boolean isAudioUriExists(Context context, Uri uri){
            if(isInvalidUri(uri)) return false;
            Uri contentUri = MediaStore.Audio.Media.getContentUri("external");
            return isRecordExistsInMediaStore(context, contentUri, uri);
        }

        /**
         * Queries the given collection for a row whose _ID is the Uri's last segment. The id is
         * put into the selection as is, so the Uri must end in a numeric id.
         */
        public static boolean isRecordExistsInMediaStore(Context context, Uri intendedContentUri, Uri mediaUri){
            String[] projection = {
                    MediaStore.Video.Media._ID
            };

            String selection = MediaStore.Video.Media._ID + "=" + getIdFromMedisStoreUri(mediaUri);

            Cursor cursor = context.getContentResolver().query(intendedContentUri, projection, selection, null, null);

            if (cursor != null) {
                try {
                    int count = cursor.getCount();
                    if (count > 0) {
                        return true;
                    }
                }finally {
                    cursor.close();
                }
            }
            return false;
        }

        /**
         * Takes the text after the last "/": ".../images/media/12" gives "12". Non-media Uris give
         * null.
         */
        public static String getIdFromMedisStoreUri(Uri uri){
            if(isInvalidUri(uri)) return null;
            String url = uri.toString();
            return url.substring(url.lastIndexOf("/") + 1);
        }
    }

    /**
     * Works on java.io.File paths taken from file-scheme Uris or from scheme-less absolute paths.
     * Results are FileItem objects whose Uris are built with Uri.fromFile, and successful deletes
     * and renames notify the shared listeners.
     */
    public static class FileProvider{
        public static InputStream getInputStream(Uri uri) {
            if(isInvalidUri(uri)) return null;
            try {
                if(uri.getPath() == null) return null;
                File file = new File(uri.getPath());
                return new FileInputStream(file);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return null;
        }
        /**
         * Plain "w" mode, which truncates an existing file.
         */
        public static OutputStream getOutputStream(Uri uri){
            return getOutputStream(uri, "w");
        }
        /**
         * Missing parent folders and the file itself are created first, so writing to a new nested
         * path works. Only mode "wa" appends; every other mode, including "rw" and "rwt",
         * truncates. If createNewFile reports false, for example because another writer created
         * the file first, the result is null.
         */
        private static OutputStream getOutputStream(Uri uri, String mode) {
            if(isInvalidUri(uri)) return null;
            try {
                if(uri.getPath() == null) return null;
                File file = new File(uri.getPath());

                File parent = file.getParentFile();
                if(parent != null) {
                    //noinspection ResultOfMethodCallIgnored
                    parent.mkdirs();
                }

                if(!file.exists()){
                    boolean created = file.createNewFile();
                    if(!created){
                        return null;
                    }
                }

                return new FileOutputStream(file, mode.equals("wa"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * The Uri's file must exist. Its parent is returned as a FileItem with a file Uri, or null
         * if the file is missing or has no parent.
         */
        public static FileItem getParent(Context context, Uri fileUri){
            if(isInvalidUri(fileUri)) return null;
            if(fileUri.getPath() == null) return null;
            File file = new File(fileUri.getPath());
            if(!file.exists()){
                return null;
            }
            File parentFile = file.getParentFile();
            if(parentFile == null){
                return null;
            }

            if(parentFile.exists()){
                return new FileItem(Uri.fromFile(parentFile), parentFile.getName(), parentFile.lastModified(), parentFile.length(), parentFile.isDirectory());
            }

            return null;
        }


        /**
         * Make path string from Uri, sanitize it and then compare (not ideal)
         * @param parent Parent Uri
         * @param potentialChild potential child Uri
         * @return true if potentialChild is a child of parent Uri
         */
        public static boolean isChild(Uri parent, Uri potentialChild){
            // Any descendant counts, not only direct children: "/a/b/c/d" is a child of "/a/b".
            // Equal paths give false.
            if(isInvalidUri(parent)) return false;
            if(isInvalidUri(potentialChild)) return false;

            String parentPath = parent.getPath();
            String potentialChildPath = potentialChild.getPath();

            if(parentPath == null || potentialChildPath == null){
                return false;
            }

            // Treat ':' as a path separator
            parentPath = parentPath.replace(":", "/");
            potentialChildPath = potentialChildPath.replace(":", "/");

            // The leading "/" produces an empty first node on both sides, which always matches.
            // Trailing empty strings are dropped by split, so "/a/b/" behaves like "/a/b".
            String[] parentPathNodes = parentPath.split("/");
            String[] uriPathSegments = potentialChildPath.split("/");

            // A child needs more nodes than its parent. For "/a/b" (3 nodes) against "/a/b/c" (4
            // nodes) the check passes, then each parent node must equal the child's node at the
            // same index, so "/a/bc/d" fails on "b" versus "bc".
            if(parentPathNodes.length >= uriPathSegments.length){
                return false;
            }

            for(int i = 0; i < parentPathNodes.length; i++){
                String parentPathNode = parentPathNodes[i];
                String uriPathSegment = uriPathSegments[i];
                if(!parentPathNode.equals(uriPathSegment)){
                    return false;
                }
            }

            return true;
        }

        // from current directory
        public static List<FileItem> getChildrenRecursively(Uri uri) {

            // Flattens a folder into its files, depth first. A non-empty subfolder is replaced by
            // its contents and an empty one is kept as itself. For a folder holding a.txt, an
            // empty folder E and a folder F with b.txt, the result is a.txt, E, b.txt in listing
            // order. If the Uri cannot be listed, the list holds only the Uri's own item.
            ArrayList<FileItem> paths = new ArrayList<>();

            List<FileItem> filesAndFolders = FileProvider.getChildren(uri);

            if(filesAndFolders == null){
                paths.add(getFileItem(uri));
                return paths;
            } else {
                for (FileItem item : filesAndFolders) {
                    // for file - save
                    // for folder - call recursively and save all items of recursive call
                    if (item.isFolder()) {
                        List<FileItem> items = FileProvider.getChildrenRecursively(item.getUri());
                        if (items.isEmpty()) {
                            paths.add(item);
                        } else {
                            paths.addAll(items);
                        }
                    } else {
                        paths.add(item);
                    }
                }
            }

            return paths;
        }
        /**
         * File.listFiles returns null when the path is not a readable directory, and that null is
         * passed on. Order is whatever the filesystem lists. The size of a folder comes from
         * File.length, which the platform leaves unspecified for directories.
         */
        public static List<FileItem> getChildren(Uri uri){
            if(isInvalidUri(uri)) return null;
            if(uri.getPath() == null) return null;
            File parentDirectory = new File(uri.getPath());
            File[] files = parentDirectory.listFiles();
            if(files == null) return null;
            List<FileItem> children = new ArrayList<>();
            for(File file : files){
                children.add(new FileItem(Uri.fromFile(file), file.getName(), file.lastModified(), file.length(), file.isDirectory()));
            }
            return children;
        }

        /**
         * Existence is not checked: a missing file yields lastModified 0, length 0 and isDirectory
         * false, with the given Uri kept unchanged.
         */
        public static FileItem getFileItem(Uri uri){
            if(isInvalidUri(uri)) return null;
            if(uri.getPath() == null) return null;
            File file = new File(uri.getPath());
            return new FileItem(uri, file.getName(), file.lastModified(), file.length(), file.isDirectory());
        }
        /**
         * The file length, or -1 for Uris this class rejects.
         */
        public static long getSize(Uri uri){
            if(isInvalidUri(uri)) return -1;
            FileItem fileItem = getFileItem(uri);
            if(fileItem != null){
                return fileItem.getSize();
            }
            return -1;
        }
        /**
         * Splits relativePath on "/" and creates one folder per part, each inside the previous
         * one. With onlyIfNotExists an existing folder is reused. Without it createDirectory
         * always makes a new one, so an existing "A" leads to "A (1)". If a step fails, the
         * original root is returned, not a partial path.
         */
        public static Uri createFoldersTree(Context context, Uri root, String relativePath, boolean onlyIfNotExists){
            if(isInvalidUri(root)) return root;
            if(relativePath.isEmpty()) return root;

            String[] folders = relativePath.split("/");

            Uri currentRoot = root;
            for (String folder : folders) {
                if (currentRoot == null){
                    return root;
                }

                if (onlyIfNotExists) {
                    Uri newRoot = FilesObserver.appendPath(currentRoot, folder);
                    if(!FilesObserver.isExists(context, newRoot)){
                        currentRoot = createDirectory(currentRoot, folder);
                    } else {
                        currentRoot = newRoot;
                    }
                } else {
                    currentRoot = createDirectory(currentRoot, folder);
                }
            }

            return currentRoot != null ? currentRoot : root;
        }
        /**
         * Tries the plain name, then "name (1)", "name (2)" and so on until a free name is found.
         * mkdirs also creates missing parents. The result is null when mkdirs reports false.
         */
        public static Uri createDirectory(Uri root, String folderName){
            if(isInvalidUri(root)) return null;
            File newFolder = new File(root.getPath(), folderName);
            int tries = 1;
            while (newFolder.exists()){
                String newFileName = folderName + " (" + tries++ + ")";
                newFolder = new File(root.getPath(), newFileName);
            }

            boolean created = newFolder.mkdirs();
            if(created){
                return Uri.fromFile(newFolder);
            }
            return null;
        }
        /**
         * Deletes a folder's contents first, because File.delete fails on a non-empty directory.
         * Child results are ignored, so if any child remains the folder delete fails and the
         * result is FAIL. Each removed file or folder, children included, notifies the listeners.
         */
        public static FileActionResult delete(Uri uri){
            if(isInvalidUri(uri)) return FileActionResult.FAIL;
            if(uri.getPath() == null) return FileActionResult.FAIL;
            File file = new File(uri.getPath());
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        delete(Uri.fromFile(child));
                    }
                }
            }
            try {
                boolean deleted = file.delete();
                if(deleted){
                    for(IFileChangedHandler handler : fileChangedHandlers){
                        handler.onFileRemoved(uri);
                    }
                    return FileActionResult.SUCCESS;
                }
                return FileActionResult.FAIL;
            } catch (Exception ex){
                return FileActionResult.FAIL;
            }
        }

        /**
         * Renames within the same folder. A taken name gets a counter before the extension: if
         * "a.txt" exists the file becomes "a (1).txt", then "a (2).txt". Renaming to the file's
         * own current name also counts as a clash. The Uri actually used goes to listeners and
         * into extras under "newUri".
         */
        public static FileActionResultInfo rename(Uri fileUri, String newName, Bundle extras){
            if(isInvalidUri(fileUri)) return new FileActionResultInfo(FileActionResult.FAIL, extras);
            try {
                String path = fileUri.getPath();
                if(path == null){
                    return new FileActionResultInfo(FileActionResult.FAIL, extras);
                }
                File file = new File(path);
                File parent = file.getParentFile();
                if(parent == null){
                    return new FileActionResultInfo(FileActionResult.FAIL, extras);
                }

                File nameCollisionFile = new File(parent, newName);

                String extension = FileHelperUtils.getFileExtension(newName);
                String dotExtension = "";

                // With no extension, dotExtension stays empty, so a clash on "notes" gives "notes
                // (1)".
                if(extension != null){
                    dotExtension = "." + extension;
                }

                String originalName = FileHelperUtils.getFileNameWithoutExtension(newName);
                int tries = 1;

                while (nameCollisionFile.exists()){
                    String newFrsName = originalName + " (" + tries++ + ")";
                    nameCollisionFile = new File(parent, newFrsName + dotExtension);
                }

                boolean success = file.renameTo(nameCollisionFile);

                if (success) {
                    Uri frsUri = Uri.fromFile(nameCollisionFile);
                    for(IFileChangedHandler handler : fileChangedHandlers){
                        handler.onFileChanged(fileUri, frsUri);
                    }
                    if(extras == null) extras = new Bundle();
                    extras.putParcelable("newUri", frsUri);
                    return new FileActionResultInfo(FileActionResult.SUCCESS, extras);
                } else {
                    return new FileActionResultInfo(FileActionResult.FAIL, extras);
                }

            }catch (Exception ex){
                return new FileActionResultInfo(FileActionResult.FAIL, extras);
            }
        }

        /**
         * A file or folder at the Uri's path must exist; rejected Uris give false.
         */
        public static boolean isExists(Uri uri){
            if(isInvalidUri(uri)) return false;
            if(uri.getPath() == null) return false;
            File file = new File(uri.getPath());
            return file.exists();
        }

        /**
         * Accepts a file scheme in any case, or a scheme-less string starting with "/".
         */
        private static boolean isInvalidUri(Uri uri){
            return !(isFileScheme(uri.getScheme()) || isFilePath(uri.toString()));
        }
    }

    /**
     * Works on Storage Access Framework documents. Methods accept tree Uris and document Uris and
     * convert between them with getDocumentId and getDocumentUriFromTree. Children are addressed
     * inside the same tree, so they stay under the tree's granted access.
     */
    public static class Document{
        /**
         * Columns read for every child and item; folders are recognised by the directory MIME
         * type.
         */
        private static final String[] DOCUMENT_PROJECTION = {
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                DocumentsContract.Document.COLUMN_SIZE,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
        };

        /**
         * A SecurityException falls back to the stream stored in shareInputStreams for this Uri;
         * other errors give null.
         */
        public static InputStream getInputStream(Context context, Uri uri){
            if(isInvalidUri(uri)) return null;
            try{
                return context.getContentResolver().openInputStream(uri);
            } catch (SecurityException e) {
                return shareInputStreams.get(uri);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public static OutputStream getOutputStream(Context context, Uri uri){
            return getOutputStream(context, uri, "w");
        }

        /**
         * Any exception, SecurityException included, gives null here, unlike the Media version.
         */
        public static OutputStream getOutputStream(Context context, Uri uri, String mode){
            if(isInvalidUri(uri)) return null;
            try{
                return context.getContentResolver().openOutputStream(uri, mode);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }


        /**
         * A Uri with a document part yields its document id. A pure tree Uri, which has no
         * document part, makes getDocumentId throw, so the tree's own id such as "primary:Music"
         * is used instead.
         */
        public static String getDocumentId(Uri fileUri){
            String fileId;
            try{
                fileId = DocumentsContract.getDocumentId(fileUri);
            }catch (Exception ex){
                fileId = DocumentsContract.getTreeDocumentId(fileUri);
            }
            return fileId;
        }

        /**
         * Turns a tree Uri into the document Uri for the tree's own folder: tree/primary%3AMusic
         * becomes tree/primary%3AMusic/document/primary%3AMusic. If that build throws, a plain
         * document Uri is built from the authority. If that also throws, the input is returned.
         * Non-content Uris are returned unchanged.
         */
        public static Uri getDocumentUriFromTree(Uri treeUri){
            if(!isContentScheme(treeUri.getScheme())){
                return treeUri;
            }
            Uri parentUri;
            try{
                parentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, getDocumentId(treeUri));
            }catch (Exception ex){
                try{
                    parentUri = DocumentsContract.buildDocumentUri(treeUri.getAuthority(), getDocumentId(treeUri));
                }catch (Exception ex1){
                    parentUri = treeUri;
                }
            }
            return parentUri;

        }
        /**
         * Searches each persisted tree grant for one containing the Uri. The root of a granted
         * tree has no reachable parent, so it gives null. Otherwise a grant whose root Uri string
         * appears inside this Uri's string is searched for the parent. Null means no grant led to
         * one.
         */
        public static FileItem getParent(Context context, Uri uri) {

            //  To handle files in the root tree directory
            if(isInvalidUri(uri)) return null;
            List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
            for(UriPermission permission : persistedUriPermissions){
                if(getDocumentUriFromTree(permission.getUri()).equals(uri)) {
                    return null;
                }else if (uri.toString().contains(getDocumentUriFromTree(permission.getUri()).toString())){
                    FileItem parent = findParentInTree(context, getDocumentUriFromTree(permission.getUri()), uri);
                    if(parent != null){
                        return parent;
                    }
                }
            }
            return null;
        }

        /**
         * Searches the tree from currentUri down. It descends only into children whose document id
         * is a prefix of the target's id, and stops at the first such child. When a listed child
         * equals the target, currentUri is the parent and is read as a full item. If that read
         * throws, a bare folder item with zero dates and size is used.
         */
        private static FileItem findParentInTree(Context context, Uri currentUri, Uri childUri){
            if(currentUri.equals(childUri)){
                return new FileItem(currentUri, currentUri.getLastPathSegment(), 0, 0, true);
            }
            if(!isChild(context, currentUri, childUri)) return null;


            List<FileItem> children = getChildren(context, currentUri);
            if(children != null){
                for (FileItem child : children){
                    Uri childInTreeUri = child.getUri();
                    if(childInTreeUri.equals(childUri)){
                        try{
                            return getFileItem(context, currentUri);
                        } catch (Exception ex){
                            return new FileItem(currentUri, currentUri.getLastPathSegment(), 0, 0, true);
                        }
                    } else if (isChild(context, childInTreeUri, childUri)){
                        return findParentInTree(context, childInTreeUri, childUri);
                    }
                }
            }

            return null;
        }
        // from current directory
        public static List<FileItem> getChildrenRecursively(Context context, Uri uri){
            // Same flattening as the file version: non-empty folders are replaced by their
            // contents and empty folders are kept. If the Uri cannot be listed, it adds the Uri's
            // own item only when that item can be read.
            ArrayList<FileItem> paths = new ArrayList<>();

            List<FileItem> filesAndFolders = getChildren(context, uri);

            if(filesAndFolders == null){
                if(getFileItem(context, uri) != null){
                    paths.add(getFileItem(context, uri));
                }
                return paths;
            }else {
                for (FileItem item : filesAndFolders) {
                    // for file - save
                    // for folder - call recursively and save all items of recursive call
                    if (item.isFolder()) {
                        List<FileItem> items = Document.getChildrenRecursively(context, item.getUri());
                        if (items.isEmpty()) {
                            paths.add(item);
                        } else {
                            paths.addAll(items);
                        }
                    } else {
                        paths.add(item);
                    }
                }
            }
            return paths;
        }
        /**
         * Lists direct children through the tree's child-documents Uri. Each child Uri is built
         * inside the same tree so it can be opened with the tree's grant. A null cursor gives an
         * empty list, while an exception during the query or read gives null.
         */
        public static List<FileItem> getChildren(Context context, Uri uri){
            if(isInvalidUri(uri)) return null;

            ContentResolver resolver = context.getContentResolver();
            if(resolver == null) return null;

            Uri foldersUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, getDocumentId(uri));
            if(foldersUri == null) return null;

            try {
                Cursor cursor = resolver.query(foldersUri, DOCUMENT_PROJECTION, null, null, null);
                List<FileItem> children = new ArrayList<>();
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            final String childDocumentId = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID));
                            String name = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
                            long lmd = cursor.getLong(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED));
                            long size = cursor.getLong(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE));
                            String mimeType = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE));
                            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(uri, childDocumentId);
                            children.add(new FileItem(docUri, name, lmd, size, isFolder(mimeType)));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return children;
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The Uri is converted to a document Uri first, and the returned item carries that
         * converted Uri, so a tree Uri comes back in document form. No row or any exception gives
         * null.
         */
        public static FileItem getFileItem(Context context, Uri uri){
            if(isInvalidUri(uri)) return null;
            ContentResolver resolver = context.getContentResolver();
            if(resolver == null) return null;
            try {
                Uri finalUri = getDocumentUriFromTree(uri);
                Cursor fileCursor = resolver.query(finalUri, DOCUMENT_PROJECTION, null, null, null);
                FileItem item = null;
                if (fileCursor != null) {
                    if (fileCursor.moveToFirst()) {
                        fileCursor.getString(fileCursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID));
                        String name = fileCursor.getString(fileCursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
                        long lmd = fileCursor.getLong(fileCursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED));
                        long size = fileCursor.getLong(fileCursor.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE));
                        String mimeType = fileCursor.getString(fileCursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE));
                        item = new FileItem(finalUri, name, lmd, size, isFolder(mimeType));
                    }
                    fileCursor.close();
                }
                return item;
            } catch (Exception ignored) {
            }
            return null;
        }
        /**
         * The item's SIZE column, or -1 when the Uri is rejected or unreadable.
         */
        public static long getSize(Context context, Uri uri){
            if(isInvalidUri(uri)) return -1;
            FileItem fileItem = getFileItem(context, uri);
            if(fileItem != null){
                return fileItem.getSize();
            }
            return -1;
        }
        /**
         * Creates each "/"-separated part inside the previous one, e.g. "A/B" makes A and then B
         * inside it. With onlyIfNotExists, the current folder is first turned into a document Uri,
         * because appendPath adds the name to the document id, and an existing folder is then
         * reused. A failed step returns the original root.
         */
        public static Uri createFoldersTree(Context context, Uri root, String relativePath, boolean onlyIfNotExists){
            if(relativePath.isEmpty()) return root;

            String[] folders = relativePath.split("/");
            Uri currentRoot = root;
            for (String folder : folders) {
                if (currentRoot == null){
                    return root;
                }

                if (onlyIfNotExists) {
                    Uri tempRoot = getDocumentUriFromTree(currentRoot);
                    Uri newRoot = FilesObserver.appendPath(tempRoot, folder);

                    if(!FilesObserver.isExists(context, newRoot)){
                        currentRoot = createDirectory(context, tempRoot, folder);
                    } else {
                        currentRoot = newRoot;
                    }
                } else {
                    currentRoot = createDirectory(context, currentRoot, folder);
                }
            }

            return currentRoot != null ? currentRoot : root;
        }
        /**
         * Creates the folder inside root's own document and returns the provider's new document
         * Uri. Any failure gives null.
         */
        public static Uri createDirectory(Context context, Uri root, String folderName){
            if(isInvalidUri(root)) return null;
            ContentResolver resolver = context.getContentResolver();
            if(resolver == null) return null;

            try{
                Uri treeDocumentUri = DocumentsContract.buildDocumentUriUsingTree(root, getDocumentId(root));
                return DocumentsContract.createDocument(context.getContentResolver(), treeDocumentUri, DocumentsContract.Document.MIME_TYPE_DIR, folderName);
            }catch (Exception ex){
                return null;
            }

        }
        /**
         * Listeners are told only after the provider confirms the delete, and they get the same
         * Uri that was passed in.
         */
        public static FileActionResult delete(Context context, Uri uri){
            if(isInvalidUri(uri)) return FileActionResult.FAIL;
            try{
                boolean deleted = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                if(deleted){
                    for(IFileChangedHandler handler : fileChangedHandlers){
                        handler.onFileRemoved(uri);
                    }
                    return FileActionResult.SUCCESS;
                }
                return FileActionResult.FAIL;
            }catch (Exception ex){
                ex.printStackTrace();
                return FileActionResult.FAIL;
            }
        }

        /**
         * renameDocument can return a different Uri for the renamed document, so listeners get
         * both the old and the new Uri, and the new one goes into extras under "newUri".
         */
        public static FileActionResultInfo rename(Context context, Uri uri, String newName, Bundle extras){
            if(isInvalidUri(uri)) return new FileActionResultInfo(FileActionResult.FAIL, extras);
            try{
                Uri newUri = DocumentsContract.renameDocument(context.getContentResolver(), uri, newName);
                if(newUri != null){
                    for(IFileChangedHandler handler : fileChangedHandlers){
                        handler.onFileChanged(uri, newUri);
                    }
                    if(extras == null) extras = new Bundle();
                    extras.putParcelable("newUri", newUri);
                    return new FileActionResultInfo(FileActionResult.SUCCESS, extras);
                }
                return new FileActionResultInfo(FileActionResult.FAIL, extras);
            }catch (Exception ex){
                return new FileActionResultInfo(FileActionResult.FAIL, extras);
            }
        }

        /**
         * Queries the document's row with all columns; any row counts as existing, and exceptions
         * count as missing.
         */
        public static boolean isExists(Context context, Uri uri){
            if(isInvalidUri(uri)) return false;
            try {
                Uri treeDocumentUri = DocumentsContract.buildDocumentUriUsingTree(uri, getDocumentId(uri));
                Cursor cursor = context.getContentResolver().query(treeDocumentUri, null, null, null, null);
                if (cursor != null) {
                    boolean contains = cursor.getCount() > 0;
                    cursor.close();
                    return contains;
                }
            }catch (Exception ignored){}
            return false;
        }

        private static boolean isFolder(String mimeType){
            return DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType);
        }
        /**
         * Compares only the last path segment, which for document Uris is the decoded document id.
         * "primary:Music" splits into primary and Music, and "primary:Music/Rock/a.mp3" into four
         * parts with the same first two, so it is a child. Any descendant matches, and equal ids
         * give false.
         */
        public static boolean isChild(Context context, Uri potentialParent, Uri uri){
            if(isInvalidUri(potentialParent)) return false;
            if(isInvalidUri(uri)) return false;

            String lastFolderSegment = potentialParent.getLastPathSegment();
            String lastFileSegment = uri.getLastPathSegment();

            if(lastFolderSegment == null || lastFileSegment == null){
                return false;
            }

            // Treat ':' as a path separator
            lastFolderSegment = lastFolderSegment.replace(":", "/");
            lastFileSegment = lastFileSegment.replace(":", "/");

            String[] segments = lastFolderSegment.split("/");
            String[] uriSegments = lastFileSegment.split("/");

            if(segments.length >= uriSegments.length){
                return false;
            }

            for(int i = 0; i < segments.length; i++){
                String segment = segments[i];
                String uriSegment = uriSegments[i];
                if(!segment.equals(uriSegment)){
                    return false;
                }
            }

            return true;
        }

        /**
         * The part of the tree id before the first ":": "primary:Music" gives "primary".
         */
        public static String getVolumeIdFromTreeUri(final Uri treeUri) {
            final String docId = DocumentsContract.getTreeDocumentId(treeUri);
            final String[] split = docId.split(":");
            if (split.length > 0) return split[0];
            else return null;
        }

        /**
         * The part between the first and second ":": "primary:Music/Rock" gives "Music/Rock".
         * "primary:" splits to one element because trailing empty strings are dropped, so it gives
         * "".
         */
        public static String getDocumentPathFromTreeUri(final Uri treeUri) {
            final String docId = DocumentsContract.getTreeDocumentId(treeUri);
            final String[] split = docId.split(":");
            if ((split.length >= 2) && (split[1] != null)) return split[1];
            else return "";
        }

        /**
         * Requires a content scheme and a recognised document authority or tree Uri.
         */
        private static boolean isInvalidUri(Uri uri){
            return !isContentScheme(uri.getScheme()) || !isDocumentUri(uri);
        }
    }

    /**
     * Handles content Uris from any other provider using only the OpenableColumns name and size,
     * and simple resolver open and update calls.
     */
    public static class UnknownProvider{

        /**
         * Every openable provider is expected to serve these two columns.
         */
        private static final String[] UNKNOWN_PROVIDER_PROJECTION = {
                OpenableColumns.DISPLAY_NAME,
                OpenableColumns.SIZE
        };

        private UnknownProvider() {  }

        /**
         * A SecurityException falls back to the stored shared stream. FileNotFoundException gives
         * null, and other runtime exceptions propagate.
         */
        public static InputStream getInputStream(Context context, Uri uri){
            try {
                return context.getContentResolver().openInputStream(uri);
            } catch (SecurityException ex){
                return shareInputStreams.get(uri);
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
        /**
         * Only FileNotFoundException is caught; the provider decides what the mode means.
         */
        public static OutputStream getOutputStream(Context context, Uri uri, String mode){
            try {
                return context.getContentResolver().openOutputStream(uri, mode);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
        /**
         * Built from the first row's display name and size. A null cursor, an empty cursor, a
         * missing column or any other exception gives null.
         */
        public static UnknownProviderItem getItem(Context context, Uri uri){
            try {
                Cursor cursor = context.getContentResolver().query(uri, UNKNOWN_PROVIDER_PROJECTION, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToNext()) {
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                            // If the size is unknown, the value stored is null.
                            // But since an int can't be null in Java,
                            // the behavior is implementation-specific,
                            // which is just a fancy term for "unpredictable".
                            long size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
                            return new UnknownProviderItem(uri, name, size);
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    finally {
                        cursor.close();
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * The provider's SIZE value, or -1 when no item could be read.
         */
        public static long getSize(Context context, Uri uri){
            UnknownProviderItem item = getItem(context, uri);
            if(item != null){
                return item.getSize();
            }
            return -1;
        }

        /**
         * Asks the provider to update DISPLAY_NAME. Success depends entirely on the provider
         * reporting at least one row changed. The Uri stays the same, so listeners and "newUri"
         * get the original Uri.
         */
        public static FileActionResultInfo rename(Context context, Uri uri, String newName, Bundle extras) {
            try {
                ContentValues values = new ContentValues();
                values.put(OpenableColumns.DISPLAY_NAME, newName);
                int rows = context.getContentResolver().update(uri, values, null, null);
                if (rows > 0) {
                    for(IFileChangedHandler handler : fileChangedHandlers){
                        handler.onFileChanged(uri, uri);
                    }
                    if(extras == null) extras = new Bundle();
                    extras.putParcelable("newUri", uri);
                    return new FileActionResultInfo(FileActionResult.SUCCESS, extras);
                }
                return new FileActionResultInfo(FileActionResult.FAIL, extras);
            } catch (Exception e) {
                return new FileActionResultInfo(FileActionResult.FAIL, extras);
            }
        }
    }

    /**
     * Same dispatch as the top-level methods, limited to document and file Uris. Media and other
     * provider Uris are rejected before any backend is called.
     */
    public static class CommonFileProvider{
        /**
         * Document Uris are tested before file Uris, matching the top-level order.
         */
        public static InputStream getInputStream(Context context, Uri uri){
            if(isInvalidUri(uri)) return null;
            if(isDocumentUri(uri)){
                return Document.getInputStream(context, uri);
            }
            if(isFileUri(uri)){
                return FileProvider.getInputStream(uri);
            }
            return null;
        }
        /**
         * Uses each backend's default write mode, which truncates file Uris.
         */
        public static OutputStream getOutputStream(Context context, Uri uri){
            if(isInvalidUri(uri)) return null;
            if(isDocumentUri(uri)){
                return Document.getOutputStream(context, uri);
            }
            if(isFileUri(uri)){
                return FileProvider.getOutputStream(uri);
            }
            return null;
        }
        /**
         * The mode is passed through; file Uris append only for "wa".
         */
        public static OutputStream getOutputStream(Context context, Uri uri, String mode){
            if(isInvalidUri(uri)) return null;
            if(isDocumentUri(uri)){
                return Document.getOutputStream(context, uri, mode);
            }
            if(isFileUri(uri)){
                return FileProvider.getOutputStream(uri, mode);
            }
            return null;
        }
        /**
         * Null for rejected Uris or when the backend cannot read the item.
         */
        public static FileItem getFileItem(Context context, Uri uri){
            if(isInvalidUri(uri)) return null;
            if(isDocumentUri(uri)){
                return Document.getFileItem(context, uri);
            }
            if(isFileUri(uri)){
                return FileProvider.getFileItem(uri);
            }
            return null;
        }


        /**
         * Document parents need a persisted tree grant that covers the Uri; file parents need the
         * file to exist.
         */
        public static FileItem getParent(Context context, Uri fileUri) {
            if(isInvalidUri(fileUri)) return null;
            if(isDocumentUri(fileUri)){
                return Document.getParent(context, fileUri);
            }
            if(isFileUri(fileUri)){
                return FileProvider.getParent(context, fileUri);
            }
            return null;
        }

        /**
         * Both Uris must be of the same kind; a document Uri and a file Uri never count as parent
         * and child.
         */
        public static boolean isChild(Context context, Uri parent, Uri potentialChild) {
            if(isInvalidUri(parent)) return false;
            if(isInvalidUri(potentialChild)) return false;

            if(isDocumentUri(parent) && isDocumentUri(potentialChild)){
                return Document.isChild(context, parent, potentialChild);
            }

            if(isFileUri(parent) && isFileUri(potentialChild)){
                return FileProvider.isChild(parent, potentialChild);
            }

            return false;
        }
        /**
         * Rejected Uris give an empty list, not null, unlike getChildren.
         */
        public static List<FileItem> getChildrenRecursively(Context context, Uri uri){
            if(isInvalidUri(uri)) return new ArrayList<>();
            if(isDocumentUri(uri)){
                return Document.getChildrenRecursively(context, uri);
            }
            if(isFileUri(uri)){
                return FileProvider.getChildrenRecursively(uri);
            }
            return new ArrayList<>();
        }
        /**
         * Null for rejected Uris or when the backend cannot list the folder.
         */
        public static List<FileItem> getChildren(Context context, Uri uri){
            if(isInvalidUri(uri)) return null;
            if(isDocumentUri(uri)){
                return Document.getChildren(context, uri);
            }
            if(isFileUri(uri)){
                return FileProvider.getChildren(uri);
            }
            return null;
        }

        /**
         * Rejected Uris come back unchanged, as the top-level version does for media and unknown
         * providers.
         */
        public static Uri createFoldersTree(Context context, Uri root, String relativePath, boolean onlyIfNotExists){
            if(isInvalidUri(root)) return root;
            if(isDocumentUri(root)){
                return Document.createFoldersTree(context, root, relativePath, onlyIfNotExists);
            }
            if(isFileUri(root)){
                return FileProvider.createFoldersTree(context, root, relativePath, onlyIfNotExists);
            }
            return root;
        }
        /**
         * Null for rejected Uris or when the backend cannot create the folder.
         */
        public static Uri createDirectory(Context context, Uri root, String folderName){
            if(isInvalidUri(root)) return null;
            if(isDocumentUri(root)){
                return Document.createDirectory(context, root, folderName);
            }
            if(isFileUri(root)){
                return FileProvider.createDirectory(root, folderName);
            }
            return null;
        }

        /**
         * Only document and file renames are possible here; every other Uri gives FAIL with the
         * caller's extras.
         */
        public static FileActionResultInfo rename(Context context, Uri uri, String newName, Bundle extras){
            if(isInvalidUri(uri)) return new FileActionResultInfo(FileActionResult.FAIL, extras);
            if(isDocumentUri(uri)){
                return Document.rename(context, uri, newName, extras);
            }
            if(isFileUri(uri)){
                return FileProvider.rename(uri, newName, extras);
            }

            return new FileActionResultInfo(FileActionResult.FAIL, extras);
        }

        /**
         * Accepts document Uris and exact "file" scheme Uris only.
         */
        private static boolean isInvalidUri(Uri uri){
            return !isCommonFileUri(uri);
        }
    }
}
