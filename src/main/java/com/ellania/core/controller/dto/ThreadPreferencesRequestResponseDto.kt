/*
 * Thread notification switches, shared by request and response bodies: one non-null boolean per
 * event, from mentions and new posts or days to comments and reactions on own posts.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class ThreadPreferencesRequestResponseDto(
    @SerializedName("notify_comments_on_my_post")
    val commentsOnMyPost:Boolean,
    @SerializedName("notify_mentions")
    val mention:Boolean,
    @SerializedName("notify_new_days")
    val days:Boolean,
    @SerializedName("notify_new_posts")
    val newPosts:Boolean,
    @SerializedName("notify_reaction_to_my_post")
    val reactToMyPost:Boolean
)
