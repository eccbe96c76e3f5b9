/*
 * BaseItem for a single music track. It adds an id, a title kept apart from the item name, a
 * duration and a link to its MusicAlbumItem.
 */
package com.zalrodor.common.filehelper.models.items;

import android.net.Uri;

import com.zalrodor.common.filehelper.models.items.base.BaseItem;

public class MusicTrackItem extends BaseItem {
    private long id;
    private String trackTitle;
    private long duration;
    private MusicAlbumItem parentAlbum;

    public MusicTrackItem(Uri uri,
                          long id,
                          String name,
                          String trackTitle,
                          long size,
                          long lastModified,
                          long duration,
                          MusicAlbumItem parentAlbum) {
        // Name goes to BaseItem while trackTitle stays here, so the two can differ. The
        // constructor does not call addTrack on parentAlbum, so the caller must add the track to
        // the album.
        super(uri, name, size, lastModified);
        this.id = id;
        this.trackTitle = trackTitle;
        this.duration = duration;
        this.parentAlbum = parentAlbum;
    }

    public long getId() {
        return id;
    }

    public MusicAlbumItem getParentAlbum() {
        return parentAlbum;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public long getDuration() {
        return duration;
    }
}
