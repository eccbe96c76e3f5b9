/*
 * BaseItem that also carries a folder flag. The flag is set once in the constructor and exposed
 * read-only through isFolder().
 */
package com.zalrodor.common.filehelper.models.items;

import android.net.Uri;

import com.zalrodor.common.filehelper.models.items.base.BaseItem;

public class FileItem extends BaseItem {
    private boolean isFolder = false;

    public FileItem(Uri uri, String name, long size, long dateModified, boolean isFolder) {
        super(uri, name, size, dateModified);
        this.isFolder = isFolder;
    }

    public boolean isFolder() {
        return isFolder;
    }
}
