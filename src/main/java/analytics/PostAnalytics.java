/*
 * Turns post, comment, reshare and report actions into named AnalyticsEvents and hands each one to
 * Analytics.track. Methods with arguments first reject null reference parameters, then build a
 * param map with fixed string keys. Depending on the method, boolean flags go out as 0/1 Integers
 * or as Boolean objects, so consumers see both value types.
 */
package analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PostAnalytics {

    private final Analytics analytics;

    public PostAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void clickReshareIcon() {
        Analytics analytics = this.analytics;
        // Name-only event; the remaining constructor arguments leave the params at their default.
        analytics.track(new AnalyticsEvent("Click_reshare_icon", null, 2, null));
    }

    public final void commentReplyDelete(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.analytics.track(new AnalyticsEvent("Comment_reply_delete", MapsKt.mapOf(TuplesKt.to("Type", type))));
    }

    public final void commentReplyOptionsModalOpen() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Comment_reply_options_modal_open", null, 2, null));
    }

    public final void commentReplySent(String dest, String threadType, boolean known, int knownCount) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // The flag named known is sent as Contains_GIF and knownCount as URL_inside_text_count, so
        // known=true and knownCount=2 give Contains_GIF=1 and URL_inside_text_count=2.
        this.analytics.track(new AnalyticsEvent("Comment_reply_sent", MapsKt.mapOf(TuplesKt.to("Dest", dest), TuplesKt.to("Thread_type", threadType), TuplesKt.to("Contains_GIF", Integer.valueOf(AnalyticsUtils.boolToInt(known))), TuplesKt.to("URL_inside_text_count", Integer.valueOf(knownCount)))));
    }

    public final void hideUnhideCommentReply(boolean hide, boolean afterReport) {
        // hide picks the Type text and afterReport becomes 1 or 0, so hide=false and
        // afterReport=true send Type=unhide and After_report=1.
        this.analytics.track(new AnalyticsEvent("Hide_unhide_comment_reply", MapsKt.mapOf(TuplesKt.to("Type", hide ? "hide" : "unhide"), TuplesKt.to("After_report", Integer.valueOf(afterReport ? 1 : 0)))));
    }

    public final void hideUnhideIndividualPost(boolean hide, boolean afterReport) {
        this.analytics.track(new AnalyticsEvent("Hide_unhide_individual_post", MapsKt.mapOf(TuplesKt.to("Type", hide ? "hide" : "unhide"), TuplesKt.to("After_report", Integer.valueOf(afterReport ? 1 : 0)))));
    }

    public final void postCreate(String threadType, boolean isPublic, PostLifespan lifespan, int photoCount, int videoCount, int mentionCount, boolean links) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        Intrinsics.checkNotNullParameter(lifespan, "lifespan");
        // Lifespan is sent as the enum name, so PostLifespan.WEEK gives "WEEK". Is_public and
        // Url_preview go out as Boolean objects, unlike the 0/1 ints used by other methods.
        this.analytics.track(new AnalyticsEvent("Post_create", MapsKt.mapOf(TuplesKt.to("Thread_type", threadType), TuplesKt.to("Is_public", Boolean.valueOf(isPublic)), TuplesKt.to("Lifespan", lifespan.name()), TuplesKt.to("Photo_count", Integer.valueOf(photoCount)), TuplesKt.to("Video_count", Integer.valueOf(videoCount)), TuplesKt.to("Mention_count", Integer.valueOf(mentionCount)), TuplesKt.to("Url_preview", Boolean.valueOf(links)))));
    }

    public final void postCreateScreenOpen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        // The sourceScreen argument is sent under the key Source, not Source_screen.
        this.analytics.track(new AnalyticsEvent("Post_create_screen_open", MapsKt.mapOf(TuplesKt.to("Source", sourceScreen))));
    }

    public final void postDelete() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Post_delete", null, 2, null));
    }

    public final void postOptionsModalOpen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        this.analytics.track(new AnalyticsEvent("Post_options_modal_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
    }

    public final void postReshare(int urlCount, String urlType) {
        Intrinsics.checkNotNullParameter(urlType, "urlType");
        // urlCount goes out as an Integer under URL_inside_text_count and urlType as text under
        // URL_snippet_type.
        this.analytics.track(new AnalyticsEvent("Post_reshare", MapsKt.mapOf(TuplesKt.to("URL_inside_text_count", Integer.valueOf(urlCount)), TuplesKt.to("URL_snippet_type", urlType))));
    }

    public final void postReshareScreenOpen() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Post_reshare_screen_open", null, 2, null));
    }

    /**
     * A screen opened from sourceScreen (the profile settings' share-profile link).
     */
    public final void screenOpen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        // Logged under the generic name Screen_open, so the Source_screen value is the only thing
        // that tells its origin apart.
        this.analytics.track(new AnalyticsEvent("Screen_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
    }

    public final void postThreadChange() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Post_thread_change", null, 2, null));
    }

    public final void postWindowScreenOpen(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Uses the same Source key as postCreateScreenOpen.
        this.analytics.track(new AnalyticsEvent("Post_window_screen_open", MapsKt.mapOf(TuplesKt.to("Source", source))));
    }

    public final void reportSent(String type, int mediaCount, boolean known, String category) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(category, "category");
        // The known flag is sent as Okay_to_contact 1 or 0, so mediaCount 3 with known false gives
        // Media_count=3 and Okay_to_contact=0.
        this.analytics.track(new AnalyticsEvent("Report_sent", MapsKt.mapOf(TuplesKt.to("Type", type), TuplesKt.to("Media_count", Integer.valueOf(mediaCount)), TuplesKt.to("Okay_to_contact", Integer.valueOf(AnalyticsUtils.boolToInt(known))), TuplesKt.to("Category", category))));
    }
}
