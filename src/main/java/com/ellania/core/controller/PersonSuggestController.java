package com.ellania.core.controller;

import kotlin.coroutines.Continuation;

import com.ellania.core.controller.dto.ContactsSuggestRequestDto;
import com.ellania.core.controller.dto.GeneralSuggestResponseDto;
import com.ellania.core.controller.dto.PersonProfileResponseDto;
import com.ellania.core.controller.dto.PersonSuggestContactResponseDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only the friends call sends a body; the other two pass everything as query parameters.
 */
public interface PersonSuggestController {

    @POST("/hm/person/suggest/friends")
    Object nuxContactsSuggest(
            @Body ContactsSuggestRequestDto contactsSuggestRequestDto,
            Continuation<? super PersonSuggestContactResponseDto> continuation
    );

    @GET("/hm/person/suggest/general")
    Object contactsSuggest(
            @Query("search_input") String searchInput,
            @Query("thread_id") long threadId,
            Continuation<? super GeneralSuggestResponseDto> continuation
    );

    /**
     * Here limit comes before offset, the reverse of the thread-member suggestions. Both are int,
     * so a swapped call still compiles.
     */
    @GET("/hm/person/suggest/mention")
    Object mentionsSuggest(
            @Query("thread_id") long threadId,
            @Query("search_input") String searchInput,
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super List<PersonProfileResponseDto>> continuation
    );
}
