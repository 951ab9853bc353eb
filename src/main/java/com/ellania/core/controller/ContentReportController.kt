/*
 * Retrofit declaration of the content report calls: sending a report and reading the categories a
 * report can be filed under.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.ContentReportCategoryResponseDto
import com.ellania.core.controller.dto.ContentReportRequestDto


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST


/**
 * The leading slash makes each path resolve from the host root of the base URL.
 */
interface ContentReportController {

    /**
     * Report content
     */
    @POST("/hm/content-report")
    suspend fun reportContent(@Body body: ContentReportRequestDto)

    /**
     * Get report categories
     */
    @GET("/hm/content-report/category")
    suspend fun getCategories(): List<ContentReportCategoryResponseDto>
}
