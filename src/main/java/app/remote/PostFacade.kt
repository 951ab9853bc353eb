/*
 * Turns app-side post models into post controller requests and maps the responses back into feed
 * and status models. createPost does most of the work. It picks a blank or a composite content
 * wrapper, turns each attachment into its own wrapper DTO, and converts the lifespan enum by name.
 * The other methods pass an id through, and some map the reply.
 */
package app.remote

import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.post.PostCreateResponseModel
import telvirix.hello.core.model.feed.PostFeedItemModel
import com.ellania.core.controller.PostController
import com.ellania.core.controller.dto.BlankContentWrapperRequestDto
import com.ellania.core.controller.dto.CompositeContentWrapperRequestDto
import com.ellania.core.controller.dto.GifContentWrapperRequestDto
import com.ellania.core.controller.dto.LifespanDto
import com.ellania.core.controller.dto.PhotoContentWrapperRequestDto
import com.ellania.core.controller.dto.PostRequestDto
import com.ellania.core.controller.dto.UrlPreviewContentWrapperRequestDto
import com.ellania.core.controller.dto.VideoContentWrapperRequestDto
import telvirix.hello.core.model.post.CreateModel
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.post.PostStatus
import telvirix.hello.core.model.post.PostStatusModel

class PostFacade(
    private val controller: PostController,
) {

    /**
     * The caption chunks, attachments, shared-post id, visibility flag and lifespan all go into a
     * single PostRequestDto, and the server reply comes back as a create-response model.
     */
    suspend fun createPost(
        chunks: List<BaseCaptionChunk>?,
        threadId: Long,
        contents: List<CreateModel> = emptyList(),
        originalPostId: Long? = null,
        isAccountable: Boolean? = null,
        lifespan: PendingPostModel.Lifespan = PendingPostModel.Lifespan.FOREVER,
    ): PostCreateResponseModel {
        return FeedMappers.toPostCreateResponseModel(controller.createPost(
            PostRequestDto(
                sharedPostId = originalPostId,
                threadId = threadId,
                content = if (contents.isEmpty()) {
                    // With no attachments, a null chunks list makes the whole content null rather
                    // than an empty blank wrapper; a list of, say, two chunks becomes a blank
                    // wrapper holding two caption DTOs.
                    chunks?.let { BlankContentWrapperRequestDto(CaptionChunkMappers.toCaptionChunkDtos(it)) }
                } else {
                    // With attachments, the caption may still be null, and the wrappers keep the
                    // order of contents, so [Url, Media(PHOTO)] becomes [UrlPreview, Photo].
                    CompositeContentWrapperRequestDto(
                        chunks?.let { CaptionChunkMappers.toCaptionChunkDtos(it) },
                        contents.map {
                            // Links keep their url, while media items send only their guid and
                            // pick the wrapper class from the media type.
                            when(it) {
                                is CreateModel.Url -> UrlPreviewContentWrapperRequestDto(it.url)
                                is CreateModel.Media -> when(it.type) {
                                    MediaType.PHOTO -> PhotoContentWrapperRequestDto(it.guid)
                                    MediaType.VIDEO -> VideoContentWrapperRequestDto(it.guid)
                                    MediaType.GIF -> GifContentWrapperRequestDto(it.guid)
                                }
                            }
                        }
                    )
                },
                isPublic = isAccountable,
                lifespan = LifespanDto.valueOf(lifespan.name),
            )
        ))
    }

    suspend fun deletePost(postId: Long) {
        controller.deletePostById(id = postId)
    }

    suspend fun getPost(postId: Long): PostFeedItemModel {
        return FeedMappers.toPostFeedItemModel(controller.getPostById(id = postId))
    }

    /**
     * The status is converted by matching its toString() to a PostStatus constant name, so an
     * unmatched value throws IllegalArgumentException; eta is copied unchanged.
     */
    suspend fun getPostStatus(postId: Long): PostStatusModel {
        return controller.getPostStatus(postId).let {
            PostStatusModel(
                eta = it.eta,
                status = PostStatus.valueOf(it.status.toString()),
            )
        }
    }

    suspend fun markPostAsRead(postId: Long) {
        controller.markPostAsRead(id = postId)
    }
}
