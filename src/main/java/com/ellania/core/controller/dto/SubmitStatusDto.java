/*
 * Two outcomes of a submission: SUBMITTED or DECLINED.
 */
package com.ellania.core.controller.dto;

public enum SubmitStatusDto {
    SUBMITTED,
    DECLINED
}
