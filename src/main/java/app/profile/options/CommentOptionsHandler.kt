/*
 * Builds the option menu for one comment and carries out the chosen option. optionItems emits a
 * single list that varies with reply depth, and handleOption sends each option to a repository
 * call or to the reply callback.
 */
package app.profile.options

import app.feed.item.CommentItem
import app.postactions.FeedDataSource
import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Обработчик меню действий для комментария.
 * Формирует список доступных опций и выполняет действия,
 * делегируя команды в репозиторий и UI-хоста.
 */
class CommentOptionsHandler(
    private val commentItem: CommentItem,
    private val optionsRepository: FeedDataSource,
    private val onReplyClick: WeakReference<() -> Unit>,
) : CommentOptionsHandler2 {

    override suspend fun handleOption(option: OptionItem) {
        when (option) {
            is OptionItem.ReplyComment -> notifyReplyClick()
            is OptionItem.DeleteComment -> editComment()
            is OptionItem.DeleteReply -> deleteComment()
            else -> throw IllegalArgumentException(
                "Unsupported option item: $option"
            )
        }
    }

    /**
     * Emits exactly one list and then completes. A top-level comment (replyLevel 0) gets
     * ReplyComment plus DeleteComment, and any deeper level, such as 1, gets ReplyComment plus
     * DeleteReply; both delete entries are built with false.
     */
    override suspend fun optionItems(): Flow<CommentOptionList> = flow {
        buildList {
            add(OptionItem.ReplyComment())
            if (commentItem.replyLevel == 0) {
                add(OptionItem.DeleteComment(false))
            } else {
                add(OptionItem.DeleteReply(false))
            }
        }.also { emit(CommentOptionList(it)) }
    }

    private suspend fun editComment() {
        // Without a guid the repository is never called; the comment id, guid and post id are
        // passed in that order.
        commentItem.guid?.let {
            optionsRepository.fetchCommentsByGuid(
                commentItem.commentId,
                it,
                commentItem.postId,
            )
        }
    }

    private suspend fun deleteComment() {
        // As above, a null guid skips the call entirely.
        commentItem.guid?.let {
            optionsRepository.fetchCommentsPage(
                commentItem.commentId,
                it,
                commentItem.postId,
            )
        }
    }

    private fun notifyReplyClick() {
        // The callback is held weakly, so once it has been collected get() returns null and the
        // tap does nothing.
        onReplyClick.get()?.invoke()
    }
}
