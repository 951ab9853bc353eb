/*
 * Declares Retrofit suspend endpoints that send multipart POST bodies. One endpoint posts a
 * picture to a temporary path with optional analytics parts. The other two post one video part at
 * a time, with part size, part number and parts count built into the URL. The second video variant
 * also adds contentGuid as a final path segment.
 */
package com.ellania.core.controller

import com.ellania.core.controller.dto.PhotoUploadResponseDto
import com.ellania.core.controller.dto.VideoPartUploadResponseDto

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface UploadController {
    @Multipart
    @POST("/hm/upload/pictures/temp")
    suspend fun uploadPicture(
        @Part fileBytes: MultipartBody.Part,
        @PartMap analyticsParameters: Map<String, String> = emptyMap()
    ): PhotoUploadResponseDto

    @Multipart
    @POST("/hm/upload/video/multipart/{partSize}/{partNumber}/{partsCount}")
    suspend fun uploadMultipartContentWithoutGuid(
        @Path("partSize") partSize: Int,
        @Path("partNumber") partNumber: Int,
        @Path("partsCount") partCount: Int,
        @Part fileBytes: MultipartBody.Part
    ): VideoPartUploadResponseDto

    /**
     * Same as the call above, but with contentGuid appended to the path. Note that partCount binds
     * to the {partsCount} placeholder.
     */
    @Multipart
    @POST("/hm/upload/video/multipart/{partSize}/{partNumber}/{partsCount}/{guid}")
    suspend fun uploadMultipartContentWithGuid(
        @Path("partSize") partSize: Int,
        @Path("partNumber") partNumber: Int,
        @Path("partsCount") partCount: Int,
        @Path("guid") contentGuid: String,
        @Part fileBytes: MultipartBody.Part
    ): VideoPartUploadResponseDto
}
