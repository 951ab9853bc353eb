package com.ellania.core.controller


import com.ellania.core.controller.dto.AuthenticationRequestDto
import com.ellania.core.controller.dto.AuthenticationResponseDto
import com.ellania.core.controller.dto.PersonCompletionStepSkipRequestDto
import com.ellania.core.controller.dto.ValidationRequestDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST


/**
 * signUp, login, link and unlink all send the same AuthenticationRequestDto body and receive
 * nothing back. validate is the only call here that returns an AuthenticationResponseDto. logout
 * and deleteAccount are both bodiless DELETE requests, but deleteAccount targets /hm/auth itself,
 * so swapping their paths would remove the account instead of the session.
 */
interface AuthController {

    /**
     * Register new user by {@link AuthenticationRequestDto}
     *
     * @param body {@link AuthenticationRequestDto}
     */
    @POST("/hm/auth/signup")
    suspend fun signUp(@Body body: AuthenticationRequestDto)

    /**
     * Identify user by {@link AuthenticationRequestDto}
     *
     * @param body {@link AuthenticationRequestDto}
     */
    @POST("/hm/auth/login")
    suspend fun login(@Body body: AuthenticationRequestDto)

    /**
     * Remove user session
     */
    @DELETE("/hm/auth/logout")
    suspend fun logout()

    /**
     * Delete user account
     */
    @DELETE("/hm/auth")
    suspend fun deleteAccount()

    /**
     * Validate user credentials
     *
     * @param body {@link ValidationRequestDto}
     */
    @POST("/hm/auth/validate")
    suspend fun validate(@Body body: ValidationRequestDto): AuthenticationResponseDto

    /**
     * Link additional indentifier with user account
     *
     * @param body {@link AuthenticationRequestDto}
     */
    @POST("/hm/auth/link")
    suspend fun link(@Body body: AuthenticationRequestDto)

    /**
     * Unlink additional indentifier with user account
     *
     * @param body {@link AuthenticationRequestDto}
     */
    @POST("/hm/auth/unlink")
    suspend fun unlink(@Body body: AuthenticationRequestDto)

    /**
     * Notify backend that step is skipped
     *
     * @param body {@link PersonCompletionStepSkipRequestDto}
     */
    @POST("/hm/auth/skip")
    suspend fun skip(@Body body: PersonCompletionStepSkipRequestDto)
}
