package app.stickers

import app.comments.ReactionTarget
import app.sticker.StickerModel

/** A sticker picked in the sticker picker and where it is to be sent. */
data class PickRequest(val sticker: StickerModel, val target: ReactionTarget)
