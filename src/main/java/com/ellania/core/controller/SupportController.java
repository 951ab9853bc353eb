package com.ellania.core.controller;

import kotlin.coroutines.Continuation;

import com.ellania.core.controller.dto.SupportTicketRequestDto;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;

/**
 * A single POST; success is only that the call completes without throwing.
 */
public interface SupportController {

    @POST("/hm/support")
    Object createSupportTicket(
            @Body SupportTicketRequestDto dto,
            Continuation<? super Unit> continuation
    );
}
