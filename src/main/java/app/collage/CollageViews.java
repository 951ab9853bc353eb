/*
 * Bundles the views that make up one rendered collage: seven lists grouped by media role, plus an
 * optional link snippet view. It has value semantics, so equals and hashCode compare the eight
 * fields in constructor order and toString prints each of them. The class does not copy or check
 * the lists, so the views in them stay owned by whoever built them. getCollageView is the one
 * method that derives a value: it picks between the media container and the snippet.
 */
package app.collage;

import snippet.UrlSnippetView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollageViews {
    private final List coverViews;
    private final List gifIconViews;
    private final List gifViews;
    private final List iconViews;
    private final List imageViews;
    private final List mediaViews;
    /**
     * This is the only field allowed to be null, because the constructor checks the seven lists
     * but not this one.
     */
    private final UrlSnippetView urlSnippetView;
    private final List videoViews;

    public CollageViews(List mediaViews, List imageViews, List videoViews, List gifViews, List iconViews, List gifIconViews, List coverViews, UrlSnippetView urlSnippetView) {
        Intrinsics.checkNotNullParameter(mediaViews, "mediaViews");
        Intrinsics.checkNotNullParameter(imageViews, "imageViews");
        Intrinsics.checkNotNullParameter(videoViews, "videoViews");
        Intrinsics.checkNotNullParameter(gifViews, "gifViews");
        Intrinsics.checkNotNullParameter(iconViews, "iconViews");
        Intrinsics.checkNotNullParameter(gifIconViews, "gifIconViews");
        Intrinsics.checkNotNullParameter(coverViews, "coverViews");
        this.mediaViews = mediaViews;
        this.imageViews = imageViews;
        this.videoViews = videoViews;
        this.gifViews = gifViews;
        this.iconViews = iconViews;
        this.gifIconViews = gifIconViews;
        this.coverViews = coverViews;
        this.urlSnippetView = urlSnippetView;
    }

    /**
     * Bridge used when the snippet argument is left to its default. Bit 128 marks the eighth
     * parameter as defaulted. For example, with mask 128 the passed urlSnippetView is ignored and
     * null is stored, while with mask 0 it is kept.
     */
    public CollageViews(List mediaViews, List imageViews, List videoViews, List gifViews, List iconViews, List gifIconViews, List coverViews, UrlSnippetView urlSnippetView, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(mediaViews, imageViews, videoViews, gifViews, iconViews, gifIconViews, coverViews, (mask & 128) != 0 ? null : urlSnippetView);
    }

    public final List getCoverViews() {
        return this.coverViews;
    }

    public final List getGifIconViews() {
        return this.gifIconViews;
    }

    public final List getGifViews() {
        return this.gifViews;
    }

    public final List getIconViews() {
        return this.iconViews;
    }

    public final List getImageViews() {
        return this.imageViews;
    }

    public final List getMediaViews() {
        return this.mediaViews;
    }

    public final UrlSnippetView getUrlSnippetView() {
        return this.urlSnippetView;
    }

    /** The view holding the whole collage: the media's container, or the link snippet. */
    public final android.view.View getCollageView() {
        // Only the first media view's parent is read, and it is cast to View. When mediaViews is
        // empty the snippet is returned instead, which can be null if none was given.
        return this.mediaViews.isEmpty() ? this.urlSnippetView : (android.view.View) ((android.view.View) this.mediaViews.get(0)).getParent();
    }

    public final List getVideoViews() {
        return this.videoViews;
    }

    /**
     * Lists are compared with Intrinsics.areEqual, which is a null-safe equals, so two holders
     * with equal list contents are equal even when the list instances differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollageViews)) {
            return false;
        }
        CollageViews collageViews = (CollageViews) obj;
        if (!Intrinsics.areEqual(this.mediaViews, collageViews.mediaViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageViews, collageViews.imageViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoViews, collageViews.videoViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gifViews, collageViews.gifViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconViews, collageViews.iconViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gifIconViews, collageViews.gifIconViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverViews, collageViews.coverViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlSnippetView, collageViews.urlSnippetView)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the seven list hashes in constructor order with the multiplier 31, then adds the
     * snippet's hash, or 0 when there is no snippet, so that it stays consistent with equals.
     */
    public int hashCode() {
        int iHashCode = ((((((((((((this.mediaViews.hashCode() * 31) + this.imageViews.hashCode()) * 31) + this.videoViews.hashCode()) * 31) + this.gifViews.hashCode()) * 31) + this.iconViews.hashCode()) * 31) + this.gifIconViews.hashCode()) * 31) + this.coverViews.hashCode()) * 31;
        UrlSnippetView urlSnippetView = this.urlSnippetView;
        return iHashCode + (urlSnippetView == null ? 0 : urlSnippetView.hashCode());
    }

    public String toString() {
        List list = this.mediaViews;
        List list2 = this.imageViews;
        List list3 = this.videoViews;
        List list4 = this.gifViews;
        List list5 = this.iconViews;
        List list6 = this.gifIconViews;
        List list7 = this.coverViews;
        UrlSnippetView urlSnippetView = this.urlSnippetView;
        return "CollageViews(mediaViews=" + list + ", imageViews=" + list2 + ", videoViews=" + list3 + ", gifViews=" + list4 + ", iconViews=" + list5 + ", gifIconViews=" + list6 + ", coverViews=" + list7 + ", urlSnippetView=" + urlSnippetView + ")";
    }
}
