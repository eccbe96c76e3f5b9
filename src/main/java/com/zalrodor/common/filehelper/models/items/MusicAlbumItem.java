/*
 * BaseItem for a music album that collects its MusicTrackItem entries in a growable list. Tracks
 * are only appended, and nothing checks for duplicates.
 */
package com.zalrodor.common.filehelper.models.items;

import android.net.Uri;

import com.zalrodor.common.filehelper.models.items.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class MusicAlbumItem extends BaseItem {
    private long id;
    private String name;
    private String artist;
    private Uri albumArtUri;
    private List<MusicTrackItem> musicTrackItems = new ArrayList<>();

    public MusicAlbumItem(long id, String name, String artist, Uri albumArtUri) {
        // The album name also serves as the BaseItem Uri through Uri.parse, and size and
        // modification time are both 0.
        super(Uri.parse(name), name, 0, 0);

        this.name = name;
        this.id = id;
        this.artist = artist;
        this.albumArtUri = albumArtUri;
    }

    public void addTrack(MusicTrackItem track) {
        musicTrackItems.add(track);
    }

    public void addTracks(List<MusicTrackItem> tracks) {
        musicTrackItems.addAll(tracks);
    }

    @Override
    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the backing list itself, so any change a caller makes to it changes this album's
     * tracks.
     */
    public List<MusicTrackItem> getMusicTrackItems() {
        return musicTrackItems;
    }

    public String getArtist() {
        return artist;
    }

    public Uri getAlbumArtUri() {
        return albumArtUri;
    }
}
