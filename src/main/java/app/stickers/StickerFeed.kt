package app.stickers

import app.sticker.StickerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Sticker lists for the picker and the stream of stickers picked in it. */
interface StickerFeed {
    val stickers: MutableSharedFlow<List<StickerModel>>

    val combinedStickers: Flow<List<StickerModel>>

    /** Each sticker picked, with the post, comment or conversation it goes to. */
    val picks: MutableSharedFlow<PickRequest>
}
