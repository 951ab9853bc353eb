/*
 * Reports settings screens, account actions and preference changes to Analytics. Notification and
 * video settings turn each boolean into 1 or 0 with boolToInt, while visibility choices are passed
 * as enum constants.
 */
package analytics;

import telvirix.hello.core.model.settings.NotificationPreferencesModel;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAnalytics {

    private final Analytics analytics;

    public SettingsAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void aboutLegalScreenOpen() {
        Analytics analytics = this.analytics;
        // Only the name is set; the remaining constructor arguments keep the default params.
        analytics.track(new AnalyticsEvent("About_legal_screen_open", null, 2, null));
    }

    public final void deleteAccount() {
        Analytics analytics = this.analytics;
        // Only the fact of deletion is logged; no account details go into the event.
        analytics.track(new AnalyticsEvent("Delete_account", null, 2, null));
    }

    public final void faqOpen() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("FAQ_open", null, 2, null));
    }

    public final void feedbackScreenOpen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        this.analytics.track(new AnalyticsEvent("Feedback_screen_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
    }

    public final void feedbackSent(boolean send, int mediaCount) {
        // send is reported as Okay_to_contact, so send=true and mediaCount=2 give
        // Okay_to_contact=1 and Media_count=2.
        this.analytics.track(new AnalyticsEvent("Feedback_sent", MapsKt.mapOf(TuplesKt.to("Okay_to_contact", Integer.valueOf(AnalyticsUtils.boolToInt(send))), TuplesKt.to("Media_count", Integer.valueOf(mediaCount)))));
    }

    public final void profileNotificationsChange(NotificationPreferencesModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Five model flags become five 0/1 params, so getMessages() true with every other flag
        // false gives chat_messages_push_notifications_enabled=1 and the other four 0. The email
        // and push values for friend requests and thread joins come from separate getters.
        this.analytics.track(new AnalyticsEvent("Profile_notifications_change", MapsKt.mapOf(TuplesKt.to("chat_messages_push_notifications_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getMessages()))), TuplesKt.to("friend_request_email_notification_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getEmailFriendRequests()))), TuplesKt.to("friend_request_push_notification_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getFriendRequests()))), TuplesKt.to("thread_joined_email_notification_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getEmailAddedToThread()))), TuplesKt.to("thread_joined_push_notification_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getAddedToThread()))))));
    }

    public final void profileSettingsScreenOpen() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Profile_settings_screen_open", null, 2, null));
    }

    public final void profileVisibilityChange(FriendsVisibility friends, ThreadInvitationSetting thread) {
        Intrinsics.checkNotNullParameter(friends, "friends");
        Intrinsics.checkNotNullParameter(thread, "thread");
        // The values are the enum constants themselves, not name() strings, so how they appear
        // depends on the sink; a sink that falls back to toString shows, for example,
        // FRIENDS_OF_FRIENDS.
        this.analytics.track(new AnalyticsEvent("Profile_visibility_change", MapsKt.mapOf(TuplesKt.to("Profile_visibility_friend_request", friends), TuplesKt.to("Profile_visibility_thread_invitation", thread))));
    }

    public final void signOut() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Sign_out", null, 2, null));
    }

    public final void videoSettingsChange(boolean boolFromString, boolean useCellularData) {
        // The flag named boolFromString is the AutoPlay value, so (true, false) gives AutoPlay=1
        // and Use_cellular_data=0.
        this.analytics.track(new AnalyticsEvent("Video_settings_change", MapsKt.mapOf(TuplesKt.to("AutoPlay", Integer.valueOf(AnalyticsUtils.boolToInt(boolFromString))), TuplesKt.to("Use_cellular_data", Integer.valueOf(AnalyticsUtils.boolToInt(useCellularData))))));
    }
}
