/*
 * Turns sign-up and first-run steps, such as credential entry, code verification, profile setup,
 * friend picking and tooltips, into named events sent through the injected Analytics. Each method
 * builds one AnalyticsEvent with a fixed name and fixed parameter keys and calls track once;
 * nothing is stored between calls. Boolean inputs are sent as integers via
 * AnalyticsUtils.boolToInt, except in logInviteScreenResult, which sends its flag as a Boolean.
 */
package analytics;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAnalytics {
    private final Analytics analytics;

    public OnboardingAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void logAccountNotFoundResult(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Action is a free string from the caller; the Lookin_good, Nux_photo and send-invite
        // result methods use the same single-key shape.
        analytics.track(new AnalyticsEvent("Account_not_found_screen_result", MapsKt.mapOf(TuplesKt.to("Action", action))));
    }

    public final void clickExploreDone(List threadNames, int threadNumber) {
        Intrinsics.checkNotNullParameter(threadNames, "threadNames");
        // The list itself is the parameter value, and Thread_number is the caller's figure rather
        // than one derived from the list size.
        analytics.track(new AnalyticsEvent("Click_explore_done", MapsKt.mapOf(TuplesKt.to("Thread_names", threadNames), TuplesKt.to("Thread_number", Integer.valueOf(threadNumber)))));
    }

    public final void logCodeEnter(boolean success) {
        // Success is converted by AnalyticsUtils.boolToInt before boxing, so the event carries an
        // Integer.
        analytics.track(new AnalyticsEvent("Code_enter", MapsKt.mapOf(TuplesKt.to("Success", Integer.valueOf(AnalyticsUtils.boolToInt(success))))));
    }

    public final void logInviteScreenResult(CreateEntryPoint source, boolean joined) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Unlike the other flags in this class, Joined is boxed as a Boolean; the CreateEntryPoint
        // value is stored as the object itself.
        analytics.track(new AnalyticsEvent("Invite_screen_result", MapsKt.mapOf(TuplesKt.to("Invite_screen_source", source), TuplesKt.to("Joined", Boolean.valueOf(joined)))));
    }

    public final void logLookinGoodResult(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        analytics.track(new AnalyticsEvent("Lookin_good_screen_result", MapsKt.mapOf(TuplesKt.to("Action", action))));
    }

    public final void logNuxContactLoaded(int matchedPhoneContactCount) {
        // The count is reported as given, so zero matches still produces an event with
        // Matched_phone_contact_count=0.
        analytics.track(new AnalyticsEvent("Nux_contact_loaded", MapsKt.mapOf(TuplesKt.to("Matched_phone_contact_count", Integer.valueOf(matchedPhoneContactCount)))));
    }

    public final void logNuxFriendsCancel(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        analytics.track(new AnalyticsEvent("Nux_friends_cancel", MapsKt.mapOf(TuplesKt.to("Type", type))));
    }

    public final void logNuxFriendsResult(int addedCount, int invitedCount, int declinedCount, int acceptedCount, int pendingReceivedRequestCount) {
        // Five counts are sent side by side under one event; for example, (2, 5, 0, 1, 3) yields
        // Added_count=2, Invited_count=5, Declined_count=0, Accepted_count=1,
        // Pending_received_request_count=3.
        analytics.track(new AnalyticsEvent("Nux_friends_screen_result",
            MapsKt.mapOf(TuplesKt.to("Added_count", Integer.valueOf(addedCount)), TuplesKt.to("Invited_count", Integer.valueOf(invitedCount)), TuplesKt.to("Declined_count", Integer.valueOf(declinedCount)), TuplesKt.to("Accepted_count", Integer.valueOf(acceptedCount)), TuplesKt.to("Pending_received_request_count", Integer.valueOf(pendingReceivedRequestCount)))));
    }

    public final void logNuxPhotoResult(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Uses the same single Action key as the other result events, with the caller's string as
        // the value.
        analytics.track(new AnalyticsEvent("Nux_photo_screen_result", MapsKt.mapOf(TuplesKt.to("Action", action))));
    }

    public final void logOnboardingTooltipFlowEnd(boolean inviteTooltipTapped, boolean createThreadTooltipTapped, boolean postTooltipTapped, boolean inuxJoinedThreadPostTooltipTapped, int totalDuration) {
        // Four tap flags, each converted through boolToInt, plus Total_duration taken from the
        // caller; the key iNux_joined_thread_post_tooltip_tapped starts in lower case.
        analytics.track(new AnalyticsEvent("Onboarding_tooltip_flow_end",
            MapsKt.mapOf(TuplesKt.to("Invite_tooltip_tapped", Integer.valueOf(AnalyticsUtils.boolToInt(inviteTooltipTapped))), TuplesKt.to("Create_thread_tooltip_tapped", Integer.valueOf(AnalyticsUtils.boolToInt(createThreadTooltipTapped))), TuplesKt.to("Post_tooltip_tapped", Integer.valueOf(AnalyticsUtils.boolToInt(postTooltipTapped))), TuplesKt.to("iNux_joined_thread_post_tooltip_tapped", Integer.valueOf(AnalyticsUtils.boolToInt(inuxJoinedThreadPostTooltipTapped))), TuplesKt.to("Total_duration", Integer.valueOf(totalDuration)))));
    }

    public final void logPickPeopleTooltipResult(int duration, boolean tapped) {
        // Duration is sent as given, with no unit conversion here; Tapped goes through boolToInt.
        analytics.track(new AnalyticsEvent("Pick_people_tooltip_screen_result", MapsKt.mapOf(TuplesKt.to("Duration", Integer.valueOf(duration)), TuplesKt.to("Tapped", Integer.valueOf(AnalyticsUtils.boolToInt(tapped))))));
    }

    public final void logOnboardingTooltipFlowStart() {
        // Mask 2 selects the default params, an empty map; the other parameterless events in this
        // class use the same call.
        analytics.track(new AnalyticsEvent("Onboarding_tooltip_flow_start", null, 2, null));
    }

    public final void logSendInviteConfirmationResult(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        analytics.track(new AnalyticsEvent("Send_invite_confirmation_modal_result", MapsKt.mapOf(TuplesKt.to("Action", action))));
    }

    public final void logUserEdScreenLeave(int step, int time) {
        // Step and Time are both raw ints from the caller; openUserEdScreen reports the same Step
        // key when the screen opens.
        analytics.track(new AnalyticsEvent("User_ed_screen_leave", MapsKt.mapOf(TuplesKt.to("Step", Integer.valueOf(step)), TuplesKt.to("Time", Integer.valueOf(time)))));
    }

    public final void logUsernameValidationFail(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // The key is lower-case username, and the value is the rejected username text itself.
        analytics.track(new AnalyticsEvent("Username_validation_fail", MapsKt.mapOf(TuplesKt.to("username", username))));
    }

    public final void openAccountNotFoundScreen() {
        analytics.track(new AnalyticsEvent("Account_not_found_screen_open", null, 2, null));
    }

    public final void openCodeEnterScreen() {
        analytics.track(new AnalyticsEvent("Code_enter_screen_open", null, 2, null));
    }

    public final void openCommunityGuidelines(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        // Uses the Source_screen key shared with openPrivacyPolicy and openTermsOfService.
        analytics.track(new AnalyticsEvent("Community_guidelines_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
    }

    public final void openCredentialInputScreen(boolean signUp, String type, boolean invitation) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Sign_up and Invitation go through boolToInt, while Type stays the caller's string.
        analytics.track(new AnalyticsEvent("Credential_input_screen_open", MapsKt.mapOf(TuplesKt.to("Sign_up", Integer.valueOf(AnalyticsUtils.boolToInt(signUp))), TuplesKt.to("Type", type), TuplesKt.to("Invitation", Integer.valueOf(AnalyticsUtils.boolToInt(invitation))))));
    }

    public final void openInviteScreen(CreateEntryPoint source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Uses the same Invite_screen_source key and value form as logInviteScreenResult, so open
        // and result events carry matching source values.
        analytics.track(new AnalyticsEvent("Invite_screen_open", MapsKt.mapOf(TuplesKt.to("Invite_screen_source", source))));
    }

    public final void openLookinGoodScreen() {
        analytics.track(new AnalyticsEvent("Lookin_good_screen_open", null, 2, null));
    }

    public final void openNameScreen() {
        analytics.track(new AnalyticsEvent("Name_screen_open", null, 2, null));
    }

    public final void openNuxFriendsScreen() {
        analytics.track(new AnalyticsEvent("Nux_friends_screen_open", null, 2, null));
    }

    public final void openNuxPhotoScreen() {
        analytics.track(new AnalyticsEvent("Nux_photo_screen_open", null, 2, null));
    }

    public final void openNuxUserProfileScreen() {
        // The event name starts with upper-case NUX, unlike the Nux_ prefix of the neighbouring
        // events.
        analytics.track(new AnalyticsEvent("NUX_user_profile_screen_open", null, 2, null));
    }

    public final void openOptionalEmailScreen() {
        analytics.track(new AnalyticsEvent("Optional_email_screen_open", null, 2, null));
    }

    public final void openPickPeopleTooltipScreen() {
        analytics.track(new AnalyticsEvent("Pick_people_tooltip_screen_open", null, 2, null));
    }

    public final void openPrivacyPolicy(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        analytics.track(new AnalyticsEvent("Privacy_policy_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
    }

    public final void openSendInviteConfirmationModal() {
        // During_Nux is fixed at 1 here; ThreadAnalytics sends this same event name with 0, so the
        // flag is what tells the two call paths apart.
        analytics.track(new AnalyticsEvent("Send_invite_confirmation_modal_open", MapsKt.mapOf(TuplesKt.to("During_Nux", Integer.valueOf(1)))));
    }

    public final void openTermsOfService(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        analytics.track(new AnalyticsEvent("Terms_of_service_open", MapsKt.mapOf(TuplesKt.to("Source_screen", sourceScreen))));
    }

    public final void openUserEdScreen(int step) {
        // Step is the caller's index and matches the Step key of logUserEdScreenLeave.
        analytics.track(new AnalyticsEvent("User_ed_screen_open", MapsKt.mapOf(TuplesKt.to("Step", Integer.valueOf(step)))));
    }

    public final void openUserNameScreen() {
        analytics.track(new AnalyticsEvent("User_name_screen_open", null, 2, null));
    }

    public final void resendCode() {
        analytics.track(new AnalyticsEvent("Code_resend", null, 2, null));
    }

    public final void skipNuxFriends() {
        analytics.track(new AnalyticsEvent("Skip_nux_friends", null, 2, null));
    }

    public final void skipOptionalEmail() {
        analytics.track(new AnalyticsEvent("Skip_optional_email", null, 2, null));
    }
}
