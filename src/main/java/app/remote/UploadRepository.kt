/*
 * Sends files through the upload controller, either as a single picture with optional analytics
 * parameters or as numbered parts of a multipart upload, with or without a media guid. Every
 * method keeps only the id from the response and returns it as an UploadedMediaIdModel.
 */
package app.remote

import com.ellania.core.controller.UploadController
import okhttp3.MultipartBody
import telvirix.hello.core.model.common.UploadedMediaIdModel

class UploadRepository(
    private val uploadController: UploadController
) {
    /**
     * analytics defaults to an empty map, so callers without tracking data still send the
     * parameters argument.
     */
    suspend fun uploadPicture(file: MultipartBody.Part, analytics: Map<String, String> = emptyMap()): UploadedMediaIdModel {
        val response = uploadController.uploadPicture(
            fileBytes = file,
            analyticsParameters = analytics
        )

        return UploadedMediaIdModel(
            id = response.id
        )
    }

    /**
     * partNumber, partCount and partSize are forwarded without any range or consistency check
     * here.
     */
    suspend fun uploadMultipartContentWithoutGuid(
        partNumber: Int,
        partCount: Int,
        partSize: Int,
        fileBytes: MultipartBody.Part
    ): UploadedMediaIdModel {
        val response = uploadController.uploadMultipartContentWithoutGuid(
            partNumber = partNumber,
            partCount = partCount,
            partSize = partSize,
            fileBytes = fileBytes
        )

        return UploadedMediaIdModel(
            id = response.id
        )
    }

    suspend fun uploadMultipartContentWithGuid(
        partNumber: Int,
        partCount: Int,
        partSize: Int,
        mediaGuid: String,
        fileBytes: MultipartBody.Part
    ): UploadedMediaIdModel {
        val response = uploadController.uploadMultipartContentWithGuid(
            partNumber = partNumber,
            partCount = partCount,
            partSize = partSize,
            contentGuid = mediaGuid,
            fileBytes = fileBytes
        )

        return UploadedMediaIdModel(
            id = response.id
        )
    }

}
