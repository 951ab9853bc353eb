/*
 * Reports thread-related actions as named events through the injected Analytics, such as creating,
 * updating, leaving and deleting threads, inviting and adding friends, and changing notification
 * settings. Each method builds one AnalyticsEvent and calls track once; nothing is stored between
 * calls. Most maps are fixed with mapOf, but logThreadCreate and logThreadUpdate build a mutable
 * HashMap so that an optional key can be added. Flags are sent as integers in most events, while
 * the create and update events carry Booleans.
 */
package analytics;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadAnalytics {

    private final Analytics analytics;

    public ThreadAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void clickAddAllFriends() {
        // Mask 2 selects the default empty params map; every parameterless event in this class
        // uses the same call.
        analytics.track(new AnalyticsEvent("Click_add_all_friends", null, 2, null));
    }

    public final void clickAllThreadsCreateThreadButton() {
        analytics.track(new AnalyticsEvent("Click_all_threads_create_thread_button", null, 2, null));
    }

    public final void clickFeedCreateThreadButton() {
        analytics.track(new AnalyticsEvent("Click_feed_create_thread_button", null, 2, null));
    }

    public final void clickKeepPartyGoingCard(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        analytics.track(new AnalyticsEvent("Click_keep_party_going_card", MapsKt.mapOf(
            TuplesKt.to("Type", type))));
    }

    public final void clickPhoneContactInvite(String threadType) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // Thread_type is a free string, so callers define the set of thread types.
        analytics.track(new AnalyticsEvent("Phone_contact_invite_click", MapsKt.mapOf(
            TuplesKt.to("Thread_type", threadType))));
    }

    public final void clickPickerSearch() {
        analytics.track(new AnalyticsEvent("Click_picker_search", null, 2, null));
    }

    public final void clickProfileThumbnailRow(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        analytics.track(new AnalyticsEvent("Click_profile_thumbnail_row", MapsKt.mapOf(
            TuplesKt.to("Source_screen", sourceScreen))));
    }

    public final void clickThirdPartyAppInvite(String app, String threadType) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // App and Thread_type are both caller strings passed through unchanged;
        // clickPhoneContactInvite sends the same Thread_type key under its own event.
        analytics.track(new AnalyticsEvent("Third_party_app_invite_click", MapsKt.mapOf(TuplesKt.to("App", app), TuplesKt.to("Thread_type", threadType))));
    }

    public final void confirmAddAllFriends() {
        analytics.track(new AnalyticsEvent("Confirm_add_all_friends", null, 2, null));
    }

    public final void joinPrivateThread() {
        analytics.track(new AnalyticsEvent("Join_private_thread", null, 2, null));
    }

    public final void logAddFriendToPrivateThread() {
        analytics.track(new AnalyticsEvent("Add_friend_to_private_thread", null, 2, null));
    }

    // Uses false for afterReport when bit 2 of the mask is set.
    public static /* synthetic */ void logHideUnhideAllPosts$default(ThreadAnalytics threadAnalytics, String type, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        threadAnalytics.logHideUnhideAllPosts(type, z);
    }

    public final void logHideUnhideAllPosts(String type, boolean afterReport) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Encodes the flag inline with a conditional instead of boolToInt: afterReport true gives
        // After_report=1, false gives 0.
        analytics.track(new AnalyticsEvent("Hide_unhide_all_posts", MapsKt.mapOf(
            TuplesKt.to("Type", type), 
            TuplesKt.to("After_report", Integer.valueOf(afterReport ? 1 : 0)))));
    }

    public final void logPhoneContactsMatched(int count) {
        // The count is sent as given, so zero matches still sends Count=0.
        analytics.track(new AnalyticsEvent("Phone_contacts_matched", MapsKt.mapOf(
            TuplesKt.to("Count", Integer.valueOf(count)))));
    }

    public final void logPickerTabChange(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        analytics.track(new AnalyticsEvent("Picker_tab_change", MapsKt.mapOf(
            TuplesKt.to("Type", type))));
    }

    public final void logThreadCreate(int chatNameLength,
                                      int chatDescLength,
                                      boolean hasCoverPhoto,
                                      boolean isPublic,
                                      boolean anyoneCanPost,
                                      Boolean addToExplore) {

        // A mutable HashMap, unlike the mapOf calls elsewhere, so Add_to_explore can be added
        // afterwards; key order in the sent map is not fixed.
        Map hashMap = MapsKt.hashMapOf(
            TuplesKt.to("Thread_name_length", Integer.valueOf(chatNameLength)), 
            TuplesKt.to("Thread_description_length", Integer.valueOf(chatDescLength)), 
            TuplesKt.to("Has_cover", Boolean.valueOf(hasCoverPhoto)), 
            TuplesKt.to("Is_public", Boolean.valueOf(isPublic)), 
            TuplesKt.to("Anyone_can_post", Boolean.valueOf(anyoneCanPost)));
        // A null addToExplore leaves the key out rather than sending false: (12, 0, true, false,
        // true, null) gives five keys, while Boolean.FALSE adds Add_to_explore=false as a sixth.
        if (addToExplore != null) {
            hashMap.put("Add_to_explore", Boolean.valueOf(addToExplore.booleanValue()));
        }
        // Flags in this event are Booleans, not the integer form used by logThreadLeave and the
        // notification event.
        this.analytics.track(new AnalyticsEvent("Thread_create", hashMap));
    }

    public final void logThreadDelete() {
        analytics.track(new AnalyticsEvent("Thread_delete", null, 2, null));
    }

    public final void logThreadLeave(boolean afterReport) {
        // Same After_report key as logHideUnhideAllPosts, here converted through
        // AnalyticsUtils.boolToInt.
        analytics.track(new AnalyticsEvent("Thread_leave", MapsKt.mapOf(
            TuplesKt.to("After_report", Integer.valueOf(AnalyticsUtils.boolToInt(afterReport))))));
    }

    public final void logThreadNotificationsChange(String threadType, ThreadPreferencesModel model) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        Intrinsics.checkNotNullParameter(model, "model");
        // Each of the four model settings is read through its getter and converted with boolToInt;
        // Thread_type comes from the caller.
        analytics.track(new AnalyticsEvent("Thread_notifications_change", MapsKt.mapOf(
            TuplesKt.to("Thread_type", threadType), 
            TuplesKt.to("New_posts_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getNewPosts()))), 
            TuplesKt.to("Post_comments_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getCommentsOnMyPost()))), 
            TuplesKt.to("Post_reactions_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getReactToMyPost()))), 
            TuplesKt.to("Mentions_enabled", Integer.valueOf(AnalyticsUtils.boolToInt(model.getMention()))))));
    }

    public final void logThreadUpdate(int chatNameLength,
                                      int chatDescLength,
                                      boolean hasCoverPhoto,
                                      boolean isPublic,
                                      boolean anyoneCanPost,
                                      Boolean addToExplore) {

        // Same keys and the same optional Add_to_explore rule as logThreadCreate; only the event
        // name differs.
        Map hashMap = MapsKt.hashMapOf(
            TuplesKt.to("Thread_name_length", Integer.valueOf(chatNameLength)),
            TuplesKt.to("Thread_description_length", Integer.valueOf(chatDescLength)),
            TuplesKt.to("Has_cover", Boolean.valueOf(hasCoverPhoto)),
            TuplesKt.to("Is_public", Boolean.valueOf(isPublic)),
            TuplesKt.to("Anyone_can_post", Boolean.valueOf(anyoneCanPost)));
        if (addToExplore != null) {
            hashMap.put("Add_to_explore", Boolean.valueOf(addToExplore.booleanValue()));
        }
        this.analytics.track(new AnalyticsEvent("Thread_update", hashMap));
    }

    public final void logUndoAddAllFriends() {
        analytics.track(new AnalyticsEvent("Undo_add_all_friends", null, 2, null));
    }

    public final void logUserNotificationChange(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        analytics.track(new AnalyticsEvent("User_notification_change", MapsKt.mapOf(
            TuplesKt.to("Type", type))));
    }

    public final void openExploreScreen(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        analytics.track(new AnalyticsEvent("Explore_screen_open", MapsKt.mapOf(
            TuplesKt.to("Source", source))));
    }

    public final void openPickerScreen(String type) {
        // Type is passed through as given; logPickerTabChange reports the same key when the tab
        // changes.
        Intrinsics.checkNotNullParameter(type, "type");
        analytics.track(new AnalyticsEvent("Picker_screen_open", MapsKt.mapOf(
            TuplesKt.to("Type", type))));
    }

    public final void openSendInviteConfirmationModalDuringNux() {
        // During_Nux is fixed at 0 here, while OnboardingAnalytics sends this same event name with
        // 1.
        analytics.track(new AnalyticsEvent("Send_invite_confirmation_modal_open", MapsKt.mapOf(
            TuplesKt.to("During_Nux", Integer.valueOf(0)))));
    }

    public final void openThirdPartyInviteModal(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Source is the caller's string; openExploreScreen uses the same Source key.
        analytics.track(new AnalyticsEvent("Third_party_invite_modal_open", MapsKt.mapOf(
            TuplesKt.to("Source", source))));
    }

    public final void logFriendRequest(String type, String threadType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // Source_screen is fixed to Picker_screen for every friend request logged here; type and
        // threadType come from the caller.
        analytics.track(new AnalyticsEvent("Friend_request", MapsKt.mapOf(
            TuplesKt.to("Type", type), 
            TuplesKt.to("Source_screen", "Picker_screen"),
            TuplesKt.to("Thread_type", threadType))));
    }
}
