/*
 * Posts a comment on a content item and maps the controller's reply to a CommentFeedItemModel, or
 * deletes a comment by id. The media list picks the endpoint. Any media goes through the composite
 * request, where the caption is optional, while an empty list goes through the blank request,
 * which needs a caption.
 */
package app.remote

import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import com.ellania.core.controller.CommentController
import com.ellania.core.controller.dto.BlankContentWrapperRequestDto
import com.ellania.core.controller.dto.CompositeContentWrapperRequestDto
import com.ellania.core.controller.dto.GifContentWrapperRequestDto
import com.ellania.core.controller.dto.PhotoContentWrapperRequestDto
import com.ellania.core.controller.dto.VideoContentWrapperRequestDto
import telvirix.hello.core.model.post.CreateMediaModel
import telvirix.hello.core.model.post.MediaType

class CommentRepository(
    private val commentController: CommentController
) {

    suspend fun addComment(
        contentId: Long,
        captionChunks: List<BaseCaptionChunk>?,
        media: List<CreateMediaModel>
    ): CommentFeedItemModel {
        return if (media.isNotEmpty()) {
            FeedMappers.toCommentFeedItemModel(commentController.addCompositeCommentToContent(
                contentId = contentId,
                request = CompositeContentWrapperRequestDto(
                    captionChunks?.let { CaptionChunkMappers.toCaptionChunkDtos(it) },
                    media.map {
                        // Each media item becomes the wrapper for its type, carrying only its guid
                        // and keeping list order; e.g. [PHOTO, GIF] gives a photo wrapper and then
                        // a gif wrapper. The when has no else branch, so a new MediaType needs a
                        // case here.
                        when (it.type) {
                            MediaType.PHOTO -> PhotoContentWrapperRequestDto(
                                guid = it.guid
                            )
                            MediaType.VIDEO -> VideoContentWrapperRequestDto(
                                guid = it.guid
                            )
                            MediaType.GIF -> GifContentWrapperRequestDto(
                                guid = it.guid
                            )
                        }
                    }
                )
            ))
        } else {
            FeedMappers.toCommentFeedItemModel(commentController.addCommentToContent(
                contentId = contentId,
                request = BlankContentWrapperRequestDto(
                    requireNotNull(captionChunks?.let { CaptionChunkMappers.toCaptionChunkDtos(it) })
                )
            ))
        }
    }

    /**
     * Reports the isSoftDeleted flag from the controller's response.
     */
    suspend fun deleteComment(commentId: Long): Boolean =
        commentController.deleteCommentById(commentId).isSoftDeleted

}
