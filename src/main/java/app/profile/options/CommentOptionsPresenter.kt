/*
 * Builds the action menu for one comment or reply and carries out the action the user picks.
 * optionItems emits a single CommentOptionList whose entries depend on the current CommentItem
 * fields: hidden state, reply level, author block state and whether the session user id matches
 * commentId. handleOption routes the chosen item to a weakly held callback, a repository call, or
 * a screen opened through AppRouter on the main dispatcher.
 */
package app.profile.options

import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.postactions.FeedDataSource
import app.feed.item.CommentItem
import report.ReportRequest
import app.loading.ReportCategoryFragment
import app.report.di.ReportComponent
import app.profile.UserProfileSession
import profile2.ProfileFragment
import app.postmenu.CommentOptionList
import app.postmenu.OptionItem
import java.lang.ref.WeakReference

class CommentOptionsPresenter(
    private val commentItem: CommentItem,
    private val commentId: Long,
    private val profileLiveModel: UserProfileSession,
    private val appRouter: AppRouter,
    private val optionsRepository: FeedDataSource,
    private val onReplyClick: WeakReference<() -> Unit>,
    private val onHideComment: WeakReference<() -> Unit>,
    private val onUnhideComment: WeakReference<() -> Unit>,
    private val onBlockUser: WeakReference<() -> Unit>,
) : CommentOptionsHandler2 {

    /**
     * Items are added in menu order: reply entry, view profile, hide or unhide, optional delete,
     * block, optional report; the flow emits once and completes.
     */
    override suspend fun optionItems(): Flow<CommentOptionList> = flow {
        val options = mutableListOf<OptionItem>()

        createReportOption()?.let { options.add(it) }
        options.add(OptionItem.ViewProfile())
        options.add(createMainOption())
        val currentId = profileLiveModel.getUserId()
        // Delete is offered only when the session user id equals commentId; a root comment gets
        // DeleteComment, any nested reply gets DeleteReply.
        if (currentId == commentId) {
            if (isRootComment()) {
                options.add(OptionItem.DeleteComment())
            } else {
                options.add(OptionItem.DeleteReply())
            }
        }

        // BlockUser is always listed; its flag is true only for a visible comment whose author is
        // not blocked, e.g. hidden=false and blocked=false give true.
        options.add(OptionItem.BlockUser(!isHiddenComment() && !isBlockedByUser()))
        createSecondaryOption()?.let { options.add(it) }

        emit(CommentOptionList(options))
    }

    override suspend fun handleOption(item: OptionItem) {
        // An item type not listed here raises IllegalArgumentException instead of being ignored.
        when (item) {
            is OptionItem.ReplyComment -> callReplyClick()
            is OptionItem.ViewProfile -> openProfileScreen()
            is OptionItem.HideComment -> callHideComment()
            is OptionItem.UnhideComment -> callUnhideComment()
            is OptionItem.ReportComment -> openReportScreen(ReportType.Comment)
            is OptionItem.BlockUser -> callBlockUser()
            is OptionItem.DeleteComment -> hideCommentRemote()
            is OptionItem.DeleteReply -> unhideCommentRemote()
            is OptionItem.HideReply -> callHideComment()
            is OptionItem.UnhideReply -> callUnhideComment()
            is OptionItem.ReportReply -> openReportScreen(ReportType.Reply)
            else -> throw IllegalArgumentException("Unsupported option item: $item")
        }
    }

    /**
     * The callbacks are held through WeakReference, so once the owner is collected get() returns
     * null and the action is skipped.
     */
    private fun callBlockUser() {
        onBlockUser.get()?.invoke()
    }

    private fun callUnhideComment() {
        onUnhideComment.get()?.invoke()
    }

    private fun callHideComment() {
        onHideComment.get()?.invoke()
    }

    private fun callReplyClick() {
        onReplyClick.get()?.invoke()
    }

    private suspend fun hideCommentRemote() {
        // Nothing is requested when guid is null; otherwise the guid goes along with the comment
        // and post ids.
        commentItem.guid?.let {
            optionsRepository.fetchCommentsByGuid(commentItem.commentId, it, commentItem.postId)
        }
    }

    private suspend fun unhideCommentRemote() {
        commentItem.guid?.let {
            optionsRepository.fetchCommentsPage(commentItem.commentId, it, commentItem.postId)
        }
    }

    /**
     * Picks one of four toggles: root and hidden gives UnhideComment, root and visible
     * HideComment, reply and hidden UnhideReply, reply and visible HideReply.
     */
    private fun createMainOption(): OptionItem {
        return if (isRootComment()) {
            if (isHiddenComment()) OptionItem.UnhideComment() else OptionItem.HideComment()
        } else {
            if (isHiddenComment()) OptionItem.UnhideReply() else OptionItem.HideReply()
        }
    }

    /**
     * A hidden comment gets no reply entry.
     */
    private fun createReportOption(): OptionItem.ReplyComment? {
        return if (isHiddenComment()) null else OptionItem.ReplyComment()
    }

    /**
     * Report is offered only when the comment is visible and its author is not blocked.
     */
    private fun createSecondaryOption(): OptionItem? {
        if (isHiddenComment() || isBlockedByUser()) return null
        return if (isRootComment()) {
            OptionItem.ReportComment(false)
        } else {
            OptionItem.ReportReply(false)
        }
    }

    private fun isHiddenComment(): Boolean = commentItem.isHidden

    private fun isRootComment(): Boolean = commentItem.replyLevel == 0

    private fun isBlockedByUser(): Boolean = commentItem.author.isBlocked

    private suspend fun openProfileScreen() {
        // Navigation is switched to Dispatchers.Main because handleOption suspends and may run on
        // another dispatcher.
        withContext(Dispatchers.Main) {
            appRouter.openNext(
                ProfileFragment.newInstance(
                    commentItem.author.id
                )
            )
        }
    }

    /**
     * showHideButton is the inverse of isHidden, so the report screen offers hiding only for a
     * comment that is still visible.
     */
    private suspend fun openReportScreen(type: ReportType) {
        withContext(Dispatchers.Main) {
            appRouter.openFullScreen(
                ReportCategoryFragment.newInstance(
                    ReportComponent.create(
                        ReportRequest(
                            commentItem.commentId,
                            type,
                            commentItem.author.id,
                            showHideButton = !commentItem.isHidden,
                            guid = commentItem.guid,
                        )
                    )
                ),
                ActivityTransition.Push()
            )
        }
    }
}
