/*
 * Static helpers that map Uris, file names and extensions to MIME types and coarse FileType
 * categories, and that pick file names not yet in use. getFileTypeForUri and
 * getFileTypeForExtension both resolve a MIME type first and then share the prefix mapping in
 * getFileTypeForMimeType. For a Uri, the MIME lookup asks the ContentResolver first and then falls
 * back to the extension through MimeTypeMap.
 */
package com.zalrodor.common.filehelper.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zalrodor.common.filehelper.enums.FileType;

import java.io.File;
import java.util.Objects;

public class FileHelperUtils {

    public static FileType getFileTypeForUri(Context context, Uri uri){
        final String mimeType = getMimeTypeFromUri(context, uri);
        return  getFileTypeForMimeType(mimeType);
    }

    public static FileType getFileTypeForExtension(String extension){
        final String mimeType = getMimeTypeFromExtension(extension);
        return  getFileTypeForMimeType(mimeType);
    }

    /**
     * Only the top-level MIME prefix counts: "image/png" gives IMAGE and "text/html" gives TEXT,
     * while null or "application/pdf" gives OTHER.
     */
    public static FileType getFileTypeForMimeType(String mimeType) {
        if (mimeType != null) {
            if (mimeType.startsWith("image/")) {
                return FileType.IMAGE;
            } else if (mimeType.startsWith("video/")) {
                return FileType.VIDEO;
            } else if (mimeType.startsWith("audio/")) {
                return FileType.MUSIC;
            } else if (mimeType.startsWith("text/")) {
                return FileType.TEXT;
            }
        }
        return FileType.OTHER;
    }

    public static String getMimeTypeFromUri(Context context, Uri uri) {
        String MIME = null;
        if (Objects.equals(uri.getScheme(), ContentResolver.SCHEME_CONTENT)) {
            final ContentResolver crV = context.getContentResolver();
            MIME = crV.getType(uri);
        }

        if (MIME == null || MIME.isEmpty()) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // When MimeTypeMap extracts no extension, everything after the last dot is taken
            // instead. With no dot, lastIndexOf gives -1, so the whole string is used.
            if (extension.isEmpty()) {
                extension = uri.toString().substring(uri.toString().lastIndexOf(".") + 1);
            }
            MIME = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }

        return MIME;
    }

    public static String getMimeTypeFromExtension(String extension) {
        if (extension == null)
            return null;
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    public static String getMimeTypeFromName(String fileName) {
        return getMimeTypeFromExtension(getFileExtension(fileName));
    }

    /**
     * Returns the file as given if it does not exist. Otherwise it adds " (1)", " (2)" and so on
     * before the extension until the path is free: with file.txt and file (1).txt present, the
     * result is file (2).txt.
     */
    public static File getUniqueFileWithIncrementalName(File desFile) {
        if (!desFile.exists()) {
            return desFile;
        }
        String desFileAbsPath = new File(desFile.getAbsoluteFile().getParent(), getFileNameWithoutExtension(desFile.getName())).getPath();
        String ext = getFileExtension(desFile.getName());
        // Generate file name with existing similar file name
        // e.g. file.txt has already been existed, then fileName will be file (1).txt
        int i = 1;
        while (desFile.exists()) {
            String fileNameNew = desFileAbsPath + " (" + i + ")" + (ext != null ? "." + ext : "");
            desFile = new File(fileNameNew);
            i++;
        }
        return desFile;
    }

    /**
     * Cuts at the last dot, so "archive.tar.gz" becomes "archive.tar"; a name with no dot comes
     * back unchanged.
     */
    public static String getFileNameWithoutExtension(final String filePath) {
        return filePath.lastIndexOf(".") != -1 ? filePath.substring(0, filePath.lastIndexOf(".")) : filePath;
    }

    /**
     * Drops a query string, then any %-escaped tail or path after the extension, and lowercases
     * the rest: "a/Photo.JPG?x=1" gives "jpg". Returns null when no dot remains.
     */
    public static String getFileExtension(String entry) {
        String fullPath = entry;
        if (entry.contains("?")) {
            int paramsStart = entry.indexOf("?");
            fullPath = entry.substring(0, paramsStart);
        }
        if (fullPath.lastIndexOf(".") != -1) {
            final String tempExt = fullPath.substring(fullPath.lastIndexOf(".") + 1);
            String ext = tempExt;
            if (tempExt.contains("%")) {
                ext = tempExt.substring(0, tempExt.indexOf("%"));
            }
            if (ext.contains("/")) {
                ext = ext.substring(0, ext.indexOf("/"));
            }
            return ext.toLowerCase();
        }
        return null;
    }
}
