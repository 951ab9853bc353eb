/*
 * Holds a person's notification preferences as ten boolean flags, which Gson maps to snake_case
 * JSON keys through @SerializedName, so renaming a Kotlin property leaves the JSON name unchanged.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * The key spellings are not uniform: chat_messages_push_notifications_enabled is plural while
 * friend_request_push_notification_enabled is singular, and mention has no push or email part, so
 * each annotation string must match its JSON key exactly.
 */
data class PersonNotificationPreferencesResponseDto(
    @SerializedName("chat_messages_push_notifications_enabled")
    val chatMessagesPush: Boolean,
    @SerializedName("friend_request_email_notification_enabled")
    val friendRequestEmail: Boolean,
    @SerializedName("friend_request_push_notification_enabled")
    val friendRequestPush: Boolean,
    @SerializedName("mention_notification_enabled")
    val mention: Boolean,
    @SerializedName("new_comment_push_notifications_enabled")
    val newCommentPush: Boolean,

    @SerializedName("new_post_push_notifications_enabled")
    val newPostPush: Boolean,
    @SerializedName("new_reaction_push_notifications_enabled")
    val newReactionPush: Boolean,
    @SerializedName("thread_joined_email_notification_enabled")
    val threadJoinedEmail: Boolean,
    @SerializedName("thread_joined_push_notification_enabled")
    val threadJoinedPush: Boolean,
    @SerializedName("new_explore_post_push_notification_enabled")
    val newExplorePostPush: Boolean
)
