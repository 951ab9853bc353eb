package com.ellania.core.controller.dto

import cb.c_2

/**
 * Unlike the request variant, it calls the base constructor without a Type argument.
 */
data class LinkCaptionChunkResponseDto(@c_2("text") val text: String) :
        AbstractCaptionChunkDto()
