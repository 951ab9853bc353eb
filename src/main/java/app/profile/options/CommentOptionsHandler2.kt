package app.profile.options

import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import kotlinx.coroutines.flow.Flow

/**
 * The options a post, comment or profile options sheet shows, and what a tap on one does.
 */
interface CommentOptionsHandler2 {
    suspend fun handleOption(option: OptionItem)

    suspend fun optionItems(): Flow<CommentOptionList>
}
