/*
 * Read-only description of an image album: a bucket id, a display name, one media Uri and a
 * last-modified value, all fixed at construction.
 */
package com.zalrodor.common.filehelper.models;

import android.net.Uri;

public class ImageAlbumInfo {
    private long bucketId;
    private String name;
    private Uri firstMediaUri;
    private long lastModDate;

    /**
     * The id argument becomes the bucket id that getBucketId returns.
     */
    public ImageAlbumInfo(long id, String name, Uri firstMediaUri, long lastModDate) {
        this.bucketId = id;
        this.name = name;
        this.lastModDate = lastModDate;
        this.firstMediaUri = firstMediaUri;
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getName() {
        return name;
    }

    public Uri getFirstMediaUri() {
        return firstMediaUri;
    }

    public long getLastModDate() {
        return lastModDate;
    }
}
