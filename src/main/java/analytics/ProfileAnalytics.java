/*
 * Reports profile, friendship and blocking actions to Analytics as named AnalyticsEvents. Actions
 * without parameters send only a name, while the others add a small param map built in place.
 */
package analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAnalytics {

    private final Analytics analytics;

    public ProfileAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void addEmail(boolean onboarding) {
        // The onboarding flag is sent as a Boolean object under the lower-case key onboarding, not
        // as 1/0.
        this.analytics.track(new AnalyticsEvent("Add_Email", MapsKt.mapOf(TuplesKt.to("onboarding", Boolean.valueOf(onboarding)))));
    }

    public final void addPhoneNumber() {
        Analytics analytics = this.analytics;
        // Name-only: the remaining constructor arguments leave the params at the event's default,
        // so no phone data is included.
        analytics.track(new AnalyticsEvent("Add_Phone_number", null, 2, null));
    }

    public final void bioUpdate(int length) {
        // Only the length is sent, never the bio text; homeUpdate reports its length the same way.
        this.analytics.track(new AnalyticsEvent("Bio_update", MapsKt.mapOf(TuplesKt.to("Length", Integer.valueOf(length)))));
    }

    public final void blockUser() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Block_user", null, 2, null));
    }

    public final void friendRequest(String type, String sourceScreen, boolean replyRequest) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        // Thread_type is always FRIENDS here, and replyRequest is sent as During_Nux 1 or 0, so
        // type=send, sourceScreen=profile and replyRequest=true give During_Nux=1.
        this.analytics.track(new AnalyticsEvent("Friend_request", MapsKt.mapOf(TuplesKt.to("Type", type), TuplesKt.to("Source_screen", sourceScreen), TuplesKt.to("Thread_type", "FRIENDS"), TuplesKt.to("During_Nux", Integer.valueOf(AnalyticsUtils.boolToInt(replyRequest))))));
    }

    public final void homeUpdate(int length) {
        this.analytics.track(new AnalyticsEvent("Home_update", MapsKt.mapOf(TuplesKt.to("Length", Integer.valueOf(length)))));
    }

    public final void myProfileScreenOpen() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("My_profile_screen_open", null, 2, null));
    }

    public final void otherUserProfileScreenOpen() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Other_user_profile_screen_open", null, 2, null));
    }

    public final void profileEditScreenOpen() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Profile_edit_screen_open", null, 2, null));
    }

    public final void unblockUser() {
        Analytics analytics = this.analytics;
        analytics.track(new AnalyticsEvent("Unblock_user ", null, 2, null));
    }

    public final void unfriend() {
        Analytics analytics = this.analytics;
        // Name-only event that carries no information about the removed friend.
        analytics.track(new AnalyticsEvent("Unfriend", null, 2, null));
    }
}
