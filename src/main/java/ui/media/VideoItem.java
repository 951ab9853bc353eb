/*
 * Immutable list entry for a video, holding an id, URL, cover, a show-control flag and a nav bar
 * location, with field-by-field equality, hashing and text form. The stable id is the id itself.
 * copy and copy$default build modified copies, so the media diff can spot a control or margin
 * change between two versions of the same item.
 */
package ui.media;

import app.list.StableIdItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItem implements StableIdItem {
    private final String cover;
    private final long id;
    private final boolean showControl;
    private final String url;
    private final int navBarLocation;

    public VideoItem(long id, String url, String cover, boolean showControl, int navBarLocation) {
        this.id = id;
        this.url = url;
        this.cover = cover;
        this.showControl = showControl;
        this.navBarLocation = navBarLocation;
    }

    /**
     * When bit 0x10 of mask is set, navBarLocation is ignored and 0 is used instead; the marker
     * argument is not read.
     */
    public VideoItem(long id, String url, String cover, boolean showControl, int navBarLocation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, url, cover, showControl, (mask & 0x10) != 0 ? 0 : navBarLocation);
    }

    /**
     * Each set mask bit keeps the source field in place of the passed value: 1 id, 2 url, 4 cover,
     * 8 showControl, 0x10 navBarLocation. Example: mask 0x17 with showControl false gives a copy
     * that differs only in having the control hidden.
     */
    public static VideoItem copy$default(VideoItem videoItem, long id, String url, String cover, boolean showControl, int navBarLocation, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = videoItem.id;
        }
        if ((mask & 2) != 0) {
            url = videoItem.url;
        }
        if ((mask & 4) != 0) {
            cover = videoItem.cover;
        }
        if ((mask & 8) != 0) {
            showControl = videoItem.showControl;
        }
        if ((mask & 0x10) != 0) {
            navBarLocation = videoItem.navBarLocation;
        }
        return videoItem.copy(id, url, cover, showControl, navBarLocation);
    }

    @Override
    public Long getStableId() {
        // Only the id identifies the item, so a copy with other fields changed stays the same row
        // in a diff.
        return Long.valueOf(this.id);
    }

    public final VideoItem copy(long id, String url, String cover, boolean showControl, int navBarLocation) {
        return new VideoItem(id, url, cover, showControl, navBarLocation);
    }

    public final long getId() {
        return this.id;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getNavBarLocation() {
        return this.navBarLocation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) other;
        return this.id == videoItem.id && Intrinsics.areEqual(this.url, videoItem.url) && Intrinsics.areEqual(this.cover, videoItem.cover) && this.showControl == videoItem.showControl && this.navBarLocation == videoItem.navBarLocation;
    }

    public final boolean getShowControl() {
        return this.showControl;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        int iHashCode = Long.hashCode(this.id) * 31;
        String url = this.url;
        int iHashCode2 = (iHashCode + (url == null ? 0 : url.hashCode())) * 31;
        String cover = this.cover;
        int iHashCode3 = (iHashCode2 + (cover != null ? cover.hashCode() : 0)) * 31;
        int showControlHash = this.showControl ? 1 : 0;
        // Each field is folded in as h * 31 + fieldHash, in the order equals uses. Null strings
        // count as 0 and the flag counts as 1 or 0.
        return (iHashCode3 + showControlHash) * 31 + Integer.hashCode(this.navBarLocation);
    }

    public String toString() {
        return "VideoItem(id=" + this.id + ", url=" + ((Object) this.url) + ", cover=" + ((Object) this.cover) + ", showControl=" + this.showControl + ", navBarLocation=" + this.navBarLocation + ')';
    }
}
