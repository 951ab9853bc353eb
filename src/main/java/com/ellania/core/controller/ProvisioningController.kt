/*
 * Retrofit declaration of provisioning: a GET reads the provisioning, and a POST to the same path
 * sends an update with no response body.
 */
package com.ellania.core.controller


import com.ellania.core.controller.dto.ProvisioningRequestDto
import com.ellania.core.controller.dto.ProvisioningResponseDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST


interface ProvisioningController {

    @POST("/hm/provisioning")
    suspend fun update(
            @Body request: ProvisioningRequestDto
    )

    @GET("/hm/provisioning")
    suspend fun get(): ProvisioningResponseDto
}
