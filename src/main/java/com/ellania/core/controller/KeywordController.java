package com.ellania.core.controller;

import an.Continuation;

import com.ellania.core.controller.dto.KeywordGroupResponseDto;

import java.util.List;

import retrofit2.http.GET;

/**
 * Returns all keyword groups in one call, with no paging parameters.
 */
public interface KeywordController {

    /**
     * Get keyword groups
     */
    @GET("/hm/keyword")
    Object getKeywords(Continuation<? super List<KeywordGroupResponseDto>> continuation);
}
