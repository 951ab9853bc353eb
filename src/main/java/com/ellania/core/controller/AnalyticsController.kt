package com.ellania.core.controller


import com.ellania.core.controller.dto.AnalyticsResponseDto

import retrofit2.http.GET

/**
 * Retrofit service. The result type is the one given to the Continuation, not the Object return.
 */
interface AnalyticsController {

    /**
     * Get analytics data about invitations sent by authorized user
     */
    @GET("/hm/analytics")
    suspend fun getInvitationsSentByAuthorizedUser(): AnalyticsResponseDto

}
