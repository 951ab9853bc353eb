/*
 * Turns camera and gallery actions into named AnalyticsEvent records and hands each one to the
 * injected Analytics tracker. Each method builds a fixed event name plus a map from parameter
 * names to values. String arguments are null-checked first, so a null throws before anything is
 * tracked. The class keeps no state besides the tracker.
 */
package analytics;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAnalytics {
  private final Analytics analytics;

  public MediaAnalytics(Analytics analytics) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.analytics = analytics;
  }

  public final void trackCameraScreenOpen(String sourceScreen) {
    Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
    this.analytics.track(
        new AnalyticsEvent("Camera_screen_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
  }

  public final void trackGalleryScreenOpen(String sourceScreen) {
    Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
    this.analytics.track(
        new AnalyticsEvent("Gallery_screen_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
  }

  public final void trackGalleryAlbumSelected(String albumType) {
    Intrinsics.checkNotNullParameter(albumType, "albumType");
    this.analytics.track(
        new AnalyticsEvent("Gallery_album_selected", MapsKt.mapOf(TuplesKt.to("Album_type", albumType))));
  }

  /**
   * The counts go into the map as ints and nothing rejects negative values; for example,
   * photosCount 3 and videosCount 0 produce Photos_count=3 and Videos_count=0.
   */
  public final void trackGalleryMediaPicked(int photosCount, int videosCount) {
    this.analytics.track(
        new AnalyticsEvent("Gallery_media_picked",
            MapsKt.mapOf(new Pair[] {TuplesKt.to("Photos_count", photosCount), TuplesKt.to("Videos_count", videosCount)})));
  }

  /**
   * Stroke is passed through AnalyticsUtils.boolToInt rather than stored as a boolean, the same
   * way SessionAnalytics sends its Signed flag.
   */
  public final void trackMediaEdit(String type, int textBoxCount, int stickerCount, boolean stroke) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.analytics.track(
        new AnalyticsEvent("Media_edit",
            MapsKt.mapOf(new Pair[] {TuplesKt.to("Type", type), TuplesKt.to("Text_box_count", textBoxCount), TuplesKt.to("Sticker_count", stickerCount), TuplesKt.to("Stroke", AnalyticsUtils.boolToInt(stroke))})));
  }

  /**
   * Photos and videos share the Media_taken event name and are told apart by the Type parameter;
   * only videos add Video_length.
   */
  public final void trackPhotoTaken() {
    this.analytics.track(new AnalyticsEvent("Media_taken", MapsKt.mapOf(TuplesKt.to("Type", "Photo"))));
  }

  public final void trackVideoTaken(long videoLength) {
    this.analytics.track(
        new AnalyticsEvent("Media_taken",
            MapsKt.mapOf(new Pair[] {TuplesKt.to("Type", "video"), TuplesKt.to("Video_length", videoLength)})));
  }
}
