/*
 * Holds the views of a collage that is still being composed locally: the media views, the views
 * used to remove GIFs, and an optional link snippet. Like CollageViews, it has value semantics,
 * with equals, hashCode and toString covering all three fields in constructor order. The two lists
 * are stored as given, and only they are checked for null.
 */
package app.collage;

import snippet.UrlSnippetView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalCollageViews {
    private final List gifRemoveViews;
    private final List mediaViews;
    /**
     * Nullable, since the constructor does not check it.
     */
    private final UrlSnippetView urlView;

    public LocalCollageViews(List mediaViews, List gifRemoveViews, UrlSnippetView urlSnippetView) {
        Intrinsics.checkNotNullParameter(mediaViews, "mediaViews");
        Intrinsics.checkNotNullParameter(gifRemoveViews, "gifRemoveViews");
        this.mediaViews = mediaViews;
        this.gifRemoveViews = gifRemoveViews;
        this.urlView = urlSnippetView;
    }

    /**
     * Default-argument bridge: bit 4 marks the third parameter as defaulted, so mask 4 stores null
     * whatever snippet was passed.
     */
    public LocalCollageViews(List mediaViews, List gifRemoveViews, UrlSnippetView urlSnippetView, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(mediaViews, gifRemoveViews, (mask & 4) != 0 ? null : urlSnippetView);
    }

    public final List getGifRemoveViews() {
        return this.gifRemoveViews;
    }

    public final List getMediaViews() {
        return this.mediaViews;
    }

    /** The link preview, under the name the post-create screen reads it by. */
    public final UrlSnippetView getLinkPreviewView() {
        return getUrlView();
    }

    public final UrlSnippetView getUrlView() {
        return this.urlView;
    }

    /**
     * Lists are compared by content through areEqual, and the snippet by its own equals, which is
     * null-safe.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalCollageViews)) {
            return false;
        }
        LocalCollageViews localCollageViews = (LocalCollageViews) obj;
        if (!Intrinsics.areEqual(this.mediaViews, localCollageViews.mediaViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gifRemoveViews, localCollageViews.gifRemoveViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlView, localCollageViews.urlView)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier fold over both lists, and a null snippet adds 0.
     */
    public int hashCode() {
        int iHashCode = ((this.mediaViews.hashCode() * 31) + this.gifRemoveViews.hashCode()) * 31;
        UrlSnippetView urlSnippetView = this.urlView;
        return iHashCode + (urlSnippetView == null ? 0 : urlSnippetView.hashCode());
    }

    public String toString() {
        List list = this.mediaViews;
        List list2 = this.gifRemoveViews;
        UrlSnippetView urlSnippetView = this.urlView;
        return "LocalCollageViews(mediaViews=" + list + ", gifRemoveViews=" + list2 + ", urlView=" + urlSnippetView + ")";
    }
}
