/*
 * Immutable list entry for a photo, holding an id and a URL, with equality over both.
 */
package ui.media;

import app.list.StableIdItem;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoItem implements StableIdItem {
    private final long id;
    private final String url;

    public PhotoItem(long id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public Long getStableId() {
        // The stable id comes from the URL's hash, not from id. Two photos with the same URL
        // therefore share a stable id, and a null URL gives 0.
        String url = this.url;
        return Long.valueOf(url != null ? url.hashCode() : 0L);
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoItem)) {
            return false;
        }
        PhotoItem photoItem = (PhotoItem) other;
        return this.id == photoItem.id && Intrinsics.areEqual(this.url, photoItem.url);
    }

    public int hashCode() {
        // Combines the fields as 31 times the id hash plus the URL hash, which keeps it consistent
        // with equals.
        int iHashCode = Long.hashCode(this.id) * 31;
        String url = this.url;
        return iHashCode + (url == null ? 0 : url.hashCode());
    }

    public String toString() {
        return "PhotoItem(id=" + this.id + ", url=" + ((Object) this.url) + ')';
    }
}
