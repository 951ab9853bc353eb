package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.ContentReportCategoryResponseDto;
import com.ellania.core.controller.dto.ContentReportRequestDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import wm.Unit;

/**
 * reportContent sends a ContentReportRequestDto and expects no payload back. getCategories lists
 * the report categories.
 */
public interface ContentReportController {

    /**
     * Report content
     */
    @POST("/hm/content-report")
    Object reportContent(@Body ContentReportRequestDto body, Continuation<? super Unit> continuation);

    /**
     * Get report categories
     */
    @GET("/hm/content-report/category")
    Object getCategories(Continuation<? super List<ContentReportCategoryResponseDto>> continuation);
}
