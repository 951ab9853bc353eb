/*
 * Response caption chunk holding link text.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

/**
 * Uses the base no-argument constructor, so no Type is passed.
 */
data class LinkCaptionChunkResponseDto(@SerializedName("text") val text: String) :
        AbstractCaptionChunkDto()
