/*
 * Delete-comment result reporting whether the deletion was a soft delete.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

data class DeleteCommentResponseDto(
    @SerializedName("is_soft_deleted") val isSoftDeleted: Boolean
)
