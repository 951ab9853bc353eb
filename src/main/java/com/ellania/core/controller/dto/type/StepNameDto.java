/*
 * Named steps from NAME to ADD_FRIENDS, whose ordinals follow declaration order.
 */
package com.ellania.core.controller.dto.type;

public enum StepNameDto {
    NAME,
    NICKNAME,
    EMAIL,
    PROFILE_PICTURE,
    ADD_FRIENDS
}
