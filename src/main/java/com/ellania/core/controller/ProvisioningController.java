package com.ellania.core.controller;

import kotlin.coroutines.Continuation;

import com.ellania.core.controller.dto.ProvisioningRequestDto;
import com.ellania.core.controller.dto.ProvisioningResponseDto;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.Unit;

/**
 * Both calls share one path. Update returns nothing, so seeing the stored values takes a separate
 * get.
 */
public interface ProvisioningController {

    @POST("/hm/provisioning")
    Object update(
            @Body ProvisioningRequestDto request,
            Continuation<? super Unit> continuation
    );

    @GET("/hm/provisioning")
    Object get(
            Continuation<? super ProvisioningResponseDto> continuation
    );
}
