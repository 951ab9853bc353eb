/*
 * Describes what a comment carries besides its text: either nothing, as one shared NoAttachment
 * instance, or a GIF given by an id string and two URL strings. GifData is a value type whose
 * equality, hash and text form cover all three strings.
 */
package telvirix.hello.ui.feed.newfeed.comments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommentAttachment {
    private CommentAttachment() {
    }

    public CommentAttachment(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NoAttachment extends CommentAttachment {
        /**
         * The private constructor keeps this the only instance, so comparing by identity is
         * enough.
         */
        public static final NoAttachment instance = new NoAttachment();

        private NoAttachment() {
            super(null);
        }
    }

    public static final class GifData extends CommentAttachment {
        private final String guid;
        private final String gifUrl;
        private final String thumbnailUrl;

        public GifData(String guid, String gifUrl, String thumbnailUrl) {
            super(null);
            // All three strings must be non-null; a null argument throws here, which lets hashCode
            // call hashCode on each string without checks.
            Intrinsics.checkNotNullParameter(guid, "guid");
            Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
            Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
            this.guid = guid;
            this.gifUrl = gifUrl;
            this.thumbnailUrl = thumbnailUrl;
        }

        public final String getGifUrl() {
            return this.gifUrl;
        }

        public final String getGuid() {
            return this.guid;
        }

        public final String getThumbnailUrl() {
            return this.thumbnailUrl;
        }

        @Override
        public boolean equals(Object otherObj) {
            if (this == otherObj) {
                return true;
            }
            if (!(otherObj instanceof GifData)) {
                return false;
            }
            GifData other = (GifData) otherObj;
            if (!Intrinsics.areEqual(this.guid, other.guid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gifUrl, other.gifUrl)) {
                return false;
            }
            return Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl);
        }

        @Override
        public int hashCode() {
            // Folds the three hashes with multiplier 31; with hashes 1, 2 and 3: (1*31+2)*31+3 =
            // 33*31+3 = 1026.
            return (((this.guid.hashCode() * 31) + this.gifUrl.hashCode()) * 31) + this.thumbnailUrl.hashCode();
        }

        @Override
        public String toString() {
            return "Data(guid=" + this.guid + ", gifUrl=" + this.gifUrl + ", thumbnailUrl=" + this.thumbnailUrl + ')';
        }
    }
}
