/*
 * Serializable BaseItem for a media entry. It carries a numeric id, a bucket id and name, and a
 * MIME type from which video status is derived.
 */
package com.zalrodor.common.filehelper.models.items;

import android.net.Uri;

import com.zalrodor.common.filehelper.models.items.base.BaseItem;

import java.io.Serializable;

public class GalleryItem extends BaseItem implements Serializable {

    private long id;
    private long bucketId;
    private String mimeType;
    private String bucketName;

    /**
     * The arguments are not in field order: name, size and lastModified go to BaseItem, and the
     * rest are kept here.
     */
    public GalleryItem(Uri uri,
                       long id,
                       String name,
                       long size,
                       long lastModified,
                       String bucketName,
                       long bucketId,
                       String mimeType) {
        super(uri, name, size, lastModified);
        this.id = id;
        this.bucketName = bucketName;
        this.bucketId = bucketId;
        this.mimeType = mimeType;
    }

    public long getId() {
        return id;
    }

    public String getBucketName() {
        return bucketName;
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Case-insensitive prefix check. A null MIME type counts as not video; "VIDEO/mp4" and
     * "video/mp4" both give true, while "image/jpeg" gives false.
     */
    public boolean getIsVideo() {
        if (mimeType == null)
            return false;
        else
            return mimeType.toLowerCase().startsWith("video");
    }
}
