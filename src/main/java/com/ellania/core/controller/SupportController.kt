/*
 * A single Retrofit suspend call that posts a support ticket body to /hm/support and returns
 * nothing.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.SupportTicketRequestDto

import retrofit2.http.Body
import retrofit2.http.POST


interface SupportController {

    @POST("/hm/support")
    suspend fun createSupportTicket(
            @Body dto: SupportTicketRequestDto
    )
}
