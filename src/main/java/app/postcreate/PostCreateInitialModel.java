/*
 * Immutable pair of a thread id and a media list that seeds a post-creation screen, with equality
 * and hashing over both fields.
 */
package app.postcreate;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PostCreateInitialModel {
    private final long threadId;
    private final List media;

    public PostCreateInitialModel(long threadId, List media) {
        this.threadId = threadId;
        this.media = media;
    }

    // Default-arguments constructor: bit 2 of mask selects an empty media list.
    public PostCreateInitialModel(long threadId, List media, int mask, DefaultConstructorMarker marker) {
        // mask 2 replaces the given media with an empty list and mask 0 keeps it; marker only
        // makes the signature distinct.
        this(threadId, (mask & 2) != 0 ? CollectionsKt.emptyList() : media);
    }

    @NotNull
    public final List getMedia() {
        return this.media;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostCreateInitialModel)) {
            return false;
        } else {
            PostCreateInitialModel model = (PostCreateInitialModel) other;
            if (this.threadId != model.threadId) {
                return false;
            } else if (!Intrinsics.areEqual(this.media, model.media)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Worked example: threadId 5 and an empty list give 5 * 31 + 1 = 156, since
        // Long.hashCode(5) is 5 and an empty List hashes to 1. media must be non-null here.
        return Long.hashCode(this.threadId) * 31 + this.media.hashCode();
    }

    @Override
    public String toString() {
        return "PostCreateInitialModel(threadId=" + this.threadId + ", media=" + this.media + ")";
    }
}
