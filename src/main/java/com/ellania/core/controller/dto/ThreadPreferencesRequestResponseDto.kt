package com.ellania.core.controller.dto

import cb.c_2

/**
 * All five notification flags are non-null with no defaults, so each must be set.
 */
data class ThreadPreferencesRequestResponseDto(
    @c_2("notify_comments_on_my_post")
    val commentsOnMyPost:Boolean,
    @c_2("notify_mentions")
    val mention:Boolean,
    @c_2("notify_new_days")
    val days:Boolean,
    @c_2("notify_new_posts")
    val newPosts:Boolean,
    @c_2("notify_reaction_to_my_post")
    val reactToMyPost:Boolean
)
