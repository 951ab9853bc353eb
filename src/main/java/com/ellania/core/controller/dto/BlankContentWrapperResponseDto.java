/*
 * Response counterpart for blank content; it inherits every field and the BLANK type default.
 */
package com.ellania.core.controller.dto;

public final class BlankContentWrapperResponseDto extends AbstractContentWrapperResponseDto {
}
