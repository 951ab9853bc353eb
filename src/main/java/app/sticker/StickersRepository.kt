package app.sticker

import app.container.AppContainer
import app.remote.ContentService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import telvirix.hello.core.model.content.EmojiType

/**
 * The sticker catalog: one sticker per emoji (NONE aside), keyed by the emoji's name, which is also
 * the reaction sent for it. A sticker's lottie animation is the raw resource "emoji_<name>" and its
 * icon the drawable of the same name; a resource the app does not ship resolves to 0.
 */
class StickersRepository(private val contentService: ContentService) {

    /** Every sticker, in the order of EmojiType. Resolved once, on first use. */
    val localStickers: List<StickerModel> by lazy {
        val app = AppContainer.appComponent.getApplication()
        EmojiType.entries
            .filter { it != EmojiType.NONE }
            .map { emoji ->
                val name = "emoji_" + emoji.name.lowercase()
                StickerModel(
                    emoji.name,
                    app.resources.getIdentifier(name, "raw", app.packageName),
                    app.resources.getIdentifier(name, "drawable", app.packageName),
                )
            }
    }

    /** The viewer's favourite stickers from the server, fetched on each collection. */
    val stickers: Flow<List<StickerModel>>
        get() = flow {
            emit(contentService.getFavoriteEmojis().mapNotNull { findByEmoji(it.name) })
        }

    /** The sticker for an emoji name, in any letter case, or null when there is none. */
    fun findByEmoji(emoji: String): StickerModel? =
        localStickers.firstOrNull { it.stickerId.equals(emoji, ignoreCase = true) }
}
