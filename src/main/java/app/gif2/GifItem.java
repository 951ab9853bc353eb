/*
 * An immutable list entry for one GIF: guid, GIF and thumbnail URLs, pixel size, and an optional
 * tag. It is built from a GifModel through the Companion or the static forwarder. Its stable id is
 * derived from the guid and tag only, while equals and hashCode cover all six fields.
 */
package app.gif2;

import app.list.StableIdItem;

import app.locale.TriangularSumKt;

import telvirix.hello.core.model.media.GifModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GifItem implements StableIdItem {
    public static final Companion Companion = new Companion(null);
    private final String guid;
    private final String gifUrl;
    private final String thumbnailUrl;
    private final int width;
    private final int height;
    /**
     * The only field allowed to be null. The stable id and hashCode both use 0 in place of its
     * hash when it is absent.
     */
    private final String tag;

    public GifItem(String guid, String gifUrl, String thumbnailUrl, int width, int height, String tag) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.guid = guid;
        this.gifUrl = gifUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final GifItem fromModel(GifModel gifModel) {
            Intrinsics.checkNotNullParameter(gifModel, "dto");
            // Copies the model's fields across one to one. The null checks in the constructor
            // apply to the guid and both URLs that the model returns.
            return new GifItem(gifModel.getGuid(), gifModel.getUrl(), gifModel.getThumbnailUrl(), gifModel.getWidth(), gifModel.getHeight(), gifModel.getTag());
        }
    }

    /** Companion.fromModel for Kotlin callers, which see Companion as the nested class. */
    public static GifItem fromModel(GifModel gifModel) {
        return Companion.fromModel(gifModel);
    }

    @Override // app.list.StableIdItem
    public Long getStableId() {
        // Combines the guid hash and the tag hash, with 0 used for a null tag. Width, height and
        // the URLs are ignored, so two items with the same guid and tag get the same stable id
        // even if their URLs differ.
        return TriangularSumKt.triangularSum((long) this.guid.hashCode(), this.tag != null ? this.tag.hashCode() : 0);
    }

    public final String getGifUrl() {
        return this.gifUrl;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifItem)) {
            return false;
        }
        GifItem gifItem = (GifItem) obj;
        // Compares every field, including tag, and Intrinsics.areEqual treats two null tags as
        // equal. Two items can therefore share a stable id yet still be unequal.
        return Intrinsics.areEqual(this.guid, gifItem.guid) && Intrinsics.areEqual(this.gifUrl, gifItem.gifUrl) && Intrinsics.areEqual(this.thumbnailUrl, gifItem.thumbnailUrl) && this.width == gifItem.width && this.height == gifItem.height && Intrinsics.areEqual(this.tag, gifItem.tag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the five non-null fields with multiplier 31, then adds the tag hash last, using 0
        // for a null tag, so equal items give equal hashes.
        int hashCode = ((((((((this.guid.hashCode() * 31) + this.gifUrl.hashCode()) * 31) + this.thumbnailUrl.hashCode()) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31;
        String tagValue = this.tag;
        return hashCode + (tagValue == null ? 0 : tagValue.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "GifItem(guid=" + this.guid + ", gifUrl=" + this.gifUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", width=" + this.width + ", height=" + this.height + ", tag=" + this.tag + ')';
    }
}
