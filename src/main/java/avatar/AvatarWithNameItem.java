/*
 * Immutable list row holding an optional photo URL, a required title and an official flag;
 * AvatarWithNameDelegate renders it. Equality and hashing cover all three fields, so two items
 * with equal fields compare equal.
 */
package avatar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

/**
 * Элемент списка: аватар, название и признак официального заголовка.
 */
public final class AvatarWithNameItem implements StableIdItem {

    private final String photoUrl;

    private final String title;

    private final boolean officialTitle;

    /**
     * Two-argument form, in which the official flag defaults to false.
     */
    public AvatarWithNameItem(String photoUrl, String title) {
        this(photoUrl, title, false);
    }

    public AvatarWithNameItem(
            String photoUrl,
            String title,
            boolean officialTitle
    ) {
        // Only title is checked. photoUrl may be null, and equals and hashCode both handle that.
        Intrinsics.checkNotNullParameter(title, "title");
        this.photoUrl = photoUrl;
        this.title = title;
        this.officialTitle = officialTitle;
    }

    /**
     * Bit 4 of mask marks the third argument as omitted. Mask 4 with officialTitle true still
     * yields false, while mask 0 keeps true; the marker is ignored.
     */
    public AvatarWithNameItem(
            String photoUrl,
            String title,
            boolean officialTitle,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(photoUrl, title, (mask & 4) != 0 ? false : officialTitle);
    }

    @Override
    public Long getStableId() {
        // Delegates to StableIdItem's default implementation; this class adds no id of its own.
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final boolean isOfficialTitle() {
        return officialTitle;
    }

    public final String getPhotoUrl() {
        return photoUrl;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvatarWithNameItem)) return false;

        AvatarWithNameItem other = (AvatarWithNameItem) o;

        if (!Intrinsics.areEqual(this.photoUrl, other.photoUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }

        return this.officialTitle == other.officialTitle;
    }

    @Override
    public int hashCode() {
        // A null photoUrl contributes 0. For example, a null photo, title "a" (hash 97) and
        // official true give 97 * 31 + 1 = 3008.
        int result = photoUrl == null ? 0 : photoUrl.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (officialTitle ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AvatarWithNameItem(photoUrl=" + photoUrl
                + ", title=" + title
                + ", officialTitle=" + officialTitle
                + ")";
    }
}
