/*
 * Immutable pair of a Uri and a name, both fixed at construction, describing one file to delete.
 */
package com.zalrodor.common.filehelper.models;

import android.net.Uri;

/**
 * A file to delete.
 */
public class DeleteFileInfo {
    private final Uri uri;
    private final String name;

    public DeleteFileInfo(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }
}
