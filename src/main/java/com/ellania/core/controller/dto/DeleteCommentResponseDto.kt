package com.ellania.core.controller.dto

import cb.c_2

/**
 * Reports only whether deletion was soft; no comment id is returned.
 */
data class DeleteCommentResponseDto(
    @c_2("is_soft_deleted") val isSoftDeleted: Boolean
)
