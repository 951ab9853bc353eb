package app.remote

import com.ellania.core.controller.UploadController
import fo.y_2.c_2
import telvirix.hello.core.model.common.UploadedMediaIdModel

class UploadRepository(
    private val uploadController: UploadController
) {
    /**
     * With no analytics given, an empty map is sent as analyticsParameters.
     */
    suspend fun uploadPicture(file: c_2, analytics: Map<String, String> = emptyMap()): UploadedMediaIdModel {
        val response = uploadController.uploadPicture(
            fileBytes = file,
            analyticsParameters = analytics
        )

        return UploadedMediaIdModel(
            guid = response.id
        )
    }

    /**
     * partNumber, partCount and partSize pass through unchecked, so ranges are left to the
     * controller.
     */
    suspend fun uploadMultipartContentWithoutGuid(
        partNumber: Int,
        partCount: Int,
        partSize: Int,
        fileBytes: c_2
    ): UploadedMediaIdModel {
        val response = uploadController.uploadMultipartContentWithoutGuid(
            partNumber = partNumber,
            partCount = partCount,
            partSize = partSize,
            fileBytes = fileBytes
        )

        return UploadedMediaIdModel(
            guid = response.id
        )
    }

    /**
     * mediaGuid is sent as contentGuid. The returned guid always comes from the response id.
     */
    suspend fun uploadMultipartContentWithGuid(
        partNumber: Int,
        partCount: Int,
        partSize: Int,
        mediaGuid: String,
        fileBytes: c_2
    ): UploadedMediaIdModel {
        val response = uploadController.uploadMultipartContentWithGuid(
            partNumber = partNumber,
            partCount = partCount,
            partSize = partSize,
            contentGuid = mediaGuid,
            fileBytes = fileBytes
        )

        return UploadedMediaIdModel(
            guid = response.id
        )
    }

}
