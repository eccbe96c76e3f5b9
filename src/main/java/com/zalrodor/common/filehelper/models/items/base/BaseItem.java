package com.zalrodor.common.filehelper.models.items.base;

import android.net.Uri;

/**
 * A file or media item: its uri, name, size in bytes and last modified date.
 */
public class BaseItem {
    private final Uri uri;
    private final String name;
    private final long size;
    private final long lmd;

    public BaseItem(Uri uri, String name, long size, long lmd) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.lmd = lmd;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getLmd() {
        return lmd;
    }
}
