/*
 * Request body naming the completion step to skip, sent under key step_name.
 */
package com.ellania.core.controller.dto

import com.google.gson.annotations.SerializedName

import com.ellania.core.controller.dto.type.StepNameDto

data class PersonCompletionStepSkipRequestDto(
    @SerializedName("step_name")
    val step: StepNameDto
)
