/*
 * Holds the local record of a post still being uploaded: its thread, caption, pending media,
 * worker counts, progress and state. Every field is a val, so any update makes a new instance with
 * copy.
 */
package telvirix.hello.core.model.post

import telvirix.hello.core.model.content.caption.BaseCaptionChunk

/**
 * With two Media items, one a video with an overlay, totalWorkers defaults to 2 + 3 + 1 = 6. Media
 * entries that are not PendingModel.Media add nothing, and realPostId is -1 unless given.
 */
data class PendingPostModel(
    val internalId: String,
    val realPostId: Long = -1,
    val created: Long,
    val threadId: Long,
    val threadGuid: String?,
    val threadName: String,
    val captionChunks: List<BaseCaptionChunk>?,
    val media: List<PendingModel>,
    val isPublic: Boolean,
    val threadLocked: Boolean,
    // One worker per media item, three fixed ones, plus one per video with an overlay
    val totalWorkers: Int = media.count { it is PendingModel.Media } + 2 + 1 +
            media.count { it is PendingModel.Media && it.type == MediaType.VIDEO && it.overlayFilePath != null },
    val succeedWorkersCount: Int = 0,
    val progressPercent: Int = 0,
    val state: State = State.RUNNING,
    val lifespan: Lifespan = Lifespan.FOREVER
) {
    // A new model starts as RUNNING unless another state is passed in.
    enum class State {
        RUNNING,
        REMOTE_PROCESSING,
        FAILED,
        SUCCEED,
        CANCELLED,
    }

    enum class Lifespan {
        FOREVER,
        WEEK,
        DAY,
        MINUTE
    }

    companion object {
        const val ID_PREFIX = "internalId:"
    }
}
