package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.AuthenticationRequestDto;
import com.ellania.core.controller.dto.AuthenticationResponseDto;
import com.ellania.core.controller.dto.PersonCompletionStepSkipRequestDto;
import com.ellania.core.controller.dto.ValidationRequestDto;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

import wm.Unit;

/**
 * signUp, login, link and unlink all send the same AuthenticationRequestDto body and receive
 * nothing back. validate is the only call here that returns an AuthenticationResponseDto. logout
 * and deleteAccount are both bodiless DELETE requests, but deleteAccount targets /hm/auth itself,
 * so swapping their paths would remove the account instead of the session.
 */
public interface AuthController {

    /**
     * Register new user by {@link AuthenticationRequestDto}
     *
     * @param body {@link AuthenticationRequestDto}
     */
    @POST("/hm/auth/signup")
    Object signUp(@Body AuthenticationRequestDto body, Continuation<? super Unit> continuation);

    /**
     * Identify user by {@link AuthenticationRequestDto}
     *
     * @param body {@link AuthenticationRequestDto}
     */
    @POST("/hm/auth/login")
    Object login(@Body AuthenticationRequestDto body, Continuation<? super Unit> continuation);

    /**
     * Remove user session
     */
    @DELETE("/hm/auth/logout")
    Object logout(Continuation<? super Unit> continuation);

    /**
     * Delete user account
     */
    @DELETE("/hm/auth")
    Object deleteAccount(Continuation<? super Unit> continuation);

    /**
     * Validate user credentials
     *
     * @param body {@link ValidationRequestDto}
     */
    @POST("/hm/auth/validate")
    Object validate(@Body ValidationRequestDto body, Continuation<? super AuthenticationResponseDto> continuation);

    /**
     * Link additional indentifier with user account
     *
     * @param body {@link AuthenticationRequestDto}
     */
    @POST("/hm/auth/link")
    Object link(@Body AuthenticationRequestDto body, Continuation<? super Unit> continuation);

    /**
     * Unlink additional indentifier with user account
     *
     * @param body {@link AuthenticationRequestDto}
     */
    @POST("/hm/auth/unlink")
    Object unlink(@Body AuthenticationRequestDto body, Continuation<? super Unit> continuation);

    /**
     * Notify backend that step is skipped
     *
     * @param body {@link PersonCompletionStepSkipRequestDto}
     */
    @POST("/hm/auth/skip")
    Object skip(@Body PersonCompletionStepSkipRequestDto body, Continuation<? super Unit> continuation);
}
