package com.ellania.core.controller.dto

import cb.c_2

import com.ellania.core.controller.dto.type.StepNameDto

/**
 * The property is named step while its annotation key reads step_name.
 */
data class PersonCompletionStepSkipRequestDto(
    @c_2("step_name")
    val step: StepNameDto
)
