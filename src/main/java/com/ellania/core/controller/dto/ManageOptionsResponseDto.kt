package com.ellania.core.controller.dto

import cb.c_2

/**
 * Every flag defaults to false, so an option left unset is reported as unavailable. Callers set
 * only the options that apply.
 */
data class ManageOptionsResponseDto(
    @c_2("commentable")
    val commentable: Boolean = false,
    @c_2("deletable")
    val deletable: Boolean = false,
    @c_2("likeable")
    val likeable: Boolean = false,
    @c_2("reportable")
    val reportable: Boolean = false,
    @c_2("shareable")
    val shareable: Boolean = false,
    @c_2("friendable")
    val friendable: Boolean = false,
    @c_2("addable_to_threads")
    val addableToThreads: Boolean = false,
    @c_2("search_toggleable")
    val searchToggable: Boolean = false,
    @c_2("explore_toggleable")
    val exploreToggable: Boolean = false,
    @c_2("joinable")
    val joinable: Boolean = false,
)
