package app.stickers

import app.sticker.StickerModel
import app.sticker.StickersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class StickerFeedImpl constructor(
    private val stickersRepository: StickersRepository
) : StickerFeed {

    /**
     * Replay of one hands each new collector the latest list; before the first emission collectors
     * receive nothing.
     */
    private val lazyStickers by lazy { MutableSharedFlow<List<StickerModel>>(replay = 1) }

    override val stickers: MutableSharedFlow<List<StickerModel>>
        get() = lazyStickers

    /** A pick waits in the buffer when no collector is ready, so tryEmit does not drop it. */
    override val picks: MutableSharedFlow<PickRequest> = MutableSharedFlow(extraBufferCapacity = 16)

    /** Each emitted list of repository stickers, followed by the repository's local stickers. */
    override val combinedStickers: Flow<List<StickerModel>>
        get() = stickersRepository.stickers.map { remoteStickers ->
            val localStickers = stickersRepository.localStickers
            // localStickers is read again on every emission, so a local change appears only with
            // the next repository emission.
            remoteStickers + localStickers
        }
}
