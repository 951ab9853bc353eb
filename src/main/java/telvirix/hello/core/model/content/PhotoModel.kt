package telvirix.hello.core.model.content

/**
 * Model object of data for photo content.
 */
data class PhotoModel(
        val height: Int,
        val id: Long,
        val photoUrl: String,
        val thumbnailUrl: String,
        val type: PictureType,
        val width: Int
)
